// Stand-in for Google's datatransport LogResponse (CCT internals); declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.android.datatransport.cct.internal;

public final class LogResponse {
    public long nextRequestWaitMillis;

    public static LogResponse fromJson(java.io.Reader reader) {
        return new LogResponse();
    }
}
