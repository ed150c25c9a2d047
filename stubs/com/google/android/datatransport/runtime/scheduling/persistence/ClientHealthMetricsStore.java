// Stand-in for Google's datatransport runtime ClientHealthMetricsStore; declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();
}
