/*
 * Holds an executor and a map from string keys to pending string Tasks, both set at construction.
 */
package messaging;

import androidx.collection.ArrayMap;

import java.util.Map;
import java.util.concurrent.Executor;

public class TaskDeduplicator {
    public final Executor executor;

    public final Map<String, com.google.android.gms.tasks.Task<String>> pendingTasks = new ArrayMap<>();

    public TaskDeduplicator(Executor executor) {
        this.executor = executor;
    }
}
