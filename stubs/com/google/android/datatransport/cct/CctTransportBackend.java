// Stand-in for Google's datatransport CctTransportBackend with its HttpRequest and HttpResponse; declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.android.datatransport.cct;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.DataEncoder;

public final class CctTransportBackend {
    public DataEncoder dataEncoder;
    public int readTimeout;

    public static final class HttpRequest {
        public java.net.URL url;
        public BatchedLogRequest requestBody;
        public String apiKey;
    }

    public static final class HttpResponse {
        public HttpResponse(int code, java.net.URL redirectUrl, long nextRequestMillis) {
        }
    }
}
