/*
 * Shows a tabbed pager of official-account categories, with one SalonFragment per category id.
 * initViews inflates the view binding and finds the indicator and pager. initDatas fetches the
 * category list from the official-account-cat endpoint and, on the main thread, reverses it,
 * builds the fragments and the adapter, then calls initNavigator to build the tab strip.
 * catalogType and fragments are filled in the same reversed order, so the tab index, the title and
 * the fragment index match. If the request fails nothing is built, and only the back button works.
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
import zenlevan.music.down.databinding.ActivityOfficialAccountBinding;
import zenlevan.music.down.fragment.SalonFragment;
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

public class ActivityOfficialAccount extends BaseActivity {
    /**
     * Generated binding for the layout. pageBack is reached through it, while the indicator and
     * pager are found by id.
     */
    private ActivityOfficialAccountBinding binding;
    /**
     * Categories in reversed server order. They feed the navigator's count and titles and the
     * choice of the first page shown.
     */
    private List<CatalogTypeBean.DataBean> catalogType = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MagicIndicator indicator;
    private ViewPager viewPager;
    private Handler handler;
    @Override
    public void initViews() {
      binding =   ActivityOfficialAccountBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());
        indicator =  findViewById(R.id.magicindicator_salon);
        viewPager =  findViewById(R.id.viewPager_salon);
        // Created in initViews so the HTTP success callback can hand its work back to this thread
        // through post.
        handler = new Handler();
        binding.pageBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        HttpClient.getInstance(this).get(Constant.HOST + "official-account-cat", new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        CatalogTypeBean bean = new Gson().fromJson(result, CatalogTypeBean.class);
                        catalogType.addAll(bean.getData());
                        // Reversing moves the server's first category to the last index, and
                        // initNavigator later selects that index, so the server's first category
                        // is shown first. For example, [A, B, C] becomes [C, B, A] and page 2,
                        // which is A, opens.
                        Collections.reverse(catalogType);
                        for (int i = 0; i < catalogType.size(); i++) {
                            Log.e("id:", catalogType.get(i).getId() + "");
                            // Fragments are added in the same order as catalogType, so page i
                            // shows the category whose title sits at tab i.
                            fragments.add(SalonFragment.getInstance(catalogType.get(i).getId()));
                        }

                        // The adapter reads the fragments list on each call. It is set only after
                        // that list is fully built.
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
                        // Every category's page is kept alive, so switching tabs does not rebuild
                        // fragments. This also means all of them are held in memory at once.
                        viewPager.setOffscreenPageLimit(catalogType.size());
                        // The navigator is built after the adapter, so binding and the initial
                        // setCurrentItem act on a pager that already has pages.
                        initNavigator();
                    }
                });
            }

            @Override
            public void failed(IOException e) {

            }
        });

    }
    private void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return catalogType.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title color changes between gray and iz_blue as the pager scrolls. Names are
                // drawn with the typeface from UighurCharUtilities.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setTypeface(UighurCharUtilities.getTypeFace(ActivityOfficialAccount.this));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.iz_blue));
                simplePagerTitleView.setText(catalogType.get(index).getName());

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title jumps to the page at the same index, which matches the
                        // order built in initDatas.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // MODE_EXACTLY draws the line at the fixed 25dp width set below, whatever the
                // title's width. The height of 5 is given in pixels, not converted from dp.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setLineHeight(5);
        indicator.setColors(getResources().getColor(R.color.iz_blue));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Equal weights give every title the same share of the strip's width.
                return 1.0f;
            }
        });

        // Sets the pivot point, as a fraction of the strip width, used to place the selected title
        // when the strip scrolls.
        commonNavigator.setScrollPivotX(0.35f);
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set, whose intrinsic width is 15dp, acts as a transparent
        // 15dp gap. SHOW_DIVIDER_MIDDLE puts it only between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(ActivityOfficialAccount.this, 15);
            }
        });
        // Opens on the last page without animation. After the reversal, that page is the server's
        // first category.
        viewPager.setCurrentItem(catalogType.size() - 1, false);

    }
    @Override
    public void initListeners() {

    }

    @Override
    public void processClick(View v) {

    }
}
