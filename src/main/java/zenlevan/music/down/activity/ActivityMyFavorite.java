/*
 * Shows favorite catalog entries in a three-column grid, loaded page by page from the my-favorite
 * endpoint with pull-to-refresh and load-more. initDatas builds the views and starts an automatic
 * refresh. The refresh listener resets the page counter and the list, then calls initData.
 * initData fetches the current page, appends its items on the main thread and registers the
 * refresh, load-more and item-click listeners again. The page, last_page and list fields are
 * shared by these callbacks and by the adapter, which holds the same list instance.
 */
package zenlevan.music.down.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import zenlevan.music.down.R;
import zenlevan.music.down.adapter.CatalogAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.CatalogBean;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ActivityMyFavorite extends BaseActivity {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private CatalogAdapter catalogAdapter;
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh and goes up by one after each
     * successful response.
     */
    private int page = 1;
    /**
     * Last page number reported by the server; it stays 0 until the first response arrives.
     */
    private int last_page = 0;
    /**
     * The adapter holds this same instance, so the list is cleared and appended in place, never
     * replaced.
     */
    private List<CatalogBean.DataBean.ListBean> list = new ArrayList<>();
    private Handler handler;
    LinearLayout not_result;
    @Override
    public void initViews() {
        setContentView(R.layout.activity_my_favorite);
        setTitle("ساقلىۋالغانلىرىم");
    }

    @Override
    public void initDatas() {
        recyclerView = findViewById(R.id.favorite_recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout_favorite);
        not_result = findViewById(R.id.err_box);
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.colorAccent)));
        handler = new Handler();
        // Load-more stays off until a response reports more than one page.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(catalogAdapter = new CatalogAdapter(list, this));
        refreshLayout.autoRefresh();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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


    }

    private void initData(FinishCallBack callBack) {
        // Hides the empty-result box before each request. A response with an empty list shows it
        // again.
        not_result.setVisibility(View.GONE);
        HttpClient.getInstance(this).get(Constant.HOST + "my-favorite" + "?page=" + page, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) {
                // The caller's finish callback runs before the result is parsed, so the refresh or
                // load-more spinner stops while the list may still be updating.
                callBack.finish();
                Log.e("result", result);
                handler.post(() -> {
                    Log.e("result:", result);
                    // The page counter moves only on a successful response, so a failed request
                    // asks for the same page next time. For example, the first load requests
                    // page=1 and the counter then becomes 2.
                    page++;
                    CatalogBean bean = new Gson().fromJson(result, CatalogBean.class);
                    last_page = bean.getData().getLast_page();
                    if (bean.getData().getList().size() == 0)
                    {
                        not_result.setVisibility(View.VISIBLE);

                    }
                    // Load-more is switched on here and never switched off in this class. With
                    // last_page 1 it stays off.
                    if (last_page > 1)
                    {
                        refreshLayout.setEnableLoadMore(true);
                    }
                    Log.e("last_page:", last_page + "");
                    list.addAll(bean.getData().getList());
                    catalogAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void failed(IOException e) {
                callBack.finish();
            }
        });

        // Each initData call sets these listeners again, replacing the earlier ones. This refresh
        // listener repeats the one set in initDatas.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
        catalogAdapter.setRecyclerItemClickListener(new CatalogAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position, List<CatalogBean.DataBean.ListBean> list) {
                // Opening an entry needs a logged-in user. Otherwise the login dialog appears and
                // no screen opens.
                if(!MyApplication.getInstance().isLogin())
                {
                    showLoginDialog();
                    return;
                }

                // The chosen entry's id, type, title, description and cover go to
                // ArticleListActivity as extras.
                Intent intent = new Intent(ActivityMyFavorite.this, ArticleListActivity.class);
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("type", list.get(position).getType());
                intent.putExtra("name", list.get(position).getTitle());
                intent.putExtra("description", list.get(position).getDescription());
                intent.putExtra("cover", list.get(position).getCover());
                startActivity(intent);
            }
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            Log.e("this is true: ", (page > last_page) + "");
            // Stops once the counter has passed the last page. For example, with last_page 3 the
            // counter is 4 after the third response; 4 > 3, so the spinner closes without a
            // request.
            if (page > last_page) {
                layout.finishLoadMore();
            } else {
                initData(new FinishCallBack() {
                    @Override
                    public void finish() {
                        layout.finishLoadMore();
                    }
                });

            }

        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void processClick(View v) {

    }
}
