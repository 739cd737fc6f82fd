/*
 * Shows a first-run screen with language buttons and an agreement dialog, or, once acceptance is
 * stored, forwards straight to MainActivity and closes itself. Acceptance is the boolean
 * "isAgreement" kept through PreferencesUtil and read once in onCreate, so the dialog comes back
 * on each launch until it is accepted. A language tap writes the button's tag to the "language"
 * preferences file, sets "isFirst", and restarts MainActivity in a fresh task through refreshSelf.
 * setLocale is a second route into refreshSelf that also applies a locale to the current resources
 * and saves it with Utils.
 */
package zenlevan.music.down.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.MainActivity;
import zenlevan.music.down.R;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.helpers.PreferencesUtil;
import zenlevan.music.down.helpers.StatusBarUtil;
import zenlevan.music.down.utils.Utils;

import java.util.Locale;

public class WelcomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each of the four language buttons sends its taps to onClick, which reads the language from
     * the button's tag.
     */
    UyButton btn_uy;
    UyButton btn_zh;
    private UyButton btn_kk;
    UyButton btn_kg;
    /**
     * Built only on the not-yet-accepted path, so it stays null once the agreement has been
     * accepted.
     */
    private Dialog agreement_dialog;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // A true value skips all of the UI setup below and takes the else branch.
        boolean agreed = PreferencesUtil.getInstance(this).loadBoolean("isAgreement");
        if (!agreed) {
            setContentView(R.layout.activity_welcome);
            btn_uy = findViewById(R.id.btn_uy);
            btn_zh = findViewById(R.id.btn_zh);
            btn_kk = findViewById(R.id.btn_kk);
            btn_kg = findViewById(R.id.btn_kg);
            btn_uy.setOnClickListener(this);
            btn_zh.setOnClickListener(this);
            btn_kk.setOnClickListener(this);
            btn_kg.setOnClickListener(this);
            agreement_dialog = new Dialog(WelcomeActivity.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
            agreement_dialog.setContentView(R.layout.dialog_agreement);
            // Back presses and outside taps cannot close the dialog, so only the accept or cancel
            // button can end it.
            agreement_dialog.setCancelable(false);
            LinearLayout agreement_dialog_cancel = agreement_dialog.findViewById(R.id.agreement_dialog_cancel);
            LinearLayout agreement_dialog_accept = agreement_dialog.findViewById(R.id.agreement_dialog_accept);
            UyTextView agreement_dialog_content = agreement_dialog.findViewById(R.id.zh_span);
            // The span offsets below count UTF-16 chars in this exact string, so any change to the
            // wording must move 47–51 and 52–56 to match.
            String agreementText = "感谢您使用Supurge! 我们非常重视您的隐私保护和个人信息保护。在你使用服务前，请认真阅读用户协议和隐私协议全部条款，您同意并接受全部条款后再开始使用我们服务。";
            SpannableString spannableString = new SpannableString(agreementText);
            ClickableSpan agreementSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Opens ActivityBrowser with a title from resources and the agreement page
                    // address built on Constant.HOST; the privacy span below does the same with
                    // its own path.
                    Intent intent = new Intent(WelcomeActivity.this, ActivityBrowser.class);
                    intent.putExtra("name", getResources().getString(R.string.kelixim));
                    intent.putExtra("content", Constant.HOST + "common/agreement");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Keeps the link colour that super applies and drops only the underline.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan privacySpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(WelcomeActivity.this, ActivityBrowser.class);
                    intent.putExtra("name", getResources().getString(R.string.mexpiyetlik));
                    intent.putExtra("content", Constant.HOST + "common/privacy");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            // Link the user agreement and privacy policy phrases in the text
            spannableString.setSpan(agreementSpan, 47, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(privacySpan, 52, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreement_dialog_content.setText(spannableString);
            // Without LinkMovementMethod the TextView would not pass taps on to the
            // ClickableSpans.
            agreement_dialog_content.setMovementMethod(LinkMovementMethod.getInstance());
            agreement_dialog.show();

            agreement_dialog_accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Accepting only closes the dialog and stores the flag, so the language
                    // buttons stay on screen; the next launch goes straight to MainActivity.
                    agreement_dialog.cancel();
                    PreferencesUtil.getInstance(WelcomeActivity.this).saveBoolean("isAgreement", true);

                }
            });
            agreement_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining closes both the dialog and the activity and leaves the flag unset,
                    // so the dialog shows again on the next launch.
                    agreement_dialog.dismiss();
                    finish();
                }
            });

        } else {
            // Already accepted: no layout is set, MainActivity starts, and this activity finishes
            // at once.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

    }

    @Override
    public void onClick(View view) {
        // Every language button needs a tag set in the layout, because its text form becomes the
        // stored language value.
        String language = view.getTag().toString();
        SharedPreferences sharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("language", language);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
        PreferencesUtil.getInstance(this).saveBoolean("isFirst", true);
        refreshSelf();

    }


    public void setLocale(Locale locale) {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, dm);
        Utils.saveLanguageSetting(this, locale);
        refreshSelf();
    }

    public void refreshSelf() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, this one included,
        // before MainActivity starts, so nothing here calls finish.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
