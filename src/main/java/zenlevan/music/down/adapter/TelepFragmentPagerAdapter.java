/*
 * Feeds an indicator view pager in which each tab shows a title from tabs and each page is a
 * TelepListFragment built for the id at the same index in tabsId. The page count comes from tabs
 * alone, so the two lists must line up by index. If tabsId is shorter, asking for a page past its
 * end throws. A null list is replaced by an empty one, so a null tabs argument gives zero pages.
 */
package zenlevan.music.down.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.shizhefei.view.indicator.IndicatorViewPager;

import zenlevan.music.down.R;
import zenlevan.music.down.fragment.TelepListFragment;

import java.util.ArrayList;
import java.util.List;

public class TelepFragmentPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter{

    private Context context;
    private LayoutInflater inflater;
    private List<String> tabs;
    private List<String>tabsId;

    public TelepFragmentPagerAdapter(FragmentManager fm, Context context, List<String> tabs,List<String>tabsId) {
        super(fm);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.tabs = tabs;
        this.tabsId=tabsId;
        if (this.tabs == null) {
            this.tabs = new ArrayList<>();
        }
        if (this.tabsId==null){
            this.tabsId=new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public View getViewForTab(int position, View tabView, ViewGroup container) {
        // Reuses the tab view passed in when there is one and inflates only when it is null. The
        // title is set either way, so a reused view shows the right text.
        if (tabView == null) {
            tabView = inflater.inflate(R.layout.item_telep_toptab, container, false);
        }
        ((TextView) tabView.findViewById(R.id.text)).setText(tabs.get(position));
        return tabView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Indexes tabsId with the tab position, so position must be below tabsId.size(). Each call
        // asks getInstance for the fragment for that id.
        return TelepListFragment.getInstance(tabsId.get(position));
    }
}
