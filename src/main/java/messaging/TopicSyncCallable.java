/*
 * Callable that gets or creates the shared TopicOperationStore and builds an i_2 from it and its
 * other inputs. The store lives in a static weak reference guarded by the class lock, so callers
 * reuse one while it is still reachable. A new store loads its queue from the
 * "topic_operation_queue" preference under the store's own lock before it is published.
 */
package messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

public final class TopicSyncCallable implements Callable {

    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final com.google.firebase.messaging.e_2 callback;
    public final FirebaseMessaging messaging;
    public final PrefManager topicStore;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TopicOperationStore topicOperationStore;
        Context context = this.context;
        ScheduledExecutorService scheduledExecutorService = this.scheduler;
        FirebaseMessaging firebaseMessaging = this.messaging;
        PrefManager prefManager = this.topicStore;
        com.google.firebase.messaging.e_2 callback = this.callback;
        TopicOperationStore cachedStore = null;
        // Serializes the lookup and creation, so concurrent calls cannot each build and publish a
        // separate store.
        synchronized (TopicOperationStore.class) {
            WeakReference<TopicOperationStore> weakReference = TopicOperationStore.instance;
            if (weakReference != null) {
                // The weak reference may have been cleared by garbage collection, and then a new
                // store is built below.
                cachedStore = weakReference.get();
            }
            if (cachedStore == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                topicOperationStore = new TopicOperationStore(sharedPreferences, scheduledExecutorService);
                // Taken to match peekOperation, which is synchronized on the store, so the queue
                // is assigned under the same monitor.
                synchronized (topicOperationStore) {
                    // Entries in this queue are separated by commas.
                    topicOperationStore.queue = TopicQueue.create(sharedPreferences, "topic_operation_queue", ",", topicOperationStore.executor);
                }
                // Published only after the queue is set, so any store found in the cache already
                // has a queue.
                TopicOperationStore.instance = new WeakReference<>(topicOperationStore);
            } else {
                topicOperationStore = cachedStore;
            }
        }
        return new com.google.firebase.messaging.i_2(firebaseMessaging, prefManager, topicOperationStore, callback, context, scheduledExecutorService);
    }

    public TopicSyncCallable(Context context, ScheduledExecutorService scheduledExecutorService, FirebaseMessaging firebaseMessaging, PrefManager prefManager, com.google.firebase.messaging.e_2 callback) {
        this.context = context;
        this.scheduler = scheduledExecutorService;
        this.messaging = firebaseMessaging;
        this.topicStore = prefManager;
        this.callback = callback;
    }
}
