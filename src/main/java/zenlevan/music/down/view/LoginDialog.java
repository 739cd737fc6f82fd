package zenlevan.music.down.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenlevan.uyview.UyTextView;
import com.zenlevan.uyview.UyToast;

import org.xutils.common.Callback;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.ActivityBrowser;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.databinding.DialogLoginBinding;

/**
 * Asks a logged-out user to log in before a gated action. Login runs the profile tab's WeChat
 * login: the privacy agreement first, then SendAuth through MyApplication.iwxapi, or the "WeChat
 * not installed" toast. Cancel closes the dialog; every caller passes no request to cancel.
 */
public class LoginDialog extends Dialog {

    public LoginDialog(Context context, Callback.Cancelable cancelable) {
        super(context, R.style.Theme_Progress_Dialog);
        DialogLoginBinding binding = DialogLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.login.setOnClickListener(v -> {
            dismiss();
            showPrivacyAgreementDialog();
        });
    }

    /**
     * The same agreement step as UserDetailFragment's login; the auth request is sent only from
     * its accept button.
     */
    private void showPrivacyAgreementDialog() {
        Context context = getContext();
        Dialog agreement = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        agreement.setContentView(R.layout.dialog_agreement);
        agreement.setCancelable(true);
        LinearLayout cancel = agreement.findViewById(R.id.agreement_dialog_cancel);
        LinearLayout accept = agreement.findViewById(R.id.agreement_dialog_accept);
        UyTextView zhSpan = agreement.findViewById(R.id.zh_span);
        SpannableString text = new SpannableString("感谢您使用Supurge! " +
                "我们非常重视您的隐私保护和个人信息保护。" +
                "在你使用服务前，请认真阅读用户协议和隐私协议全部条款，您同意并接受全部条款后再开始使用我们服务。");
        // Character ranges of 用户协议 and 隐私协议 in the text above, end exclusive.
        text.setSpan(link(R.string.kelixim, "common/agreement"), 47, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(link(R.string.mexpiyetlik, "common/privacy"), 52, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        zhSpan.setText(text);
        zhSpan.setMovementMethod(LinkMovementMethod.getInstance());

        accept.setOnClickListener(v -> {
            agreement.dismiss();
            if (MyApplication.iwxapi.isWXAppInstalled()) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = String.valueOf(System.currentTimeMillis());
                MyApplication.iwxapi.sendReq(req);
            } else {
                UyToast.showToast(context, context.getString(R.string.notInstallWeixin));
            }
        });
        cancel.setOnClickListener(v -> agreement.dismiss());
        agreement.show();
    }

    /** A span that opens the HOST page at path in ActivityBrowser, titled by name. */
    private ClickableSpan link(int name, String path) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Context context = getContext();
                Intent intent = new Intent(context, ActivityBrowser.class);
                intent.putExtra("name", context.getString(name));
                intent.putExtra("content", Constant.HOST + path);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
    }
}
