// Stand-in for Google's datatransport runtime SQLiteEventStore with its Function and Metadata; declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class SQLiteEventStore {
    public interface Function {
        Object apply(Object input);
    }

    public static final class Metadata {
        public Metadata(String key, String value) {
        }
    }
}
