/*
 * Shows a tabbed catalog page: it requests the catalog types from the server, builds one
 * AsarFragment page per type in a ViewPager, and then binds a MagicIndicator tab strip to that
 * pager through initDatas. A mini player bar at the top follows PlayerManager through three
 * LiveData observers, which share updatePlayController to set the icon and spinner, and its
 * play/pause button toggles playback. When the types arrive and nothing is playing,
 * showResumePrompt reads a saved '#'-separated record and offers to continue it, either by
 * replaying through the play/pause button or by opening ArticleListActivity. Network results are
 * posted through a Handler created in onCreateViewLazy, so views are touched on that thread.
 */
package zenlevan.music.down.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.zenlevan.uyview.UighurCharUtilities;
import com.zenlevan.uyview.UyTextView;
import com.wang.avi.AVLoadingIndicatorView;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.ActivityMyFavorite;
import zenlevan.music.down.activity.ArticleListActivity;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.CatalogBean;
import zenlevan.music.down.bean.CatalogTypeBean;
import zenlevan.music.down.bean.asar.AsarBannerBean;
import zenlevan.music.down.helpers.PreferencesUtil;
import zenlevan.music.down.helpers.StatusBarUtil;
import zenlevan.music.down.player.PlayerActivity;
import zenlevan.music.down.player.PlayerManager;
import zenlevan.music.down.services.MusicService;
import zenlevan.music.down.utils.HttpClient;
import zenlevan.music.down.view.Modal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CatalogFragment extends LazyFragment {
    /**
     * Pages for the ViewPager, one AsarFragment per catalog type, added in the same order as
     * catalogType so tab index and page index match.
     */
    private ArrayList<Fragment> fragments;
    private MagicIndicator indicator;
    private ViewPager viewPager;
    private boolean loaded = false;
    private View music_controller;
    private ImageView music_controller_playpause;
    private UyTextView music_title;
    private AVLoadingIndicatorView loading_view;
    private Handler handler;
    private ImageView my_favorite_icon;
    private int page=1;
    private int last_page=0;
    /**
     * Catalog types from the server, stored reversed; initDatas reads titles from it, and its size
     * sets the tab count and the offscreen limit.
     */
    private List<CatalogTypeBean.DataBean> catalogType=new ArrayList<>();
    private List<CatalogBean.DataBean.ListBean> list=new ArrayList<>();;
    private Boolean now_playing=false;
    private List<AsarBannerBean> asarBannerBeanList=new ArrayList<>();
    private String[] image_urls={
            "http://mmbiz.qpic.cn/mmbiz_jpg/zxr4NzCm5QUYgwFYEIibulgpoXDoubWB3Tg6GicpTiakmEs7rfMShUOFETiba9t20cxgXTuCy03P7TLGNKV8rLZNFw/0",
            "http://mmbiz.qpic.cn/mmbiz_jpg/zxr4NzCm5QVdWKfxfHgzgrFHeCGxt5O1sb19A8kpr5d9cl2VCF7kSdk2ZlUHyYewGAErTeHAXIx8DGwoPHCVqQ/0",
            "http://mmbiz.qpic.cn/mmbiz_jpg/zxr4NzCm5QVylP46iaLpUYTx5rS98tu61j2Mjpxg1B4iarQYToLkicun3mmqPHC4x2PtXLgYKyEiaZUZBfeQ4Mva2w/0"
    };

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_catalog);
        music_controller=findViewById(R.id.music_controller);
        music_controller_playpause=findViewById(R.id.music_controller_playpause);
        music_title=findViewById(R.id.music_title);
        my_favorite_icon=findViewById(R.id.my_favorite_icon);
        loading_view=findViewById(R.id.loading_view);
        indicator = findViewById(R.id.magicindicator);
        viewPager = findViewById(R.id.viewPager);
        Collections.reverse(Arrays.asList(catalogType));
        fragments = new ArrayList<>();
        handler=new Handler();

        for(int a=0;a<image_urls.length;a++){
            AsarBannerBean asarBannerBean=new AsarBannerBean();
            asarBannerBean.setXBannerUrl(image_urls[a]);
            asarBannerBean.setXBannerTitle("aaa");
            asarBannerBean.setXBannerId("sdsd");
            asarBannerBeanList.add(asarBannerBean);
        }
        // Sends the service broadcast with ACTION_CLOSE, then toggles PlayerManager. Any exception,
        // including a null context from requireNonNull, is swallowed, so the tap then does
        // nothing.
        music_controller_playpause.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(MusicService.ACTION);
                intent.putExtra(MusicService.KEY_USR_ACTION, MusicService.ACTION_CLOSE);
                Objects.requireNonNull(getContext()).sendBroadcast(intent);
            // The spinner is set here from the state before the toggle, and updatePlayController
            // then sets icon and spinner again from the state after it.
            if (PlayerManager.getInstance().isPlaying()) {
                PlayerManager.getInstance().pauseAudio();
                loading_view.setVisibility(View.GONE);
            } else {
                PlayerManager.getInstance().playAudio();
                loading_view.setVisibility(View.VISIBLE);
            }
            updatePlayController();
            } catch (Exception ignored) {

            }
        });
        // Tapping anywhere else on the bar opens the full player screen.
        music_controller.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), PlayerActivity.class));

        });
        my_favorite_icon.setOnClickListener(v -> {
            // Favorites need a logged-in user; otherwise the login dialog appears and no activity
            // is started.
            if(!MyApplication.getInstance().isLogin()){
                showLoginDialog();
                return;
            }
            startActivity(new Intent(getApplicationContext(), ActivityMyFavorite.class));
        });
        // Sizes the st_height spacer to the status bar height, so the content below it starts
        // beneath the status bar.
        int height = StatusBarUtil.getStatusBarHeight(getApplicationContext());
        LinearLayout view = findViewById(R.id.st_height);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
        // On each track change the bar is revealed and shows the album title and track title
        // joined by one space; album "A" with track "B" shows "A B".
        PlayerManager.getInstance().getChangeMusicLiveData().observe(this, changeMusic -> {
            Log.e("PlayerController","更新歌曲"+PlayerManager.getInstance().getCurrentPlayingMusic().getTitle());
            music_controller.setVisibility(View.VISIBLE);
            music_title.setText(PlayerManager.getInstance().getAlbum().getTitle()+" "+PlayerManager.getInstance().getCurrentPlayingMusic().getTitle());
        });
        // A pause change only refreshes the icon and spinner; the bar's visibility and title stay
        // as they are.
        PlayerManager.getInstance().getPauseLiveData().observe(this, paused -> {
            Log.e("pauseLiveData","");
            updatePlayController();
        });
        // now_playing is only ever set to true in this class. It stays true for the fragment's
        // life and changes how showResumePrompt's confirm button behaves.
        PlayerManager.getInstance().getPlayingMusicLiveData().observe(this, playingMusic -> {
            Log.e("getPlayingMusicLiveData","play");
            now_playing=true;
            updatePlayController();
        });
        //请求分类列表
        HttpClient.getInstance(getContext()).get(Constant.HOST + "catalog-type", new HttpClient.MyCallback() {
            @Override
            public void success(String result, String requestUrl) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A page closed before the types arrived has nothing to build.
                        if (!isAdded()) {
                            return;
                        }
                        Log.e("catalog-type:",result);
                        try {
                           // The resume prompt appears only when nothing is playing. Errors from
                           // the player or from showResumePrompt must not stop the tabs from being built.
                           if(!PlayerManager.getInstance().isPlaying()){
                               showResumePrompt();
                           }
                        }catch (Exception ignored){

                        }
                        // The response JSON is parsed into CatalogTypeBean, and its data list
                        // becomes the tab list.
                        CatalogTypeBean catalogTypeBean=new Gson().fromJson(result,CatalogTypeBean.class);
                        // A view built again starts from the server's list, not from the old tabs.
                        catalogType.clear();
                        catalogType.addAll(catalogTypeBean.getData());
                        // Reversal pairs with selecting the last tab at the end of initDatas:
                        // server order [A, B, C] becomes [C, B, A], and index 2, which is A, is
                        // the first page shown.
                        Collections.reverse(catalogType);
                        for(int i=0;i<catalogType.size();i++){
                            Log.e("id:",catalogType.get(i).getId()+"");
                            // Each page gets its type's id, so page i and tab i refer to the same
                            // catalog type.
                            fragments.add(AsarFragment
                                    .getInstance(catalogType.get(i).getId()));
                        }
                        // The adapter reads the shared fragments list by position, so its count is
                        // the number of pages added in the loop above.
                        viewPager.setAdapter(new FragmentPagerAdapter(getFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                return fragments.get(position);
                            }

                            @Override
                            public int getCount() {
                                return fragments.size();
                            }
                        });
                        // A limit equal to the tab count keeps every created page alive, so
                        // switching tabs does not rebuild them.
                        viewPager.setOffscreenPageLimit(catalogType.size());
                        // initDatas must run after catalogType is filled, because the navigator
                        // takes its count and titles from that list.
                        initDatas();
                    }
                });
            }

            @Override
            public void failed(IOException e) {

            }
        });


    }
    /**
     * A string starting with the U+FEFF mark loses only that first character; null or unmarked
     * input is returned unchanged.
     */
    public String stripBom(String in)
    { // consume an optional byte order mark (BOM) if it exists
        if (in != null && in.startsWith("\ufeff")) {
            in = in.substring(1);
        }
        return in;
    }

    /**
     * 更新控制器
     */
    private void updatePlayController() {

        // The icon shows what a tap would do, pause while playing and play otherwise, and the
        // loading view is visible only while playing.
        Log.e("isPlaying:",PlayerManager.getInstance().isPlaying()+"");
        if (PlayerManager.getInstance().isPlaying()) {
            music_controller_playpause.setImageResource(R.drawable.ic_pause_s1);
            loading_view.setVisibility(View.VISIBLE);
        } else {
            music_controller_playpause.setImageResource(R.drawable.ic_play_s1);
            loading_view.setVisibility(View.GONE);
        }
    }
    /**
     * Builds a dialog from the temp_catalog preference, split on '#' with limit -1 so empty
     * trailing fields stay in the array. The extras use field 0 as name, 1 as id, 2 as type, 3 as
     * description and 4 as cover; for example "Song#12#1#text#img" gives type 1. An absent
     * preference makes split throw, and the catch logs instead of showing a dialog.
     */
    public void showResumePrompt(){
        try {
            String tempCatalog=PreferencesUtil.getInstance(getApplicationContext()).loadString("temp_catalog",null);
            String[] arr = tempCatalog.split("#", -1);
            Log.e("jsonStr:",tempCatalog);
            Modal warningDialog =new Modal(getContext(),null);
            String question="ئاڭلامسىز؟";
            // Type 1 keeps the first question string; any other type switches to the second one,
            // and a non-numeric type throws into the catch.
            if(Integer.parseInt(arr[2])!=1){
                question="\u0626\u200d\u0648\u0642\u0627\u0645\u0633\u0649\u0632\u061f";
            }
            warningDialog.setDialogText("«"+arr[0]+"» نى داۋاملىق "+question);
            warningDialog.setCancelText("بولدىلا");
            warningDialog.setConfirmText("ماقۇل");
            warningDialog.setCancelable(false);

            warningDialog.setOnConfirmListner(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm needs a login; without it the login dialog replaces this one and the
                    // stored record is kept.
                    if(!MyApplication.getInstance().isLogin()){
                        showLoginDialog();
                        warningDialog.cancel();
                        return;
                    }else if(now_playing&&Integer.parseInt(arr[2])==1){
                        music_controller_playpause.callOnClick();
                        warningDialog.cancel();
                        return;
                    }else{
                        Log.e("type:",arr[2]);
                        // Otherwise the saved record opens its list screen, with the type field
                        // parsed back to an int.
                        Intent intent = new Intent(getContext(), ArticleListActivity.class);
                        intent.putExtra("id",arr[1]);
                        intent.putExtra("type",Integer.parseInt(arr[2]));
                        intent.putExtra("name",arr[0]);
                        intent.putExtra("description",arr[3]);
                        intent.putExtra("cover",arr[4]);
                        startActivity(intent);
                        warningDialog.cancel();
                    }

                }
            });
            warningDialog.setOnCancelListner(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除缓存
                    PreferencesUtil.getInstance(getApplicationContext()).delete("temp_catalog");
                    // The record has been deleted, so later calls find no value and show no
                    // dialog.
                    warningDialog.dismiss();
                }
            });
            warningDialog.show();
        }catch (Exception e){
            Log.e("error temp:",e.getMessage());
        }
    }
    public void initDatas() {
        // Builds the tab strip from catalogType and binds it to viewPager, so swiping pages and
        // tapping titles keep each other in step.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return catalogType.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title shifts from gray to iz_blue as its page becomes selected, and it is
                // drawn with the Uighur typeface.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setTypeface(UighurCharUtilities.getTypeFace(getContext()));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.iz_blue));
                simplePagerTitleView.setText(catalogType.get(index).getName());
                // Tapping a title moves the pager to the page with the same index.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed 25dp line in iz_blue slides under the selected title, accelerating at
                // its start edge and decelerating at its end edge.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 25));
                linePagerIndicator.setLineHeight(5.0f);
                linePagerIndicator.setColors(getResources().getColor(R.color.iz_blue));
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Equal weights split the strip's width evenly between the titles.
                return 1;
            }
        });
        commonNavigator.setScrollPivotX(0.35f);
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A default ColorDrawable is transparent, so this divider only adds a 15dp gap between
        // titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getContext(), 15);
            }
        });
        // 排序了，最后一个标签需要选中
        viewPager.setCurrentItem(catalogType.size()-1,false);
    }
}
