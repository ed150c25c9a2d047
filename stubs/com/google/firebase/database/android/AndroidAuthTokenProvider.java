// Stand-in for the realtime database's AndroidAuthTokenProvider; declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.firebase.database.android;

import com.google.firebase.auth.internal.InternalAuthProvider;
import java.util.concurrent.atomic.AtomicReference;

public final class AndroidAuthTokenProvider {
    public AtomicReference<InternalAuthProvider> internalAuth;
}
