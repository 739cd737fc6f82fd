/*
 * Lists the user's films under two tabs chosen by type, 2 for myPreview and 1 for myLike, paging
 * view-list with the same page and last_page scheme as the home grid. Switching tabs resets page
 * and the list, then autoRefresh reloads the list. Replies are posted to handler, and one is
 * applied only if type still matches the tab it was requested for. The preview tab can be emptied
 * through a confirm dialog that posts to remove-view-list.
 */
package zenlevan.music.down.fragment.kino;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.zenlevan.uyview.UyAlertDialog;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.kino.ActivityFilmPlayer;
import zenlevan.music.down.adapter.Kino.FilmAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.Kino.FilmItemBean;
import zenlevan.music.down.bean.Kino.FilmMyPreviewBean;
import zenlevan.music.down.databinding.FragmentKinoMyBinding;
import zenlevan.music.down.fragment.LazyFragment;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KinoMyFragment extends LazyFragment {

    private FragmentKinoMyBinding binding;
    private Handler handler;
    /**
     * Tab selector sent with each view-list request, and checked against the reply before it is
     * applied.
     */
    private int type = 2;
    private List<FilmItemBean> list = new ArrayList<>();
    private FilmAdapter filmAdapter;
    /**
     * Next page to request; it advances only when a status 200 reply for the current tab is
     * applied.
     */
    private int page = 1;
    private int last_page = 0;
    private Map<String, Object> param = new HashMap<>();
    /**
     * Built lazily on first use by showAlertDialog.
     */
    private UyAlertDialog alertDialog;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentKinoMyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        handler = new Handler();
        filmAdapter = new FilmAdapter(list, getApplicationContext());
        binding.filmRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        binding.filmPageRefresh.setRefreshHeader(new MaterialHeader(getApplicationContext()).setColorSchemeColors(getResources().getColor(R.color.colorAccent)));
        binding.filmRecyclerView.setAdapter(filmAdapter);
        binding.filmPageRefresh.setEnableRefresh(true);

        // Without a login the tap does nothing; no login dialog is shown here.
        filmAdapter.setRecyclerItemClickListener((position, items) -> {
            if (!MyApplication.getInstance().isLogin()) {
                return;
            }
            Intent intent = new Intent(getApplicationContext(), ActivityFilmPlayer.class);
            intent.putExtra("id", items.get(position).getId());
            startActivity(intent);
        });

        binding.filmPageRefresh.autoRefresh();
        // Clears the list and restarts at page 1. The callback is empty because getData finishes
        // the refresh itself.
        binding.filmPageRefresh.setOnRefreshListener(refreshLayout -> {
            list.clear();
            filmAdapter.notifyDataSetChanged();
            page = 1;
            getData(new FinishCallBack() {
                @Override
                public void finish() {

                }
            });
        });

        binding.filmPageRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(() -> {
                    binding.filmPageRefresh.finishLoadMore();
                });
            }
        });

        // Preview starts selected, matching the initial type of 2.
        binding.myPreview.setSelected(true);
        binding.myPreview.setOnClickListener(v -> {
            binding.myPreview.setSelected(true);
            binding.myLike.setSelected(false);
            // type and page are set before autoRefresh, so the reload requests page 1 of this tab.
            // Only this tab shows the trash button.
            type = 2;
            page = 1;
            list.clear();
            filmAdapter.notifyDataSetChanged();
            binding.filmPageRefresh.autoRefresh();
            binding.trashMyview.setVisibility(View.VISIBLE);
        });

        binding.myLike.setOnClickListener(v -> {
            binding.myPreview.setSelected(false);
            binding.myLike.setSelected(true);
            type = 1;
            page = 1;
            list.clear();
            filmAdapter.notifyDataSetChanged();
            binding.filmPageRefresh.autoRefresh();
            // The liked list offers no clearing, so the trash button is hidden.
            binding.trashMyview.setVisibility(View.GONE);
        });

        binding.trashMyview.setOnClickListener(v -> {
            showAlertDialog(R.string.trash_view_list_alert_text);
        });

        // The login dialog is only shown; the list request is still made.
        if (!MyApplication.getInstance().isLogin()) {
            showLoginDialog();
        }
    }


    /**
     * page and type overwrite their entries in the shared param map on each call. A successful
     * reply finishes loading and refresh before it is checked. Only an accepted reply updates
     * last_page, the load-more switch and page, and appends the films.
     */
    public void getData(FinishCallBack callBack) {
        param.put("page", page);
        param.put("type", type);
        // A reply for the other tab, whose request was still out when the tab switched, is dropped.
        final int asked = type;
        Log.e("result:", "" + type);
        HttpClient
            .getInstance(getApplicationContext())
            .get(Constant.FILM_HOST + "view-list", param, new HttpClient.MyCallback() {
                @Override
                public void success(String result, String url) throws IOException {
                    handler.post(() -> {
                        dismisLoading();
                        callBack.finish();
                        binding.filmPageRefresh.finishRefresh();
                        FilmMyPreviewBean previewBean = new Gson().fromJson(result, FilmMyPreviewBean.class);
                        // For example, a preview request goes out with asked 2, then the user taps
                        // like and type becomes 1. When the reply comes back, 2 != 1, so nothing
                        // is appended and page stays unchanged.
                        if (previewBean.getStatus() == 200 && asked == type) {
                            last_page = previewBean.getData().getLast_page();
                            // With last_page 2 after page 1, 1 < 2 keeps load more on. After page
                            // 2, 2 < 2 turns it off.
                            binding.filmPageRefresh.setEnableLoadMore(last_page > 1 && page < last_page);
                            page++;
                            list.addAll(previewBean.getData().getFilms());
                            filmAdapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void failed(IOException e) {
                    // Posted to handler like success, so the callback runs on the main thread.
                    handler.post(() -> {
                        callBack.finish();
                        binding.filmPageRefresh.finishRefresh();
                    });
                }
            });
    }


    public void showAlertDialog(int messageId) {
        // The dialog is built once, with the first message it receives. Later calls reuse it, and
        // a different message is ignored.
        if (alertDialog == null) {
            alertDialog = new UyAlertDialog(getContext(), new UyAlertDialog.OnClickAlert() {
                @Override
                public void clickOk() {
                    // Current time in milliseconds, sent as the only parameter.
                    Map<String, Object> params = new HashMap<>();
                    params.put("_l", System.currentTimeMillis());
                    HttpClient
                        .getInstance(getContext())
                        .post(Constant.FILM_HOST + "remove-view-list", params, new HttpClient.MyCallback() {
                            @Override
                            public void success(String result, String url) throws IOException {
                                handler.post(()->{
                                    Log.e("result:", result);
                                    // Any success reply empties the shown list; the reply body is
                                    // only logged.
                                    list.clear();
                                    filmAdapter.notifyDataSetChanged();
                                });
                            }

                            @Override
                            public void failed(IOException e) {

                            }
                        });
                    // The dialog closes as soon as the request is sent, before any reply.
                    dismissAlertDialog();
                }

                @Override
                public void clickNo() {

                }
            }, messageId, R.string.yes, R.string.no);
        }
        alertDialog.show();
    }

    /**
     * Dismisses only a dialog that exists and is showing, so calling it at other times does
     * nothing.
     */
    public void dismissAlertDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
