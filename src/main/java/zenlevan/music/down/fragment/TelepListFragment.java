/*
 * Lists TelepItemBean cards for a string id, fetched page by page from the "telep-list" endpoint.
 * A refresh resets page to 1, empties the list and turns load-more back on, while load-more
 * fetches the next page until page passes last_page and then disables itself. initData sends the
 * request, and its posted handler code checks the status, reads last_page, maps each element of
 * data.data to a TelepItemBean with Gson and appends it to the list shared with the adapter.
 * Tapping a card wraps its Music in a one-item list and opens MusicDetailActivity at position 0.
 */
package zenlevan.music.down.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.MusicDetailActivity;
import zenlevan.music.down.adapter.TelepRecyclerAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.Music;
import zenlevan.music.down.bean.TelepItemBean;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TelepListFragment extends com.shizhefei.fragment.LazyFragment {
    String id;
    RecyclerView recyclerView;
    TelepRecyclerAdapter adapter;
    /**
     * page is the next page to request, and last_page stays 0 until a response with status 200
     * arrives.
     */
    int page=1,last_page=0;
    /**
     * The list is created in onCreateViewLazy and handed to the adapter, which shows the same
     * object.
     */
    ArrayList<TelepItemBean> list;
    Handler handler;
    SmartRefreshLayout refreshLayout;


    public static TelepListFragment getInstance( String id){
        Log.e("id",id);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        TelepListFragment fragment = new TelepListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_telep_list);
        // The id is read once here and goes into every request URL.
        id=getArguments().getString("id");
        recyclerView=(RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout= (SmartRefreshLayout) findViewById(R.id.refreshLayout);//刷新
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R.color.colorAccent)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        list=new ArrayList<>();
        adapter=new TelepRecyclerAdapter(list,getContext());
        recyclerView.setAdapter(adapter);

        // If load-more fires before any response, page 1 is past last_page 0, so the else branch
        // disables it.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                list.clear();
                adapter.notifyDataSetChanged();
                // Load-more is turned back on here because the load-more listener's else branch
                // may have disabled it.
                refreshLayout.setEnableLoadMore(true);
                initData(new FinishCallBack() {
                    @Override
                    public void finish() {
                        refreshLayout.finishRefresh();
                    }
                });
            }
        });
        // page is the next page to request, so another page is fetched while it is not past
        // last_page. Otherwise load-more is turned off until a refresh turns it on again.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                    // With last_page 2, the two loaded pages leave page at 3, so the next pull
                    // goes to the else branch.
                    if (page <= last_page) {
                        initData(new FinishCallBack() {
                            @Override
                            public void finish() {
                                refreshLayout.finishLoadMore();
                            }
                        });
                    }else {
                        refreshLayout.finishLoadMore();
                        refreshLayout.setEnableLoadMore(false);
                    }
            }
        });
        adapter.setListner(new TelepRecyclerAdapter.OnClickMusicCard() {
            @Override
            public void click(Music music) {
                // This local list shadows the field and holds only the tapped Music.
                List<Music> list=new ArrayList<>();
                list.add(music);
                // The same one-item list is stored in MyApplication and also passed to the
                // activity as the listMusic extra.
                MyApplication.getInstance().setListMusic(list);
                Bundle bundle = new Bundle();
                // The cast holds because the list was created as an ArrayList two lines above.
                bundle.putParcelableArrayList("listMusic", (ArrayList<Music>) list);
                bundle.putInt("position", 0);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // With FLAG_ACTIVITY_SINGLE_TOP, a MusicDetailActivity already on top of the task
                // is reused instead of a new one being started.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setClass(getContext(), MusicDetailActivity.class);
                startActivity(intent);
            }
        });
        // The handler is assigned before autoRefresh starts the first load, because the success
        // path of initData posts to it.
        handler=new Handler();
        refreshLayout.autoRefresh();
    }

    private void initData(FinishCallBack callBack){
        Log.e("id",id);
        // For id "7" and page 3 the request goes to Constant.HOST + "telep-list?id=7&page=3".
        HttpClient.getInstance(getContext()).get(Constant.HOST+"telep-list?id="+id+"&page="+page, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String extra) throws IOException {
                // The spinner ends as soon as the reply arrives, before the posted parsing runs.
                callBack.finish();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // page rises only once a page with status 200 is read in full, so after a
                        // non-200 status or bad JSON the same page is asked for again.
                        try {
                            JSONObject jsonObject=new JSONObject(result);
                            // A missing status field throws a JSONException, which is caught below
                            // and leaves the list unchanged.
                            if (jsonObject.getInt("status")==200){
                                JsonParser parser=new JsonParser();
                                // last_page is read from data.last_page. Once page passes it,
                                // the load-more listener stops fetching.
                                last_page=jsonObject.getJSONObject("data").getInt("last_page");
                                Log.e("last_page",""+last_page);
                                // data.data is read as a string and parsed again by Gson's
                                // JsonParser, so it must hold a JSON array.
                                JsonArray array=parser.parse(jsonObject.getJSONObject("data").getString("data")).getAsJsonArray();
                                Gson gson=new Gson();
                                for (JsonElement element:array){

                                    TelepItemBean itemBean=gson.fromJson(element,TelepItemBean.class);
                                    list.add(itemBean);

                                }
                                page++;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The adapter is notified even when the status was not 200 or parsing
                        // failed.
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                // A network failure only ends the spinner, and page and list stay as they were.
                callBack.finish();
            }
        });
    }
}
