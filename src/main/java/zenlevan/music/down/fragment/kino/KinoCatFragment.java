/*
 * Shows a grid of films, filtered by three rows of tabs (flags, regions and categories) and loaded
 * page by page from the film server's search endpoint. initDiscover fetches the tab lists from the
 * category endpoint, builds the three tab rows, then calls attachDiscover. attachDiscover resets
 * the list and either applies a pending target stored in MyApplication or fetches page 1. Tab
 * clicks and EventBus events change the shared param map (keys f, r, c and page) and go through
 * attachDiscover again, so each filter change starts over from page 1. getData appends each reply
 * page and decides whether load-more stays on, with all reply handling posted to the fragment's
 * handler.
 */
package zenlevan.music.down.fragment.kino;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.zenlevan.uyview.UighurCharUtilities;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.kino.ActivityFilmPlayer;
import zenlevan.music.down.adapter.Kino.FilmAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.bean.Kino.DiscoverBean;
import zenlevan.music.down.bean.Kino.FilmBean;
import zenlevan.music.down.bean.Kino.FilmItemBean;
import zenlevan.music.down.bean.TargetBean;
import zenlevan.music.down.databinding.FragmentKinoCategoryBinding;
import zenlevan.music.down.fragment.LazyFragment;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.utils.HttpClient;
import zenlevan.music.down.utils.ViewVisibilityOrGone;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KinoCatFragment extends LazyFragment {
    private FragmentKinoCategoryBinding binding;
    private FilmAdapter filmAdapter;
    /**
     * Tab entries for each row, replaced by the lists in the category reply. The tab adapters read
     * these fields again each time they ask for a count or a title. In every row, choosing index 0
     * removes that row's key from param.
     */
    private List<DiscoverBean.Data.Flags> flags = new ArrayList<>();
    private List<DiscoverBean.Data.Regions> regions = new ArrayList<>();
    private List<DiscoverBean.Data.Categories> categories = new ArrayList<>();
    private FragmentContainerHelper fragmentContainerHelperFlags;
    private FragmentContainerHelper fragmentContainerHelperRegions;
    private FragmentContainerHelper fragmentContainerHelperCategories;
    /**
     * Last chosen id in each row; the request itself reads only param.
     */
    private String flag_id = null;
    private String region_id = null;
    private String category_id = null;
    /**
     * Query parameters for the search request: f, r and c hold the chosen filters and page holds
     * the page to fetch. selectCategory replaces the whole map, which drops every filter at once.
     */
    private Map<String, Object> param = new HashMap<>();
    private ViewVisibilityOrGone viewVisibilityOrGone;
    /**
     * Cleared and filled in place and never reassigned, so the reference handed to the adapter
     * stays the one being changed.
     */
    private List<FilmItemBean> list = new ArrayList<>();
    private Handler handler;
    /**
     * Next page to request. getData adds one after each successful reply, and refresh, tab changes
     * and selectCategory reset it to 1.
     */
    private int page = 1;
    /**
     * Page count from the last reply, used to decide whether load-more stays enabled.
     */
    private int last_page = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onResumeLazy so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // onResumeLazy can run many times, and the check keeps the fragment from registering
        // twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        binding = FragmentKinoCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created on the thread that builds the view, so network callbacks that post to it run
        // their view work on that thread's looper.
        handler = new Handler();

        filmAdapter = new FilmAdapter(list, getApplicationContext());
        binding.filmRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.filmPageRefresh.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R.color.colorAccent)));
        binding.filmRecyclerView.setAdapter(filmAdapter);

        // Starts the first load: the category reply builds the tabs and then fetches the films.
        initDiscover();

        viewVisibilityOrGone = new ViewVisibilityOrGone(binding.discoverBox);

        // Pull to refresh starts over from page 1 with the current filters, and the callback ends
        // the refresh spinner.
        binding.filmPageRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            list.clear();
            filmAdapter.notifyDataSetChanged();
            getData(() -> binding.filmPageRefresh.finishRefresh());
        });
        // Load-more asks for the page that getData advanced to after the previous reply.
        binding.filmPageRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(() -> binding.filmPageRefresh.finishLoadMore());
            }
        });

        filmAdapter.setRecyclerItemClickListener((position, items) -> {
            // Guests get the login dialog instead of the player.
            if (!MyApplication.getInstance().isLogin()) {
                //没有登录
                showLoginDialog();
                return;
            }
            Intent intent = new Intent(getApplicationContext(), ActivityFilmPlayer.class);
            // The film id passed to the player comes from the clicked item in the adapter's list.
            intent.putExtra("id", items.get(position).getId());
            startActivity(intent);
        });
    }

    private void initDiscover() {
        // Fetches the tab lists once. If this fails, attachDiscover is never called from here, so
        // the rows stay empty and no films load until a pull to refresh.
        HttpClient.getInstance(getApplicationContext()).get(Constant.FILM_HOST + "category", new HttpClient.MyCallback() {
            @Override
            public void success(String result, String extra) throws IOException {
                // Parsing and view work are posted to the handler, since the callback may arrive
                // on another thread.
                handler.post(() -> {
                    Log.e("discover:", result);
                    Gson gson = new Gson();
                    DiscoverBean discoverBean = gson.fromJson(result, DiscoverBean.class);
                    // Any status other than 200 leaves the rows and the film list untouched.
                    if (discoverBean.getStatus() == 200) {
                        // Replacing the fields is enough, because the tab adapters built next read
                        // these fields on every call.
                        flags = discoverBean.getData().getFlags();
                        regions = discoverBean.getData().getRegions();
                        categories = discoverBean.getData().getCategories();

                        // The indicators must be built first, because attachDiscover may call
                        // selectCategory, which uses the container helpers created here.
                        initMagicIndicator();
                        attachDiscover();
                    }
                });
            }

            @Override
            public void failed(IOException e) {

            }
        });
    }


    private void initMagicIndicator() {
        // One helper per row tracks and draws that row's selected tab, and selectCategory later
        // moves the selection through them.
        fragmentContainerHelperFlags = new FragmentContainerHelper();
        fragmentContainerHelperRegions = new FragmentContainerHelper();
        fragmentContainerHelperCategories = new FragmentContainerHelper();

        initMagicIndicatorFlag(fragmentContainerHelperFlags);
        initMagicIndicatorRegion(fragmentContainerHelperRegions);
        initMagicIndicatorCategory(fragmentContainerHelperCategories);
    }

    /**
     * Builds the flag row. The region and category rows below follow the same pattern, each with
     * its own list, param key and helper.
     */
    private void initMagicIndicatorFlag(FragmentContainerHelper fragmentContainerHelper) {
        binding.magicindicatorFlag.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when the reply carried no list, so the row shows no tabs.
                return flags == null ? 0 : flags.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(flags.get(index).getName());
                simplePagerTitleView.setTypeface(UighurCharUtilities.getTypeFace(getContext()));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#e94220"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Moves the row's highlight to the clicked tab, with smooth scrolling.
                        fragmentContainerHelper.handlePageSelected(index,true);
                        flag_id = flags.get(index).getId();
                        // Index 0 drops the f key, so the search is not filtered by flag; any
                        // other index sends that entry's id.
                        if (index == 0) {
                            param.remove("f");
                        } else {
                            param.put("f", flag_id);
                        }
                        // Each choice clears the grid and fetches page 1 with the updated param.
                        attachDiscover();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#ebe4e3"));
                return indicator;
            }
        });
        binding.magicindicatorFlag.setNavigator(commonNavigator);
        fragmentContainerHelper.attachMagicIndicator(binding.magicindicatorFlag);
    }

    /**
     * Same as the flag row, but for regions and the r key.
     */
    private void initMagicIndicatorRegion(FragmentContainerHelper fragmentContainerHelper) {
        binding.magicindicatorRegion.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return regions == null ? 0 : regions.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(regions.get(index).getName());
                simplePagerTitleView.setTypeface(UighurCharUtilities.getTypeFace(getContext()));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#e94220"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fragmentContainerHelper.handlePageSelected(index,true);
                        region_id = regions.get(index).getId();
                        Log.e("region_id", "" + region_id);
                        if (index == 0) {
                            param.remove("r");
                        } else {
                            param.put("r", region_id);
                        }
                        attachDiscover();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#ebe4e3"));
                return indicator;
            }
        });
        binding.magicindicatorRegion.setNavigator(commonNavigator);
        fragmentContainerHelper.attachMagicIndicator(binding.magicindicatorRegion);
    }

    /**
     * Same as the flag row, but for categories and the c key.
     */
    private void initMagicIndicatorCategory(FragmentContainerHelper fragmentContainerHelper) {
        binding.magicindicatorCategory.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categories == null ? 0 : categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(categories.get(index).getName());
                simplePagerTitleView.setTypeface(UighurCharUtilities.getTypeFace(getContext()));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#e94220"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fragmentContainerHelper.handlePageSelected(index,true);
                        category_id = categories.get(index).getId();
                        if (index == 0) {
                            param.remove("c");
                        } else {
                            param.put("c", category_id);
                        }
                        attachDiscover();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#ebe4e3"));
                return indicator;
            }
        });
        binding.magicindicatorCategory.setNavigator(commonNavigator);
        fragmentContainerHelper.attachMagicIndicator(binding.magicindicatorCategory);
    }

    /**
     * Shared entry point after any filter change. It clears the grid and resets page to 1, then
     * either applies a pending target or shows the loading dialog and fetches page 1.
     */
    private void attachDiscover() {
        list.clear();
        filmAdapter.notifyDataSetChanged();
        page = 1;
        // The flag is cleared before selectCategory runs because selectCategory ends by calling
        // attachDiscover again. That second call then takes the fetch branch instead of looping.
        if (MyApplication.select_category) {
            MyApplication.select_category = false;
            selectCategory();
        } else {
            // The dialog is dismissed both in getData's success path and by this callback; on
            // failure, only this callback closes it.
            showLoading();
            getData(new FinishCallBack() {
                @Override
                public void finish() {
                    dismisLoading();
                }
            });
        }
        Log.e("this is getData","");
    }


    /**
     * Sends param with the current page and, on a 200 reply, appends the films and advances page.
     * Example with last_page 3: page 1 keeps load-more on and page becomes 2, page 2 keeps it on
     * and page becomes 3, and page 3 turns it off because 3 is not below 3.
     */
    public void getData(FinishCallBack callBack) {
        // page is written into the shared map on every call, replacing any earlier value.
        param.put("page",page);
        HttpClient.getInstance(getApplicationContext()).get(Constant.FILM_HOST + "search", param, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String extra) throws IOException {
                handler.post(() -> {
                    dismisLoading();
                    // The caller's finish runs before parsing, so spinners stop even when the
                    // status is not 200.
                    callBack.finish();
                    binding.filmPageRefresh.finishRefresh();
                    Log.e("result:", result);
                    FilmBean filmBean = new Gson().fromJson(result, FilmBean.class);
                    if (filmBean.getStatus() == 200) {
                        last_page = filmBean.getData().getLast_page();
                        // Load-more is checked against the page just fetched, before page is
                        // advanced.
                        binding.filmPageRefresh.setEnableLoadMore(last_page>1&&page<last_page);
                        page++;
                        list.addAll(filmBean.getData().getFilms());
                        filmAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                handler.post(() -> {
                    // On failure no films are added and page stays the same, so the next load asks
                    // for that page again.
                    callBack.finish();
                    binding.filmPageRefresh.finishRefresh();
                });
            }
        });
    }

    /**
     * Applies MyApplication.targetBeans, which must already be set. It clears every filter and
     * puts all three rows back on tab 0, then selects the matching entry in the row named by the
     * target and fetches page 1. A target of flag or region picks that row, and any other value
     * means category.
     */
    public void selectCategory() {
        page = 1;
        // The adapter is notified by the attachDiscover call at the end.
        list.clear();
        TargetBean target = MyApplication.targetBeans;
        Log.e("this", " is select category");
        Log.e("this", target.toString());
        param = new HashMap<>();
        // Selections here jump straight to the tab without smooth scrolling.
        fragmentContainerHelperCategories.handlePageSelected(0, false);
        fragmentContainerHelperFlags.handlePageSelected(0, false);
        fragmentContainerHelperRegions.handlePageSelected(0, false);
        if (target.getTarget().equals("flag")) {
            // The search starts at 1, so the entry at index 0 is never matched. If no id matches,
            // no key is set and the fetch is unfiltered. If several entries match, the last one
            // wins, because each match overwrites both the key and the selection.
            for (int i = 1; i < flags.size(); i++) {
                if (flags.get(i).getId().equals(target.getId())) {
                    fragmentContainerHelperFlags.handlePageSelected(i, false);
                    flag_id = flags.get(i).getId();
                    Log.e("region_id", "" + region_id);
                    if (i==0){
                        param.remove("f");
                    }else{
                        param.put("f", flag_id);
                    }
                }
            }
        } else if (MyApplication.targetBeans.getTarget().equals("region")) {
            for (int i = 1; i < regions.size(); i++) {
                if (regions.get(i).getId().equals(target.getId())) {
                    fragmentContainerHelperRegions.handlePageSelected(i, false);
                    region_id = regions.get(i).getId();
                    Log.e("region_id", "" + region_id);
                    if (i==0){
                        param.remove("r");
                    }else{
                        param.put("r", region_id);
                    }
                }
            }
        } else {
            for (int i = 1; i < categories.size(); i++) {
                if (categories.get(i).getId().equals(target.getId())) {
                    fragmentContainerHelperCategories.handlePageSelected(i, false);
                    category_id = categories.get(i).getId();
                    Log.e("region_id", "" + region_id);
                    if (i==0){
                        param.remove("c");
                    }else{
                        param.put("c", category_id);
                    }
                }
            }
        }
        // Fetches page 1 with the new filter. select_category is already false here, so this does
        // not re-enter selectCategory.
        attachDiscover();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean eventBean){
        // Only OPEN_FILM_CAT_PAGE_SELECT is handled. Its data must turn into TargetBean JSON through
        // toString().
        if(eventBean.getType()==EventBean.OPEN_FILM_CAT_PAGE_SELECT){
            String json = eventBean.getData().toString();
            // The parsed target is stored globally, where selectCategory reads it.
            MyApplication.targetBeans =new Gson().fromJson(json,TargetBean.class);
            // Until the category reply has built the rows, select_category stays set and
            // attachDiscover applies the target once they exist.
            if (fragmentContainerHelperFlags != null) {
                selectCategory();
            }
        }
    }

}
