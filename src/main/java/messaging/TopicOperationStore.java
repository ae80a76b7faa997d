/*
 * Shared store that holds a TopicQueue and reads its head as a TopicOperation. TopicSyncCallable
 * caches one instance in a static weak reference and assigns its queue after construction.
 */
package messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class TopicOperationStore {

    /**
     * Read and written only under the class lock in TopicSyncCallable.
     */
    public static WeakReference<TopicOperationStore> instance;
    public final Executor executor;

    public final SharedPreferences preferences;

    /**
     * Left null by the constructor; peekOperation needs it set first.
     */
    public TopicQueue queue;

    public TopicOperationStore(SharedPreferences sharedPreferences, Executor executor) {
        this.executor = executor;
        this.preferences = sharedPreferences;
    }

    /**
     * Returns the head without removing it, or null when the queue is empty or the entry does not
     * split into two parts.
     */
    public synchronized TopicOperation peekOperation() {
        String entry;
        TopicQueue topicQueue = this.queue;
        synchronized (topicQueue.items) {
            entry = topicQueue.items.peek();
        }
        Pattern pattern = TopicOperation.TOPIC_PATTERN;
        TopicOperation operation = null;
        if (!TextUtils.isEmpty(entry)) {
            // an entry holds exactly two parts separated by '!'
            String[] parts = entry.split("!", -1);
            if (parts.length == 2) {
                operation = new TopicOperation(parts[0], parts[1]);
            }
        }
        return operation;
    }
}
