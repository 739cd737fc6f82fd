/*
 * An AsyncTask whose doInBackground downloads each image of the first list passed to execute into
 * the public Pictures folder. It has each saved file scanned into the media store and counts the
 * successes. onPostExecute logs that count against the expected count, then runs onFinish. A
 * failing image is logged and skipped, so the loop goes on to the next one.
 */
package zenlevan.music.down.task;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import zenlevan.music.down.bean.ParseBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Saves the selected images of a parsed image set into the public Pictures folder and adds them
 * to the gallery. onFinish runs on the main thread once every image has been tried.
 */
public class DownloadImagesTask extends AsyncTask<List<ParseBean.DataBean.ParseImages>, Void, Integer> {

    private static final String TAG = "DownloadImagesTask";
    private final Context context;
    /**
     * The expected number of images, used only in the closing log line.
     */
    private final int count;
    private final Runnable onFinish;

    public DownloadImagesTask(Context context, int count, Runnable onFinish) {
        // The application context is kept because the task may outlive the screen that started it.
        this.context = context.getApplicationContext();
        this.count = count;
        this.onFinish = onFinish;
    }

    @SafeVarargs
    @Override
    protected final Integer doInBackground(List<ParseBean.DataBean.ParseImages>... lists) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // If the folder cannot be made, each FileOutputStream throws and every image counts as
        // failed.
        folder.mkdirs();
        String prefix = "image_" + System.currentTimeMillis() + "_";
        int saved = 0;
        for (ParseBean.DataBean.ParseImages image : lists[0]) {
            try {
                // Names use the success count, so they stay gapless: if image 0 fails, image 1 is
                // saved as image_<time>_0.
                File file = download(image.getUrl(), folder, prefix + saved);
                // A null MIME type lets the scanner judge the file by its extension, and with no
                // callback the loop does not wait for the scan.
                MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
                saved++;
            } catch (IOException e) {
                Log.e(TAG, "cannot save " + image.getUrl(), e);
            }
        }
        return saved;
    }

    @Override
    protected void onPostExecute(Integer saved) {
        Log.i(TAG, saved + " of " + count + " images saved");
        onFinish.run();
    }

    /**
     * Only an image answer is saved; the file's extension follows its content type (jpg when
     * unknown).
     */
    private File download(String url, File folder, String name) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            String type = connection.getContentType();
            if (type == null || !type.startsWith("image/")) {
                throw new IOException("not an image: " + type);
            }
            // For example, "image/png" gives png, while a type the map lacks gives null and so
            // ".jpg".
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            File file = new File(folder, name + "." + (ext == null ? "jpg" : ext));
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // The partial file is deleted so no broken image stays, and the exception is
                // rethrown so the caller counts a failure.
                file.delete();
                throw e;
            }
            return file;
        } finally {
            // This runs on success and on every throw, including the not-an-image case.
            connection.disconnect();
        }
    }
}
