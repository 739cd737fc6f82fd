/*
 * Abstract base for the app's screens: onCreate calls initViews, initDatas and initListeners in
 * that order, so a subclass must inflate its layout and find its views in initViews before the
 * other two use them. setContentView runs xUtils injection right after inflating, which fills the
 * toolbar image, gradient image and title fields and binds the back button handler; fields whose
 * ids are missing from a layout stay null, hence the null checks in the setters. attachBaseContext
 * wraps the context in the saved language before any of this runs. The loading, login and
 * notification dialogs are created on first use and reused afterwards.
 */
package zenlevan.music.down.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlevan.uyview.UyAlertDialog;

import zenlevan.music.down.R;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.lang.LanguageUtil;
import zenlevan.music.down.utils.ActivityManager;
import zenlevan.music.down.utils.NotificationSetUtil;
import zenlevan.music.down.view.LoadingDialog;
import zenlevan.music.down.view.LoginDialog;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    private LoadingDialog loadingDialog;
    private LoginDialog loginDialog;
    private UyAlertDialog notifDialog;
    private UyAlertDialog alertDialog;
    @ViewInject(R.id.tool_bar_img)
    ImageView toolBarImage;
    @ViewInject(R.id.gradient_img)
    ImageView gradientImage;
    @ViewInject(R.id.page_title)
    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initDatas();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Takes this activity out of the ActivityManager registry once it is destroyed.
        ActivityManager.getInstance().removeActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Injection has to follow super.setContentView, because it looks views up in the layout
        // just inflated; a subclass that never calls this overload keeps the injected fields null.
        x.view().inject(this);
    }


    public abstract void initViews();
    public abstract void initDatas();
    public abstract void initListeners();
    @Override
    public void onClick(View v) {

    }
    public abstract void processClick(View v);

    /**
     * Does nothing when the layout has no page_title view.
     */
    public void setTitle(String title){
        Log.e("s",title);
        if(titleTv!=null) {
            titleTv.setText(title);
        }
    }
    @Override
    public void setTitle(int title){
        if(titleTv!=null) {
            titleTv.setText(title);
        }
    }

    /**
     * Shows the gradient overlay and loads url into the toolbar image; skipped when the layout has
     * no toolbar image.
     */
    public void setImage(String url){
        if(toolBarImage !=null) {
            gradientImage.setVisibility(View.VISIBLE);
            x.image().bind(toolBarImage,url);
        }
    }
    public void showLoading(){
        if(loadingDialog==null){
            loadingDialog = new LoadingDialog(BaseActivity.this);
        }
        loadingDialog.show();
    }
    public void showLoginDialog(){
        if(loginDialog==null){
            loginDialog = new LoginDialog(BaseActivity.this,null);
        }
        loginDialog.show();
    }
    public void dismisLoading(){
        if(loadingDialog!=null) {
            if(loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
        }
    }
    public void dismisNotifDialog(){
        if(notifDialog!=null) {
            if(notifDialog.isShowing()){
                notifDialog.dismiss();
            }
        }
    }
    /**
     * Asks only when notifications are turned off for this app; Yes closes the dialog and opens
     * the system notification settings.
     */
    public void showNotif(){
        if (!NotificationSetUtil.isNotificationEnabled(this)){
            if(notifDialog==null){
                notifDialog = new UyAlertDialog(BaseActivity.this, new UyAlertDialog.OnClickAlert() {
                    @Override
                    public void clickOk() {
                        dismisNotifDialog();
                        NotificationSetUtil.OpenNotificationSetting(getApplicationContext(),()->{
                            dismisNotifDialog();
                        });
                    }
                    @Override
                    public void clickNo() {
                        dismisLoading();
                    }
                },R.string.open_setting,R.string.yes,R.string.no);
            }
            notifDialog.show();

        }
    }
    /**
     * Bound to the R.id.back click by the injection done in setContentView.
     */
    @Event(R.id.back)
    private void back(View view){
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language comes from the "language" preferences file and defaults to "ug-rCN" when
        // unset; it is stored in MyApplication.lang and applied before super.attachBaseContext, so
        // the first resources read are already localized.
        SharedPreferences preferences =
                newBase.getSharedPreferences("language", Context.MODE_PRIVATE);
        String language = preferences.getString("language", "ug-rCN");

        // 当前语言
        Log.d("ssd","当前语言："+language);

        MyApplication.lang = language;

        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, language));
    }


    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Copies the base context's configuration, including the locale set in attachBaseContext,
        // over the override while keeping the override's uiMode, so night mode still comes from
        // the override.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }

        super.applyOverrideConfiguration(overrideConfiguration);

    }
}
