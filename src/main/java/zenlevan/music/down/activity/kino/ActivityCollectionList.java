/*
 * Shows the films of one collection, picked by the "id" intent extra, in a three-column grid that
 * grows page by page through pull-up load-more. initFilms sends the id and the current page to the
 * collection-films endpoint. On a status-200 reply it sets the title, appends the films and
 * advances page, and it keeps load-more enabled only while pages remain. Tapping a film opens the
 * player when logged in and the login dialog otherwise.
 */
package zenlevan.music.down.activity.kino;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;

import zenlevan.music.down.activity.BaseActivity;
import zenlevan.music.down.adapter.Kino.FilmAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.Kino.FilmCollectionDetail;
import zenlevan.music.down.bean.Kino.FilmItemBean;
import zenlevan.music.down.databinding.ActivityCollectionListBinding;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.helpers.StatusBarUtil;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityCollectionList extends BaseActivity {
    ActivityCollectionListBinding binding;
    private Handler handler;
    private String id;
    private List<FilmItemBean> list = new ArrayList<>();
    /**
     * Next page to request, starting at 1; last_page holds the page count from the latest reply,
     * and is 0 before any reply.
     */
    private int page = 1;
    private int last_page = 0;
    private FilmAdapter filmAdapter;

    @Override
    public void initViews() {
        binding = ActivityCollectionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarFontIconDark(this, 100, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        id = getIntent().getStringExtra("id");
        handler = new Handler();
        Log.e("id:", id);
        filmAdapter=new FilmAdapter(list,getApplicationContext());
        binding.filmRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.filmRecyclerView.setAdapter(filmAdapter);
        // Pull-to-refresh is off, so the grid only grows through load-more, and nothing ever
        // clears list.
        binding.filmPageRefresh.setEnableRefresh(false);
        filmAdapter.setRecyclerItemClickListener(new FilmAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position, List<FilmItemBean> list) {
                if(MyApplication.getInstance().isLogin()){
                    Intent intent = new Intent(getApplicationContext(), ActivityFilmPlayer.class);
                    intent.putExtra("id",list.get(position).getId());
                    startActivity(intent);
                }else {
                    showLoginDialog();
                }

            }
        });
    }

    @Override
    public void initListeners() {
        binding.filmPageRefresh.setOnLoadMoreListener(refreshLayout -> initFilms(new LoadMoreFinishCallBack(this)));
        binding.pageBack.setOnClickListener(view -> super.onBackPressed());
    }

    @Override
    public void initDatas() {
        // The first load has no load-more animation to stop, so its callback does nothing.
        initFilms(new FinishCallBack() {
            @Override
            public void finish() {

            }
        });
    }

    private void initFilms(FinishCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("id", id);
        HttpClient.getInstance(this).get(Constant.FILM_HOST + "collection-films", params, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) throws IOException {
                // This runs before the reply is parsed, so the load-more animation stops whatever
                // status comes back.
                callBack.finish();
                // Parsing and view updates are posted to the handler made in initViews, so they
                // run on the thread that ran initViews.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("result:", result);
                        FilmCollectionDetail bean = new Gson().fromJson(result, FilmCollectionDetail.class);
                        if (bean.getStatus() == 200) {
                            binding.pageTitle.setText(bean.getData().getCollection().getName());
                            last_page = bean.getData().getLast_page();
                            // Checked before page++. With last_page 3, the replies at page 1 and
                            // page 2 leave load-more on and the reply at page 3 turns it off; a
                            // single-page result never turns it on.
                            binding.filmPageRefresh.setEnableLoadMore(last_page > 1 && page < last_page);
                            page++;
                            list.addAll(bean.getData().getFilms());
                            filmAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                callBack.finish();
            }
        });

    }

    @Override
    public void processClick(View view) {

    }
}
