/*
 * Builds the film home screen: a menu grid, a strip of films left incomplete, a paged grid of the
 * latest films and a random list, each filled from a FILM_HOST endpoint through HttpClient. Reply
 * handlers post their work to handler, so lists and adapters change on the main thread, after
 * onCreateViewLazy has created the adapters. Pull to refresh resets page and clears the lists, and
 * load more continues from page. For non-VIP users the home reply also schedules one interstitial
 * ad, tracked across instances by a static flag that onDestroyViewLazy resets. Every film tap
 * needs a login and opens a player chosen by the item.
 */
package zenlevan.music.down.fragment.kino;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import zenlevan.music.down.activity.kino.ActivityDuanjuPlayer;
import zenlevan.music.down.activity.kino.ActivityFilmPlayer;
import zenlevan.music.down.adapter.Kino.FilmAdapter;
import zenlevan.music.down.adapter.Kino.FilmRandomAdapter;
import zenlevan.music.down.adapter.Kino.HomeMenuAdapter;
import zenlevan.music.down.adapter.Kino.InCompleteAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.bean.Kino.FilmBean;
import zenlevan.music.down.bean.Kino.FilmHomeBean;
import zenlevan.music.down.bean.Kino.FilmItemBean;
import zenlevan.music.down.bean.TargetBean;
import zenlevan.music.down.databinding.FragmentKinoHomeBinding;
import zenlevan.music.down.fragment.LazyFragment;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class KinoHomeFragment extends LazyFragment {

    private FragmentKinoHomeBinding binding;
    private Handler handler;
    private Map<String, Object> target = new HashMap<>();
    private HomeMenuAdapter homeMenuAdapter;
    private List<FilmHomeBean.Data.Menus> menu_list = new ArrayList<>();
    private FilmAdapter filmAdapter;
    private FilmRandomAdapter filmRandomAdapter;
    /**
     * Backing list shared with filmAdapter: getData appends each page, and a refresh clears it
     * first.
     */
    private List<FilmItemBean> films = new ArrayList<>();
    /**
     * Next page to request; getData sends it and increments it only after a status 200 reply, so a
     * failed request asks for the same page again.
     */
    private int page = 1;
    /**
     * Last page reported by the latest reply; load more stays enabled only while page is below it.
     */
    private int last_page = 0;
    private Map<String, Object> param = new HashMap<>();
    /**
     * Filled by getRandom and passed to filmRandomAdapter; a refresh clears it before the new
     * reply appends.
     */
    private List<FilmItemBean> random = new ArrayList<>();
    /**
     * Backing list for incompleteAdapter; initHome clears it before the home request.
     */
    private List<FilmItemBean> incomplete = new ArrayList<>();
    private InCompleteAdapter incompleteAdapter;
    /**
     * Set by the ad listener on receive or no-ad, and required by showInterstitialAD before it
     * calls show.
     */
    private boolean isAdLoaded = false;
    /**
     * Being static, the flag outlives this instance, so a later instance skips the ad until
     * onDestroyViewLazy resets it.
     */
    private static boolean isAdShown = false; // 添加静态变量来跟踪广告是否已显示

    private static final String INTERSTITIAL_AD_POS_ID = "your_pos_id_here"; // 替换为您的广告位ID
    private UnifiedInterstitialAD interstitialAD;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        binding = FragmentKinoHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created on the thread running onCreateViewLazy, so every runnable posted by the HTTP
        // callbacks runs on that thread.
        handler = new Handler();

        // 初始化广告
        loadInterstitialAD();

        // These calls only start requests; their results reach the lists through handler posts
        // that run after this method returns, when the adapters below exist.
        initHome();
        initFilms();
        // The random reply only fills the list, so no follow-up is needed.
        getRandom(() -> {
        });

        homeMenuAdapter = new HomeMenuAdapter(menu_list, getApplicationContext());
        binding.homeMenuRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.homeMenuRecyclerView.setAdapter(homeMenuAdapter);

        filmAdapter = new FilmAdapter(films, getApplicationContext());
        filmAdapter.setShowAd(false); // 确保禁用广告显示
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = filmAdapter.getItemViewType(position);
                // 视图类型为 1 时占据3个span（整行）
                // 否则占据1个span
                return viewType == FilmAdapter.TYPE_AD ? 3 : 1;
            }
        });

        binding.filmRecyclerView.setLayoutManager(gridLayoutManager);

        binding.filmRecyclerView.setAdapter(filmAdapter);

        incompleteAdapter = new InCompleteAdapter(incomplete, getApplicationContext());

        filmRandomAdapter = new FilmRandomAdapter(random, getApplicationContext());
        // The incomplete strip scrolls horizontally by default; initHome swaps in a 3-column grid
        // when the reply holds 3 or fewer items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.filmRecyclerViewIncomplete.setLayoutManager(layoutManager);
        binding.filmRecyclerViewIncomplete.setAdapter(incompleteAdapter);

        homeMenuAdapter.setRecyclerItemClickListener((position, items) -> {
            // The chosen target is stored on MyApplication and also posted as OPEN_FILM_CAT_PAGE
            // with index 3.
            MyApplication.select_category = true;
            TargetBean targetBean = new TargetBean();
            targetBean.setTarget(items.get(position).getTarget());
            targetBean.setId(items.get(position).getTarget_option());
            targetBean.setIndex(3);
            MyApplication.targetBeans = targetBean;

            EventBus.getDefault().post(new EventBean(EventBean.OPEN_FILM_CAT_PAGE, targetBean));

        });

        binding.filmPageRefresh.setOnRefreshListener(refreshLayout -> {
            // page goes back to 1 and the lists are emptied before the new requests, so the
            // replies append to empty lists.
            page = 1;
            films.clear();
            filmAdapter.notifyDataSetChanged();
            random.clear();
            showLoading();
            // getData already dismisses loading and finishes the refresh on success; this callback
            // also covers the failure path, where only the callback runs.
            getData(() -> {
                dismisLoading();
                binding.filmPageRefresh.finishRefresh();
            });

            getRandom(() -> {
            });
        });

        // No reset here: getData requests the current page and appends to films.
        binding.filmPageRefresh.setOnLoadMoreListener(refreshLayout -> {
            getData(() -> {
                binding.filmPageRefresh.finishLoadMore();
            });
        });

        filmAdapter.setRecyclerItemClickListener((position, items) -> {
            // Without a login the tap only shows the login dialog.
            if (!MyApplication.getInstance().isLogin()) {
                showLoginDialog();
                return;
            }

            // 根据 flag_id 判断跳转到哪个播放页面
            if (items.get(position).getFlag_id() == 6) {
                Log.e("film_is:", "film_is_duanju");
                // flag_id 为 6 时，跳转到 ActivityDuanjuPlayer
                Intent intent = new Intent(getApplicationContext(), ActivityDuanjuPlayer.class);
                intent.putExtra("id", items.get(position).getId());
                startActivity(intent);
            } else {
                Log.e("film_is:", "film_is_normal");
                // 其他情况跳转到 ActivityFilmPlayer
                Intent intent = new Intent(getApplicationContext(), ActivityFilmPlayer.class);
                intent.putExtra("id", items.get(position).getId());
                startActivity(intent);
            }

        });

        // Incomplete items always open ActivityFilmPlayer with the incomplete extra set, whatever
        // their flag_id.
        incompleteAdapter.setRecyclerItemClickListener((position, items) -> {
            if (!MyApplication.getInstance().isLogin()) {
                showLoginDialog();
                return;
            }
            Intent intent = new Intent(getApplicationContext(), ActivityFilmPlayer.class);
            intent.putExtra("id", items.get(position).getId());
            intent.putExtra("incomplete", true);
            startActivity(intent);
        });

        filmRandomAdapter.setRecyclerItemClickListener((position, items) -> {
            // The modulo maps a position past the end back onto the list, e.g. position 7 with 5
            // items picks item 2. The item is read before the login check; an empty list shows no
            // rows to tap.
            FilmItemBean bean = items.get(position % items.size());
            if (!MyApplication.getInstance().isLogin()) {
                showLoginDialog();
                return;
            }
            Intent intent = new Intent(getApplicationContext(), ActivityFilmPlayer.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        });
    }

    /**
     * Loads the first page behind the loading indicator; on failure, getData's failed path runs
     * only this callback, so this is what dismisses the indicator then.
     */
    private void initFilms() {
        showLoading();
        getData(new FinishCallBack() {
            @Override
            public void finish() {
                dismisLoading();
            }
        });
    }

    /**
     * Clears the menu and incomplete lists, then requests the home data. A failed request is
     * ignored, leaving both lists empty.
     */
    private void initHome() {
        menu_list.clear();
        incomplete.clear();
        HttpClient
            .getInstance(getApplicationContext())
            .get(Constant.FILM_HOST + "home", new HttpClient.MyCallback() {
                @Override
                public void success(final String result, String url) throws IOException {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("home:", result);

                            // Parsing runs on the main thread, inside the posted runnable.
                            FilmHomeBean data = new Gson().fromJson(result, FilmHomeBean.class);
                            // 只有在非会员且广告未显示过的情况下才显示广告
                            if (!MyApplication.instance.isVip() && !isAdShown) {
                                // 在首次进入时延迟2秒显示插屏广告
                                handler.postDelayed(() -> {
                                    showInterstitialAD();
                                    isAdShown = true;
                                }, 2000); // 延迟2秒
                            }

                            // The ad is scheduled before this status check, so even a non-200
                            // reply can trigger it.
                            if (data.getStatus() == 200) {
                                menu_list.addAll(data.getData().getMenus());
                                homeMenuAdapter.notifyDataSetChanged();

                                // With nothing incomplete, both the strip and its heading are
                                // hidden.
                                if (data.getData().isHas_in_complete()) {
                                    // For example, 2 items sit in one row of the 3-column grid,
                                    // while 5 items keep the horizontal scroll.
                                    if (data.getData().getIncomplete().size() <= 3) {
                                        binding.filmRecyclerViewIncomplete.setLayoutManager(new GridLayoutManager(getContext(), 3));
                                    }

                                    incomplete.addAll(data.getData().getIncomplete());
                                    incompleteAdapter.notifyDataSetChanged();
                                } else {
                                    binding.filmRecyclerViewIncomplete.setVisibility(View.GONE);
                                    binding.homeKinoNewing.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }

                @Override
                public void failed(IOException e) {
                }
        });
    }

    /**
     * Sends the current page through the shared param map. A successful reply first dismisses
     * loading, runs the callback and finishes the refresh, then parses the body. Only a status 200
     * reply updates last_page, the load-more switch and page, and appends the films.
     */
    public void getData(FinishCallBack callBack) {
        param.put("page", page);
        HttpClient
            .getInstance(getApplicationContext())
            .get(Constant.FILM_HOST + "latest", param, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) throws IOException {
                handler.post(() -> {
                    dismisLoading();
                    callBack.finish();
                    binding.filmPageRefresh.finishRefresh();
                    Log.e("result:", result);
                    FilmBean filmBean = new Gson().fromJson(result, FilmBean.class);
                    if (filmBean.getStatus() == 200) {
                        last_page = filmBean.getData().getLast_page();
                        // Worked case: with last_page 3, the first reply leaves page at 1 here, so
                        // 1 < 3 enables load more and page becomes 2. After the third page, 3 < 3
                        // disables it.
                        binding.filmPageRefresh.setEnableLoadMore(last_page > 1 && page < last_page);
                        page++;
                        films.addAll(filmBean.getData().getFilms());
                        filmAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                // Posted to handler like success, so the callback runs on the main thread.
                handler.post(() -> {
                    callBack.finish();
                    binding.filmPageRefresh.finishRefresh();
                });
            }
        });
    }

    /**
     * Requests random films with no page parameter and appends them to random on status 200.
     * Unlike success, failed runs the callback directly, not through handler.
     */
    public void getRandom(FinishCallBack callBack) {
        HttpClient
            .getInstance(getApplicationContext())
            .get(Constant.FILM_HOST + "random", new HttpClient.MyCallback() {
        @Override
        public void success(String result, String url) throws IOException {
            handler.post(() -> {
                dismisLoading();
                callBack.finish();
                Log.e("random:", result);
                FilmBean filmBean = new Gson().fromJson(result, FilmBean.class);
                if (filmBean.getStatus() == 200) {
                    random.addAll(filmBean.getData().getFilms());
                }
            });
        }

        @Override
        public void failed(IOException e) {
            callBack.finish();
        }
    });
}

    /**
     * Closes and destroys any previous ad before building a new one for Constant.GDT_POS_Unified.
     * onADClosed calls this again, so a fresh ad starts loading after each close.
     */
    private void loadInterstitialAD() {
        if (interstitialAD != null) {
            interstitialAD.close();
            interstitialAD.destroy();
            interstitialAD = null;
        }

        interstitialAD = new UnifiedInterstitialAD(getActivity(), Constant.GDT_POS_Unified, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                isAdLoaded = true;
                Log.i("InterstitialAD", "\u0626\u06d0\u0644\u0627\u0646 \u064a\u06c8\u0643\u0644\u06d5\u0646\u062f\u0649");
            }

            @Override
            public void onVideoCached() {
                // 视频缓存完成
            }

            @Override
            public void onNoAD(AdError adError) {
                isAdLoaded = false;
                Log.e("InterstitialAD", "\u0626\u06d0\u0644\u0627\u0646 \u064a\u06c8\u0643\u0644\u06d5\u0646\u0645\u0649\u062f\u0649: " + adError.getErrorCode() + ", " + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                Log.i("InterstitialAD", "\u0626\u06d0\u0644\u0627\u0646 \u0626\u06d0\u0686\u0649\u0644\u062f\u0649");
            }

            @Override
            public void onADExposure() {
                Log.i("InterstitialAD", "\u0626\u06d0\u0644\u0627\u0646 \u0643\u06c6\u0631\u0633\u0649\u062a\u0649\u0644\u062f\u0649");
            }

            @Override
            public void onADClicked() {
                Log.i("InterstitialAD", "\u0626\u06d0\u0644\u0627\u0646\u063a\u0627 \u0686\u06d0\u0643\u0649\u0644\u062f\u0649");
            }

            @Override
            public void onADLeftApplication() {
                Log.i("InterstitialAD", "\u0626\u06d0\u0644\u0627\u0646 \u0626\u06d5\u067e\u062a\u0649\u0646 \u0686\u0649\u0642\u062a\u0649");
            }

            @Override
            public void onADClosed() {
                Log.i("InterstitialAD", "\u0626\u06d0\u0644\u0627\u0646 \u062a\u0627\u0642\u0627\u0644\u062f\u0649");
                // 重新加载广告
                loadInterstitialAD();
            }

            @Override
            public void onRenderSuccess() {
                Log.i("InterstitialAD", "\u0626\u06d0\u0644\u0627\u0646 \u0631\u06d5\u0646\u062f\u06d0\u0631 \u0642\u0649\u0644\u0649\u0646\u062f\u0649");
            }

            @Override
            public void onRenderFail() {
                Log.i("InterstitialAD", "\u0626\u06d0\u0644\u0627\u0646 \u0631\u06d5\u0646\u062f\u06d0\u0631 \u0642\u0649\u0644\u0649\u0646\u0645\u0649\u062f\u0649");
            }
        });

        // The result arrives later through onADReceive or onNoAD, which set isAdLoaded.
        interstitialAD.loadAD();
    }

    /**
     * Shows the ad only when it was received, still exists and reports itself valid. Otherwise it
     * starts a new load and does not retry the show.
     */
    private void showInterstitialAD() {
        if (isAdLoaded && interstitialAD != null && interstitialAD.isValid()) {
            interstitialAD.show();
            isAdShown = true;  // 标记广告已显示
        } else {
            Log.e("InterstitialAD", "\u0626\u06d0\u0644\u0627\u0646 \u0643\u06c6\u0631\u0633\u0649\u062a\u0649\u0644\u0645\u0649\u062f\u0649: \u0626\u06d0\u0644\u0627\u0646 \u064a\u06c8\u0643\u0644\u06d5\u0646\u0645\u0649\u06af\u06d5\u0646 \u064a\u0627\u0643\u0649 \u0626\u06d0\u062a\u0649\u0628\u0627\u0631\u0633\u0649\u0632");
            loadInterstitialAD();
        }
    }

    /**
     * Releases the ad and clears the static flag, so the next view this fragment class creates may
     * show the ad again.
     */
    @Override
    public void onDestroyViewLazy() {
        super.onDestroyViewLazy();

        if (interstitialAD != null) {
            interstitialAD.close();
            interstitialAD.destroy();
            interstitialAD = null;
        }
        isAdShown = false;  // 重置广告显示状态
    }
}
