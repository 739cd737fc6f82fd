/*
 * Builds the user profile tab and routes its actions. onCreateViewLazy inflates the view binding,
 * sizes a spacer to the status bar, takes the current user from MyApplication and wires each row
 * to an activity, dialog or listener. updateUserInfo switches between the logged-out and logged-in
 * layouts based on the user field. EventBus events for WeChat login or a profile refresh replace
 * that field and redraw the tab. A language choice and setLocale restart MainActivity through
 * refreshSelf. Login first shows a privacy agreement dialog, and only accepting it sends a WeChat
 * auth request.
 */
package zenlevan.music.down.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zenlevan.uyview.UyTextView;
import com.zenlevan.uyview.UyToast;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import zenlevan.music.down.MainActivity;
import zenlevan.music.down.R;
import zenlevan.music.down.activity.AboutActivity;
import zenlevan.music.down.activity.ActivityBrowser;
import zenlevan.music.down.activity.ActivityLogin;
import zenlevan.music.down.activity.ActivityTelepList;
import zenlevan.music.down.activity.MyDownloadActivity;
import zenlevan.music.down.activity.VipActivity;
import zenlevan.music.down.activity.my.ActivityMyComments;
import zenlevan.music.down.activity.wallet.ActivityWallet;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.EventBean;
import zenlevan.music.down.bean.User;
import zenlevan.music.down.databinding.FragmentUserBinding;
import zenlevan.music.down.helpers.PreferencesUtil;
import zenlevan.music.down.helpers.StatusBarUtil;
import zenlevan.music.down.utils.Utils;
import zenlevan.music.down.view.ChoiceLanguageDialog;
import zenlevan.music.down.view.ShareDialog;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserDetailFragment extends LazyFragment {
    private String TAG = "UserFragment:";

    /**
     * The user being shown, where null means logged out. It is set from MyApplication.user on
     * create, cleared on logout and replaced by EventBus events.
     */
    private User.DataBean user;

    public static UserDetailFragment newInstance() {
        return new UserDetailFragment();
    }

    /**
     * Current epoch milliseconds followed by the type, so two ids differ only if they are made in
     * different milliseconds. For example, 5000 and "webpage" give "5000webpage". It is
     * package-private because ThumbnailTarget uses it.
     */
    static String buildTransaction(String type) {
        return System.currentTimeMillis() + type;
    }

    private Gson gson;
    private FragmentUserBinding binding;
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // The binding must exist before anything else here, because updateUserInfo and every
        // listener below read it.
        binding = FragmentUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getApplicationContext());
        LinearLayout linearLayout = findViewById(R.id.st_height);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // The spacer takes exactly the status bar height, so the content starts below the status
        // bar.
        layoutParams.height = statusBarHeight;
        linearLayout.setLayoutParams(layoutParams);
        if(MyApplication.account_login){
            binding.login2.setVisibility(View.VISIBLE);
        }else {
            binding.login2.setVisibility(View.GONE);
        }
        // The wallet needs both the wallet switch and a logged-in session.
        if(MyApplication.text.getWallet() && MyApplication.getInstance().isLogin()){
            binding.llWallet.setVisibility(View.VISIBLE);
        }
        gson = new Gson();
        String userJson = PreferencesUtil.getInstance(getContext()).loadString("userInfo");
        // Null when no one is logged in; updateUserInfo then shows the login controls.
        user = MyApplication.user;
        // This runs after the visibility set above and overrides it. With a user, login2 is
        // hidden; without one, the wallet row is hidden.
        updateUserInfo();
        binding.llComment.setOnClickListener((view) -> {
            //打开评论列表
            Intent intent = new Intent(getContext(), ActivityMyComments.class);
            startActivity(intent);
        });

        binding.login2.setOnClickListener((view) -> {
            Intent intent = new Intent(getContext(), ActivityLogin.class);
            startActivity(intent);
        });

        binding.about.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), AboutActivity.class);
            startActivity(intent);
        });

        //钱包
        binding.llWallet.setOnClickListener((view) -> {
            Intent intent = new Intent(getContext(), ActivityWallet.class);
            startActivity(intent);
        });

        // My song requests
        binding.llTelep.setOnClickListener((view) -> startActivity(new Intent(getContext(), ActivityTelepList.class)));

        /*
         * 分享微信
         *
         * */
        binding.shareApp.setOnClickListener((view) -> {
            // The dialog is passed to WebpageShareListener so that ThumbnailTarget can dismiss it
            // after the request is sent.
            ShareDialog shareDialog = new ShareDialog(getContext());
            shareDialog.show();
            shareDialog.setOnClickListener(new WebpageShareListener(this, shareDialog));
        });

        /**
         * 登录
         */
        binding.login.setOnClickListener((view) -> {
            // The install state is only logged here; it is checked again when the agreement is
            // accepted.
            boolean wxInstalled = MyApplication.iwxapi.isWXAppInstalled();
            Log.i("UserDetailFragment", "isWechatInstall:" +
                    wxInstalled);
            showPrivacyAgreementDialog();
        });
        /**
         * 退出登录
         */
        binding.logout.setOnClickListener((view) -> {
            // Logout is local only. It removes the stored token and profile, clears both the
            // shared and local user, then redraws the logged-out layout.
            PreferencesUtil.getInstance(getContext()).delete("token");
            PreferencesUtil.getInstance(getContext()).delete("userInfo");
            MyApplication.user = null;
            user = null;
            updateUserInfo();
        });

        /**
         *开通VIP
         */
        binding.btnOpenVip.setOnClickListener(view -> {
            // Forwards to vipBox so both controls open VipActivity with the same source_type
            // extra.
            binding.vipBox.callOnClick();
        });

        binding.vipBox.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), VipActivity.class);
            intent.putExtra("source_type", Constant.VIP_TO_USER);
            startActivity(intent);
        });

        binding.choiceLang.setOnClickListener(view -> {
            // The listener gets this fragment so it can call refreshSelf after saving the chosen
            // language.
            new ChoiceLanguageDialog.Builder(getContext()).setButton(new LanguageClickListener(this)).create().show();
        });

        binding.llDownload.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), MyDownloadActivity.class));
        });
    }

    public void setLocale(Locale locale) {
        // Changes the locale on the current Resources in place and saves it with
        // Utils.saveLanguageSetting. It then restarts MainActivity so screens reload their strings
        // in that language.
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration , displayMetrics);
        Utils.saveLanguageSetting(getContext(), locale);
        refreshSelf();
    }

    public void refreshSelf(){
        Intent intent = new Intent(getContext(), MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing task, including the host
        // activity, so MainActivity starts fresh and rereads the language.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // getActivity() is non-null only while the fragment is attached, so call this only then;
        // the fades replace the default transition.
        getActivity().overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    /**
     * A two-way switch on user. When it is null, it shows the login controls and hides wallet,
     * profile, VIP and logout. Otherwise it shows the name, a circle-cropped avatar and the VIP
     * state.
     */
    private void updateUserInfo(){

        if(user == null){
            // login2 is shown again only when account login is enabled; otherwise it keeps
            // whatever visibility it already had.
            if(MyApplication.account_login){
                binding.login2.setVisibility(View.VISIBLE);
            }
            binding.loginBox.setVisibility(View.VISIBLE);
            binding.llWallet.setVisibility(View.GONE);
            binding.lvUser.setVisibility(View.GONE);
            binding.login.setVisibility(View.VISIBLE);
            binding.btnOpenVip.setText(R.string.opening_vip);
            binding.vipExpire.setVisibility(View.GONE);
            binding.logout.setVisibility(View.GONE);
            binding.vipBox.setVisibility(View.GONE);
            binding.logoutBox.setVisibility(View.GONE);
        }else{
            // This branch only ever shows the wallet; it never hides it.
            if(MyApplication.text.getWallet() && MyApplication.getInstance().isLogin()){
                binding.llWallet.setVisibility(View.VISIBLE);
            }
            binding.loginBox.setVisibility(View.GONE);
            binding.vipExpire.setVisibility(View.VISIBLE);
            binding.login2.setVisibility(View.GONE);
            binding.vipBox.setVisibility(View.VISIBLE);
            binding.logoutBox.setVisibility(View.VISIBLE);
            binding.logout.setVisibility(View.VISIBLE);
            binding.name.setText(user.getName());
            Glide.with(getContext())
                    .load(user.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.avatar);
            binding.lvUser.setVisibility(View.VISIBLE);
            binding.login.setVisibility(View.GONE);
            // Only the value 1 counts as VIP; any other value shows the open-VIP prompt.
            if(user.getIs_vip() == 1){
                binding.vipExpire.setVisibility(View.VISIBLE);
                binding.btnOpenVip.setText(R.string.renew_vip);
                binding.tvVipText.setVisibility(View.GONE);
                // The day count is formatted as text into the vip_day string, so 30 is passed as
                // "30".
                binding.vipExpire.setText(getString(R.string.vip_day, user.getVip_day()+""));
            }else {
                binding.vipExpire.setVisibility(View.GONE);
                binding.tvVipText.setVisibility(View.VISIBLE);
                binding.btnOpenVip.setText(R.string.opening_vip);
                binding.tvVipText.setText(R.string.vip);
            }

        }
    }

    @Override
    public void onResumeLazy() {
        // onResumeLazy can run many times, and EventBus throws if the same subscriber is
        // registered twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEventMainThread(EventBean eventBean) {
        Log.i(TAG, "EventBus type:"+eventBean.getType());

        // WECHAT_LOGIN sets only this fragment's user, while USER_INFO_REFRESH also updates
        // MyApplication.user. In both cases, null data shows the logged-out layout.
        if(eventBean.getType() == EventBean.WECHAT_LOGIN){
            //更新信息
            if(eventBean.getData() != null){
                user = (User.DataBean) eventBean.getData();
            }else{
                user = null;
            }
            updateUserInfo();
        }else if(eventBean.getType() == EventBean.PAY_FAIL){
            // Payment results are only logged here; the view is not changed.
            Log.i("userDetailFragment", "PAY_FAIL");
        } else if(eventBean.getType() == EventBean.PAY_SUCCESS){
            Log.i("userDetailFragment", "PAY_FAIL");
        }else if(eventBean.getType() == EventBean.USER_INFO_REFRESH){
            if(eventBean.getData() != null){
                user = (User.DataBean) eventBean.getData();
                MyApplication.user = user;
            }else{
                user = null;
            }
            updateUserInfo();
        }



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration is kept from resume until destroy, so events are handled even while the tab
        // is not visible.
        EventBus.getDefault().unregister(this);
    }

    private void showPrivacyAgreementDialog(){
        // A new dialog is built on each login tap. Because it is cancelable, the back button
        // dismisses it just like the cancel button does.
        Dialog agreement_dialog = new Dialog(getContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        agreement_dialog.setContentView(R.layout.dialog_agreement);
        agreement_dialog.setCancelable(true);
        LinearLayout cancel = agreement_dialog.findViewById(R.id.agreement_dialog_cancel);
        LinearLayout accept = agreement_dialog.findViewById(R.id.agreement_dialog_accept);
        UyTextView zh_span = agreement_dialog.findViewById(R.id.zh_span);
        // This fixed Chinese text is shown whatever language the app uses.
        SpannableString spannableString = new SpannableString("感谢您使用Supurge! " +
                "我们非常重视您的隐私保护和个人信息保护。" +
                "在你使用服务前，请认真阅读用户协议和隐私协议全部条款，您同意并接受全部条款后再开始使用我们服务。");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            // 用户点击时触发
            public void onClick(View widget) {
                // The first link opens the agreement page, Constant.HOST plus "common/agreement",
                // in ActivityBrowser, with R.string.kelixim as its name.
                Intent intent = new Intent(getApplicationContext(),ActivityBrowser.class);
                intent.putExtra("name",getResources().getString(R.string.kelixim));
                intent.putExtra("content", Constant.HOST+"common/agreement");
                startActivity(intent);
            }
            @Override
            // 用来改变文本的样式
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // 去除超链接下划线（如果不写这一行，这  文字则默认被加上下划线的）
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            // 用户点击时触发
            public void onClick(View widget) {
                // The second link opens the privacy page, Constant.HOST plus "common/privacy",
                // with R.string.mexpiyetlik as its name.
                Intent intent = new Intent(getApplicationContext(),ActivityBrowser.class);
                intent.putExtra("name",getResources().getString(R.string.mexpiyetlik));
                intent.putExtra("content", Constant.HOST+"common/privacy");
                startActivity(intent);
            }
            @Override
            // 用来改变文本的样式
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // 去除超链接下划线（如果不写这一行，这  文字则默认被加上下划线的）
                ds.setUnderlineText(false);
            }
        };
        // The offsets are character indices into the text above, with the end index excluded. If
        // the text changes, they must change too, or the links will cover the wrong characters.
        spannableString.setSpan(clickableSpan1, 47, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 52, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        zh_span.setText(spannableString);
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick methods.
        zh_span.setMovementMethod(LinkMovementMethod.getInstance());

        accept.setOnClickListener(new View.OnClickListener() {
            //同意
            @Override
            public void onClick(View v) {
                // Accepting closes the dialog first, and then either starts WeChat auth or shows a
                // not-installed toast.
                agreement_dialog.dismiss();
                if(MyApplication.iwxapi.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    // The result is not handled here; this fragment picks up the new user from a
                    // WECHAT_LOGIN event. The state value is the current time in milliseconds as
                    // text.
                    req.scope = "snsapi_userinfo";
                    req.state = String.valueOf(System.currentTimeMillis());
                    MyApplication.iwxapi.sendReq(req);
                } else {
                    UyToast.makeText(getContext(), getString(R.string.notInstallWeixin)).show();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            //不同意
            @Override
            public void onClick(View v) {
                agreement_dialog.dismiss();
            }
        });
        agreement_dialog.show();
    }
}
