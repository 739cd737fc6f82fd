/*
 * Lists comments fetched page by page from the film host's my-comments endpoint in a one-column
 * pull-to-refresh list, and deletes a row after a confirmation dialog by posting its id to
 * d-comments. A refresh resets the page counter and clears the shared list before initComment
 * fetches page 1. A load-more calls initComment with the current counter, which only advances when
 * a page comes back non-empty. Network replies go through handler to the main thread before the
 * list, adapter and empty-state image are touched, and refreshPage keeps that image in step with
 * the list size.
 */
package zenlevan.music.down.activity.my;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.zenlevan.uyview.UyAlertDialog;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.BaseActivity;
import zenlevan.music.down.adapter.Kino.MyCommentsAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.bean.Kino.FilmCommentsBean;
import zenlevan.music.down.databinding.ActivityMyCommentsBinding;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.helpers.StatusBarUtil;
import zenlevan.music.down.utils.HttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityMyComments extends BaseActivity {
    private ActivityMyCommentsBinding binding;
    /**
     * Backing list shared with the adapter; this class only appends to it and clears it, and the
     * adapter learns of each change through notifyDataSetChanged.
     */
    private List<FilmCommentsBean.DataBean> list = new ArrayList<>();
    /**
     * Next page to request, starting at 1; after page 1 returns rows it becomes 2, while an empty
     * page leaves it unchanged.
     */
    private int page = 1 ;
    MyCommentsAdapter commentsAdapter;
    /**
     * Created in initViews on the main thread, so work posted from network callbacks runs there.
     */
    Handler handler;
    /**
     * At most one confirmation dialog exists at a time; it is set to null on yes, no or cancel so
     * the next delete builds a fresh one.
     */
    UyAlertDialog alertDialog;
    @Override
    public void initViews() {
        binding = ActivityMyCommentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        handler = new Handler();

        StatusBarUtil.setStatusBarFontIconDark(this,100,true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);

        binding.commentPageRefresh.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.colorAccent)));

        commentsAdapter = new MyCommentsAdapter(list,this);
        // A grid with a span of 1 lays the rows out as a single column.
        binding.commentsRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        binding.commentsRecyclerView.setAdapter(commentsAdapter);
        binding.commentPageRefresh.autoRefresh();

        binding.commentPageRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Resetting to page 1 and dropping the old rows makes the fresh result replace
                // them instead of being appended.
                page = 1;
                list.clear();
                // The callback is empty because initComment calls finishRefresh itself, which ends
                // the pull-down animation.
                initComment(() -> {});
            }
        });

        binding.commentPageRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Requests the current page, which already points past the last non-empty page,
                // and ends the load-more animation through the callback.
                initComment(() -> binding.commentPageRefresh.finishLoadMore());
            }
        });

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void processClick(View view) {

    }

    @Override
    public void initListeners() {
        binding.pageBack.setOnClickListener(v->super.onBackPressed());


        commentsAdapter.setOnDelItemClickListener((position, items) -> {

            // The id is read when the delete is tapped and captured by the dialog callbacks below,
            // together with position.
            String id = items.get(position).getId();
            Log.e("comment_id:",id);
            // A dialog that still exists is only shown again and keeps the row it was first built
            // for.
            if(alertDialog == null) {
                alertDialog = new UyAlertDialog(this, new UyAlertDialog.OnClickAlert() {
                    @Override
                    public void clickOk() {
                        alertDialog.dismiss();
                        // Cleared before the request starts, so the next delete builds its own
                        // dialog.
                        alertDialog = null;
                        showLoading();
                        Map<String, Object> map = new HashMap<>();
                        map.put("id",id);
                        HttpClient.getInstance(ActivityMyComments.this).post(Constant.FILM_HOST + "d-comments",map, new HttpClient.MyCallback() {
                            @Override
                            public void success(String result, String url) throws IOException {
                                Log.e("comm",result);
                                // The loading indicator is dismissed on both success and failure,
                                // before the body is parsed.
                                dismisLoading();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            JSONObject data = new JSONObject(result);
                                            int status = data.getInt("status");
                                            // Only a status of 200 in the JSON body removes the
                                            // row; another status or an unparsable body leaves the
                                            // list as it is.
                                            if(status == 200){
                                                commentsAdapter.deleteItem(position);
                                                // Rechecks the list size to toggle the empty-state
                                                // image.
                                                refreshPage();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void failed(IOException e) {
                                dismisLoading();
                            }
                        });

                    }

                    @Override
                    public void clickNo() {
                        // Forgotten, so the next delete asks about its own row, not this one.
                        alertDialog = null;
                    }
                }, R.string.is_delete, R.string.yes, R.string.no);
                // Backing out of the question forgets it too, as clickNo does.
                alertDialog.setOnCancelListener(dialog -> alertDialog = null);
            }
            alertDialog.show();

        });
    }

    /**
     * Fetches the page held in page and handles the reply on the main thread; both success and
     * failure call the caller's callBack and finishRefresh, so either animation always ends.
     */
    private void initComment(FinishCallBack callBack) {

        HttpClient.getInstance(this).get(Constant.FILM_HOST + "my-comments?page=" + page, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) throws IOException {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.finish();
                        binding.commentPageRefresh.finishRefresh();
                        FilmCommentsBean filmCommentsBean = new Gson().fromJson(result, FilmCommentsBean.class);
                        // A non-200 body still ends the animations above but leaves the list, page
                        // and load-more setting untouched.
                        if(filmCommentsBean.getStatus() == 200) {
                            if(filmCommentsBean.getData().size() > 0) {
                                page++;
                            }
                            // Load-more stays enabled only while pages return rows; an empty page
                            // turns it off until a later reply with rows turns it back on.
                            binding.commentPageRefresh.setEnableLoadMore(filmCommentsBean.getData().size() > 0);
                            list.addAll(filmCommentsBean.getData());
                            commentsAdapter.notifyDataSetChanged();
                            refreshPage();
                        }
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                callBack.finish();
                binding.commentPageRefresh.finishRefresh();

            }
        });
    }

    /**
     * Shows the empty-state image when list has no rows and hides it otherwise.
     */
    final void refreshPage(){
        if(list.size() == 0){
            binding.notResultImg.setVisibility(View.VISIBLE);
        }else{
            binding.notResultImg.setVisibility(View.GONE);
        }
    }
}
