/*
 * Supplies the tabs and pages of an indicator ViewPager. Each tab is an inflated layout whose text
 * comes from the tabs list at that position. Each page is a DownloadMusicFragment whose type
 * depends only on the page index. The number of tabs decides both the tab count and the page
 * count.
 */
package zenlevan.music.down.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.shizhefei.view.indicator.IndicatorViewPager;

import zenlevan.music.down.R;
import zenlevan.music.down.fragment.DownloadMusicFragment;

import java.util.ArrayList;
import java.util.List;

public class DownloadFragmentPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<String> tabs;
    private int[] tabType;

    public DownloadFragmentPagerAdapter(FragmentManager fragmentManager, Context context, List<String> tabs, int[] tabType) {
        super(fragmentManager);
        this.context = context;
        this.tabType = tabType;
        // The inflater is created once from the constructor's context and reused for every tab
        // view.
        inflater = LayoutInflater.from(context);
        this.tabs = tabs;
        // A null tabs list becomes an empty one, so getCount returns 0 instead of throwing.
        if (tabs == null) {
            this.tabs = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused as it is, and only a missing one is inflated. The text is
        // set on every call either way, so a reused view never keeps an old title.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_telep_toptab, container, false);
        }
        TextView textView = convertView.findViewById(R.id.text);
        textView.setText(tabs.get(position));
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Logs each page index at error level every time a fragment is requested for that page.
        Log.e("position:", position + "");
        // Page 0 gets TYPE_MUSIC and every other page gets TYPE_VIDEO. With three tabs, pages 1 and
        // 2 both get TYPE_VIDEO.
        return DownloadMusicFragment.getInstance(position==0?DownloadMusicFragment.TYPE_MUSIC:DownloadMusicFragment.TYPE_VIDEO);
    }
}
