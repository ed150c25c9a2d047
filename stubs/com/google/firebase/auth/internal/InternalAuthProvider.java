// Stand-in for Firebase Auth's InternalAuthProvider (auth interop); declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.firebase.auth.internal;

public interface InternalAuthProvider {
}
