/*
 * Collects a comment in a bottom-anchored dialog and posts it: send validates the trimmed text,
 * setSending disables the button and shows the spinner, and the HttpClient callback parses the
 * JSON reply on a pool thread before handing the UI update to a main-thread Handler. Both the
 * success and failure paths re-enable sending, so the user can retry.
 */
package zenlevan.music.down.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.zenlevan.uyview.UyToast;

import org.json.JSONException;
import org.json.JSONObject;

import zenlevan.music.down.R;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.databinding.DialogCommntBinding;
import zenlevan.music.down.utils.HttpClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Bottom input box for writing a film comment. Send posts FILM_HOST "comments" {film_id, content};
 * on status 200 it confirms with a toast and closes, otherwise it shows the server's message and
 * keeps the text.
 */
public class CommentDialog extends Dialog {

    private final DialogCommntBinding binding;
    private final String filmId;
    /**
     * HttpClient calls back on its pool threads, so every view change from the reply goes through
     * this main-looper handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CommentDialog(Context context, String filmId, String title) {
        super(context, R.style.Theme_Progress_Dialog);
        this.filmId = filmId;
        binding = DialogCommntBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, keeping the bottom input above
        // it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.commentEt.setHint(title);
        binding.loadingView.setVisibility(View.GONE);
        binding.exitCommentBox.setOnClickListener(v -> dismiss());
        binding.btnCommentSend.setOnClickListener(v -> send());
    }

    public void showKeyboard() {
        binding.commentEt.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first so the keyboard attaches to the comment field; SHOW_IMPLICIT
        // asks for it without forcing it.
        imm.showSoftInput(binding.commentEt, InputMethodManager.SHOW_IMPLICIT);
    }

    private void send() {
        String content = binding.commentEt.getText().toString().trim();
        // Text of only spaces trims to empty and is rejected here without a request.
        if (content.isEmpty()) {
            UyToast.showToast(getContext(), getContext().getString(R.string.edit_not_null));
            return;
        }
        // Disabling the button until a reply arrives keeps a double tap from posting the comment
        // twice.
        setSending(true);
        Map<String, String> map = new HashMap<>();
        map.put("film_id", filmId);
        map.put("content", content);
        HttpClient.getInstance(getContext()).post(Constant.FILM_HOST + "comments", map, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String url) throws IOException {
                JSONObject json;
                try {
                    json = new JSONObject(result);
                } catch (JSONException e) {
                    // A non-JSON body, such as an HTML error page, is routed to failed so the
                    // spinner still clears.
                    failed(new IOException(e));
                    return;
                }
                // optInt returns 0 when status is missing, which falls into the error branch and
                // shows msg, itself empty when absent.
                int status = json.optInt("status");
                String msg = json.optString("msg");
                handler.post(() -> {
                    setSending(false);
                    if (status == 200) {
                        UyToast.showToast(getContext(), getContext().getString(R.string.send_ok));
                        dismiss();
                    } else {
                        UyToast.showToast(getContext(), msg);
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                handler.post(() -> {
                    setSending(false);
                    UyToast.showToast(getContext(), e.getMessage());
                });
            }
        });
    }

    private void setSending(boolean sending) {
        binding.loadingView.setVisibility(sending ? View.VISIBLE : View.GONE);
        binding.btnCommentSend.setEnabled(!sending);
    }
}
