// Stand-in for Firebase Messaging's GmsRpc; declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.firebase.messaging;

public final class GmsRpc {
}
