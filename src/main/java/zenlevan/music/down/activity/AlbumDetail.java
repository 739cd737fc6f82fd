/*
 * Shows an album's cover, description and paged track list, and shares the album to a WeChat chat
 * or the timeline. Header text and cover come from intent extras, while share data comes from a
 * separate album-by-id request held in albumData. Tracks are fetched page by page from album-list
 * into musicList: pull-to-refresh and EventBean type 3 reset page to 1 and clear the list, and
 * load-more requests the next page until page exceeds last_page. Tapping a track with a URL opens
 * MusicDetailActivity with the whole list and position; a track without one shows a VIP dialog.
 */
package zenlevan.music.down.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.zenlevan.uyview.UyAlertDialog;
import com.zenlevan.uyview.UyTextView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import zenlevan.music.down.R;
import zenlevan.music.down.adapter.SearchListAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.AlbumData;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.bean.Music;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.utils.HttpClient;
import zenlevan.music.down.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class AlbumDetail extends BaseActivity {
    /**
     * Collects tracks from every loaded page in order; the adapter receives it after each fetch,
     * and it is cleared before any reload from page 1.
     */
    final List<Music> musicList = new ArrayList<>();
    @ViewInject(R.id.albumShareWechat)
    private LinearLayout albumShareWechat;
    @ViewInject(R.id.albumShareWechatMoments)
    private LinearLayout albumShareWechatMoments;
    private AlbumData albumData;
    private SmartRefreshLayout refreshLayout;
    private Handler handler;
    private ImageView album_cover;
    private String id;
    private String title;
    private String description;
    private UyTextView album_description;
    private String cover;
    private RecyclerView recyclerView;
    private SearchListAdapter searchListAdapter;
    /**
     * Next page number to request; getdata raises it by one after every successful HTTP response.
     */
    private int page = 1;
    /**
     * Last page number reported by the server; it stays 0 until the first successful page.
     */
    private int last_page = 0;

    private UyAlertDialog alertDialog;

    /**
     * Transaction id for share requests: current milliseconds followed by the type text.
     */
    private static String buildTransaction(final String type) {
        return String.valueOf(System.currentTimeMillis()) + type;
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_album_detail);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.album_detail_recycler_view);
        handler = new Handler();
        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        refreshLayout.setRefreshHeader(header);
        // Without an intent there are no album extras, so the screen closes and returns before
        // reading them.
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        description = intent.getStringExtra("description");
        cover = intent.getStringExtra("cover");
        setTitle(title);
        album_cover = findViewById(R.id.album_cover);
        album_description = findViewById(R.id.album_description);

        // The header uses the cover URL and description passed in the intent, not the album-by-id
        // response.
        x.image().bind(album_cover, cover);
        album_description.setText(description);

    }

    @Override
    public void initDatas() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchListAdapter = new SearchListAdapter(this);
        recyclerView.setAdapter(searchListAdapter);
        // Starts the list load through the refresh listener, and separately fetches album metadata
        // for sharing.
        refreshLayout.autoRefresh();
        getAlbumData();
    }

    /**
     * Parses the album-by-id response into albumData on the handler thread; on failure albumData
     * stays null and both share buttons do nothing.
     */
    private void getAlbumData() {
        Log.e("id: ", id);
        HttpClient.getInstance(this).get(Constant.HOST + "album-by-id?" + "id=" + id, new HttpClient.MyCallback() {
            @Override
            public void success(final String result, String url) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        albumData = gson.fromJson(result, AlbumData.class);
                    }
                });
            }

            @Override
            public void failed(IOException e) {

            }
        });
    }

    /**
     * Requests the current page, appends its tracks to musicList on the handler thread, updates
     * the adapter and then calls callBack.finish so the refresh or load-more spinner stops.
     */
    private void getdata(final FinishCallBack callBack) {
        HttpClient.getInstance(this).get(Constant.HOST + "album-list?" + "id=" + id + "&page=" + page, new HttpClient.MyCallback() {
            @Override
            public void success(final String result, String url) throws IOException {
                Log.e("result", result);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // page is raised before parsing, so a response with a status other than
                        // 200 or bad JSON still moves on to the next page number.
                        page++;
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("status") == 200) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                last_page = data.getInt("last_page");
                                JSONArray musicArray = data.getJSONArray("data");

                                // Each array item becomes a Music; a missing key throws
                                // JSONException, which skips the rest of the page while keeping
                                // items already added.
                                for (int i = 0; i < musicArray.length(); i++) {
                                    JSONObject musicJsonObject = musicArray.getJSONObject(i);
                                    Music music = new Music();
                                    music.setId(musicJsonObject.getString("id"));
                                    music.setName(musicJsonObject.getString("name"));
                                    music.setCover(musicJsonObject.getString("cover"));
                                    music.setUrl(musicJsonObject.getString("url"));
                                    music.setPayment(musicJsonObject.getInt("payment"));
                                    musicList.add(music);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after both a good parse and a JSONException, so the list and
                        // spinner update either way.
                        searchListAdapter.setList(musicList);
                        searchListAdapter.notifyDataSetChanged();
                        callBack.finish();
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                // A network failure only stops the spinner; page is unchanged, so the next
                // load-more asks for the same page.
                callBack.finish();
            }
        });
    }

    @Override
    public void initListeners() {
        // Shares the album to a WeChat chat session once the cover bitmap is loaded.
        albumShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Album metadata has not arrived or failed to load, so there is nothing to share
                // yet.
                if (albumData == null) {
                    return;
                }
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = albumData.getData().getShare();
                final WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = albumData.getData().getName();
                msg.description = albumData.getData().getDescription();
                String imgUrl = albumData.getData().getCover();
                if (StringUtils.isNull(imgUrl)) {
                    imgUrl = "file:///android_asset/nopic.jpg";
                }
                Glide.with(AlbumDetail.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        msg.setThumbImage(resource);
                        final SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("webpage");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        MyApplication.iwxapi.sendReq(req);
                    }
                });
            }
        });
        // Same as the chat share above, but sent to the WeChat timeline scene.
        albumShareWechatMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (albumData == null) {
                    return;
                }
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = albumData.getData().getShare();
                final WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = albumData.getData().getName();
                msg.description = albumData.getData().getDescription();
                String imgUrl = albumData.getData().getCover();
                if (StringUtils.isNull(imgUrl)) {
                    imgUrl = "file:///android_asset/nopic.jpg";
                }
                Glide.with(AlbumDetail.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        msg.setThumbImage(resource);
                        final SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("webpage");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        MyApplication.iwxapi.sendReq(req);
                    }
                });
            }
        });

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Resetting page and clearing the list before fetching makes a refresh replace the
                // list rather than append to it.
                page = 1;
                musicList.clear();
                getdata(new FinishCallBack() {
                    @Override
                    public void finish() {
                        refreshLayout.finishRefresh();
                    }
                });
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // After the first load page is 2; with last_page 3, load-more fetches pages 2 and
                // 3, and once page is 4 > 3 the spinner just stops.
                if (page > last_page) {
                    refreshLayout.finishLoadMore();
                } else {
                    getdata(new FinishCallBack() {
                        @Override
                        public void finish() {
                            refreshLayout.finishLoadMore();
                        }
                    });
                }
            }
        });

        searchListAdapter.setRecyclerItemClickListener(new SearchListAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position, List<Music> list) {
                Log.i("AlbumDetail", "position:" + position);
                // A track with no URL is not playable here and leads to the VIP prompt instead.
                if (!StringUtils.isNull(list.get(position).getUrl())) {
                    MyApplication.getInstance().setListMusic(list);
                    Bundle bundle = new Bundle();
                    // The cast needs the adapter's list to be an ArrayList of Parcelable items.
                    bundle.putParcelableArrayList("listMusic", (ArrayList<? extends Parcelable>) list);
                    bundle.putInt("position", position);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    // SINGLE_TOP reuses an existing MusicDetailActivity at the top of the stack
                    // instead of stacking a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setClass(AlbumDetail.this, MusicDetailActivity.class);
                    startActivity(intent);
                } else {
                    showVipDialog(R.string.you_no_vip_album);
                }
            }

            @Override
            public void onLongItemClick(int position, List<Music> list) {

            }
        });

    }

    /**
     * Dismisses the VIP dialog only when it exists and is showing.
     */
    public void dismisVipDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * The dialog is built on the first call and reused afterwards, so msgId only affects the first
     * call; OK opens VipActivity with "from" set to "album".
     */
    public void showVipDialog(int msgId) {
        if (alertDialog == null) {
            alertDialog = new UyAlertDialog(this, new UyAlertDialog.OnClickAlert() {
                @Override
                public void clickOk() {
                    Intent intent = new Intent(AlbumDetail.this, VipActivity.class);
                    intent.putExtra("from", "album");
                    startActivity(intent);
                    dismisVipDialog();
                }

                @Override
                public void clickNo() {
                }
            }, msgId, R.string.yes, R.string.no);
        }
        alertDialog.show();
    }

    @Override
    public void processClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so registration is checked first to avoid
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventBean bean) {
        // Event type 3 reloads from page 1 like a pull-to-refresh, notifying the adapter of the
        // cleared list before the new fetch.
        if (bean.getType() == 3) {
            page = 1;
            musicList.clear();
            searchListAdapter.notifyDataSetChanged();
            getdata(new FinishCallBack() {
                @Override
                public void finish() {
                    refreshLayout.finishRefresh();
                }
            });
        }
    }

}
