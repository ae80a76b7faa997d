package app.queue;

import buffer.BoundedBuffer;

public class SynchronizedQueue<T> extends BoundedBuffer {

    public final Object lock = new Object();

    public SynchronizedQueue(int size) {
        super(size, 1);
    }

    @Override
    public boolean offer(Object e) {
        // offer and poll both hold the public lock, so callers can synchronize on it to group
        // several calls.
        synchronized (lock) {
            return super.offer(e);
        }
    }

    @Override
    public T poll() {
        synchronized (lock) {
            return (T) super.poll();
        }
    }
}
