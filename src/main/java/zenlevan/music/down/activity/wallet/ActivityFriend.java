/*
 * Shows the user's friends as a paged list that supports pull-to-refresh and load-more. Every
 * request goes through getData, which sends the current page to the friend-list endpoint. On a
 * status of 200, getData appends the returned rows to a list the adapter shares and moves the page
 * forward. Refresh first resets the page to 1 and empties the list. Load-more simply asks for the
 * next page. Each caller passes a FinishCallBack that closes its own indicator.
 */
package zenlevan.music.down.activity.wallet;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import zenlevan.music.down.activity.BaseActivity;
import zenlevan.music.down.adapter.wallet.UserFriendAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.bean.wallet.UserFriendList;
import zenlevan.music.down.databinding.ActivityFriendBinding;
import zenlevan.music.down.helpers.FinishCallBack;
import zenlevan.music.down.helpers.StatusBarUtil;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityFriend extends BaseActivity {

    private ActivityFriendBinding binding;
    private UserFriendAdapter adapter;
    private Handler handler;
    /**
     * One map is reused for every request. Only the "page" key is ever put, so each call
     * overwrites the previous value.
     */
    private Map<String,Object> param = new HashMap<>();
    /**
     * The adapter holds this same list instance, so changes made here show up after
     * notifyDataSetChanged.
     */
    private List<UserFriendList.Data> list = new ArrayList<>();

    /**
     * The next page to request. It starts at 1, goes up by one after each response with status
     * 200, and goes back to 1 on refresh.
     */
    private int page = 1;

    @Override
    public void initViews() {
        binding = ActivityFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarFontIconDark(this,1,true);
        StatusBarUtil.setStatusBarColor(this,Color.WHITE);
        binding.friendList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserFriendAdapter(this,list);
        binding.friendList.setAdapter(adapter);
        // A Handler built with no arguments uses the looper of the thread that creates it, which
        // here is the UI thread. Response handling is posted to it before any views are touched.
        handler = new Handler();

        binding.pageBack.setOnClickListener(v -> {
            super.onBackPressed();
        });
    }

    @Override
    public void initDatas() {
        showLoading();
        getData(new FinishCallBack() {
            @Override
            public void finish() {
                dismisLoading();
            }
        });
    }

    public void getData(FinishCallBack callBack) {
        param.put("page",page);
        HttpClient.getInstance(getApplicationContext())
                .get(Constant.HOST + "friend-list", param, new HttpClient.MyCallback() {
                    @Override
                    public void success(String result, String url) throws IOException {
                        dismisLoading();
                        handler.post(() -> {
                            // The finish callback and finishRefresh run before the body is parsed,
                            // so the indicators close whatever status comes back.
                            callBack.finish();
                            binding.friendsRefresh.finishRefresh();
                            Log.e("result:", result);
                            UserFriendList userFriendList = new Gson().fromJson(result, UserFriendList.class);
                            if (userFriendList.getStatus() == 200) {
                                // Load-more stays on only while the response has a data list; a
                                // null list turns it off.
                                binding.friendsRefresh.setEnableLoadMore(userFriendList.getData() != null);
                                // The page advances on any status 200, even when the data is null.
                                // For example, after the first load page is 2, and the next
                                // load-more asks for page 2.
                                page += 1;
                                if (userFriendList.getData() != null) {
                                    list.addAll(userFriendList.getData());
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void failed(IOException e) {

                        // On failure, page and list stay as they were, so a retry asks for the
                        // same page again.
                        callBack.finish();
                        binding.friendsRefresh.finishRefresh();
                    }
                });
    }

    @Override
    public void initListeners() {
        binding.friendsRefresh.setOnRefreshListener(refreshLayout -> {
            // The page and the list are reset and redrawn before the request goes out, so the list
            // is empty until the response arrives.
            page = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            getData(() -> {
                binding.friendsRefresh.finishRefresh();
            });
        });
        // Load-more asks for whatever page the last successful response left in the page field.
        binding.friendsRefresh.setOnLoadMoreListener(refreshLayout -> getData(() -> {
            binding.friendsRefresh.finishLoadMore();
        }));
    }

    @Override
    public void processClick(View v) {

    }
}
