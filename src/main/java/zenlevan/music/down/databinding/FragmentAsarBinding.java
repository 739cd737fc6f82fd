/*
 * Holds six views of the fragment_asar layout: a catalog RecyclerView, a SmartRefreshLayout, and a
 * CardView with a cover ImageView, a name UyTextView and a UyButton. Callers use an inflate
 * overload, or call bind directly on an existing tree; either way, bind resolves every child
 * before the private constructor runs. A missing child stops binding with a NullPointerException
 * that names the field, and a root that is not a LinearLayout fails at the cast.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zenlevan.music.down.R;

public final class FragmentAsarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView catalogRecyclerView;

  @NonNull
  public final UyButton dawamBtn;

  @NonNull
  public final CardView dawamCard;

  @NonNull
  public final ImageView dawamCover;

  @NonNull
  public final UyTextView dawamName;

  @NonNull
  public final SmartRefreshLayout refreshLayoutCatalog;

  private FragmentAsarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView catalogRecyclerView, @NonNull UyButton dawamBtn,
      @NonNull CardView dawamCard, @NonNull ImageView dawamCover, @NonNull UyTextView dawamName,
      @NonNull SmartRefreshLayout refreshLayoutCatalog) {
    this.rootView = rootView;
    this.catalogRecyclerView = catalogRecyclerView;
    this.dawamBtn = dawamBtn;
    this.dawamCard = dawamCard;
    this.dawamCover = dawamCover;
    this.dawamName = dawamName;
    this.refreshLayoutCatalog = refreshLayoutCatalog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. findViewById searches the root and all its
   * descendants, so the children can sit at any depth.
   */
  @NonNull
  public static FragmentAsarBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so a missing view can be reported by it.
    String missingId;
    // Lookups run in field order. A layout missing both dawamCover and refreshLayoutCatalog fails
    // on "dawamCover", and fixing only that one would then expose "refreshLayoutCatalog".
    missingId: {
      missingId = "catalogRecyclerView";
      RecyclerView catalogRecyclerView = rootView.findViewById(R.id.catalog_recycler_view);
      if (catalogRecyclerView == null) {
        break missingId;
      }

      missingId = "dawamBtn";
      UyButton dawamBtn = rootView.findViewById(R.id.dawam_btn);
      if (dawamBtn == null) {
        break missingId;
      }

      missingId = "dawamCard";
      CardView dawamCard = rootView.findViewById(R.id.dawam_card);
      if (dawamCard == null) {
        break missingId;
      }

      missingId = "dawamCover";
      ImageView dawamCover = rootView.findViewById(R.id.dawam_cover);
      if (dawamCover == null) {
        break missingId;
      }

      missingId = "dawamName";
      UyTextView dawamName = rootView.findViewById(R.id.dawam_name);
      if (dawamName == null) {
        break missingId;
      }

      missingId = "refreshLayoutCatalog";
      // The resource ID keeps its mixed case, refreshLayout_catalog, while the reported name is
      // the field name refreshLayoutCatalog.
      SmartRefreshLayout refreshLayoutCatalog = rootView.findViewById(R.id.refreshLayout_catalog);
      if (refreshLayoutCatalog == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, which is what lets every field carry
      // @NonNull.
      return new FragmentAsarBinding((LinearLayout) rootView, catalogRecyclerView, dawamBtn,
          dawamCard, dawamCover, dawamName, refreshLayoutCatalog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
