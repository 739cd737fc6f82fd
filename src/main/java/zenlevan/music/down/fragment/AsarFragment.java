/*
 * Shows a paged three-column grid of catalog entries for the category id passed to getInstance,
 * fetched from the server's catalog endpoint. Loading starts only after onCreateViewLazy has set
 * isPrepared and setUserVisibleHint has set isVisible; loadData then triggers the pull-to-refresh
 * listener when the list is empty. A refresh resets page to 1, clears the list and calls initData,
 * which requests one page and appends the parsed entries on the handler's thread. Load-more calls
 * initData again while pages remain, and an item tap opens ArticleListActivity only for a
 * logged-in user.
 */
package zenlevan.music.down.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyTextView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.ArticleListActivity;
import zenlevan.music.down.adapter.CatalogAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.CatalogBean;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.helpers.PreferencesUtil;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AsarFragment extends LazyFragment {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private CatalogAdapter catalogAdapter;
    private Handler handler;
    private boolean loaded = false;
    /**
     * Number of the next page to request; it is incremented after each successful page is
     * appended.
     */
    private int page = 1;
    /**
     * Page count reported by the server; it stays 0 until the first response is parsed.
     */
    private int last_page = 0;
    /**
     * Shared with catalogAdapter and changed in place, so each change must be followed by
     * notifyDataSetChanged.
     */
    private List<CatalogBean.DataBean.ListBean> list = new ArrayList<>();
    private int type;

    private CardView dawam_card;
    private ImageView dawam_cover;
    private UyTextView dawam_name;
    private UyButton dawam_btn;

    /**
     * Both flags must be true before loadData does anything.
     */
    private boolean isPrepared;
    protected boolean isVisible;

    /**
     * The id stored here is read back as type and sent as the type query parameter.
     */
    public static AsarFragment getInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        AsarFragment fragment = new AsarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_asar);
        Log.e("aaa:", "bbb");
        recyclerView = findViewById(R.id.catalog_recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout_catalog);
        dawam_card = findViewById(R.id.dawam_card);
        dawam_cover = findViewById(R.id.dawam_cover);
        dawam_name = findViewById(R.id.dawam_name);
        dawam_btn = findViewById(R.id.dawam_btn);
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R.color.colorAccent)));
        handler = new Handler();
        // Load-more stays off until a response reports more than one page.
        refreshLayout.setEnableLoadMore(false);
        // Throws if the fragment was not created through getInstance, because getArguments() would
        // be null.
        type = getArguments().getInt("id");
        dawam_card.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        catalogAdapter = new CatalogAdapter(list, getContext());
        recyclerView.setAdapter(catalogAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Resets paging and empties the grid before refetching page 1, so a refresh never
                // appends duplicates.
                page = 1;
                list.clear();
                catalogAdapter.notifyDataSetChanged();
                initData(new FinishCallBack() {
                    @Override
                    public void finish() {
                        refreshLayout.finishRefresh();
                    }
                });
            }
        });
        // Setting isPrepared before loadData lets a fragment that is already visible start its
        // first load here.
        isPrepared = true;
        loadData();
    }

    @Override
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i("A", "onAttach");
    }

    /**
     * Requests the current page for type and reports completion through callBack on both success
     * and failure, so the caller can stop the refresh or load-more animation.
     */
    private void initData(FinishCallBack callBack) {
        HttpClient.getInstance(getContext()).get(Constant.HOST + "catalog?type=" + type + "&page=" + page, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String requestUrl) throws IOException {
                // finish runs before the parse is posted, so the spinner stops before new items
                // appear.
                callBack.finish();
                Log.e("result", result);
                loaded = true;
                // Parsing, list changes and refreshLayout updates run through the handler, which
                // posts to the thread that created it in onCreateViewLazy.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        CatalogBean bean = new Gson().fromJson(result, CatalogBean.class);
                        last_page = bean.getData().getLast_page();
                        // With last_page 3, loading page 1 enables load-more and page becomes 2;
                        // loading page 3 makes page >= last_page true, disabling it, and page
                        // becomes 4.
                        if (last_page > 1) {
                            refreshLayout.setEnableLoadMore(true);
                        }
                        if (page >= last_page) {
                            refreshLayout.setEnableLoadMore(false);
                        }
                        Log.e("last_page:", last_page + "");
                        list.addAll(bean.getData().getList());
                        catalogAdapter.notifyDataSetChanged();
                        // Incremented only on success, so a failed request retries the same page
                        // next time.
                        page++;
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                callBack.finish();
            }
        });
        // Each call installs the refresh, item-click and load-more listeners again, replacing the
        // ones set before.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                page = 1;
                list.clear();
                catalogAdapter.notifyDataSetChanged();
                initData(new FinishCallBack() {
                    @Override
                    public void finish() {
                        refreshLayout.finishRefresh();
                    }
                });
            }
        });
        // The lambda's list parameter hides the field.
        catalogAdapter.setRecyclerItemClickListener((position, list) -> {
            // A guest gets the login dialog and the article list is not opened.
            if (!MyApplication.getInstance().isLogin()) {
                showLoginDialog();
            } else {
                // 已登录
                Intent intent = new Intent(getContext(), ArticleListActivity.class);
                // The extras are read from the adapter-supplied list at the tapped position.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("type", list.get(position).getType());
                intent.putExtra("name", list.get(position).getTitle());
                intent.putExtra("description", list.get(position).getDescription());
                intent.putExtra("cover", list.get(position).getCover());
                startActivity(intent);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e("this is true: ", (page > last_page) + "");
                // page is the next page to fetch, so a request is made while it is at most
                // last_page; otherwise only the load-more animation is finished.
                if (page <= last_page) {
                    initData(new FinishCallBack() {
                        @Override
                        public void finish() {
                            refreshLayout.finishLoadMore();
                        }
                    });
                } else {
                    refreshLayout.finishLoadMore();
                }

            }
        });
    }

    /**
     * Fills and shows the resume card from the saved "temp_catalog" string, whose '#'-separated
     * fields are read as 0 the name, 2 a flag selecting the button text and 4 the cover URL.
     */
    private void showResumeCard() {
        try {
            String temp_catalog = PreferencesUtil.getInstance(getApplicationContext()).loadString("temp_catalog", null);
            // The -1 limit keeps trailing empty fields, so index 4 still exists when it is empty.
            String[] split = temp_catalog.split("#", -1);
            if (Integer.parseInt(split[2])==1) {
                dawam_btn.setText("\u0626\u0627\u06ad\u0644\u0627\u0634");
            }else{
                dawam_btn.setText("ئوقۇش");
            }
            dawam_name.setText(split[0]);
            Glide.with(getApplicationContext()).load(split[4]).into(dawam_cover);
            dawam_card.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.e("errrr:", e.getMessage());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only becoming visible triggers loadData; becoming hidden just clears the flag.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }

    private void onVisible() {
        loadData();
    }

    public void loadData() {
        Log.i("loadData", "isPrepared:" + isPrepared + "  IsVisible " + isVisible);
        if (!isPrepared || !isVisible) {
            return;
        }
        // Loading only when the list is empty keeps the data already loaded when the page becomes
        // visible again; autoRefresh fires the refresh listener, which calls initData.
        if (list.size() == 0) {
            refreshLayout.autoRefresh();
        }
    }


}
