// Stand-in for Google's datatransport Encoding; declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.android.datatransport;

public final class Encoding {
}
