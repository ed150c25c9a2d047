// Stand-in for Google's datatransport runtime EventStore; declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    Iterable<TransportContext> loadActiveContexts();
}
