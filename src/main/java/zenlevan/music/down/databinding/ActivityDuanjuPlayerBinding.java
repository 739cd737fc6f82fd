/*
 * Binds the player layout, whose root is a FrameLayout rather than a LinearLayout, to thirteen
 * typed fields. Three of them use this app's own PlayerMaskBtn type, and one holds a VideoPlayer.
 * The inflate overloads build the tree and call bind, which finds each child by ID in field-name
 * order. bind then either returns a fully populated instance or throws a NullPointerException
 * naming the first field it could not fill. Only final references are kept, so the binding shares
 * the lifetime of the views it wraps.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.view.PlayerMaskBtn;

public final class ActivityDuanjuPlayerBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match the cast in bind and the narrowed return type of getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerMaskBtn buyEpisode;

  @NonNull
  public final PlayerMaskBtn buyVip;

  @NonNull
  public final LinearLayout episodeListBox;

  @NonNull
  public final UyButton episodeSelectBtn;

  @NonNull
  public final UyTextView filmMaskText;

  @NonNull
  public final UyButton loadMore;

  @NonNull
  public final ImageView pageBackMask;

  @NonNull
  public final LinearLayout paymentBox;

  @NonNull
  public final RecyclerView recyclerviewFilmEpisode;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final PlayerMaskBtn showAdver;

  @NonNull
  public final UyTextView tvBeian;

  @NonNull
  public final VideoPlayer videoView;

  /**
   * Private; every argument arrives from bind after its null check, so all thirteen fields are
   * non-null.
   */
  private ActivityDuanjuPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerMaskBtn buyEpisode, @NonNull PlayerMaskBtn buyVip,
      @NonNull LinearLayout episodeListBox, @NonNull UyButton episodeSelectBtn,
      @NonNull UyTextView filmMaskText, @NonNull UyButton loadMore,
      @NonNull ImageView pageBackMask, @NonNull LinearLayout paymentBox,
      @NonNull RecyclerView recyclerviewFilmEpisode, @NonNull NestedScrollView scroll,
      @NonNull PlayerMaskBtn showAdver, @NonNull UyTextView tvBeian,
      @NonNull VideoPlayer videoView) {
    this.rootView = rootView;
    this.buyEpisode = buyEpisode;
    this.buyVip = buyVip;
    this.episodeListBox = episodeListBox;
    this.episodeSelectBtn = episodeSelectBtn;
    this.filmMaskText = filmMaskText;
    this.loadMore = loadMore;
    this.pageBackMask = pageBackMask;
    this.paymentBox = paymentBox;
    this.recyclerviewFilmEpisode = recyclerviewFilmEpisode;
    this.scroll = scroll;
    this.showAdver = showAdver;
    this.tvBeian = tvBeian;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuanjuPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuanjuPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_duanju_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuanjuPlayerBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    // Thirteen ordered checks share this label. For example, if only R.id.load_more is absent, the
    // first five lookups succeed and loadMore's check breaks with missingId "loadMore". Everything
    // after it is never searched.
    missingId: {
      missingId = "buyEpisode";
      PlayerMaskBtn buyEpisode = rootView.findViewById(R.id.buy_episode);
      if (buyEpisode == null) {
        break missingId;
      }

      missingId = "buyVip";
      // This resource ID is camelCase (buyVip), unlike the snake_case IDs around it, so the field
      // name equals the ID; a rename in the layout must be mirrored here.
      PlayerMaskBtn buyVip = rootView.findViewById(R.id.buyVip);
      if (buyVip == null) {
        break missingId;
      }

      missingId = "episodeListBox";
      LinearLayout episodeListBox = rootView.findViewById(R.id.episode_list_box);
      if (episodeListBox == null) {
        break missingId;
      }

      missingId = "episodeSelectBtn";
      UyButton episodeSelectBtn = rootView.findViewById(R.id.episode_select_btn);
      if (episodeSelectBtn == null) {
        break missingId;
      }

      missingId = "filmMaskText";
      UyTextView filmMaskText = rootView.findViewById(R.id.film_mask_text);
      if (filmMaskText == null) {
        break missingId;
      }

      missingId = "loadMore";
      UyButton loadMore = rootView.findViewById(R.id.load_more);
      if (loadMore == null) {
        break missingId;
      }

      missingId = "pageBackMask";
      ImageView pageBackMask = rootView.findViewById(R.id.page_back_mask);
      if (pageBackMask == null) {
        break missingId;
      }

      missingId = "paymentBox";
      LinearLayout paymentBox = rootView.findViewById(R.id.payment_box);
      if (paymentBox == null) {
        break missingId;
      }

      missingId = "recyclerviewFilmEpisode";
      RecyclerView recyclerviewFilmEpisode = rootView.findViewById(R.id.recyclerview_film_episode);
      if (recyclerviewFilmEpisode == null) {
        break missingId;
      }

      missingId = "scroll";
      NestedScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      missingId = "showAdver";
      // Another camelCase ID, matched verbatim; a view here that is not a PlayerMaskBtn fails the
      // assignment with ClassCastException rather than the named exception.
      PlayerMaskBtn showAdver = rootView.findViewById(R.id.showAdver);
      if (showAdver == null) {
        break missingId;
      }

      missingId = "tvBeian";
      UyTextView tvBeian = rootView.findViewById(R.id.tv_beian);
      if (tvBeian == null) {
        break missingId;
      }

      missingId = "videoView";
      // The player widget is looked up last, so a layout missing it still runs all twelve earlier
      // lookups before failing.
      VideoPlayer videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a FrameLayout. A LinearLayout root, as in the neighbouring bindings,
      // would throw ClassCastException here after all children were found.
      return new ActivityDuanjuPlayerBinding((FrameLayout) rootView, buyEpisode, buyVip,
          episodeListBox, episodeSelectBtn, filmMaskText, loadMore, pageBackMask, paymentBox,
          recyclerviewFilmEpisode, scroll, showAdver, tvBeian, videoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
