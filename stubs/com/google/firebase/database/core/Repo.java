// Stand-in for the realtime database's repo: holds the JSON data and the live registrations, posts each its value on the main thread.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class Repo {
    private final List<ValueEventRegistration> live = new ArrayList<>();
    private String json;
    private JSONObject data;

    /** Adds the registration and posts it the value at its path, read when it runs. */
    public void addEventCallback(ValueEventRegistration registration) {
        live.add(registration);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (live.contains(registration)) registration.eventListener.onDataChange(new DataSnapshot(value(registration.spec.path)));
        });
    }

    /** Unregisters the listener's registrations. */
    public void removeEventCallback(ValueEventListener listener) {
        live.removeIf(registration -> registration.eventListener == listener);
    }

    public void load(String json) {
        live.clear();
        this.json = json;
        data = null;
    }

    private Object value(Path path) {
        if (data == null) {
            try {
                String file = System.getProperty("stubs.firebase.data", "stubs/firebase-data.json");
                data = new JSONObject(json != null ? json : new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
            } catch (Exception e) {
                throw new IllegalStateException("realtime database data", e);
            }
        }
        Object node = data;
        for (String key : path.keys.split("/")) {
            if (!key.isEmpty()) node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return node == JSONObject.NULL ? null : node;
    }
}
