/*
 * Shows a paged list of salon items for the int id passed through getInstance, loaded from the
 * "official-account" endpoint. A pull-to-refresh resets to page 1 and empties the list, and
 * load-more asks for further pages. initData sends each request, and its success path posts to the
 * main-thread handler, which advances page, stores last_page, appends items to the list shared
 * with the adapter and turns load-more on once more than one page exists. Tapping an item shows
 * the login dialog when no user is logged in, otherwise it opens SalonDetailActivity with the
 * item's name and id.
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
import zenlevan.music.down.activity.SalonDetailActivity;
import zenlevan.music.down.adapter.SalonAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.SalonBean;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SalonFragment extends LazyFragment {
    private RecyclerView recyclerView;
    private SalonAdapter salonAdapter;
    /**
     * page is the next page to request and last_page stays 0 until the first response reports the
     * total page count.
     */
    private int page=1,last_page=0;
    /**
     * The adapter is built on this same list, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<SalonBean.DataBean.ListBean> list=new ArrayList<>();
    private Handler handler;
    private SmartRefreshLayout refreshLayout;

    //用于传递参数给fragment
    public static SalonFragment getInstance(int id) {
        // The id is kept in the arguments Bundle, and initData reads it back from there on every
        // request.
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        SalonFragment fragment = new SalonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_salon);
        recyclerView = findViewById(R.id.salon_recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout_salon);//刷新
        refreshLayout.setRefreshHeader(new MaterialHeader(getApplicationContext()).setColorSchemeColors(getResources().getColor(R.color.colorAccent)));
        // A no-argument Handler binds to the looper of the thread running onCreateViewLazy, and
        // response parsing is posted back onto that thread.
        handler=new Handler();
        // Load-more stays off until a response reports last_page above 1.
        refreshLayout.setEnableLoadMore(false);
        // A one-column grid lays the items out as a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        salonAdapter=new SalonAdapter(getContext(),list);
        recyclerView.setAdapter(salonAdapter);

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(layout->{
            // Page and list are reset before the request, so the reply to page 1 replaces the old
            // contents instead of adding to them.
            page=1;//重置为第一页
            list.clear();//清除列表
            salonAdapter.notifyDataSetChanged();
            initData(new FinishCallBack() {
                @Override
                public void finish() {
                    layout.finishRefresh();
                }
            });
        });
        // Load-more fetches the next page until page passes last_page.
        refreshLayout.setOnLoadMoreListener(layout -> {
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
        //recycler上的点击事件
        salonAdapter.setOnMusicItemClickListener((position,list)->{
            if (!MyApplication.getInstance().isLogin()){
                showLoginDialog();
            }else {
                Intent intent = new Intent(getApplicationContext(), SalonDetailActivity.class);
                // Here list is the lambda parameter handed back by the adapter, not the field.
                intent.putExtra("name", list.get(position).getName());
                intent.putExtra("id",list.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void initData(FinishCallBack callBack) {
        Log.e("initData","ol");
        int id = getArguments().getInt("id");
        Log.e("id",id+"");
        // For id 5 and page 2 the request goes to Constant.HOST + "official-account?id=5&page=2".
        HttpClient.getInstance(getContext()).get(Constant.HOST + "official-account?id=" + id+"&page="+page, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String extra) throws IOException {
                // The spinner is finished before the posted parsing runs.
                callBack.finish();
                Log.e("result",result);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // page is advanced first, so the next load-more asks for the following
                        // page.
                        page++;
                        Gson gson=new Gson();
                        SalonBean salonBean=gson.fromJson(result,SalonBean.class);
                        last_page=salonBean.getData().getLast_page();
                        // With last_page 3, load-more is enabled, and after pages 1 to 3 are read
                        // page is 4, so the listener only finishes the load.
                        if (last_page>1){
                            refreshLayout.setEnableLoadMore(true);
                        }
                        Log.e("last_page:",last_page+"");
                        Log.e("id:",id+"");
                        list.addAll(salonBean.getData().getList());
                        salonAdapter.notifyDataSetChanged();

                    }
                });
            }

            @Override
            public void failed(IOException e) {
                // On failure only the spinner ends, and page is unchanged, so the next pull asks
                // for the same page.
                callBack.finish();
            }
        });
    }
}
