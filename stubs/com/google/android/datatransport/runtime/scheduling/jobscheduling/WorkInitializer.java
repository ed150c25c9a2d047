// Stand-in for Google's datatransport runtime WorkInitializer; declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class WorkInitializer {
    public EventStore store;
    public WorkScheduler scheduler;
}
