/*
 * Binds the activity_album_detail layout: a LinearLayout root with an ImageView, a UyTextView, a
 * RecyclerView, two LinearLayout views and a SmartRefreshLayout. inflate produces the view tree,
 * and bind resolves the six children by id in declaration order before passing them to the private
 * constructor. The resulting fields stay fixed for the life of the binding.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zenlevan.music.down.R;

public final class ActivityAlbumDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView albumCover;

  @NonNull
  public final UyTextView albumDescription;

  @NonNull
  public final RecyclerView albumDetailRecyclerView;

  @NonNull
  public final LinearLayout albumShareWechat;

  @NonNull
  public final LinearLayout albumShareWechatMoments;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, and only bind calls it, with every view already checked for null.
   */
  private ActivityAlbumDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView albumCover,
      @NonNull UyTextView albumDescription, @NonNull RecyclerView albumDetailRecyclerView,
      @NonNull LinearLayout albumShareWechat, @NonNull LinearLayout albumShareWechatMoments,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.albumDescription = albumDescription;
    this.albumDetailRecyclerView = albumDetailRecyclerView;
    this.albumShareWechat = albumShareWechat;
    this.albumShareWechatMoments = albumShareWechatMoments;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which is what
    // bind needs. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.activity_album_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Labeled block: any failed lookup breaks straight to the throw and skips the constructor.
    missingId: {
      missingId = "albumCover";
      // missingId holds Java field names, so a missing album_cover reports "albumCover". The ids
      // albumShareWechat, albumShareWechatMoments and refreshLayout match their field names.
      ImageView albumCover = rootView.findViewById(R.id.album_cover);
      if (albumCover == null) {
        break missingId;
      }

      missingId = "albumDescription";
      UyTextView albumDescription = rootView.findViewById(R.id.album_description);
      if (albumDescription == null) {
        break missingId;
      }

      missingId = "albumDetailRecyclerView";
      RecyclerView albumDetailRecyclerView = rootView.findViewById(R.id.album_detail_recycler_view);
      if (albumDetailRecyclerView == null) {
        break missingId;
      }

      missingId = "albumShareWechat";
      LinearLayout albumShareWechat = rootView.findViewById(R.id.albumShareWechat);
      if (albumShareWechat == null) {
        break missingId;
      }

      missingId = "albumShareWechatMoments";
      LinearLayout albumShareWechatMoments = rootView.findViewById(R.id.albumShareWechatMoments);
      if (albumShareWechatMoments == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, and the root must be a LinearLayout for
      // the cast.
      return new ActivityAlbumDetailBinding((LinearLayout) rootView, albumCover,
          albumDescription, albumDetailRecyclerView, albumShareWechat, albumShareWechatMoments,
          refreshLayout);
    }
    // NullPointerException is unchecked, so callers need no try block. The text names only the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
