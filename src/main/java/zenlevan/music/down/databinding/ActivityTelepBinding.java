/*
 * Exposes the four views of the activity_telep layout, one UyTextView and three UyEditText fields,
 * as final references. inflate turns R.layout.activity_telep into a view tree and passes it to
 * bind. bind finds each view by ID and fails fast on the first one that is absent.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyEditText;
import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ActivityTelepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView btnSend;

  @NonNull
  public final UyEditText etRemark;

  @NonNull
  public final UyEditText etSinger;

  @NonNull
  public final UyEditText etSong;

  /**
   * Private, and bind is the only way in, so all four references are non-null once the object is
   * built.
   */
  private ActivityTelepBinding(@NonNull LinearLayout rootView, @NonNull UyTextView btnSend,
      @NonNull UyEditText etRemark, @NonNull UyEditText etSinger, @NonNull UyEditText etSong) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etRemark = etRemark;
    this.etSinger = etSinger;
    this.etSong = etSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is unattached and has no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityTelepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent only shapes its layout
    // parameters until addView attaches it below.
    View root = inflater.inflate(R.layout.activity_telep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelepBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingView: {
      id = R.id.btn_send;
      // btnSend is bound as a UyTextView, so callers get only the methods that type offers.
      UyTextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        missingId = "btnSend";
        break missingView;
      }

      id = R.id.et_remark;
      UyEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        missingId = "etRemark";
        break missingView;
      }

      id = R.id.et_singer;
      UyEditText etSinger = rootView.findViewById(id);
      if (etSinger == null) {
        missingId = "etSinger";
        break missingView;
      }

      id = R.id.et_song;
      UyEditText etSong = rootView.findViewById(id);
      if (etSong == null) {
        missingId = "etSong";
        break missingView;
      }

      // Needs a LinearLayout root; a different root type raises ClassCastException here, after all
      // lookups have passed.
      return new ActivityTelepBinding((LinearLayout) rootView, btnSend, etRemark, etSinger, etSong);
    }
    // For example, a missing R.id.et_singer yields Missing required view with ID: etSinger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
