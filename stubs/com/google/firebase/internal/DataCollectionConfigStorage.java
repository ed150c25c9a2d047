// Stand-in for Firebase's DataCollectionConfigStorage; declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.firebase.internal;

public final class DataCollectionConfigStorage {
    public boolean dataCollectionDefaultEnabled;
}
