/*
 * Shows a source's name in a dialog, lets the user rename it, then downloads the source URL with
 * xUtils into a folder chosen by type while reporting progress. onCreate wires the views. The
 * rename icon toggles edit mode, and the download button leaves edit mode, swaps the buttons for
 * the progress area and calls startDownload. The request callback drives the progress UI and, on
 * success, registers the file with the media store and then dismisses. cancelOnDismis is true only
 * between onStarted and the end of the transfer, so dismiss() cancels an in-flight request only in
 * that window.
 */
package zenlevan.music.down.view;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import com.zenlevan.uyview.UyEditText;
import com.zenlevan.uyview.UyTextView;
import com.zenlevan.uyview.UyToast;

import zenlevan.music.down.R;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.Source;
import zenlevan.music.down.helpers.PreferencesUtil;
import zenlevan.music.down.utils.FileUtils;
import zenlevan.music.down.utils.StringUtils;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import org.xutils.common.Callback;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DownloadDialog extends AlertDialog implements
        View.OnClickListener {

    private Callback.Cancelable cancelable;
    private File downloadPath;
    private ProgressBar progress;
    private UyTextView dowonload_title;
    private UyTextView d_dialog_name;
    private ViewGroup btnParent;
    private ViewGroup progressParent;
    private Context context;
    /**
     * True only while the transfer runs. dismiss() cancels the request only when this is set, so
     * each finishing callback clears it before dismissing.
     */
    private boolean cancelOnDismis = false;
    private Source source;
    private String type = "";
    private UyEditText d_dialog_edit_Text;
    private ImageView d_dialog_rename;
    private boolean edit_mode = false;
    private View download_btn;
    /**
     * The name the file is saved under. quitEditMode replaces it with the edit text's content
     * after StringFilter.
     */
    private String file_name;
    private String ext;

    public DownloadDialog(Context context) {
        super(context, R.style.Theme_Progress_Dialog);

    }

    /**
     * context is kept for the toasts, strings and content resolver used in the callbacks. ext is
     * appended to the file name as given, so "song" with ".mp3" saves song.mp3. On Android Q and
     * later, ext also picks the media store collection.
     */
    public DownloadDialog(Context context, Source source, String type, String ext) {
        super(context, R.style.Theme_Progress_Dialog);
        this.source = source;
        this.type = type;
        this.context = context;
        this.ext = ext;
        file_name = source.getName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_downloader);


        Log.e("source:", source.toString() + "");

        Log.e("source:", "ok");

        btnParent = findViewById(R.id.btn_parent);
        progressParent = findViewById(R.id.progress_parent);
        dowonload_title = findViewById(R.id.download_title);
        d_dialog_name = findViewById(R.id.d_dialog_name);
        d_dialog_rename = findViewById(R.id.d_dialog_image_rename);
        d_dialog_edit_Text = findViewById(R.id.d_dialog_edit_text);
        file_name = StringUtils.StringFilter(source.getName());
        download_btn = findViewById(R.id.download);

        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.download).setOnClickListener(this);
        findViewById(R.id.cancel_download).setOnClickListener(this);
        // The raw name replaces the filtered one set above, and the edit text starts with it.
        // startDownload runs StringFilter again when it builds the path.
        file_name = source.getName();
        d_dialog_edit_Text.setText(file_name);
        progress = findViewById(R.id.progress);

        d_dialog_name.setText(source.getName());


        // Back presses and outside touches do not close the dialog, so it ends only through its
        // buttons or the download callbacks.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The first tap opens the edit field with the current name selected. The next tap keeps
        // the new name, unless the field is empty; then a toast asks for a name and edit mode
        // stays on.
        d_dialog_rename.setOnClickListener((v) -> {
            if (!edit_mode) {
                edit_mode = true;
                d_dialog_edit_Text.setText(file_name);
                d_dialog_edit_Text.setVisibility(View.VISIBLE);
                d_dialog_rename.setImageResource(R.drawable.ic_success);
                d_dialog_name.setVisibility(View.GONE);
                d_dialog_edit_Text.selectAll();
                d_dialog_edit_Text.findFocus();
                // Allow the edit text to receive focus and the soft keyboard
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            } else {
                if (StringUtils.isNull(d_dialog_edit_Text.getText().toString())) {
                    UyToast.showToast(context, context.getString(R.string.edit_not_null));
                } else {
                    quitEditMode();
                }
            }
        });


    }

    /**
     * The download button also calls this when not editing. The edit text then still holds the
     * name set in onCreate or by the last rename, so file_name becomes that text after
     * StringFilter.
     */
    private void quitEditMode() {
        download_btn.setVisibility(View.VISIBLE);
        file_name = StringUtils.StringFilter(d_dialog_edit_Text.getText().toString());
        edit_mode = false;
        d_dialog_name.setText(d_dialog_edit_Text.getText());
        d_dialog_edit_Text.setVisibility(View.GONE);
        d_dialog_name.setVisibility(View.VISIBLE);
        d_dialog_rename.setImageResource(R.drawable.ic_edit);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            this.dismiss();
        } else if (id == R.id.download) {
            quitEditMode();
            btnParent.setVisibility(View.GONE);
            progressParent.setVisibility(View.VISIBLE);
            startDownload();
        } else if (id == R.id.cancel_download) {
            // Ignored before the request exists or once it is cancelled. The xUtils onCancelled
            // callback also dismisses.
            if (cancelable != null && !cancelable.isCancelled()) {
                cancelable.cancel();
                dismiss();
            }
        }
    }

    private void startDownload() {

        progress.setVisibility(View.VISIBLE);
        File datapath = FileUtils.getDownloadFolder(type);
        File fullPath = new File(datapath, StringUtils.StringFilter(file_name) + ext);

        // xUtils writes straight to this path, so any missing folders are created first.
        if (!fullPath.getParentFile().exists()) {
            Log.e("error", "not exists");
            Log.e("parent file", fullPath.getParentFile().getName());
            fullPath.getParentFile().mkdirs();
        }
        String authority = context.getApplicationContext().getPackageName() + ".provider";
        // The returned Uri is not kept. FileProvider throws IllegalArgumentException when the file
        // lies outside the provider's configured paths, which stops startDownload before any
        // request is made.
        FileProvider.getUriForFile(context, authority, fullPath);

        RequestParams params = new RequestParams(source.getUrl());
        params.setSaveFilePath(fullPath.getPath());
        params.setUseCookie(false);
        params.setCancelFast(true);
        // Auto rename off keeps the exact chosen name, and auto resume continues a partial file
        // already at that path. Each download gets its own one-thread executor.
        params.setAutoRename(false);
        params.setAutoResume(true);
        params.setExecutor(new PriorityExecutor(1, true));
        params.addHeader("Authorization", PreferencesUtil.getInstance(context).loadString("token"));
        Log.e("salon::", source.getSalon() + "");


        // xUtils calls onWaiting, onStarted and onLoading as the request advances, then one of
        // onSuccess, onError or onCancelled, and onFinished last. The returned handle is what the
        // cancel button and dismiss() cancel.
        cancelable = x.http().get(params, new Callback.ProgressCallback<File>() {

            @Override
            public void onSuccess(File file) {


                // The count and the success toast come before the media store step, so they happen
                // even if the copy below fails.
                MyApplication.getInstance().updateDownloadCounts();
                showToast(context.getString(R.string.down_success));

                try {
                    // Cleared before any dismiss below, so a finished download is not cancelled.
                    cancelOnDismis = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentValues values = null;
                        Uri uri;
                        String mimeType = "";
                        int fileType = 0;

                        // Matched by substring on ext: "mp3" goes to audio and the Music folder,
                        // "mp4" to video and the Movies folder; any other ext goes into the video
                        // collection with no name or type and is scanned with an empty MIME type.
                        if (ext.contains("mp3")) {
                            mimeType = "audio/mpeg";
                            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            fileType = 1;
                        } else if (ext.contains("mp4")) {
                            mimeType = "video/mp4";
                            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            fileType = 4;
                        } else {
                            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        }

                        values = new ContentValues();
                        if (fileType == 1) {
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC);
                        } else if (fileType == 4) {
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME,
                                    file.getName());
                            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
                        }
                        // Adds a media store row and copies the downloaded file into it.
                        Uri item = context.getContentResolver().insert(uri, values);
                        // try-with-resources closes the stream, so the copy is complete before the
                        // scan is scheduled.
                        try (OutputStream out = context.getContentResolver().openOutputStream(item)) {
                            Files.copy(file.toPath(), out);
                        }

                        String finalMimeType = mimeType;
                        // Scans the downloaded file one second later with the chosen MIME type,
                        // which is empty for other extensions. The dialog stays open meanwhile and
                        // closes only when the scan completes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{finalMimeType}, new MediaScannerConnection.OnScanCompletedListener() {

                                    @Override
                                    public void onScanCompleted(String path, Uri uri) {
                                        dismiss();
                                    }
                                });
                            }

                        }, 1000);


                    } else {
                        // Before Q the file is only scanned in place, and the dialog closes at
                        // once without waiting for the scan.
                        updateGallery(file.getAbsolutePath());
                        dismiss();
                    }

                } catch (Exception e) {
                    // A failure in the media store step is only printed; no toast is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Cleared first so the dismiss below does not cancel again. The progress bar is
                // then reset and the exception message is shown as a toast.
                cancelOnDismis = false;
                System.out.println("onError==" + ex.getMessage());

                progress.setVisibility(View.GONE);
                progress.setProgress(0);
                showToast(ex.getMessage());
                dismiss();

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                showToast(context.getString(R.string.down_cancel));

                progress.setVisibility(View.GONE);
                progress.setProgress(0);
                cancelOnDismis = false;
                dismiss();

            }

            @Override
            public void onFinished() {
                cancelOnDismis = false;
                // onFinished follows every success, error or cancel and sets the title to a fixed
                // literal.
                dowonload_title.setText("تاماملاندى");
            }

            @Override
            public void onWaiting() {
                // The bar is indeterminate while the request is queued; onStarted switches it back
                // to a measured bar.
                progress.setIndeterminate(true);
            }

            @Override
            public void onStarted() {
                progress.setIndeterminate(false);
                // From here on, dismissing the dialog cancels the request.
                cancelOnDismis = true;
                dowonload_title.setText(R.string.sal_saklag);

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Byte counts are cast to int, so a total of 5,000,000 with current at 1,250,000
                // shows the bar a quarter full. Sizes past Integer.MAX_VALUE overflow the cast.
                progress.setMax((int) total);
                progress.setProgress((int) current);
                dowonload_title.setText(R.string.download_load_title);

            }
        });

    }


    private void updateGallery(String filename) {
        try {
            // Passing null MIME types lets the scanner infer the type from the file extension.
            // Scan results are only logged, and exceptions are swallowed.
            MediaScannerConnection.scanFile(getContext(), new String[]{filename}, null, new MediaScannerConnection.OnScanCompletedListener() {

                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Log.i("ExternalStorage", "Scanned " + path + ":");
                    Log.i("ExternalStorage", "-> uri=" + uri);
                }
            });
        } catch (Exception e) {
        }
    }

    private void showToast(String msg) {
        UyToast.showToast(getContext(), msg);
    }

    @Override
    public void dismiss() {
        // The window closes first. An in-flight request is then cancelled only while
        // cancelOnDismis is set, so closing after success, error or cancel leaves the finished
        // request alone.
        super.dismiss();
        if (cancelOnDismis && cancelable != null) {
            cancelable.cancel();
        }
    }

}
