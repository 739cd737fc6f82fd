/*
 * Binds the activity_about layout: a LinearLayout root holding five ComponentItem rows and two
 * UyTextView labels. inflate builds the view tree and hands it to bind. bind looks up each child
 * by id and creates the binding through the private constructor, so callers use the final fields
 * instead of repeated findViewById calls.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.view.components.ComponentItem;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentItem abKelixim;

  @NonNull
  public final ComponentItem abMexpiyetlik;

  @NonNull
  public final ComponentItem abSdk;

  @NonNull
  public final ComponentItem abTeklip;

  @NonNull
  public final ComponentItem abUnregister;

  @NonNull
  public final UyTextView aboutContact;

  @NonNull
  public final UyTextView versionname;

  /**
   * Private, so bind is the only path that creates an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ComponentItem abKelixim,
      @NonNull ComponentItem abMexpiyetlik, @NonNull ComponentItem abSdk,
      @NonNull ComponentItem abTeklip, @NonNull ComponentItem abUnregister,
      @NonNull UyTextView aboutContact, @NonNull UyTextView versionname) {
    this.rootView = rootView;
    this.abKelixim = abKelixim;
    this.abMexpiyetlik = abMexpiyetlik;
    this.abSdk = abSdk;
    this.abTeklip = abTeklip;
    this.abUnregister = abUnregister;
    this.aboutContact = aboutContact;
    this.versionname = versionname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so bind runs on the
    // layout root rather than on the parent. parent still supplies LayoutParams, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Each step records the field name before its lookup, so breaking out leaves missingId naming
    // the first absent view. The lookups run in field order.
    missingId: {
      missingId = "abKelixim";
      ComponentItem abKelixim = rootView.findViewById(R.id.ab_kelixim);
      if (abKelixim == null) {
        break missingId;
      }

      missingId = "abMexpiyetlik";
      ComponentItem abMexpiyetlik = rootView.findViewById(R.id.ab_mexpiyetlik);
      if (abMexpiyetlik == null) {
        break missingId;
      }

      missingId = "abSdk";
      ComponentItem abSdk = rootView.findViewById(R.id.ab_sdk);
      if (abSdk == null) {
        break missingId;
      }

      missingId = "abTeklip";
      ComponentItem abTeklip = rootView.findViewById(R.id.ab_teklip);
      if (abTeklip == null) {
        break missingId;
      }

      missingId = "abUnregister";
      ComponentItem abUnregister = rootView.findViewById(R.id.ab_unregister);
      if (abUnregister == null) {
        break missingId;
      }

      missingId = "aboutContact";
      UyTextView aboutContact = rootView.findViewById(R.id.about_contact);
      if (aboutContact == null) {
        break missingId;
      }

      missingId = "versionname";
      UyTextView versionname = rootView.findViewById(R.id.versionname);
      if (versionname == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, abKelixim, abMexpiyetlik, abSdk,
          abTeklip, abUnregister, aboutContact, versionname);
    }
    // For example, if ab_sdk is absent the message ends with "abSdk", which is the field name
    // rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
