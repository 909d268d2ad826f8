// Part of the replacement for the Firebase Realtime Database client (see FirebaseDatabase).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Stores the object under its field names; null removes the node. */
    public void setValue(Object value) {
        synchronized (database.nodes) {
            database.nodes.put(path, new Gson().toJsonTree(value));
        }
    }

    /** Hands the listener, once and on the main thread, a snapshot of what is stored now. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot;
        synchronized (database.nodes) {
            snapshot = new DataSnapshot(database.nodes.get(path));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }
}
