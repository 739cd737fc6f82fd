/*
 * Binds the friend list layout: inflate builds R.layout.activity_friend, and bind checks its 7
 * required child views in field order. It returns a binding only when all of them exist, and
 * otherwise throws a NullPointerException naming the first missing field. getRoot returns the
 * LinearLayout root that bind was given.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zenlevan.music.down.R;

public final class ActivityFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView friendList;

  @NonNull
  public final SmartRefreshLayout friendsRefresh;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final FrameLayout toolHead;

  /**
   * Does no checks of its own; several parameters share the type ImageView, so a swapped pair of
   * arguments would compile and bind the wrong views.
   */
  private ActivityFriendBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView friendList,
      @NonNull SmartRefreshLayout friendsRefresh, @NonNull ImageView gradientImg,
      @NonNull ImageView pageBack, @NonNull UyTextView pageTitle, @NonNull ImageView toolBarImg,
      @NonNull FrameLayout toolHead) {
    this.rootView = rootView;
    this.friendList = friendList;
    this.friendsRefresh = friendsRefresh;
    this.gradientImg = gradientImg;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.toolBarImg = toolBarImg;
    this.toolHead = toolHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated LayoutParams, and the tree stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root, not parent, reaches bind; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a failed bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFriendBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name so a missing view can be reported by it.
    String missingId;
    // The seven lookups run in field order, and the first null breaks out to the throw without
    // checking the rest.
    missingId: {
      missingId = "friendList";
      RecyclerView friendList = rootView.findViewById(R.id.friend_list);
      if (friendList == null) {
        break missingId;
      }

      missingId = "friendsRefresh";
      SmartRefreshLayout friendsRefresh = rootView.findViewById(R.id.friends_refresh);
      if (friendsRefresh == null) {
        break missingId;
      }

      missingId = "gradientImg";
      ImageView gradientImg = rootView.findViewById(R.id.gradient_img);
      if (gradientImg == null) {
        break missingId;
      }

      missingId = "pageBack";
      ImageView pageBack = rootView.findViewById(R.id.page_back);
      if (pageBack == null) {
        break missingId;
      }

      missingId = "pageTitle";
      UyTextView pageTitle = rootView.findViewById(R.id.page_title);
      if (pageTitle == null) {
        break missingId;
      }

      missingId = "toolBarImg";
      ImageView toolBarImg = rootView.findViewById(R.id.tool_bar_img);
      if (toolBarImg == null) {
        break missingId;
      }

      missingId = "toolHead";
      FrameLayout toolHead = rootView.findViewById(R.id.tool_head);
      if (toolHead == null) {
        break missingId;
      }

      // Every child is known non-null by now; only the LinearLayout cast of rootView can still
      // fail.
      return new ActivityFriendBinding((LinearLayout) rootView, friendList, friendsRefresh,
          gradientImg, pageBack, pageTitle, toolBarImg, toolHead);
    }
    // Example: a tree holding every view except R.id.page_title fails the fifth check and throws
    // "Missing required view with ID: pageTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
