/*
 * Binds the dialog_play layout, holding its root and two LinearLayout children, llPlay and
 * llShare. Inflation goes through bind, which finds both children by ID before the private
 * constructor runs, or else throws a NullPointerException naming the one that is missing.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class DialogPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llShare;

  private DialogPlayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPlay,
      @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.llPlay = llPlay;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater, but attachment is left to addView below; passing
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so a missing view can be reported by it.
    String missingId;
    // A break exits to the throw with missingId still holding the name of the field just tried. If
    // llPlay is absent, the message ends in "llPlay" and llShare is never searched.
    missingId: {
      missingId = "llPlay";
      LinearLayout llPlay = rootView.findViewById(R.id.ll_play);
      if (llPlay == null) {
        break missingId;
      }

      missingId = "llShare";
      LinearLayout llShare = rootView.findViewById(R.id.ll_share);
      if (llShare == null) {
        break missingId;
      }

      return new DialogPlayBinding((LinearLayout) rootView, llPlay, llShare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
