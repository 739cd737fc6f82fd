/*
 * Shows one catalog's items as a paged list loaded from the server by the catalog id in the
 * launching intent, and lets the user toggle a favorite and open an item. initViews reads the
 * intent extras and builds the adapter over the list field. initDatas starts a refresh, whose
 * listener resets page to 1, clears list and calls getList. Each response is posted to the main
 * thread, where it appends items, records last_page, advances page and enables load more when more
 * than one page exists. A click either hands the visible items to PlayerManager as an album and
 * opens PlayerActivity, or opens ActivityReader, depending on the type extra.
 */
package zenlevan.music.down.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlevan.uyview.UyTextView;
import com.zenlevan.uyview.UyToast;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import zenlevan.music.down.R;
import zenlevan.music.down.adapter.ArticleListAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.ArticleListBean;
import zenlevan.music.down.bean.TempCatalog;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.helpers.PreferencesUtil;
import zenlevan.music.down.player.PlayerActivity;
import zenlevan.music.down.player.PlayerManager;
import zenlevan.music.down.player.TestAlbum;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

public class ArticleListActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ArticleListAdapter adapter;
    /**
     * This is the next page to request. getList increments it on every parsed response, so after
     * page N arrives it holds N+1.
     */
    private int page = 1;
    /**
     * Page count from the latest response; it stays 0 until the first response arrives, and load
     * more is only enabled once it exceeds 1.
     */
    private int last_page = 0;
    /**
     * Catalog id from the intent extra "id"; it is sent as the list and favorite request id and
     * compared with the player's current album id.
     */
    private String id = null;
    /**
     * Backing list handed to the adapter: a refresh clears it and each getList response appends to
     * it, so every change is followed by notifyDataSetChanged.
     */
    private List<ArticleListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Created on the main thread in initViews; the HTTP callbacks post their view updates through
     * it.
     */
    Handler handler;
    private Intent intent;
    private String cover;
    private String description;
    private String catalog_name;
    /**
     * Falls back to 1 (music) when the intent has no "type" extra.
     */
    private int article_type;
    /**
     * Value returned by MyApplication.getViewId for this catalog id, passed to the adapter as the
     * selected title id.
     */
    private String view_id = null;

    private ScrollView scrollview;
    private UyTextView article_description;
    private ImageView article_cover;
    ImageView like_btn;
    private LinearLayout head_box;
    @Override
    protected void onResume() {
        super.onResume();
        // id is null when the intent had no "id" extra, and then no lookup is done; otherwise
        // view_id is read again so the adapter's selection follows any change made while the
        // player or reader was open.
        if(id!=null) {
            Log.e("onresume id: ", id);
            view_id = MyApplication.getInstance().getViewId(id);
            if(view_id!=null){
                adapter.setSelectTitleId(view_id);
            }
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_article_list);
        recyclerView =  findViewById(R.id.article_recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout_catalog);
        scrollview = findViewById(R.id.scrollview);
        article_description = findViewById(R.id.article_description);
        article_cover = findViewById(R.id.article_cover);
        like_btn = findViewById(R.id.like_asar);
        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        refreshLayout.setRefreshHeader(header);
        // A span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        handler = new Handler();
        intent = getIntent();
        id = intent.getStringExtra("id");
        catalog_name = intent.getStringExtra("name");
        setTitle(catalog_name);
       description = intent.getStringExtra("description");
        cover = intent.getStringExtra("cover");
        article_type = intent.getIntExtra("type",1);
        Log.e("article type:",""+article_type);

        adapter = new ArticleListAdapter(ArticleListActivity.this,list);
        recyclerView.setAdapter(adapter);
        scrollview.setVerticalScrollBarEnabled(false);
        // Read before any data exists; getList hands it to the adapter after each page arrives.
        view_id = MyApplication.getInstance().getViewId(id);
        article_description.setText(description);
        x.image().bind(article_cover,cover);
        // Load more starts disabled and is switched on by getList when the server reports more
        // than one page.
        refreshLayout.setEnableLoadMore(false);
        Log.e("view_id",""+view_id);

    }


    @Override
    public void initDatas() {
        // Only starts the refresh; the loading itself happens in the OnRefreshListener set in
        // initListeners, which BaseActivity.onCreate calls after this method.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListeners() {
        // Posts the catalog id to the favorite endpoint; the msg field is always toasted, a status
        // of 200 shows the filled icon and any other status the outline one. A network failure
        // leaves the icon unchanged, and a body that is not JSON only prints its stack trace.
        like_btn.setOnClickListener((view)->{
            HashMap<String, String> map = new HashMap<>();
            map.put("id",id);
            HttpClient.getInstance(ArticleListActivity.this).post(Constant.HOST+"favorite",map, new HttpClient.MyCallback() {
                @Override
                public void success(String result,String url) throws IOException {
                    // The toast and icon change are posted through handler so they run on the main
                    // thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                JSONObject object = new JSONObject(result);
                                UyToast.showToast(ArticleListActivity.this,object.getString("msg"));
                                if(object.getInt("status") == 200){
                                    like_btn.setImageResource(R.drawable.ic_like_asar_fill);
                                }else{
                                    like_btn.setImageResource(R.drawable.ic_like_asar);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void failed(IOException exp) {

                }
            });

        });
        /***
        * type = 1 is music
        * type = 2 is article
        */
        adapter.setRecyclerItemClickListener(new ArticleListAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position, List<ArticleListBean.DataBean.ListBean> lists) {
                // For music, the player's album is rebuilt only when none is loaded or the loaded
                // album has another id; within the same catalog the player only jumps to the
                // clicked position if it differs, so a track that is already playing is not
                // restarted.
                if(article_type == 1){
                    if(PlayerManager.getInstance().getAlbum()!=null){
                        if(!PlayerManager.getInstance().getAlbum().getAlbumId().equals(id)){
                            loadMusicList(position, lists);
                        }else{
                            if(PlayerManager.getInstance().getPlayerIndex() != position){
                                PlayerManager.getInstance().playAudio(position);
                            }
                        }
                    }else{
                        loadMusicList(position, lists);
                    }
                    // PlayerActivity is opened in every music branch, even when the player was
                    // left untouched.
                    Intent intent = new Intent(ArticleListActivity.this, PlayerActivity.class);
                    intent.putExtra("cover",cover);
                    intent.putExtra("id",lists.get(position).getId());
                    intent.putExtra("catalog_id",id);
                    startActivity(intent);
                }else if(article_type == 2){
                    Intent intent = new Intent(ArticleListActivity.this, ActivityReader.class);
                    intent.putExtra("position",position);
                    intent.putExtra("id",lists.get(position).getId());
                    intent.putExtra("catalog_id",id);
                    startActivity(intent);
                }
                // The saved string joins five fields with '#': name, id, type, description and
                // cover, e.g. name "A", id "12", type 1 gives "A#12#1#<description>#<cover>"; a
                // null description or cover is written as the text "null" by string concatenation.
                TempCatalog catalog = new TempCatalog();
                catalog.setCatalog_name(catalog_name);
                catalog.setQisim_name(lists.get(position).getTitle());
                catalog.setId(id);
                PreferencesUtil.getInstance(ArticleListActivity.this).saveString("temp_catalog",catalog.getCatalog_name()+"#"+catalog.getId()+"#"+article_type+"#"+description+"#"+cover);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and empties the list before the request, so the
                // list stays blank until the response arrives.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getList(new FinishCallBack() {
                    @Override
                    public void finish() {
                        refreshLayout.finishRefresh();
                    }
                });
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page already holds the next page to fetch, so page > last_page means every page
                // is loaded: with last_page 3, after page 3 arrives page is 4, and 4 > 3 ends load
                // more at once without a request.
                if(page>last_page){
                    refreshLayout.finishLoadMore();
                }else{
                    getList(new FinishCallBack() {
                        @Override
                        public void finish() {
                            refreshLayout.finishLoadMore();
                        }
                    });
                }

            }
        });
    }

    /**
     * Builds the album from the list the adapter passed, one track per item in the same order, so
     * position selects the clicked item in the album. Each track and the album reuse the catalog
     * cover, and songMid is "151" followed by the index, so item 2 gets "1512".
     */
    private void loadMusicList(int position, List<ArticleListBean.DataBean.ListBean> lists) {
        TestAlbum testAlbum = new TestAlbum();
        testAlbum.setAlbumId(id);
        List<TestAlbum.TestMusic> testMusics = new ArrayList<>();
        for(int counter=0;counter<lists.size();counter++){
            ArticleListBean.DataBean.ListBean listBean = lists.get(counter);
            TestAlbum.TestMusic testMusic = new TestAlbum.TestMusic();
            testMusic.setMusicId(listBean.getId());
            testMusic.setTitle(listBean.getTitle());
            testMusic.setCoverImg(cover);
            testMusic.setSongMid("151"+counter);
            testMusics.add(testMusic);
        }
        testAlbum.setMusics(testMusics);
        testAlbum.setCoverImg(cover);
        testAlbum.setTitle(catalog_name);

        PlayerManager.getInstance().loadAlbum(testAlbum,position);
    }

    @Override
    public void processClick(View v) {

    }
    /**
     * Requests the current page of this catalog. callBack.finish runs on each outcome (parsed
     * body, parse or null-field exception, network failure), so the refresh or load-more indicator
     * is always stopped.
     */
    private void getList(FinishCallBack callBack){
        HttpClient.getInstance(ArticleListActivity.this).get(Constant.HOST+"article?id="+id+"&page="+page,new HttpClient.MyCallback() {
            @Override
            public void success(String result,String url) throws IOException {
                Log.i("Artcli",result);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            // The favorite button is shown as soon as any response arrives, before
                            // the body is parsed.
                            like_btn.setVisibility(View.VISIBLE);
                            ArticleListBean articleListBean = new Gson().fromJson(result,ArticleListBean.class);
                            // A response whose data is null throws here, and the catch finishes
                            // without touching page or list.
                            last_page= articleListBean.getData().getLast_page();
                            // page advances once the body has parsed, so a bad body asks again.
                            page++;
                            Log.e("page",""+page);
                            if(articleListBean.getData().isIs_like()){
                                like_btn.setImageResource(R.drawable.ic_like_asar_fill);
                            }else{
                                like_btn.setImageResource(R.drawable.ic_like_asar);
                            }
                            if(last_page>1){
                                refreshLayout.setEnableLoadMore(true);
                            }
                            List<ArticleListBean.DataBean.ListBean> lists = articleListBean.getData().getList();
                            list.addAll(lists);
                            // Reapplied after appending so the selection also covers items from
                            // the newly loaded page.
                            adapter.setSelectTitleId(view_id);
                            adapter.notifyDataSetChanged();
                            callBack.finish();
                        }catch (Exception exp){
                            callBack.finish();
                        }

                    }
                });

            }

            @Override
            public void failed(IOException exp) {
                callBack.finish();
            }
        });
    }
}
