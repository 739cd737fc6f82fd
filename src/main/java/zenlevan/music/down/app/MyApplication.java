package zenlevan.music.down.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanbo.lib_screen.VApplication;

import zenlevan.music.down.bean.ArticleDataBean;
import zenlevan.music.down.bean.HomeBeen;
import zenlevan.music.down.bean.Music;
import zenlevan.music.down.bean.TargetBean;
import zenlevan.music.down.bean.User;
import zenlevan.music.down.helpers.PreferencesUtil;
import zenlevan.music.down.utils.ActivityManager;
import zenlevan.music.down.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * Holds the state the whole app reads: the logged-in user, the start-up config that MainActivity
 * loads (home, text, share, adver and the switches), the WeChat API and the local download
 * credits.
 */
public class MyApplication extends VApplication {
    public static final String WX_APP_ID = "wx0000000000000000";

    public static MyApplication instance;
    public static IWXAPI iwxapi;
    public static User.DataBean user;
    public static String lang = "ug-rCN";

    // Start-up config (HOST home). Empty until it loads, so screens opened earlier read defaults.
    public static HomeBeen.DataBean home = new HomeBeen.DataBean();
    public static HomeBeen.DataBean.TextBean text = new HomeBeen.DataBean.TextBean();
    public static HomeBeen.DataBean.ShareBean share;
    public static HomeBeen.DataBean.AdBean adver;
    public static boolean down_per;
    public static boolean account_login;

    public static TargetBean targetBeans;
    public static boolean select_category;
    public static boolean share_task;
    public static boolean kino_page;
    public static ArticleDataBean.DataBean.ArticleBean articleBean;

    /** Download credits granted for a shared Moments post (set from the config). */
    public int share_coin;
    /** True while the home tab handles a link that came in through an ACTION_VIEW intent. */
    public boolean from_action;

    private List<Music> listMusic = new ArrayList<>();

    private static final String DOWN_COUNTS = "down_counts";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        lang = getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "ug-rCN");

        // A stored session survives restarts.
        String userInfo = PreferencesUtil.getInstance(this).loadString("userInfo");
        if (!StringUtils.isNull(userInfo)) {
            try {
                user = new Gson().fromJson(userInfo, User.DataBean.class);
            } catch (JsonParseException e) {
                user = null;
            }
        }

        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        iwxapi.registerApp(WX_APP_ID);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManager.getInstance().removeActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return user != null;
    }

    public boolean isVip() {
        return user != null && user.getIs_vip() == 1;
    }

    /** True while at least one download credit is left. */
    public boolean has_down() {
        return PreferencesUtil.getInstance(this).loadInt(DOWN_COUNTS) > 0;
    }

    /** Adds earned download credits. */
    public void setDownloadCounts(int counts) {
        PreferencesUtil prefs = PreferencesUtil.getInstance(this);
        prefs.saveInt(DOWN_COUNTS, prefs.loadInt(DOWN_COUNTS) + counts);
    }

    /** Uses one download credit. */
    public void updateDownloadCounts() {
        PreferencesUtil prefs = PreferencesUtil.getInstance(this);
        int counts = prefs.loadInt(DOWN_COUNTS);
        if (counts > 0) {
            prefs.saveInt(DOWN_COUNTS, counts - 1);
        }
    }

    /** Remembers the last article viewed in a catalog. */
    public void saveViewId(String catalogId, String articleId) {
        PreferencesUtil.getInstance(this).saveString("view_id_" + catalogId, articleId);
    }

    /** The last article viewed in a catalog, or "" (never null: ArticleListActivity logs it). */
    public String getViewId(String catalogId) {
        return PreferencesUtil.getInstance(this).loadString("view_id_" + catalogId);
    }

    /**
     * The episode index saved on this device for a film, 0 when none was saved. No code saves one,
     * so the players start at 0 and then take the index the server keeps.
     */
    public int getEpisodeIndex(String filmId) {
        return PreferencesUtil.getInstance(this).loadInt("episode_index_" + filmId);
    }

    public void setListMusic(List<Music> listMusic) {
        this.listMusic = listMusic;
    }

    public List<Music> getListMusic() {
        return listMusic;
    }
}
