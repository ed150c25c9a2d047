// Stand-in for Google's datatransport runtime WorkInitializer (its store and scheduler typed as itself); declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public final class WorkInitializer {
    public WorkInitializer store, scheduler;

    public Iterable<TransportContext> loadActiveContexts() {
        return java.util.List.of();
    }

    public void schedule(TransportContext data, int attempt) {
    }
}
