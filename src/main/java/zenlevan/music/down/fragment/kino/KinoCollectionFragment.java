/*
 * Shows film collections in a two-column grid, loaded page by page from the film server's
 * collections endpoint. Pull to refresh resets page and the list and then calls initData, while
 * load-more calls initData with the page left by the last reply. initData appends each non-empty
 * reply, advances page and keeps load-more on. An empty or missing list ends paging by turning
 * load-more off. Tapping a collection opens its list screen with the collection id.
 */
package zenlevan.music.down.fragment.kino;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.kino.ActivityCollectionList;
import zenlevan.music.down.adapter.Kino.CollectionAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.bean.Kino.FilmCollectionListBean;
import zenlevan.music.down.databinding.FragmentKinoCollectionBinding;
import zenlevan.music.down.fragment.LazyFragment;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KinoCollectionFragment extends LazyFragment {
    private FragmentKinoCollectionBinding binding;
    private Handler handler;
    private int page = 1;
    private CollectionAdapter collectionAdapter;
    private List<FilmCollectionListBean.Data> list = new ArrayList<>();
    /**
     * Query map whose only key is page, rewritten by each initData call.
     */
    private Map<String, Object> param = new HashMap<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        binding = FragmentKinoCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Replies are posted here so that view work runs on the thread that built the view.
        handler = new Handler();

        // list is filled in place and never reassigned, so the adapter keeps the reference being
        // changed.
        collectionAdapter = new CollectionAdapter(list, getApplicationContext());
        binding.collectionRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        binding.collectionRecyclerView.setAdapter(collectionAdapter);
        binding.collectionRefresh.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R.color.colorAccent)));

        collectionAdapter.setRecyclerItemClickListener((position, items) -> {
            Intent intent = new Intent(getApplicationContext(), ActivityCollectionList.class);
            intent.putExtra("id", items.get(position).getId());
            startActivity(intent);
        });


        // Starts the refresh state; the data itself is loaded by the refresh listener set next,
        // which starts from page 1.
        binding.collectionRefresh.autoRefresh();
        binding.collectionRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            list.clear();
            collectionAdapter.notifyDataSetChanged();
            initData();
        });
        // Fetches the page left by the last non-empty reply.
        binding.collectionRefresh.setOnLoadMoreListener(refreshLayout -> {
            initData();
        });

    }

    private void initData() {
        param.put("page", page);
        HttpClient.getInstance(getApplicationContext()).get(Constant.FILM_HOST + "collections", param, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String extra) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        FilmCollectionListBean collectionListBean = new Gson().fromJson(result, FilmCollectionListBean.class);
                        binding.collectionRefresh.finishRefresh();
                        // There is no status check here: any reply with a non-empty data list is
                        // appended. Example: page 2 returns items, so page becomes 3 and load-more
                        // stays on; page 3 then returns an empty list, so page stays at 3 and
                        // load-more turns off.
                        if (collectionListBean.getData() != null && !collectionListBean.getData().isEmpty()) {
                            list.addAll(collectionListBean.getData());
                            collectionAdapter.notifyDataSetChanged();
                            page++;
                            binding.collectionRefresh.setEnableLoadMore(true);
                            binding.collectionRefresh.finishLoadMore();
                        } else {
                            binding.collectionRefresh.finishLoadMore();
                            binding.collectionRefresh.setEnableLoadMore(false);
                        }
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                // Ends the spinners as a reply does; page stays, so the next load asks again.
                handler.post(() -> {
                    binding.collectionRefresh.finishRefresh();
                    binding.collectionRefresh.finishLoadMore();
                });
            }
        });
    }
}
