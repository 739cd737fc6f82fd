/*
 * Shows the user's favorite tracks as a paged list fetched from the server's my-like endpoint,
 * with pull-to-refresh and load-more. A refresh resets the page to 1 and empties the shared
 * musicList; a load-more moves to the next page until last_page is reached. Both go through
 * getData, which parses the JSON on the handler's thread, appends the tracks to musicList and
 * redraws the adapter. Tapping a track with no url offers the VIP screen; any other track opens
 * MusicDetailActivity with the whole list and the tapped position. initDatas and initListeners use
 * the refresh layout and adapter that initViews creates.
 */
package zenlevan.music.down.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevan.uyview.UyAlertDialog;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import zenlevan.music.down.R;
import zenlevan.music.down.adapter.SearchListAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.Music;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.utils.HttpClient;
import zenlevan.music.down.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LikeActivity extends BaseActivity {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private SearchListAdapter searchListAdapter;
    private Handler handler;
    /**
     * The one list instance is emptied on refresh, appended to by every successful page, and
     * passed to the adapter, so rows accumulate across pages until the next refresh.
     */
    final List<Music> musicList = new ArrayList<>();
    private int page = 1;
    /**
     * Stays 0 until the first successful response, so a load-more before then stops at once,
     * because page 1 is already at least 0.
     */
    private int last_page = 0;
    /**
     * Created on the first tap on a track without a url and reused on later taps.
     */
    private UyAlertDialog alertDialog;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_like);
        refreshLayout = findViewById(R.id.refreshLayout_like);
        recyclerView = findViewById(R.id.like_detail_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Bound to the looper of the thread that runs initViews; getData posts its parsing and
        // adapter updates through it.
        handler = new Handler();
        setTitle(getResources().getString(R.string.my_favorite));
        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        refreshLayout.setRefreshHeader(header);
        searchListAdapter = new SearchListAdapter(this);
        recyclerView.setAdapter(searchListAdapter);

    }

    @Override
    public void initDatas() {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {

                // Clearing and notifying before the request removes the old rows at once; new ones
                // arrive only when the first page is parsed.
                page = 1;
                musicList.clear();
                searchListAdapter.notifyDataSetChanged();
                getData(new FinishCallBack() {
                    @Override
                    public void finish() {
                        refreshlayout.finishRefresh();
                    }
                });

            }
        });
        //加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                Log.e("page:",page+"");
                Log.e("last page:",last_page+"");
                // For example, with page 3 and last_page 3 the spinner just stops and no request
                // is sent.
                if (page >= last_page) {
                    refreshlayout.finishLoadMore();
                } else {
                    // The page is raised before the request; if it fails, failed lowers it again
                    // so the same page is retried.
                    page = page + 1;
                    getData(new FinishCallBack() {
                        @Override
                        public void finish() {
                            refreshlayout.finishLoadMore();
                        }
                    });
                }
            }
        });

    }

    @Override
    public void processClick(View view) {

    }

    @Override
    public void initListeners() {
        searchListAdapter.setRecyclerItemClickListener(new SearchListAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position, List<Music> data) {
                Log.i("SearchDetailFragment", "position:" + position);
                // The VIP prompt is shown when StringUtils.isNull reports the track's url as null.
                // Confirming opens VipActivity and dismisses the dialog; the "no" handler does
                // nothing.
                if (StringUtils.isNull(data.get(position).getUrl())) {
                    if (alertDialog == null) {
                        alertDialog = new UyAlertDialog(LikeActivity.this, new UyAlertDialog.OnClickAlert() {
                            @Override
                            public void clickOk() {
                                Intent intent = new Intent(LikeActivity.this, VipActivity.class);
                                startActivity(intent);
                                alertDialog.dismiss();
                            }

                            @Override
                            public void clickNo() {

                            }
                        }, R.string.you_no_vip, R.string.yes, R.string.no);
                    }
                    alertDialog.show();
                } else {

                    // The list goes both to the application object and into the intent. The cast
                    // requires the adapter's list to really be an ArrayList of Parcelable items.
                    MyApplication.getInstance().setListMusic(data);
                    //跳转至详情
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("listMusic", (ArrayList<? extends Parcelable>) data);
                    bundle.putInt("position", position);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    // If MusicDetailActivity is already at the top of the task, it is reused and
                    // receives this intent, rather than a second copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setClass(LikeActivity.this, MusicDetailActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onLongItemClick(int position, List<Music> data) {

            }
        });
    }

    /**
     * 获取数据
     */
    private void getData(final FinishCallBack callBack) {
        // The page number is read when the request is built, so a refresh or load-more must set
        // page before calling this.
        HttpClient.getInstance(this).get(Constant.HOST + "my-like?page=" + page, new HttpClient.MyCallback() {
            @Override
            public void success(final String result, String url) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The indicator is stopped before parsing, so it ends even if the response
                        // is not valid JSON.
                        callBack.finish();
                        try {
                            JSONObject object = new JSONObject(result);
                            // A status other than 200 adds nothing and leaves last_page as it was;
                            // the adapter is still refreshed below.
                            if (object.getInt("status") == 200) {
                                //正常返回数据
                                JSONObject jsonObject = object.getJSONObject("data");
                                last_page = jsonObject.getInt("last_page");
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject singleObject = jsonArray.getJSONObject(i);
                                    Music music = new Music();
                                    music.setId(singleObject.getString("id"));
                                    music.setName(singleObject.getString("name"));
                                    music.setCover(singleObject.getString("cover"));
                                    music.setUrl(singleObject.getString("url"));
                                    musicList.add(music);
                                }
                            }
                            //更新适配器数据
                            searchListAdapter.setList(musicList);
                            searchListAdapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            // If parsing fails partway, the tracks already added stay in
                            // musicList, but the adapter is not notified until a later success.
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void failed(IOException e) {
                // On a network failure the indicator stops and the list is left unchanged; a
                // load-more goes back to the page before, so the next one asks for it again.
                if (page > 1) {
                    page = page - 1;
                }
                callBack.finish();
            }
        });
    }

}
