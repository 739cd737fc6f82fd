/*
 * Lists help entries fetched once from the helpers endpoint and opens each one either in a video
 * player or in a browser screen. initViews creates the handler that moves the response onto the
 * main thread; initDatas attaches the adapter to helplist and starts the request with the loading
 * dialog shown. The dialog is dismissed when the body has been handled or the request fails.
 */
package zenlevan.music.down.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import zenlevan.music.down.R;
import zenlevan.music.down.adapter.ListAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.bean.ListBean;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HelpListActivity extends BaseActivity {
    public Context getContext() {
        return this;
    }

    private RecyclerView recyclerView;
    private ListAdapter listAdapter;
    /**
     * Shared with the adapter and only appended to in place, so notifyDataSetChanged is enough for
     * new entries to appear.
     */
    final List<ListBean.DataBean> helplist = new ArrayList<ListBean.DataBean>();
    private Handler handler;
    @Override
    public void initViews() {
        setContentView(R.layout.activity_help_list);
        recyclerView = findViewById(R.id.helper_recycler_view);
        setTitle(getResources().getString(R.string.help_title));
        handler = new Handler();
    }

    @Override
    public void initDatas() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ListAdapter(this,helplist);
        recyclerView.setAdapter(listAdapter);
        getData();
    }

    private void getData() {
        showLoading();
        // Any body is handled the same way: entries are added when it parses with non-null data,
        // and the adapter is notified and the loading dialog dismissed in every case.
        HttpClient.getInstance(HelpListActivity.this).get(Constant.HOST+"helpers", new HttpClient.MyCallback() {
            @Override
            public void success(String result,String url) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("result",result);
                        ListBean listBean;
                        try {
                            listBean = new Gson().fromJson(result,ListBean.class);
                        } catch (JsonParseException e) {
                            // A body that is not the list (an error page) counts as no entries.
                            listBean = null;
                        }
                        //result是服务器返回的结果
                        if (listBean != null && listBean.getData() != null) {
                            helplist.addAll(listBean.getData());
                        }
                        listAdapter.notifyDataSetChanged();
                        dismisLoading();
                    }
                });
            }

            @Override
            public void failed(final IOException exp) {
                dismisLoading();
            }
        });
    }

    @Override
    public void initListeners() {
        // listAdapter already exists here because initDatas runs before initListeners in
        // BaseActivity.onCreate.
        listAdapter.setRecyclerItemClickListener(new ListAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position, List<ListBean.DataBean> listBeans) {
                // Type 1 treats content as a video URL for VideoPlayer; type 2 passes name and
                // content to ActivityBrowser; a click on any other type does nothing.
                if(listBeans.get(position).getType() == 1){
                    Intent intent = new Intent(HelpListActivity.this, VideoPlayer.class);
                    intent.putExtra("video_url",listBeans.get(position).getContent());
                    intent.putExtra("video_title",listBeans.get(position).getName());
                    startActivity(intent);
                }else if(listBeans.get(position).getType() == 2){
                    Intent intent = new Intent(HelpListActivity.this, ActivityBrowser.class);
                    intent.putExtra("name",listBeans.get(position).getName());
                    intent.putExtra("content",listBeans.get(position).getContent());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void processClick(View v) {

    }
}
