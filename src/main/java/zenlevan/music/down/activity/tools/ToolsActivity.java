/*
 * Shows the tools returned by the host's tools/list endpoint in a three-column grid and opens a
 * tapped tool in ViewActivity by its id. initViews builds the adapter over tools_list, initDatas
 * fills that list on the main thread through handler, and initListeners requires a login before
 * any tool opens.
 */
package zenlevan.music.down.activity.tools;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.BaseActivity;
import zenlevan.music.down.adapter.tools.ToolsAdapter;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.Tools.ToolsBean;
import zenlevan.music.down.databinding.ActivityToolsBinding;
import zenlevan.music.down.utils.HttpClient;
import zenlevan.music.down.utils.TestLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ToolsActivity extends BaseActivity {
    private ActivityToolsBinding binding;
    private ToolsAdapter adapter;
    /**
     * Shared with the adapter; it is filled from the response and never cleared, so each initDatas
     * call appends to it.
     */
    private List<ToolsBean.Data> tools_list = new ArrayList<>();
    private Handler handler;

    @Override
    public void initViews() {
        binding = ActivityToolsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.pageTitle.setText(getResources().getString(R.string.home_tools));

        // Created on the main thread so the network callback can post UI work back to it.
        handler = new Handler();

        adapter = new ToolsAdapter(this, tools_list);
        binding.recyclerView.setAdapter(adapter);

        // 使用网格布局，每行显示3个项目
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void processClick(View view) {

    }

    @Override
    public void initListeners() {
        binding.pageBack.setOnClickListener(v -> onBackPressed());
        adapter.setOnItemClickListener(data -> {
            // Without a login the tap is logged, the login dialog is shown and nothing opens.
            if(!MyApplication.getInstance().isLogin()) {
                TestLogger.Save(getApplicationContext(),"未登录","1");
                Log.e("initData:","LoginDialog");
                showLoginDialog();
                return;
            }
            // ViewActivity reads this id extra to request the tool's details.
            startActivity(new Intent(this,ViewActivity.class).putExtra("id",data.getId()));
        });
    }

    @Override
    public void initDatas() {
        HttpClient.getInstance(this).get(Constant.HOST + "tools/list", new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) throws IOException {
                handler.post(()->{
                    Log.e("tools:",result);
                    ToolsBean bean = new Gson().fromJson(result, ToolsBean.class);
                    // Only status 200 fills the grid; other statuses and failed requests leave it
                    // as it was.
                    if(bean.getStatus() == 200){
                        tools_list.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void failed(IOException e) {

            }
        });
    }
}
