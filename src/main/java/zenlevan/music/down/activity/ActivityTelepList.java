/*
 * Builds the song-request screen as three tabs. initViews sets the layout and title first, because
 * initDatas then looks up the indicator and the ViewPager in that layout. initDatas joins the two
 * through an IndicatorViewPager and gives it an adapter that takes parallel lists of tab titles
 * and request states.
 */
package zenlevan.music.down.activity;

import android.view.View;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import zenlevan.music.down.R;
import zenlevan.music.down.adapter.TelepFragmentPagerAdapter;

import java.util.Arrays;

/**
 * My song requests, one tab per request state (0 searching, 1 found, -1 not found); each tab is a
 * TelepListFragment for that state.
 */
public class ActivityTelepList extends BaseActivity {

    @Override
    public void initViews() {
        setContentView(R.layout.activity_telep_list);
        setTitle(R.string.t_request_song);
    }

    @Override
    public void initDatas() {
        ScrollIndicatorView indicator = findViewById(R.id.indicator);
        // Sets the colours of the tab titles during a swipe and puts a colorAccent bar, 3 thick,
        // under the current tab.
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorPrimary)));
        indicator.setScrollBar(new ColorBar(this, getResources().getColor(R.color.colorAccent), 3));
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicator, findViewById(R.id.viewPager));
        // The titles and the states are paired by position, so both lists must keep the same
        // length and order; swapping one list alone would label a tab with the wrong state.
        indicatorViewPager.setAdapter(new TelepFragmentPagerAdapter(getSupportFragmentManager(), this,
                Arrays.asList(getString(R.string.telep_izdawatimiz), getString(R.string.telep_tepildi), getString(R.string.telep_tepilmidi)),
                Arrays.asList("0", "1", "-1")));
        indicatorViewPager.setPageOffscreenLimit(0);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void processClick(View v) {
    }
}
