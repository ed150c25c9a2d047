package com.galmenia.dreamteam.fragments;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.ExecutorTokenCompletionListener;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.DataCollectionConfigStorage;
import com.google.firebase.messaging.TopicsSubscriber;

/**
 * One callback object for several interfaces; kind decides which cast of target each method makes,
 * so kind and target's type must be set together.
 */
public final class ReferralCallbacks implements Response.ErrorListener, SynchronizationGuard.CriticalSection,
                                          OnFailureListener, OnSuccessListener {

    public final int kind;
    public final Object target;

    public ReferralCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onErrorResponse(VolleyError error) {
        // Kind 0 expects a CricketDreamImageFragment and kind 1 a DreamImageFragment; any other kind is
        // cast to TeamFragment.
        switch(kind){
            case 0:
                Toast.makeText(((CricketDreamImageFragment) target).requireActivity(),
                        "Error in fetching referral link try again",
                              Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(((DreamImageFragment) target).requireActivity(),
                        "Error in fetching referral link try again",
                              Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(((TeamFragment) target).requireActivity(),
                        "Error in fetching referral link try again",
                               Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // This method always casts target to FirebaseMessaging and result to TopicsSubscriber, whatever kind is.
        final FirebaseMessaging messaging = (FirebaseMessaging)target;
        TopicsSubscriber topicsSubscriber = (TopicsSubscriber) result;
        // Use the stored flag when it is set, otherwise fall back to the app's default
        FirebaseMessaging.AutoInit autoInit = messaging.autoInit;
        boolean enabled;
        // The stored flag and the fallback are both read while autoInit is locked.
        synchronized (autoInit) {
            autoInit.initialize();
            Boolean storedFlag = autoInit.autoInitEnabled;
            if (storedFlag != null) {
                enabled = storedFlag;
            } else {
                FirebaseApp app = messaging.firebaseApp;
                app.checkNotDeleted();
                DataCollectionConfigStorage defaults = app.dataCollectionConfigStorage.get();
                synchronized (defaults) {
                    enabled = defaults.dataCollectionDefaultEnabled;
                }
            }
        }
        // Acts only when auto-init resolved to true and topicsSubscriber.store.getNextTopicOperation() is non-null; topicsSubscriber.syncScheduledOrRunning is
        // read under topicsSubscriber's own lock.
        if(enabled && topicsSubscriber.store.getNextTopicOperation()!=null){
            boolean syncScheduledOrRunning;
            synchronized (topicsSubscriber) {
                syncScheduledOrRunning = topicsSubscriber.syncScheduledOrRunning;
            }
            if(!syncScheduledOrRunning){
                topicsSubscriber.syncWithDelaySecondsInternal(0L);
            }
        }
    }

    @Override
    public final Object execute() {
        // Kind 3 delegates to ClientHealthMetricsStore and returns its result; every other kind walks
        // workInitializer.store.loadActiveContexts() and returns null.
        switch(kind){
            case 3:
                return ((ClientHealthMetricsStore)target).loadClientMetrics();
            default:
                final WorkInitializer workInitializer = (WorkInitializer) target;
                for(TransportContext transportContext:workInitializer.store.loadActiveContexts()){
                    workInitializer.scheduler.schedule(transportContext,1);
                }
                break;
        }
        return null;
    }

    @Override
    public final void onFailure(Exception e) {
        // target must be an ExecutorTokenCompletionListener as well; the message may be null when the exception has none.
        final TokenProvider.GetTokenCompletionListener listener = (TokenProvider.GetTokenCompletionListener) target;
        String message = e.getMessage();
        ExecutorTokenCompletionListener executorListener = (ExecutorTokenCompletionListener) listener;
        executorListener.executorService.execute(new b5.i_2(1, executorListener.callback, message));
    }
}
