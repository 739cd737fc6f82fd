/*
 * Holds references to the seven views of the item_film_comments layout, which sit under a
 * LinearLayout root: five UyTextViews, one LinearLayout and one ImageView. A binding is built only
 * through bind, reached directly or through either inflate overload. Bind resolves the children
 * one at a time by resource ID and passes them to the private constructor only after all seven are
 * found. If any lookup fails, bind throws a NullPointerException whose message ends with that
 * field's name, so callers never receive a partly filled binding.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ItemFilmCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView commentsContent;

  @NonNull
  public final UyTextView commentsCreatedAt;

  @NonNull
  public final UyTextView commentsLikeCount;

  @NonNull
  public final LinearLayout commentsReplyBox;

  @NonNull
  public final UyTextView commentsReplyContent;

  @NonNull
  public final ImageView commentsUserAvatar;

  @NonNull
  public final UyTextView commentsUserName;

  private ItemFilmCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull UyTextView commentsContent, @NonNull UyTextView commentsCreatedAt,
      @NonNull UyTextView commentsLikeCount, @NonNull LinearLayout commentsReplyBox,
      @NonNull UyTextView commentsReplyContent, @NonNull ImageView commentsUserAvatar,
      @NonNull UyTextView commentsUserName) {
    this.rootView = rootView;
    this.commentsContent = commentsContent;
    this.commentsCreatedAt = commentsCreatedAt;
    this.commentsLikeCount = commentsLikeCount;
    this.commentsReplyBox = commentsReplyBox;
    this.commentsReplyContent = commentsReplyContent;
    this.commentsUserAvatar = commentsUserAvatar;
    this.commentsUserName = commentsUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a binding that is not attached to any container; the caller adds getRoot() to one if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control; a non-null parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_film_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmCommentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with that view's field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.comments_content;
      // findViewById returns the generic type expected here, so if the view with this ID is of
      // another class, the assignment throws ClassCastException rather than yielding null.
      UyTextView commentsContent = rootView.findViewById(id);
      if (commentsContent == null) {
        missingId = "commentsContent";
        break missingId;
      }

      id = R.id.comments_created_at;
      UyTextView commentsCreatedAt = rootView.findViewById(id);
      if (commentsCreatedAt == null) {
        missingId = "commentsCreatedAt";
        break missingId;
      }

      id = R.id.comments_like_count;
      UyTextView commentsLikeCount = rootView.findViewById(id);
      if (commentsLikeCount == null) {
        missingId = "commentsLikeCount";
        break missingId;
      }

      id = R.id.comments_reply_box;
      // Lookups stop at the first null: if comments_reply_box is absent, the reply content, avatar
      // and user name are never searched.
      LinearLayout commentsReplyBox = rootView.findViewById(id);
      if (commentsReplyBox == null) {
        missingId = "commentsReplyBox";
        break missingId;
      }

      id = R.id.comments_reply_content;
      UyTextView commentsReplyContent = rootView.findViewById(id);
      if (commentsReplyContent == null) {
        missingId = "commentsReplyContent";
        break missingId;
      }

      id = R.id.comments_user_avatar;
      ImageView commentsUserAvatar = rootView.findViewById(id);
      if (commentsUserAvatar == null) {
        missingId = "commentsUserAvatar";
        break missingId;
      }

      id = R.id.comments_user_name;
      UyTextView commentsUserName = rootView.findViewById(id);
      if (commentsUserName == null) {
        missingId = "commentsUserName";
        break missingId;
      }

      // Argument order here matches the constructor's parameters, and the root cast requires a
      // LinearLayout.
      return new ItemFilmCommentsBinding((LinearLayout) rootView, commentsContent,
          commentsCreatedAt, commentsLikeCount, commentsReplyBox, commentsReplyContent,
          commentsUserAvatar, commentsUserName);
    }
    // Example: a root missing only comments_user_avatar reaches here after five successful
    // lookups, with missingId set to commentsUserAvatar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
