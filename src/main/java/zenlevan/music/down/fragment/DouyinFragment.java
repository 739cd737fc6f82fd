/*
 * Lists paged items for one account id in a single-column RecyclerView with pull-to-refresh.
 * getInstance stores the id in the arguments, and initData reads it to request the douyin-account
 * endpoint for the current page, appending parsed items to the list that SalonAdapter shares.
 * Refresh resets the page and the list, load-more asks for the next page until page passes
 * last_page, and tapping an item opens ActivityDouyinDetail with its id once the user is logged
 * in.
 */
package zenlevan.music.down.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.ActivityDouyinDetail;
import zenlevan.music.down.adapter.SalonAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.SalonBean;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DouyinFragment extends LazyFragment {

    private RecyclerView recyclerView;
    private SalonAdapter salonAdapter;
    /**
     * Next page to request; initData increments it after each successful response.
     */
    private int page = 1;
    /**
     * Last page reported by the server; load-more stops requesting once page exceeds it.
     */
    private int last_page = 0;
    private Handler handler;
    private SmartRefreshLayout refreshLayout;
    private List<SalonBean.DataBean.ListBean> list = new ArrayList<>();

    public static DouyinFragment getInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        //创建fragment
        final DouyinFragment fragment = new DouyinFragment();
        //设置参数
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_salon);
        recyclerView = findViewById(R.id.salon_recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout_salon);
        refreshLayout.setRefreshHeader(new MaterialHeader(getApplicationContext()).setColorSchemeColors(getResources().getColor(R.color.colorAccent)));
        handler = new Handler();
        // Load-more stays off until a response reports more than one page.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        salonAdapter = new SalonAdapter(getContext(), list);
        recyclerView.setAdapter(salonAdapter);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh starts over at page 1 with an emptied list, which is shown empty before the
            // request returns.
            page = 1;
            list.clear();
            salonAdapter.notifyDataSetChanged();
            initData(new FinishCallBack() {
                @Override
                public void finish() {
                    refreshLayout.finishRefresh();
                }
            });
        });

        // Load-more fetches the next page until page passes last_page.
        refreshLayout.setOnLoadMoreListener(layout -> {
            // With last_page 3, loads request pages 2 and 3; page then holds 4, and further loads
            // only close the spinner.
            if (page <= last_page) {
                initData(new FinishCallBack() {
                    @Override
                    public void finish() {
                        layout.finishLoadMore();
                    }
                });
            } else {
                layout.finishLoadMore();
            }
        });

        salonAdapter.setOnMusicItemClickListener((position, items) -> {
            if (!MyApplication.getInstance().isLogin()) {
                showLoginDialog();
                return;
            }
            Intent intent = new Intent(getApplicationContext(), ActivityDouyinDetail.class);
            intent.putExtra("id", items.get(position).getId());
            startActivity(intent);
        });
    }

    private void initData(FinishCallBack callBack) {
        Log.e("initData", "ol");
        // The id comes from the arguments set by getInstance.
        int id = getArguments().getInt("id");
        Log.e("id", id + "");
        HttpClient.getInstance(getContext()).get(Constant.HOST + "douyin-account?id=" + id + "&page=" + page, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String requestUrl) throws IOException {

                // The spinner is closed before the posted list update below runs.
                callBack.finish();
                Log.e("result", result);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // page advances only on success, so after a failure the same page number
                        // is requested again.
                        page++;
                        SalonBean salonBean = new Gson().fromJson(result, SalonBean.class);
                        // last_page is taken again from each response.
                        last_page = salonBean.getData().getLast_page();
                        if (last_page > 1) {
                            refreshLayout.setEnableLoadMore(true);
                        }
                        Log.e("last_page:", last_page + "");
                        Log.e("id:", id + "");
                        list.addAll(salonBean.getData().getList());
                        salonAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                // Failure only closes the spinner; page and list stay as they were.
                callBack.finish();
            }
        });
    }
}
