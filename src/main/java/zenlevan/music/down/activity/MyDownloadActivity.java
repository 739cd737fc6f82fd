/*
 * Shows downloaded items in two swipeable tabs, music and video. Tab titles are resolved from
 * string ids and handed, together with a parallel array of type codes, to
 * DownloadFragmentPagerAdapter through an IndicatorViewPager joining the tab strip and the pager.
 * initDatas looks up views, so it needs the layout set in initViews first.
 */
package zenlevan.music.down.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import zenlevan.music.down.R;
import zenlevan.music.down.adapter.DownloadFragmentPagerAdapter;

import java.util.ArrayList;

public class MyDownloadActivity extends BaseActivity {

    ArrayList<String> tabs = new ArrayList<>();

    private ScrollIndicatorView scrollIndicatorView;
    private ViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    private int[] tabItemStr = {
            R.string.download_music_tab,
            R.string.download_video_tab
    };
    /**
     * This array runs parallel to tabItemStr: the type at index i belongs to the title at index i.
     */
    private int[] tabItemType = {
            0x00,
            0x01,
    };

    @Override
    public void initDatas() {

        viewPager = findViewById(R.id.viewPager);
        scrollIndicatorView = findViewById(R.id.indicator);
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorPrimary)));
        scrollIndicatorView.setScrollBar(new ColorBar(this, getResources().getColor(R.color.colorAccent), 3));
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        // Titles are added in the order of tabItemStr, so tabs index i still matches tabItemType
        // index i.
        for (int i = 0; i <= tabItemStr.length - 1; i++)
            tabs.add(getString(tabItemStr[i]));
        initFragments();
        indicatorViewPager.setPageOffscreenLimit(0);
    }

    @Override
    public void initViews() {

        setContentView(R.layout.activity_telep_list);
        setTitle(R.string.my_downloads);
    }

    private void initFragments() {
        DownloadFragmentPagerAdapter adapter = new DownloadFragmentPagerAdapter(this.getSupportFragmentManager(), this, tabs, tabItemType);
        indicatorViewPager.setAdapter(adapter);
        // With at least one tab, the first is selected without a scroll animation.
        if (tabs.size() > 0) {
            System.out.println("-------- tabs.size()------");
            indicatorViewPager.setCurrentItem(0, false);
        }
    }


    @Override
    public void initListeners() {

    }

    @Override
    public void processClick(View v) {

    }
}
