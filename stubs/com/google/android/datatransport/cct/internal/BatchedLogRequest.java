// Stand-in for Google's datatransport BatchedLogRequest (CCT internals); declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.android.datatransport.cct.internal;

public final class BatchedLogRequest {
}
