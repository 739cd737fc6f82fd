/*
 * Gives typed access to the episode_bottom_sheet layout's list container, its load-more UyButton
 * and its RecyclerView. bind, where every inflate path ends, finds the three by ID, and the
 * private constructor stores them in public final fields. A caller holding an instance can
 * therefore use them without null checks.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyButton;

import zenlevan.music.down.R;

public final class EpisodeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout episodeListBox;

  @NonNull
  public final UyButton loadMore;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView recyclerviewFilmEpisode;

  private EpisodeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout episodeListBox, @NonNull UyButton loadMore,
      @NonNull RecyclerView recyclerviewFilmEpisode) {
    this.rootView = rootView;
    this.episodeListBox = episodeListBox;
    this.loadMore = loadMore;
    this.recyclerviewFilmEpisode = recyclerviewFilmEpisode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which always gets false. The result is
    // therefore the inflated root itself rather than the parent, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.episode_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so a missing view can be reported by it.
    String missingId;
    // On failure, break leaves the labelled block, so the constructor call is skipped and the
    // throw after the block reports the name last written to missingId.
    missingId: {
      missingId = "episodeListBox";
      LinearLayout episodeListBox = rootView.findViewById(R.id.episode_list_box);
      if (episodeListBox == null) {
        break missingId;
      }

      missingId = "loadMore";
      UyButton loadMore = rootView.findViewById(R.id.load_more);
      if (loadMore == null) {
        break missingId;
      }

      missingId = "recyclerviewFilmEpisode";
      RecyclerView recyclerviewFilmEpisode = rootView.findViewById(R.id.recyclerview_film_episode);
      if (recyclerviewFilmEpisode == null) {
        break missingId;
      }

      return new EpisodeBottomSheetBinding((LinearLayout) rootView, episodeListBox, loadMore,
          recyclerviewFilmEpisode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
