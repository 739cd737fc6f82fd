/*
 * Runs a Node server script once per test JVM and lets tests wait for asynchronous results.
 * start() merges the extra test records into the base seed and writes the result under target. It
 * then launches node on a free port and blocks until the process prints its listening line. Only
 * after that does it publish the base URL in the zenlevan.server system property. await() keeps
 * driving Robolectric's main looper, so replies that arrive on network threads can post their work
 * and the condition can see it.
 */
package zenlevan.music.down;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in server (stubs/server) once per test JVM on a free port and points the app's
 * server setting at it. Its data is stubs/server/seed.json plus the test-only records of
 * src/test/resources/seed-extra.json (a VIP user, a purchase ...), which lie among the tests alone.
 */
public final class TestServer {
    private static final String STARTED = "zenlevan.test.server";

    public static synchronized void start() throws Exception {
        // STARTED is set only as the last step, so a start that fails its assertion leaves it
        // unset and the next call tries again.
        if (System.getProperty(STARTED) != null) return;
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        JsonObject seed = JsonParser.parseString(read(new File("stubs/server/seed.json"))).getAsJsonObject();
        merge(seed, JsonParser.parseString(read(new File("src/test/resources/seed-extra.json"))).getAsJsonObject());
        File seedFile = new File("target/test-seed.json");
        Files.write(seedFile.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        Process process = new ProcessBuilder("node", "stubs/server/server.js", String.valueOf(port), seedFile.getPath())
                .redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line;
        // Lines printed before readiness are echoed. A null line means node closed its output
        // before it was ready, which fails the assertion below.
        while ((line = out.readLine()) != null && !line.startsWith("listening")) {
            System.out.println("server: " + line);
        }
        assertTrue("the stand-in server did not start", line != null);
        // Keeps draining the merged output after readiness, so node never blocks writing to a full
        // pipe.
        new Thread(() -> out.lines().forEach(l -> System.out.println("server: " + l))).start();
        System.setProperty("zenlevan.server", "http://127.0.0.1:" + port + "/");
        System.setProperty(STARTED, String.valueOf(port));
    }

    /** Runs the main looper until the condition holds (network callbacks arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        // 300 rounds with a 50 ms park bound the wait at about 15 s. The condition is checked
        // right after each idle, so a condition that is already met returns without sleeping.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            LockSupport.parkNanos(50_000_000L);
        }
        assertTrue("condition not reached in 15 s", condition.getAsBoolean());
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Merges extra into into, in place. When both sides are arrays they are concatenated, and when
     * both are objects they merge recursively; anything else is replaced or added. Example:
     * {"u":[a],"c":{"x":1,"y":2}} merged with {"u":[b],"c":{"y":3}} gives
     * {"u":[a,b],"c":{"x":1,"y":3}}.
     */
    private static void merge(JsonObject into, JsonObject extra) {
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) {
                old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }
}
