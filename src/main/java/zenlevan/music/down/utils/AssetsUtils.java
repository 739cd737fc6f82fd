/*
 * Reads a bundled asset file into one string, copying its bytes through a fixed buffer and logging
 * any read failure.
 */
package zenlevan.music.down.utils;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads text files bundled in assets.
 */
public class AssetsUtils {

    /** The asset's text (UTF-8), or "" when it cannot be read. */
    public static String getFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding only after all chunks are gathered keeps a multi-byte UTF-8 character whole
            // even when it straddles two reads.
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.e("AssetsUtils", "cannot read " + fileName, e);
            return "";
        }
    }
}
