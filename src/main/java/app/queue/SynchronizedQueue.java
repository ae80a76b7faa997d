package app.queue;

import androidx.core.util.Pools;

public class SynchronizedQueue<T> extends Pools.SimplePool {

    public final Object lock = new Object();

    public SynchronizedQueue(int size) {
        super(size);
    }

    @Override
    public boolean release(Object e) {
        // release and acquire both hold the public lock, so callers can synchronize on it to group
        // several calls.
        synchronized (lock) {
            return super.release(e);
        }
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return (T) super.acquire();
        }
    }
}
