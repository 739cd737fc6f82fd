/*
 * Keeps direct references to every view of the fragment_home_old layout that code needs, so
 * callers reach them as fields instead of repeating lookups. An instance comes only from bind.
 * Callers either call bind on an already inflated root or use one of the inflate methods, which
 * inflate the layout first and then pass its root to bind. bind resolves all twenty-six child ids
 * under that root in a fixed order and either builds the object or throws, naming the first view
 * it could not find. The fields are final, so each reference stays tied to the tree it was bound
 * from.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyEditText;
import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.view.AdverImageView;

public final class FragmentHomeOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdverImageView adver;

  @NonNull
  public final UyTextView down;

  @NonNull
  public final LinearLayout errBox;

  @NonNull
  public final UyTextView errBoxText;

  @NonNull
  public final LinearLayout homeCard;

  @NonNull
  public final LinearLayout homeClearAndPasteBtn;

  @NonNull
  public final CardView homeDouyinCard;

  @NonNull
  public final ImageView homeDownBtn;

  @NonNull
  public final LinearLayout homeDownBtnBox;

  @NonNull
  public final UyEditText homeEditText;

  @NonNull
  public final RelativeLayout homeHeader;

  @NonNull
  public final RelativeLayout homeHeaderBottom;

  @NonNull
  public final LinearLayout homeHelpBtn;

  @NonNull
  public final UyTextView homeImageLogo;

  @NonNull
  public final LinearLayout homeMydownBtn;

  @NonNull
  public final LinearLayout homeTab;

  @NonNull
  public final CardView homeTabShare;

  @NonNull
  public final CardView homeTabTools;

  /**
   * Only looked up here; no WebView settings or client are applied, so any configuration is left
   * to the caller.
   */
  @NonNull
  public final WebView homeWebView;

  @NonNull
  public final RelativeLayout honeEditBox;

  @NonNull
  public final LinearLayout imagesCard;

  @NonNull
  public final RelativeLayout itemParse;

  /**
   * No adapter or layout manager is attached here, and a RecyclerView without a layout manager
   * lays out no items, so the caller must supply both; the same holds for parseRecyclerview below.
   */
  @NonNull
  public final RecyclerView parseImageRecyclerview;

  @NonNull
  public final RecyclerView parseRecyclerview;

  @NonNull
  public final UyTextView selectAll;

  @NonNull
  public final LinearLayout stHeight;

  /**
   * Private so that instances come only from bind, which has already rejected every null; the
   * constructor itself stores the references without checking them.
   */
  private FragmentHomeOldBinding(@NonNull RelativeLayout rootView,
      @NonNull AdverImageView adver, @NonNull UyTextView down, @NonNull LinearLayout errBox,
      @NonNull UyTextView errBoxText, @NonNull LinearLayout homeCard,
      @NonNull LinearLayout homeClearAndPasteBtn, @NonNull CardView homeDouyinCard,
      @NonNull ImageView homeDownBtn, @NonNull LinearLayout homeDownBtnBox,
      @NonNull UyEditText homeEditText, @NonNull RelativeLayout homeHeader,
      @NonNull RelativeLayout homeHeaderBottom, @NonNull LinearLayout homeHelpBtn,
      @NonNull UyTextView homeImageLogo, @NonNull LinearLayout homeMydownBtn,
      @NonNull LinearLayout homeTab, @NonNull CardView homeTabShare, @NonNull CardView homeTabTools,
      @NonNull WebView homeWebView, @NonNull RelativeLayout honeEditBox,
      @NonNull LinearLayout imagesCard, @NonNull RelativeLayout itemParse,
      @NonNull RecyclerView parseImageRecyclerview, @NonNull RecyclerView parseRecyclerview,
      @NonNull UyTextView selectAll, @NonNull LinearLayout stHeight) {
    this.rootView = rootView;
    this.adver = adver;
    this.down = down;
    this.errBox = errBox;
    this.errBoxText = errBoxText;
    this.homeCard = homeCard;
    this.homeClearAndPasteBtn = homeClearAndPasteBtn;
    this.homeDouyinCard = homeDouyinCard;
    this.homeDownBtn = homeDownBtn;
    this.homeDownBtnBox = homeDownBtnBox;
    this.homeEditText = homeEditText;
    this.homeHeader = homeHeader;
    this.homeHeaderBottom = homeHeaderBottom;
    this.homeHelpBtn = homeHelpBtn;
    this.homeImageLogo = homeImageLogo;
    this.homeMydownBtn = homeMydownBtn;
    this.homeTab = homeTab;
    this.homeTabShare = homeTabShare;
    this.homeTabTools = homeTabTools;
    this.homeWebView = homeWebView;
    this.honeEditBox = honeEditBox;
    this.imagesCard = imagesCard;
    this.itemParse = itemParse;
    this.parseImageRecyclerview = parseImageRecyclerview;
    this.parseRecyclerview = parseRecyclerview;
    this.selectAll = selectAll;
    this.stHeight = stHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only so that the root's layout_* attributes become
   * layout parameters that suit it. The inflater is always told not to attach, and any attachment
   * is a separate addView. Passing attachToParent as true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a required id is missing the exception is
    // thrown while the root already sits inside the parent.
    return bind(root);
  }

  /**
   * Resolves each required id with findViewById, which matches the given view itself or any
   * descendant, in the order the fields are declared. At the first null it records that view's
   * field name, breaks out of the labelled block so no later lookup runs, and throws. For example,
   * if err_box is absent the message ends in errBox, the field name, not the resource name. A view
   * of the wrong class under a required id fails with a ClassCastException from findViewById's
   * generic return, not with the missing-id message.
   */
  @NonNull
  public static FragmentHomeOldBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labelled block used as a single failure exit: success returns from inside it, so the code
    // after the block runs only after a break.
    missingId: {
      // Order matters: when several ids are missing, only the one looked up first is reported, so
      // adver is reported before down, and so on down the list.
      id = R.id.adver;
      AdverImageView adver = rootView.findViewById(id);
      if (adver == null) {
        missingId = "adver";
        break missingId;
      }

      id = R.id.down;
      UyTextView down = rootView.findViewById(id);
      if (down == null) {
        missingId = "down";
        break missingId;
      }

      id = R.id.err_box;
      LinearLayout errBox = rootView.findViewById(id);
      if (errBox == null) {
        missingId = "errBox";
        break missingId;
      }

      id = R.id.err_box_text;
      UyTextView errBoxText = rootView.findViewById(id);
      if (errBoxText == null) {
        missingId = "errBoxText";
        break missingId;
      }

      id = R.id.home_card;
      LinearLayout homeCard = rootView.findViewById(id);
      if (homeCard == null) {
        missingId = "homeCard";
        break missingId;
      }

      id = R.id.home_clear_and_paste_btn;
      LinearLayout homeClearAndPasteBtn = rootView.findViewById(id);
      if (homeClearAndPasteBtn == null) {
        missingId = "homeClearAndPasteBtn";
        break missingId;
      }

      id = R.id.home_douyin_card;
      CardView homeDouyinCard = rootView.findViewById(id);
      if (homeDouyinCard == null) {
        missingId = "homeDouyinCard";
        break missingId;
      }

      id = R.id.home_down_btn;
      ImageView homeDownBtn = rootView.findViewById(id);
      if (homeDownBtn == null) {
        missingId = "homeDownBtn";
        break missingId;
      }

      id = R.id.home_down_btn_box;
      LinearLayout homeDownBtnBox = rootView.findViewById(id);
      if (homeDownBtnBox == null) {
        missingId = "homeDownBtnBox";
        break missingId;
      }

      id = R.id.home_edit_text;
      UyEditText homeEditText = rootView.findViewById(id);
      if (homeEditText == null) {
        missingId = "homeEditText";
        break missingId;
      }

      id = R.id.home_header;
      RelativeLayout homeHeader = rootView.findViewById(id);
      if (homeHeader == null) {
        missingId = "homeHeader";
        break missingId;
      }

      id = R.id.home_header_bottom;
      RelativeLayout homeHeaderBottom = rootView.findViewById(id);
      if (homeHeaderBottom == null) {
        missingId = "homeHeaderBottom";
        break missingId;
      }

      id = R.id.home_help_btn;
      LinearLayout homeHelpBtn = rootView.findViewById(id);
      if (homeHelpBtn == null) {
        missingId = "homeHelpBtn";
        break missingId;
      }

      id = R.id.home_image_logo;
      UyTextView homeImageLogo = rootView.findViewById(id);
      if (homeImageLogo == null) {
        missingId = "homeImageLogo";
        break missingId;
      }

      id = R.id.home_mydown_btn;
      LinearLayout homeMydownBtn = rootView.findViewById(id);
      if (homeMydownBtn == null) {
        missingId = "homeMydownBtn";
        break missingId;
      }

      id = R.id.home_tab;
      LinearLayout homeTab = rootView.findViewById(id);
      if (homeTab == null) {
        missingId = "homeTab";
        break missingId;
      }

      id = R.id.home_tab_share;
      CardView homeTabShare = rootView.findViewById(id);
      if (homeTabShare == null) {
        missingId = "homeTabShare";
        break missingId;
      }

      id = R.id.home_tab_tools;
      CardView homeTabTools = rootView.findViewById(id);
      if (homeTabTools == null) {
        missingId = "homeTabTools";
        break missingId;
      }

      id = R.id.home_web_view;
      WebView homeWebView = rootView.findViewById(id);
      if (homeWebView == null) {
        missingId = "homeWebView";
        break missingId;
      }

      id = R.id.hone_edit_box;
      RelativeLayout honeEditBox = rootView.findViewById(id);
      if (honeEditBox == null) {
        missingId = "honeEditBox";
        break missingId;
      }

      id = R.id.images_card;
      LinearLayout imagesCard = rootView.findViewById(id);
      if (imagesCard == null) {
        missingId = "imagesCard";
        break missingId;
      }

      id = R.id.item_parse;
      RelativeLayout itemParse = rootView.findViewById(id);
      if (itemParse == null) {
        missingId = "itemParse";
        break missingId;
      }

      id = R.id.parse_image_recyclerview;
      RecyclerView parseImageRecyclerview = rootView.findViewById(id);
      if (parseImageRecyclerview == null) {
        missingId = "parseImageRecyclerview";
        break missingId;
      }

      id = R.id.parse_recyclerview;
      RecyclerView parseRecyclerview = rootView.findViewById(id);
      if (parseRecyclerview == null) {
        missingId = "parseRecyclerview";
        break missingId;
      }

      id = R.id.select_all;
      UyTextView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        missingId = "selectAll";
        break missingId;
      }

      id = R.id.st_height;
      LinearLayout stHeight = rootView.findViewById(id);
      if (stHeight == null) {
        missingId = "stHeight";
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null; the root cast is the last
      // step.
      return new FragmentHomeOldBinding((RelativeLayout) rootView, adver, down, errBox, errBoxText,
          homeCard, homeClearAndPasteBtn, homeDouyinCard, homeDownBtn, homeDownBtnBox, homeEditText,
          homeHeader, homeHeaderBottom, homeHelpBtn, homeImageLogo, homeMydownBtn, homeTab,
          homeTabShare, homeTabTools, homeWebView, honeEditBox, imagesCard, itemParse,
          parseImageRecyclerview, parseRecyclerview, selectAll, stHeight);
    }
    // missingId is definitely assigned here because every break sets it first; for example, a
    // missing select_all gives a message ending in selectAll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
