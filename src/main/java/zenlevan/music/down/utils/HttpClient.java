/*
 * Sends HTTP requests through one shared instance: get and post build a query or form body with
 * encode, execute queues the work on the pool, request does the blocking exchange and returns the
 * body text, and the callback receives either that text or the IOException. With three threads, at
 * most three requests run at once and later ones wait in the pool's queue.
 */
package zenlevan.music.down.utils;

import android.content.Context;

import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.helpers.PreferencesUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's HTTP client. Every call runs on a small background pool and reports to its callback on
 * that thread, so callers hop to the main thread themselves. Each request carries the stored login
 * token as a Bearer header and the app language as X-Lang. POST bodies are form-urlencoded.
 */
public class HttpClient {
    /**
     * Created lazily under the class lock by getInstance; later calls ignore their context
     * argument.
     */
    private static HttpClient instance;
    private final Context context;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    public interface MyCallback {
        /** result is the response text, url the requested URL. */
        void success(String result, String url) throws IOException;

        void failed(IOException e);
    }

    private HttpClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized HttpClient getInstance(Context context) {
        if (instance == null) {
            instance = new HttpClient(context);
        }
        return instance;
    }

    public void get(String url, MyCallback callback) {
        execute("GET", url, null, callback);
    }

    public void get(String url, Map<String, ?> params, MyCallback callback) {
        String query = encode(params);
        if (!query.isEmpty()) {
            // Appends to an existing query with & instead of a second ?, e.g. "a?x=1" with {y: 2}
            // becomes "a?x=1&y=2"; an empty or all-null map leaves the URL unchanged.
            url = url + (url.contains("?") ? "&" : "?") + query;
        }
        execute("GET", url, null, callback);
    }

    public void post(String url, Map<String, ?> params, MyCallback callback) {
        // An empty map yields an empty string, not null, so the request still goes out as a POST
        // with a zero-length form body.
        execute("POST", url, encode(params), callback);
    }

    private void execute(String method, String url, String body, MyCallback callback) {
        executor.execute(() -> {
            String result;
            // Two separate try blocks: a transport error skips success, while an IOException
            // thrown by success itself is routed to failed, so one request can reach both
            // callbacks.
            try {
                result = request(method, url, body);
            } catch (IOException e) {
                callback.failed(e);
                return;
            }
            try {
                callback.success(result, url);
            } catch (IOException e) {
                callback.failed(e);
            }
        });
    }

    private String request(String method, String url, String body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestProperty("Accept", "application/json");
            // The token is read fresh on every request, so a login or logout takes effect on the
            // next call.
            String token = PreferencesUtil.getInstance(context).loadString("token");
            if (!StringUtils.isNull(token)) {
                conn.setRequestProperty("Authorization", "Bearer " + token);
            }
            conn.setRequestProperty("X-Lang", MyApplication.lang);
            if (body != null) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = conn.getResponseCode();
            // Status codes of 400 and above are read from the error stream, so a 404 or 500 body
            // reaches success like any other response; only a missing stream becomes an
            // IOException.
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in == null) {
                throw new IOException("HTTP " + code + " " + url);
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = stream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }

    private static String encode(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Null values are dropped entirely, key included, e.g. {a: 1, b: null} encodes as
                // "a=1".
                if (entry.getValue() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this branch only satisfies the
            // checked exception.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
