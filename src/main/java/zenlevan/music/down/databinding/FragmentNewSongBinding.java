/*
 * Gives typed access to the fragment_new_song layout: its root LinearLayout, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and hands it to bind, or callers may bind an
 * already inflated tree. bind resolves both children by id before building the object, so a
 * binding exists only when every view was found.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zenlevan.music.down.R;

public final class FragmentNewSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView newMusicRecyclerView;

  @NonNull
  public final SmartRefreshLayout newMusicRefreshlayout;

  private FragmentNewSongBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView newMusicRecyclerView,
      @NonNull SmartRefreshLayout newMusicRefreshlayout) {
    this.rootView = rootView;
    this.newMusicRecyclerView = newMusicRecyclerView;
    this.newMusicRefreshlayout = newMusicRefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself. The parent, when
    // given, only supplies layout params unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.fragment_new_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSongBinding bind(@NonNull View rootView) {
    String missingId;
    // The break leaves the labelled block with missingId still naming the view that failed. The
    // message uses the field name, not the resource id: a missing new_music_refreshlayout yields
    // "Missing required view with ID: newMusicRefreshlayout".
    missingId: {
      missingId = "newMusicRecyclerView";
      RecyclerView newMusicRecyclerView = rootView.findViewById(R.id.new_music_recycler_view);
      if (newMusicRecyclerView == null) {
        break missingId;
      }

      missingId = "newMusicRefreshlayout";
      SmartRefreshLayout newMusicRefreshlayout = rootView.findViewById(R.id.new_music_refreshlayout);
      if (newMusicRefreshlayout == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentNewSongBinding((LinearLayout) rootView, newMusicRecyclerView,
          newMusicRefreshlayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
