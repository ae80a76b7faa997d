/*
 * Keeps a deque of string entries loaded from one SharedPreferences key, where entries are joined
 * by a separator. create builds the queue and fills it from the stored text under the deque's
 * lock.
 */
package messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TopicQueue {
    public final Executor executor;

    /**
     * Guarded by its own monitor; readers such as TopicOperationStore lock it before touching it.
     */
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final String key;
    public final SharedPreferences preferences;
    public final String separator;

    public TopicQueue(SharedPreferences sharedPreferences, String key, String separator, Executor executor) {
        this.preferences = sharedPreferences;
        this.key = key;
        this.separator = separator;
        this.executor = executor;
    }

    public static TopicQueue create(SharedPreferences sharedPreferences, String key, String separator, Executor executor) {
        TopicQueue topicQueue = new TopicQueue(sharedPreferences, key, separator, executor);
        ArrayDeque<String> arrayDeque = topicQueue.items;
        synchronized (arrayDeque) {
            arrayDeque.clear();
            // A missing key reads as an empty string, which leaves the queue empty.
            String string = topicQueue.preferences.getString(topicQueue.key, "");
            // Text that lacks the separator at all is not loaded.
            if (!TextUtils.isEmpty(string) && string.contains(topicQueue.separator)) {
                // String.split treats the separator as a regular expression, and limit -1 keeps
                // trailing empties; with "," the text "a,b," gives a, b and an empty string.
                String[] split = string.split(topicQueue.separator, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String next : split) {
                    // Empty pieces, such as the trailing one, are dropped, so the queue holds only
                    // non-empty entries.
                    if (!TextUtils.isEmpty(next)) {
                        topicQueue.items.add(next);
                    }
                }
            }
        }
        return topicQueue;
    }
}
