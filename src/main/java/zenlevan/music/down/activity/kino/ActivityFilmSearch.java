/*
 * Searches films by the typed text and shows the results in a three-column grid, adding later
 * pages through load-more. sendSearch resets paging, clears the grid and puts the text under "t"
 * in the shared param map. getData then adds the current page and calls the search endpoint. A
 * reply is applied on the handler's thread only when its status is 200 and no newer search has
 * started since, which the searches counter tracks.
 */
package zenlevan.music.down.activity.kino;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import zenlevan.music.down.activity.BaseActivity;
import zenlevan.music.down.adapter.Kino.FilmAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.bean.Kino.FilmBean;
import zenlevan.music.down.bean.Kino.FilmItemBean;
import zenlevan.music.down.databinding.ActivityFilmSearchBinding;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.helpers.StatusBarUtil;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ActivityFilmSearch extends BaseActivity {
    private ActivityFilmSearchBinding binding;
    private FilmAdapter filmAdapter;
    private List<FilmItemBean> list=new ArrayList<>();
    /**
     * Next page to request; each new search resets it to 1.
     */
    private int page = 1;
    private int last_page = 0;
    /** Counts the searches sent, so a reply to an earlier search or its load-more is dropped. */
    private int searches = 0;
    private Handler handler;

    @Override
    public void initViews() {
        binding= ActivityFilmSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarFontIconDark(this, 100, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        binding.pageTitle.setText("\u0626\u0649\u0632\u062f\u06d5\u0634");
        handler=new Handler();
        filmAdapter=new FilmAdapter(list,getApplicationContext());
        binding.filmRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.filmRecyclerView.setAdapter(filmAdapter);
        binding.filmPageRefresh.setEnableRefresh(false);
        binding.pageBack.setOnClickListener(v -> super.onBackPressed());
        filmAdapter.setRecyclerItemClickListener(new FilmAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position, List<FilmItemBean> list) {
                // Opens the player with the tapped film's id.
                Intent intent = new Intent(getApplicationContext(), ActivityFilmPlayer.class);
                intent.putExtra("id",list.get(position).getId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void initListeners() {
        binding.searchPageSearchBtn.setOnClickListener(view -> {
            sendSearch();
        });

        binding.filmPageRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(new FinishCallBack() {
                    @Override
                    public void finish() {
                        binding.filmPageRefresh.finishLoadMore();
                    }
                });
            }
        });
        binding.searchPageEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Searches on the keyboard's send action or on any Enter key event; returning false
            // leaves the event unconsumed so default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                sendSearch();
            }
            return false;
        });
    }

    @Override
    public void initDatas() {

    }

    public void getData(FinishCallBack callBack) {
        // Only page changes on each call, and "t" stays from the last sendSearch, so load-more
        // fetches later pages of that same query.
        param.put("page", page);
        // Counter value at send time, compared with the live value when the reply arrives.
        final int search = searches;
        HttpClient.getInstance(getApplicationContext()).get(Constant.FILM_HOST + "search", param, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) throws IOException {
                handler.post(() -> {
                    // Loading and both refresh animations end before the status and staleness
                    // checks, so even a stale reply clears them.
                    dismisLoading();
                    callBack.finish();
                    binding.filmPageRefresh.finishRefresh();
                    Log.e("result:", result);
                    FilmBean bean = new Gson().fromJson(result, FilmBean.class);
                    // Example: a first search sets searches to 1, then a second sets it to 2
                    // before the first one replies. The first reply carries 1, so it neither
                    // appends nor advances page.
                    if (bean.getStatus() == 200 && search == searches) {
                        last_page = bean.getData().getLast_page();
                        // An empty films page hides the result card and shows the no-result image;
                        // a page with films brings the card back.
                        if (bean.getData().getFilms().size() == 0) {
                            binding.notResultImg.setVisibility(View.VISIBLE);
                            binding.searchPageCardView.setVisibility(View.GONE);
                        } else {
                            binding.searchPageCardView.setVisibility(View.VISIBLE);
                            binding.notResultImg.setVisibility(View.GONE);
                        }
                        // Same rule as in the collection list: with last_page 3, the replies at
                        // pages 1 and 2 keep load-more on and the reply at page 3 turns it off.
                        binding.filmPageRefresh.setEnableLoadMore(last_page > 1 && page < last_page);
                        page++;
                        list.addAll(bean.getData().getFilms());
                        filmAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                // On failure nothing is appended and page stays the same, so the next load-more
                // asks for the same page again.
                handler.post(() -> {
                    callBack.finish();
                    binding.filmPageRefresh.finishRefresh();
                });
            }
        });
    }
    /**
     * Shared request parameters: sendSearch sets "t" and getData sets "page" on each call,
     * overwriting the earlier values.
     */
    private Map<String, Object> param = new HashMap<>();

    private void sendSearch() {
        dismissKeyboard();
        page = 1;
        // The counter goes up before the list is cleared, so any reply still in flight for the old
        // query counts as stale.
        searches++;
        list.clear();
        filmAdapter.notifyDataSetChanged();
        // requireNonNull throws if the field has no Editable.
        param.put("t", Objects.requireNonNull(binding.searchPageEditText.getText()).toString());
        showLoading();
        getData(new FinishCallBack() {
            @Override
            public void finish() {
                // Closes the loading view shown above and stops any load-more animation; the
                // success path has already called dismisLoading as well.
                dismisLoading();
                binding.filmPageRefresh.finishLoadMore();
            }
        });
    }


    private void dismissKeyboard() {
        binding.searchPageEditText.clearFocus();
        // Hides the soft keyboard attached to the search field's window.
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.searchPageEditText.getWindowToken(), 0);
    }
    @Override
    public void processClick(View view) {

    }

}
