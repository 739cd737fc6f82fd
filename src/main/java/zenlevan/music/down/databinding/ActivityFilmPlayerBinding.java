/*
 * Gives typed access to the views of the film player layout so callers never search by ID
 * themselves. Both inflate overloads turn R.layout.activity_film_player into a view tree and end
 * in bind, which looks up 40 required child views under the root and hands them, with the root, to
 * the private constructor. If any of those views is absent, or the root is not a LinearLayout,
 * bind throws before a binding object exists, so every public field of a returned binding is
 * non-null. The object keeps no other state, and getRoot returns the same root that bind received.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Final, with a private constructor and final fields, so a binding can only come from the static
 * factories and its view references never change after bind fills them.
 */
public final class ActivityFilmPlayerBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, exposed only through getRoot; bind casts it to
   * LinearLayout, so a layout with another root class throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final UyButton btnCast;

  @NonNull
  public final UyButton btnCastClose;

  /**
   * PlayerMaskBtn is a class of this app's view package; buyEpisode, buyVip and showAdver all
   * share it, so each of their IDs must resolve to a view of that class or a subclass.
   */
  @NonNull
  public final PlayerMaskBtn buyEpisode;

  @NonNull
  public final PlayerMaskBtn buyVip;

  @NonNull
  public final UyTextView commentsCount;

  @NonNull
  public final ImageView commentsInsert;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final UyTextView commentsTT;

  @NonNull
  public final LinearLayout commentsView;

  @NonNull
  public final LinearLayout episodeListBox;

  @NonNull
  public final UyTextView expandDescription;

  @NonNull
  public final LinearLayout filmCastingBtn;

  @NonNull
  public final UyTextView filmCategory;

  @NonNull
  public final LinearLayout filmCommentsBtn;

  @NonNull
  public final UyTextView filmDescription;

  @NonNull
  public final LinearLayout filmLikeBtn;

  @NonNull
  public final ImageView filmLikeIcon;

  @NonNull
  public final UyTextView filmMaskText;

  @NonNull
  public final UyTextView filmName;

  /**
   * R.id.film_recycler_view is also looked up by the film search binding; each bind searches only
   * the tree under its own root, so the shared ID resolves to the view in this layout.
   */
  @NonNull
  public final RecyclerView filmRecyclerView;

  @NonNull
  public final UyTextView filmScore;

  @NonNull
  public final LinearLayout filmShareBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCast;

  @NonNull
  public final UyButton loadMore;

  @NonNull
  public final UyTextView noComments;

  @NonNull
  public final ImageView pageBackMask;

  @NonNull
  public final LinearLayout paymentBox;

  @NonNull
  public final RecyclerView recyclerviewFilmEpisode;

  @NonNull
  public final RecyclerView recyclerviewSeasons;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout seasonsBox;

  /**
   * A plain android Button, unlike the UyButton fields, so the view under R.id.selectDevice only
   * has to be some Button for the assignment in bind to succeed.
   */
  @NonNull
  public final Button selectDevice;

  @NonNull
  public final PlayerMaskBtn showAdver;

  @NonNull
  public final LinearLayout toolBox;

  @NonNull
  public final UyTextView tvBeian;

  @NonNull
  public final UyTextView tvCastDevice;

  @NonNull
  public final UyTextView tvCastState;

  /**
   * The player widget comes from the com.android.iplayer library and is looked up last in bind, so
   * its absence is only detected after all 39 other child views were found.
   */
  @NonNull
  public final VideoPlayer videoView;

  /**
   * Does no checks of its own: it relies on bind passing views already found non-null, in
   * parameter order matching the field order. Many parameters share a type, such as the UyTextView
   * ones, so swapping two arguments would still compile and point a field at the wrong view.
   */
  private ActivityFilmPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull UyButton btnCast, @NonNull UyButton btnCastClose,
      @NonNull PlayerMaskBtn buyEpisode, @NonNull PlayerMaskBtn buyVip,
      @NonNull UyTextView commentsCount, @NonNull ImageView commentsInsert,
      @NonNull RecyclerView commentsRecyclerView, @NonNull UyTextView commentsTT,
      @NonNull LinearLayout commentsView, @NonNull LinearLayout episodeListBox,
      @NonNull UyTextView expandDescription, @NonNull LinearLayout filmCastingBtn,
      @NonNull UyTextView filmCategory, @NonNull LinearLayout filmCommentsBtn,
      @NonNull UyTextView filmDescription, @NonNull LinearLayout filmLikeBtn,
      @NonNull ImageView filmLikeIcon, @NonNull UyTextView filmMaskText,
      @NonNull UyTextView filmName, @NonNull RecyclerView filmRecyclerView,
      @NonNull UyTextView filmScore, @NonNull LinearLayout filmShareBtn, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCast, @NonNull UyButton loadMore, @NonNull UyTextView noComments,
      @NonNull ImageView pageBackMask, @NonNull LinearLayout paymentBox,
      @NonNull RecyclerView recyclerviewFilmEpisode, @NonNull RecyclerView recyclerviewSeasons,
      @NonNull NestedScrollView scroll, @NonNull LinearLayout seasonsBox,
      @NonNull Button selectDevice, @NonNull PlayerMaskBtn showAdver, @NonNull LinearLayout toolBox,
      @NonNull UyTextView tvBeian, @NonNull UyTextView tvCastDevice,
      @NonNull UyTextView tvCastState, @NonNull VideoPlayer videoView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnCast = btnCast;
    this.btnCastClose = btnCastClose;
    this.buyEpisode = buyEpisode;
    this.buyVip = buyVip;
    this.commentsCount = commentsCount;
    this.commentsInsert = commentsInsert;
    this.commentsRecyclerView = commentsRecyclerView;
    this.commentsTT = commentsTT;
    this.commentsView = commentsView;
    this.episodeListBox = episodeListBox;
    this.expandDescription = expandDescription;
    this.filmCastingBtn = filmCastingBtn;
    this.filmCategory = filmCategory;
    this.filmCommentsBtn = filmCommentsBtn;
    this.filmDescription = filmDescription;
    this.filmLikeBtn = filmLikeBtn;
    this.filmLikeIcon = filmLikeIcon;
    this.filmMaskText = filmMaskText;
    this.filmName = filmName;
    this.filmRecyclerView = filmRecyclerView;
    this.filmScore = filmScore;
    this.filmShareBtn = filmShareBtn;
    this.ivBack = ivBack;
    this.llCast = llCast;
    this.loadMore = loadMore;
    this.noComments = noComments;
    this.pageBackMask = pageBackMask;
    this.paymentBox = paymentBox;
    this.recyclerviewFilmEpisode = recyclerviewFilmEpisode;
    this.recyclerviewSeasons = recyclerviewSeasons;
    this.scroll = scroll;
    this.seasonsBox = seasonsBox;
    this.selectDevice = selectDevice;
    this.showAdver = showAdver;
    this.toolBox = toolBox;
    this.tvBeian = tvBeian;
    this.tvCastDevice = tvCastDevice;
    this.tvCastState = tvCastState;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact LinearLayout that bind cast and stored, not a new lookup, so it is the
    // object to attach to a window or parent.
    return rootView;
  }

  @NonNull
  public static ActivityFilmPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a parent, and the
    // tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilmPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs; a non-null parent is still passed so it can generate
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_film_player, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFilmPlayerBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name so a missing view can be reported by it.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw after it; reaching the
    // return at its end means all 40 lookups succeeded, so the throw is never reached on success.
    missingId: {
      missingId = "adContainer";
      // findViewById is generic, so each assignment casts the found view to the declared type; a
      // view of another class under this ID throws ClassCastException here instead of taking the
      // null path.
      FrameLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      missingId = "btnCast";
      UyButton btnCast = rootView.findViewById(R.id.btn_cast);
      if (btnCast == null) {
        break missingId;
      }

      missingId = "btnCastClose";
      UyButton btnCastClose = rootView.findViewById(R.id.btn_cast_close);
      if (btnCastClose == null) {
        break missingId;
      }

      missingId = "buyEpisode";
      PlayerMaskBtn buyEpisode = rootView.findViewById(R.id.buy_episode);
      if (buyEpisode == null) {
        break missingId;
      }

      missingId = "buyVip";
      // This resource ID is used exactly as named in the layout, and the text reported on failure
      // is the field name, which here happens to match it.
      PlayerMaskBtn buyVip = rootView.findViewById(R.id.buyVip);
      if (buyVip == null) {
        break missingId;
      }

      missingId = "commentsCount";
      UyTextView commentsCount = rootView.findViewById(R.id.comments_count);
      if (commentsCount == null) {
        break missingId;
      }

      missingId = "commentsInsert";
      ImageView commentsInsert = rootView.findViewById(R.id.comments_insert);
      if (commentsInsert == null) {
        break missingId;
      }

      missingId = "commentsRecyclerView";
      RecyclerView commentsRecyclerView = rootView.findViewById(R.id.comments_recycler_view);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      missingId = "commentsTT";
      UyTextView commentsTT = rootView.findViewById(R.id.comments_t_t);
      if (commentsTT == null) {
        break missingId;
      }

      missingId = "commentsView";
      LinearLayout commentsView = rootView.findViewById(R.id.comments_view);
      if (commentsView == null) {
        break missingId;
      }

      missingId = "episodeListBox";
      LinearLayout episodeListBox = rootView.findViewById(R.id.episode_list_box);
      if (episodeListBox == null) {
        break missingId;
      }

      missingId = "expandDescription";
      UyTextView expandDescription = rootView.findViewById(R.id.expand_description);
      if (expandDescription == null) {
        break missingId;
      }

      missingId = "filmCastingBtn";
      LinearLayout filmCastingBtn = rootView.findViewById(R.id.film_casting_btn);
      if (filmCastingBtn == null) {
        break missingId;
      }

      missingId = "filmCategory";
      UyTextView filmCategory = rootView.findViewById(R.id.film_category);
      if (filmCategory == null) {
        break missingId;
      }

      missingId = "filmCommentsBtn";
      LinearLayout filmCommentsBtn = rootView.findViewById(R.id.film_comments_btn);
      if (filmCommentsBtn == null) {
        break missingId;
      }

      missingId = "filmDescription";
      UyTextView filmDescription = rootView.findViewById(R.id.film_description);
      if (filmDescription == null) {
        break missingId;
      }

      missingId = "filmLikeBtn";
      LinearLayout filmLikeBtn = rootView.findViewById(R.id.film_like_btn);
      if (filmLikeBtn == null) {
        break missingId;
      }

      missingId = "filmLikeIcon";
      ImageView filmLikeIcon = rootView.findViewById(R.id.film_like_icon);
      if (filmLikeIcon == null) {
        break missingId;
      }

      missingId = "filmMaskText";
      UyTextView filmMaskText = rootView.findViewById(R.id.film_mask_text);
      if (filmMaskText == null) {
        break missingId;
      }

      missingId = "filmName";
      UyTextView filmName = rootView.findViewById(R.id.film_name);
      if (filmName == null) {
        break missingId;
      }

      missingId = "filmRecyclerView";
      RecyclerView filmRecyclerView = rootView.findViewById(R.id.film_recycler_view);
      if (filmRecyclerView == null) {
        break missingId;
      }

      missingId = "filmScore";
      UyTextView filmScore = rootView.findViewById(R.id.film_score);
      if (filmScore == null) {
        break missingId;
      }

      missingId = "filmShareBtn";
      LinearLayout filmShareBtn = rootView.findViewById(R.id.film_share_btn);
      if (filmShareBtn == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "llCast";
      LinearLayout llCast = rootView.findViewById(R.id.ll_cast);
      if (llCast == null) {
        break missingId;
      }

      missingId = "loadMore";
      UyButton loadMore = rootView.findViewById(R.id.load_more);
      if (loadMore == null) {
        break missingId;
      }

      missingId = "noComments";
      UyTextView noComments = rootView.findViewById(R.id.no_comments);
      if (noComments == null) {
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

      missingId = "recyclerviewSeasons";
      RecyclerView recyclerviewSeasons = rootView.findViewById(R.id.recyclerview_seasons);
      if (recyclerviewSeasons == null) {
        break missingId;
      }

      missingId = "scroll";
      // The scroll container is only required to exist; bind does not require the other views to
      // sit inside it, only that each lies somewhere under rootView.
      NestedScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      missingId = "seasonsBox";
      LinearLayout seasonsBox = rootView.findViewById(R.id.seasons_box);
      if (seasonsBox == null) {
        break missingId;
      }

      missingId = "selectDevice";
      Button selectDevice = rootView.findViewById(R.id.selectDevice);
      if (selectDevice == null) {
        break missingId;
      }

      missingId = "showAdver";
      PlayerMaskBtn showAdver = rootView.findViewById(R.id.showAdver);
      if (showAdver == null) {
        break missingId;
      }

      missingId = "toolBox";
      LinearLayout toolBox = rootView.findViewById(R.id.tool_box);
      if (toolBox == null) {
        break missingId;
      }

      missingId = "tvBeian";
      UyTextView tvBeian = rootView.findViewById(R.id.tv_beian);
      if (tvBeian == null) {
        break missingId;
      }

      missingId = "tvCastDevice";
      UyTextView tvCastDevice = rootView.findViewById(R.id.tv_cast_device);
      if (tvCastDevice == null) {
        break missingId;
      }

      missingId = "tvCastState";
      UyTextView tvCastState = rootView.findViewById(R.id.tv_cast_state);
      if (tvCastState == null) {
        break missingId;
      }

      missingId = "videoView";
      // Last lookup of the chain: a null here still breaks out with missingId set to "videoView",
      // while a non-null result lets control fall through to the constructor call.
      VideoPlayer videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // Only reached once every lookup returned non-null; the cast of rootView happens here, after
      // the child checks, so a wrong root class is reported only when all children exist.
      return new ActivityFilmPlayerBinding((LinearLayout) rootView, adContainer, btnCast,
          btnCastClose, buyEpisode, buyVip, commentsCount, commentsInsert, commentsRecyclerView,
          commentsTT, commentsView, episodeListBox, expandDescription, filmCastingBtn, filmCategory,
          filmCommentsBtn, filmDescription, filmLikeBtn, filmLikeIcon, filmMaskText, filmName,
          filmRecyclerView, filmScore, filmShareBtn, ivBack, llCast, loadMore, noComments,
          pageBackMask, paymentBox, recyclerviewFilmEpisode, recyclerviewSeasons, scroll,
          seasonsBox, selectDevice, showAdver, toolBox, tvBeian, tvCastDevice, tvCastState,
          videoView);
    }
    // Worked case: if R.id.ad_container is absent, the first check breaks out with missingId
    // "adContainer", and the message reads "Missing required view with ID: adContainer". If both
    // btnCast and videoView are missing, only btnCast is reported, because lookups stop at the
    // first failure. The reported text is the Java field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
