// Stand-in for the realtime database's repo: holds the JSON data and the live registrations, posts each its value on the main thread.
package h5;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class t_2 {
    private final List<o0_2> live = new ArrayList<>();
    private String json;
    private JSONObject data;

    /** Registers r and posts it the value at its path, read when it runs. */
    public void a(o0_2 r) {
        live.add(r);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (live.contains(r)) r.b.b(new e3.b0_2(value(r.c.a)));
        });
    }

    /** Unregisters the listener's registrations. */
    public void b(c5.k_2 listener) {
        live.removeIf(r -> r.b == listener);
    }

    public void load(String json) {
        live.clear();
        this.json = json;
        data = null;
    }

    private Object value(j_2 path) {
        if (data == null) {
            try {
                String file = System.getProperty("stubs.firebase.data", "stubs/firebase-data.json");
                data = new JSONObject(json != null ? json : new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
            } catch (Exception e) {
                throw new IllegalStateException("realtime database data", e);
            }
        }
        Object v = data;
        for (String key : path.s.split("/")) {
            if (!key.isEmpty()) v = v instanceof JSONObject ? ((JSONObject) v).opt(key) : null;
        }
        return v == JSONObject.NULL ? null : v;
    }
}
