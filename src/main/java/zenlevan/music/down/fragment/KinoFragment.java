/*
 * Hosts four film pages in a ViewPager, with a tab strip above it and a search button that opens
 * ActivityFilmSearch for logged-in users. dataType and fragments are filled in the same order, so
 * title i names page i, and the pager starts on the last page. The fragment registers with
 * EventBus on resume and unregisters in onDestroy. An OPEN_FILM_CAT_PAGE event switches to the
 * category page and re-posts its data for that page. onDestroy also clears the application's
 * kino_page flag and destroys the interstitial ad when one is set.
 */
package zenlevan.music.down.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.kino.ActivityFilmSearch;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.databinding.FragmentKinoBinding;
import zenlevan.music.down.fragment.kino.KinoCatFragment;
import zenlevan.music.down.fragment.kino.KinoCollectionFragment;
import zenlevan.music.down.fragment.kino.KinoHomeFragment;
import zenlevan.music.down.fragment.kino.KinoMyFragment;
import zenlevan.music.down.helpers.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KinoFragment extends LazyFragment {


    /**
     * Tab titles. Index i must name the page at fragments index i, because the navigator reads
     * titles from here and the pager reads pages from fragments.
     */
    private List<String> dataType = new ArrayList<>();
    private int[] dataTypeNumber = {4, 3, 2, 1};
    private ArrayList<Fragment> fragments = new ArrayList<>();



    private FragmentKinoBinding binding;
    private UnifiedInterstitialAD interstitialAD;
    private String posId;
    /**
     * Pager index of the category page; fragments index 2 holds KinoCatFragment.
     */
    private int TUR_FRAGMENT = 2;

    private Handler handler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.kino_page = false;
        if (interstitialAD!=null){
            interstitialAD.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // onResumeLazy can run many times, and EventBus throws when a subscriber registers twice,
        // so the isRegistered check keeps later resumes from registering again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentKinoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        handler = new Handler();

        dataType.add("مەنىڭ");
        dataType.add("تويلام");
        dataType.add("تۈرلەر");
        dataType.add("باشبەت");

        fragments.add(new KinoMyFragment());
        fragments.add(new KinoCollectionFragment());
        fragments.add(new KinoCatFragment());
        fragments.add(new KinoHomeFragment());

        // Sizes the st_height spacer to the status bar height, so the content below it starts
        // under the status bar rather than behind it.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getApplicationContext());
        LinearLayout statusBarSpacer = findViewById(R.id.st_height);
        ViewGroup.LayoutParams layoutParams = statusBarSpacer.getLayoutParams();
        layoutParams.height = statusBarHeight;
        statusBarSpacer.setLayoutParams(layoutParams);

        // Wraps the whole list as a single element, so the titles keep their order
        List<List<String>> titles = Arrays.asList(dataType);
        Collections.reverse(titles);



        // With four pages, no page is more than three steps from the current one, so a limit of 4
        // keeps every page alive once it is created.
        binding.viewPagerKino.setOffscreenPageLimit(4);
        binding.viewPagerKino.setAdapter(new FragmentPagerAdapter(getFragmentManager()) {

            @Override
            public Fragment getItem(int position) {

                // Returns the instances built in onCreateViewLazy, so each position maps to the
                // same fragment object every time.
                return fragments.get(position);
            }



            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        initMagicIndicator();
        binding.fragmentKinoSearchBtn.setOnClickListener(v -> {
            if (MyApplication.getInstance().isLogin()) {
                startActivity(new Intent(getApplicationContext(), ActivityFilmSearch.class));
            } else {
                showLoginDialog();

            }
        });

    }


    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dataType.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title starts at 14sp black. The change listener switches it to 18sp iz_red
                // when its page is selected and back to 14sp gray when it is deselected.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null);
                final TextView textView = customLayout.findViewById(R.id.title_text);
                textView.setText(dataType.get(index));
                textView.setTextSize(14);
                textView.setTextColor(Color.BLACK);
                commonPagerTitleView.setContentView(customLayout);

                // Tapping a title moves the pager to that title's page; the lambda captures the
                // final index parameter.
                commonPagerTitleView.setOnClickListener(v -> binding.viewPagerKino.setCurrentItem(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextSize(18);
                        textView.setTextColor(getResources().getColor(R.color.iz_red));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextSize(14);
                        textView.setTextColor(Color.GRAY);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // MODE_EXACTLY draws the line at the fixed lineWidth, 25dp converted to pixels,
                // rather than at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setLineHeight(5);
                indicator.setColors(getResources().getColor(R.color.iz_red));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });

        commonNavigator.setScrollPivotX(0.35F);
        binding.magicindicatorKino.setNavigator(commonNavigator);
        // bind makes the tab strip follow pager scrolls and selections, and it runs after
        // setNavigator so the strip already has its navigator.
        ViewPagerHelper.bind(binding.magicindicatorKino, binding.viewPagerKino);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set is transparent, so its 15dp intrinsic width, shown
        // only between titles, acts as a gap rather than a visible line.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getContext(), 15);
            }
        });

        // Starts on index 3, the last page (KinoHomeFragment), without animation; this runs after
        // bind, so the tab strip marks that page as selected.
        binding.viewPagerKino.setCurrentItem(dataType.size() - 1, false);

    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, where the pager has to be changed.
     * Events of other types are ignored, and getData() must be non-null because toString is called
     * on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean event) {
        // OPEN_FILM_CAT_PAGE switches to page TUR_FRAGMENT (index 2, KinoCatFragment), then re-posts
        // its data as OPEN_FILM_CAT_PAGE_SELECT. The page switch happens before the re-post.
        if (event.getType() == EventBean.OPEN_FILM_CAT_PAGE) {
            String targetString = event.getData().toString();
            Log.e("target string:", targetString);
            binding.viewPagerKino.setCurrentItem(TUR_FRAGMENT, false);
            EventBus.getDefault().post(new EventBean(EventBean.OPEN_FILM_CAT_PAGE_SELECT, targetString));

        }
    }

}
