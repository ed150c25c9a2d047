// Stand-in for the realtime database's GetTokenCompletionListener made by Context.wrapTokenProvider, which hands the token or error to a callback on an executor; declares only what TransportCallback's and ReferralCallbacks' non-Volley methods name; no job runs those methods.
package com.google.firebase.database.core;

public final class ExecutorTokenCompletionListener implements TokenProvider.GetTokenCompletionListener {
    public java.util.concurrent.Executor executorService;
    public Object callback;

    public void onSuccess(String token) {
    }
}
