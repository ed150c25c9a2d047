// Stand-in for Google's datatransport runtime TransportContext; declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.android.datatransport.runtime;

public final class TransportContext {
}
