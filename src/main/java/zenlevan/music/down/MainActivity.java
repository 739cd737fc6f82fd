package zenlevan.music.down;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zenlevan.uyview.UyToast;

import zenlevan.music.down.activity.BaseActivity;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.bean.HomeBeen;
import zenlevan.music.down.databinding.ActivityMainBinding;
import zenlevan.music.down.fragment.CatalogFragment;
import zenlevan.music.down.fragment.HomeDetailFragmentOld;
import zenlevan.music.down.fragment.KinoFragment;
import zenlevan.music.down.fragment.UserDetailFragment;
import zenlevan.music.down.helpers.Helper;
import zenlevan.music.down.utils.HttpClient;
import zenlevan.music.down.utils.StringUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The tab shell: home (parse and download), catalog, kino and me, switched by the bottom bar.
 * It loads the start-up config into MyApplication and handles the events aimed at the shell.
 */
public class MainActivity extends BaseActivity {
    private static final int TAB_HOME = 0;
    private static final int REQUEST_STORAGE = 100;

    private ActivityMainBinding binding;
    private List<FrameLayout> tabs;
    private final List<Fragment> fragments = Arrays.asList(
            new HomeDetailFragmentOld(),
            new CatalogFragment(),
            new KinoFragment(),
            UserDetailFragment.newInstance());

    @Override
    public void initViews() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // No page fills the search tab.
        binding.tabSearch.setVisibility(View.GONE);
        tabs = Arrays.asList(binding.tabHome, binding.tabCatalog, binding.tabKino, binding.tabUser);

        // Only the shown page is resumed, so each page builds itself when first opened.
        binding.vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        binding.vpContent.setOffscreenPageLimit(fragments.size() - 1);
        selectTab(TAB_HOME);
    }

    @Override
    public void initDatas() {
        EventBus.getDefault().register(this);
        loadConfig();
    }

    @Override
    public void initListeners() {
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            tabs.get(i).setOnClickListener(v -> selectTab(index));
        }
    }

    @Override
    public void processClick(View v) {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** A shared link opened while the app runs goes to the home tab, which parses it. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            setIntent(intent);
            selectTab(TAB_HOME);
        }
    }

    private void selectTab(int index) {
        binding.vpContent.setCurrentItem(index, false);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
        }
    }

    /** GET HOST home: fills the config that the whole app reads. */
    private void loadConfig() {
        HttpClient.getInstance(this).get(Constant.HOST + "home", new HttpClient.MyCallback() {
            @Override
            public void success(String result, String extra) throws IOException {
                HomeBeen homeBeen;
                try {
                    homeBeen = new Gson().fromJson(result, HomeBeen.class);
                } catch (JsonParseException e) {
                    throw new IOException("bad config", e);
                }
                if (homeBeen == null || homeBeen.getStatus() != 200 || homeBeen.getData() == null) {
                    return;
                }
                // Handed to the main thread (a view's queue is not thread-safe before it is attached),
                // then posted on the view, so it runs once the pages exist and the home page listens.
                runOnUiThread(() -> binding.getRoot().post(() -> applyConfig(homeBeen.getData())));
            }

            @Override
            public void failed(IOException e) {
            }
        });
    }

    private void applyConfig(HomeBeen.DataBean data) {
        MyApplication.home = data;
        if (data.getText() != null) {
            MyApplication.text = data.getText();
        }
        MyApplication.share = data.getShare();
        MyApplication.adver = data.getAd();
        MyApplication.down_per = data.isDown_per();
        MyApplication.account_login = data.isAccount_login();
        MyApplication.getInstance().share_coin = data.getShare_coin();
        EventBus.getDefault().post(new EventBean(EventBean.ADVER_REFRESH, MyApplication.adver));
        if (data.isPopup()) {
            EventBus.getDefault().post(new EventBean(EventBean.ADVER_POPUP, MyApplication.adver));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean event) {
        switch (event.getType()) {
            case EventBean.FROM_TO_WEIXIN_STRING:
                openFromWeChat((String) event.getData());
                break;
            case EventBean.STORAGE_REQUEST_PERMISSION:
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
                break;
            case EventBean.SELECT_HOME_TAB:
                selectTab(TAB_HOME);
                break;
        }
    }

    /**
     * A WeChat message opened the app with the card's messageExt. A link in it is handed to the
     * home tab as a shared link; other text is shown.
     */
    private void openFromWeChat(String messageExt) {
        if (StringUtils.isNull(messageExt)) {
            return;
        }
        String url = Helper.filterUrl(messageExt);
        if (Helper.isHttpUrl(url)) {
            setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            selectTab(TAB_HOME);
        } else {
            UyToast.showToast(this, messageExt);
        }
    }
}
