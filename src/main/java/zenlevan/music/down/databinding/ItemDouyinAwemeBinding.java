/*
 * Wraps the item_douyin_aweme layout, whose FrameLayout root holds two ImageViews, image and
 * yurak, and a UyTextView, yurakNum. Both inflate overloads lead to bind, which resolves the three
 * views in that order. If one is absent, bind fails with a NullPointerException naming the first
 * missing view, so a returned binding never has a null field.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ItemDouyinAwemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView yurak;

  @NonNull
  public final UyTextView yurakNum;

  private ItemDouyinAwemeBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView yurak, @NonNull UyTextView yurakNum) {
    this.rootView = rootView;
    this.image = image;
    this.yurak = yurak;
    this.yurakNum = yurakNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDouyinAwemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root then gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDouyinAwemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_douyin_aweme, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDouyinAwemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with that view's field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.image;
      // findViewById searches the root and its whole subtree, so these views may sit at any depth
      // below it.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      id = R.id.yurak;
      ImageView yurak = rootView.findViewById(id);
      if (yurak == null) {
        missingId = "yurak";
        break missingId;
      }

      id = R.id.yurak_num;
      UyTextView yurakNum = rootView.findViewById(id);
      if (yurakNum == null) {
        missingId = "yurakNum";
        break missingId;
      }

      return new ItemDouyinAwemeBinding((FrameLayout) rootView, image, yurak, yurakNum);
    }
    // missingId always holds a name here, since the block returns unless a break has set it first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
