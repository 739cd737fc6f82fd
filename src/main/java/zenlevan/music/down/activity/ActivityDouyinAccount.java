/*
 * Builds a tabbed pager of account categories. initDatas fetches the category list from
 * Constant.HOST + "douyin-account-cat" and reverses it. It creates one DouyinFragment per category
 * id and hands them to the ViewPager. initNavigator then builds a MagicIndicator tab strip titled
 * with the category names, binds it to the pager and opens the last page. catalogType and
 * fragments are parallel lists, so tab i, page i and category i refer to the same entry.
 */
package zenlevan.music.down.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.zenlevan.uyview.UighurCharUtilities;

import zenlevan.music.down.R;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.bean.CatalogTypeBean;
import zenlevan.music.down.databinding.ActivityDouyinAccountBinding;
import zenlevan.music.down.fragment.DouyinFragment;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

public class ActivityDouyinAccount extends BaseActivity {
    private ActivityDouyinAccountBinding binding;
    private MagicIndicator indicator;
    private ViewPager viewPager;
    /**
     * Filled from the server response and then reversed. Both the pager adapter and the navigator
     * adapter index into it by position.
     */
    private List<CatalogTypeBean.DataBean> catalogType = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Handler handler;

    @Override
    public void processClick(View v) {

    }

    @Override
    public void initViews() {
        // The binding's root becomes the content view, so the findViewById calls below search that
        // same hierarchy.
        binding = ActivityDouyinAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        indicator = findViewById(R.id.magicindicator_salon);
        viewPager = findViewById(R.id.viewPager_salon);

        handler = new Handler();

        binding.pageBack.setOnClickListener(view -> {
          finish();
        });

    }

    @Override
    public void initDatas() {
        HttpClient.getInstance(this).get(Constant.HOST + "douyin-account-cat", new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("result cat:",result);
                        CatalogTypeBean catalogTypeBean = new Gson().fromJson(result, CatalogTypeBean.class);
                        // addAll appends to whatever the list already holds, so the tabs match the
                        // response only if this runs once.
                        catalogType.addAll(catalogTypeBean.getData());
                        // Reversal example: a response of [A, B, C] becomes [C, B, A]. Tab 0 is
                        // then C, and the last index, 2, holds A, the server's first category.
                        Collections.reverse(catalogType);

                        for (int i = 0; i < catalogType.size();i++) {
                            Log.e("id:",catalogType.get(i).getId() + "");
                            fragments.add(DouyinFragment.getInstance(catalogType.get(i).getId()));
                        }
                        // getItem returns the instances built above instead of creating new ones,
                        // which keeps page i tied to catalogType entry i.
                        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                return fragments.get(position);
                            }

                            @Override
                            public int getCount() {
                                return fragments.size();
                            }
                        });
                        // A limit equal to the category count keeps every page's fragment alive
                        // while swiping. ViewPager raises values below 1 to 1, which covers an
                        // empty list.
                        viewPager.setOffscreenPageLimit(catalogType.size());
                        // This must run after catalogType is filled, because the navigator adapter
                        // reads its size and names.
                        initNavigator();
                    }
                });
            }

            @Override
            public void failed(IOException e) {

            }
        });
    }

    @Override
    public void initListeners() {

    }

    /**
     * Builds the tab strip from catalogType, attaches it to indicator and ties it to viewPager.
     * Swipes then move the highlight, and taps move the pager.
     */
    private void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return catalogType.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.GRAY);
                titleView.setTypeface(UighurCharUtilities.getTypeFace(ActivityDouyinAccount.this));
                titleView.setSelectedColor(getResources().getColor(R.color.iz_blue));
                    titleView.setText(catalogType.get(index).getName());
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured for each title, so tapping tab 3 moves the pager to
                        // page 3.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // MODE_EXACTLY draws the underline at the fixed 25dp width set next, instead of
                // matching each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25f));
                // The height is taken as raw pixels, unlike the width, which is converted from dp.
                indicator.setLineHeight(5f);
                indicator.setColors(getResources().getColor(R.color.iz_blue));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }


        });
        // When the strip scrolls, it keeps the selected title about 35% of the way across its
        // width.
        commonNavigator.setScrollPivotX(0.35f);
        this.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(this.indicator, viewPager);

        // The title container exists only after setNavigator has attached the navigator, so this
        // call must come after it.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set is transparent, so the divider only adds 15dp of
        // space. SHOW_DIVIDER_MIDDLE places it between titles but not at the ends.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(ActivityDouyinAccount.this, 15);
            }

        });

        // Opens on the last index without animation; after the reversal, that is the server's
        // first category. With no categories the index is -1, and ViewPager ignores the call
        // because its adapter has no pages.
        viewPager.setCurrentItem(catalogType.size() - 1,false);
    }
}
