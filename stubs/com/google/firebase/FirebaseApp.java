// Stand-in for Firebase's FirebaseApp; declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.firebase;

import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class FirebaseApp {
    public Provider<DataCollectionConfigStorage> dataCollectionConfigStorage;

    public void checkNotDeleted() {
    }
}
