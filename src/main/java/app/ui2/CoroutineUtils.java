/*
 * Independent static helpers for byte-range comparison and bounds checks, channel cancellation,
 * continuation reuse, list accumulation and hex formatting.
 */
package app.ui2;


import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.internal.DispatchedContinuation;

public final class CoroutineUtils {
    public static Thread thread;

    /**
     * Stops at the first differing byte. A byteCount of 0 returns true without touching either
     * array.
     */
    public static final boolean regionEquals(byte[] array, int thisOffset, byte[] other, int otherOffset, int byteCount) {
        for(int i = 0; i < byteCount; ++i) {
            if (array[i + thisOffset] != other[i + otherOffset]) {
                return false;
            }
        }

        return true;
    }

    public static final void cancelChannelWithCause(ReceiveChannel<?> channel, Throwable cause) {
        CancellationException exception = null;
        // A null cause cancels with null and a CancellationException is reused as is. Any other
        // Throwable becomes the cause of a new CancellationException.
        if (cause != null) {
            if (cause instanceof CancellationException) {
                exception = (CancellationException) cause;
            }
            if (exception == null) {
                exception = new CancellationException("Channel was consumed, consumer had failed");
                exception.initCause(cause);
            }
        }
        channel.cancel(exception);
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two longs is negative if either one is, so one test covers both. For example,
        // size 10, offset 4 and byteCount 7 fail because 10 - 4 = 6 < 7.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final <T> CancellableContinuationImpl<T> getOrCreateCancellableContinuation(Continuation<? super T> delegate) {
        if (!(delegate instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl(delegate, 1);
        }
        CancellableContinuationImpl cancellable = ((DispatchedContinuation) delegate).claimReusableCancellableContinuation$kotlinx_coroutines_core();
        // A claimed continuation is reused only if its reset succeeds. Otherwise, and for any
        // delegate that is not a DispatchedContinuation, a new one is built.
        if (cancellable == null || !cancellable.resetStateReusable()) {
            cancellable = null;
        }
        return cancellable == null ? new CancellableContinuationImpl(delegate, 2) : cancellable;
    }

    /**
     * null plus a gives a. a plus b gives the ArrayList [a, b] when a is not an ArrayList, and a
     * later c is appended to that list in place.
     */
    public static final Object appendToList(Object list, Object element) {
        Object result;
        if (list == null) {
            result = element;
        } else if (list instanceof ArrayList) {
            ((ArrayList) list).add(element);
            result = list;
        } else {
            ArrayList items = new ArrayList(4);
            items.add(list);
            items.add(element);
            result = items;
        }
        return result;
    }

    public static final String byteToHex(byte value) {
        char[] dig = new char[2];
        char[] digits = "0123456789abcdef".toCharArray();
        // Masking with 0xf after the shift drops sign extension: byte -1 gives "ff" and 0x3A gives
        // "3a".
        dig[0] = digits[value >> 4 & 0xf];
        dig[1] = digits[value & 0xf];

        return new String(dig);
    }



}
