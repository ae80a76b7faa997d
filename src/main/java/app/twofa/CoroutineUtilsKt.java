/*
 * Gathers unrelated static helpers: typed array creation, copying and clearing, coroutine scope
 * and resume helpers, Hilt component lookup, closing a resource without hiding an earlier error,
 * reading bounded numeric system properties, and sizing hash maps. The property readers form a
 * chain: the $default variants fill in bounds from a bit mask, getIntProperty calls
 * getLongProperty, and getLongProperty reads through getSystemProperty, then parses and
 * range-checks the text. closeFinally relies on rethrowUnchecked to pass checked exceptions on
 * without declaring them, and clearRange clears each slot through clearElement.
 */
package app.twofa;

import app.ui2.TextUtilsKt;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlin.text.CharsKt;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public class CoroutineUtilsKt {
    /**
     * The returned array's runtime type is Object[] whatever E is, and every slot starts as null.
     * A negative capacity throws IllegalArgumentException before any allocation, so
     * NegativeArraySizeException is never reached.
     */
    public static final <E> E[] newArray(int capacity) {
        if (capacity >= 0) {
            return (E[]) new Object[capacity];
        }
        throw new IllegalArgumentException("capacity must be non-negative.".toString());
    }

    /**
     * Makes sure the scope always owns a Job. A Job already in the context is kept as it is.
     * Otherwise a new SupervisorJob with no parent is added, so a failing child does not cancel
     * its siblings and the whole scope can still be cancelled through that job.
     */
    public static final CoroutineScope createCoroutineScope(CoroutineContext coroutineContext) {
        CompletableJob supervisorJob;
        if (coroutineContext.get(Job.Key) == null) {
            supervisorJob = SupervisorKt.SupervisorJob((Job) null);
        } else {
            supervisorJob = null;
        }
        return new ContextScope(supervisorJob != null ? coroutineContext.plus(supervisorJob) : coroutineContext);
    }

    /**
     * cause is the failure of the block that used the resource, or null if the block finished
     * normally. With no cause, any error from close propagates. With a cause, a close error is
     * attached to cause as suppressed and not thrown, so the first failure stays the visible one.
     * A null closeable does nothing, and cause itself is never thrown here.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(cause, closeError);
                }
            }
        } catch (Throwable thrown) {
            // Whatever escaped, including a checked exception from close, is rethrown unchanged
            // and not wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Arrays.copyOf cuts the copy short when newSize is smaller and pads it with nulls when
     * larger. For example, [a, b, c] with newSize 5 gives [a, b, c, null, null]. A negative
     * newSize throws NegativeArraySizeException.
     */
    public static final <T> T[] copyOfArray(T[] array, int newSize) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        T[] copy = (T[]) Arrays.copyOf(array, newSize);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
        return copy;
    }

    /**
     * Runs block in a scope coroutine that takes the caller's context and resumes the caller's
     * continuation when it completes. startUndispatchedOrReturn starts the block at once on the
     * current thread. It returns the block's value if the block finished without suspending;
     * otherwise it returns the suspension marker, and the caller waits for the scope to complete.
     */
    public static final <R> Object coroutineScope(Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation) {
        ScopeCoroutine undispatchedCoroutine = new ScopeCoroutine<>(continuation.getContext(), continuation);
        return UndispatchedKt.startUndispatchedOrReturn(undispatchedCoroutine, undispatchedCoroutine, block);
    }

    public static final CoroutineDispatcher asDispatcher(Executor executor) {
        // A plain executor is wrapped in a new ExecutorCoroutineDispatcherImpl; an executor made
        // from a dispatcher gives that dispatcher back.
        return ExecutorsKt.from(executor);
    }

    /**
     * A GeneratedComponent is cast directly. A GeneratedComponentManager is unwrapped with
     * generatedComponent() and checked again by recursion. Anything else fails with
     * IllegalStateException naming the holder's class. type.cast throws ClassCastException if the
     * component found is not of the requested type.
     */
    public static <T> T getComponent(Object holder, Class<T> type) {
        if (!(holder instanceof GeneratedComponent)) {
            if (holder instanceof GeneratedComponentManager) {
                return getComponent(((GeneratedComponentManager) holder).generatedComponent(), type);
            }
            throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", holder.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
        }
        return type.cast(holder);
    }

    /**
     * Setting the slot to null drops the array's reference to the element. The index gets only the
     * normal array bounds check.
     */
    public static final <E> void clearElement(E[] array, int index) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        array[index] = null;
    }

    /**
     * Clears the half-open range from fromIndex up to toIndex. For example, (2, 5) nulls indices
     * 2, 3 and 4; when fromIndex >= toIndex nothing changes.
     */
    public static final <E> void clearRange(E[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        while (fromIndex < toIndex) {
            clearElement(array, fromIndex);
            fromIndex++;
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and thrown leaves unchanged. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(...), which tells
        // the compiler the path ends; no value is ever returned.
        throw (T) thrown;
    }

    /**
     * Resumes continuation with the task's state, turned into a Kotlin Result: an exceptional
     * state becomes a failure, and any other state becomes the unwrapped success value. When
     * undispatched is true, continuation must be a DispatchedContinuation, and its inner
     * continuation is resumed directly on the current thread with the coroutine's thread-context
     * elements in place. Otherwise continuation.resumeWith is called as it is.
     */
    public static final <T> void resumeWith(DispatchedTask<? super T> dispatchedTask, Continuation<? super T> continuation, boolean undispatched) {
        Object result;
        // The state is taken once, and both the exception check and the success value come from
        // that single value.
        Object state = dispatchedTask.takeState$kotlinx_coroutines_core();
        Throwable exception = dispatchedTask.getExceptionalResult$kotlinx_coroutines_core(state);
        if (exception != null) {
            result = ResultKt.createFailure(exception);
        } else {
            result = dispatchedTask.getSuccessfulResult$kotlinx_coroutines_core(state);
        }
        if (undispatched) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            Continuation delegate = dispatchedContinuation.continuation;
            Object countOrElement = dispatchedContinuation.countOrElement;
            CoroutineContext context = delegate.getContext();
            // Puts the context's thread-local elements in place for the resume and returns the
            // previous values, which are needed to undo the change.
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            kotlinx.coroutines.UndispatchedCoroutine completion = null;
            // When the context has no thread-context elements, there are no saved values to hand
            // over, so no undispatched completion is looked up.
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                completion = CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldValue);
            }
            try {
                dispatchedContinuation.continuation.resumeWith(result);
            } finally {
                // The finally block runs even if resumeWith throws. It restores the previous
                // thread-locals when there is no undispatched completion, or when that
                // completion's clearThreadContext() returns true.
                if (completion == null || completion.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
            return;
        }
        continuation.resumeWith(result);
    }

    // Bits 4 and 8 of the mask select the default lower and upper bound.
    public static long getLongProperty$default(String propertyName, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Long.MAX_VALUE;
        }
        return getLongProperty(propertyName, defaultValue, minValue, maxValue);
    }

    /**
     * A SecurityException is caught and reported as null, the same as an unset property, so
     * callers fall back to their default.
     */
    public static final String getSystemProperty(final String propertyName) {
        String property;
        try {
            property = System.getProperty(propertyName);
        } catch (SecurityException unused) {
            property = null;
        }
        return property;
    }

    // Bits 4 and 8 of the mask select the default lower and upper bound.
    public static int getIntProperty$default(String propertyName, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        int lowerBound;
        int upperBound;
        if ((mask & 4) != 0) {
            lowerBound = 1;
        } else {
            lowerBound = minValue;
        }
        if ((mask & 8) != 0) {
            upperBound = Integer.MAX_VALUE;
        } else {
            upperBound = maxValue;
        }
        return getIntProperty(propertyName, defaultValue, lowerBound, upperBound);
    }

    /**
     * Both bounds are ints, so any parsed value that passes the range check fits in an int and the
     * cast cannot cut it short. A value outside the int range fails the range check with
     * IllegalStateException before the cast is reached.
     */
    public static final int getIntProperty(String propertyName, int defaultValue, int minValue, int maxValue) {
        return (int) getLongProperty(propertyName, defaultValue, minValue, maxValue);
    }

    /**
     * When the property is unset or unreadable, defaultValue is returned as it is, with no range
     * check. Otherwise the text must be a base-10 long with an optional leading sign. Any other
     * text throws IllegalStateException quoting the value, and a parsed value outside
     * minValue..maxValue throws IllegalStateException naming the range.
     */
    public static final long getLongProperty(String propertyName, long defaultValue, long minValue, long maxValue) {
        String systemProperty = getSystemProperty(propertyName);
        if (systemProperty != null) {
            Intrinsics.checkNotNullParameter(systemProperty, "<this>");
            Intrinsics.checkNotNullParameter(systemProperty, "<this>");
            CharsKt.checkRadix(10);
            int length = systemProperty.length();
            Long parsedValue;
            // Decimal parse that accumulates a negative value so that Long.MIN_VALUE fits; null when invalid.
            parsed: {
                invalid: {
                    if (length != 0) {
                        char firstChar = systemProperty.charAt(0);
                        int comparison = Intrinsics.compare(firstChar, 48);
                        // limit is the lowest value the accumulator may reach: -Long.MAX_VALUE for
                        // unsigned or plus-signed text, and Long.MIN_VALUE after a minus sign.
                        long limit = -9223372036854775807L;
                        int index;
                        int negative;
                        // A first character below the digit zero must be a sign. A lone sign, or
                        // any other such character, is invalid: "-" fails here, and " 5" fails on
                        // its leading space. First characters above zero that are not digits, such
                        // as 'a', fail later at Character.digit.
                        if (comparison < 0) {
                            if (length == 1) {
                                break invalid;
                            }
                            if (firstChar == '-') {
                                limit = Long.MIN_VALUE;
                                negative = 1;
                            } else {
                                if (firstChar != '+') {
                                    break invalid;
                                }
                                negative = 0;
                            }
                            index = 1;
                        } else {
                            negative = 0;
                            index = 0;
                        }
                        long accumulated = 0L;
                        // This is the starting threshold for the check made before each multiply;
                        // it is replaced by limit / 10 the first time the accumulator drops below
                        // it.
                        long limitBeforeMultiply = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                // For example, "-42" ends with accumulated at -42, which is
                                // returned as it is, while "42" also ends at -42 and is negated to
                                // 42.
                                if (negative != 0) {
                                    parsedValue = accumulated;
                                    break parsed;
                                }
                                parsedValue = -accumulated;
                                break parsed;
                            }
                            int digit = Character.digit((int) systemProperty.charAt(index), 10);
                            // Any character that is not a digit, including a second sign, makes
                            // the whole value invalid.
                            if (digit < 0) {
                                break;
                            }
                            // The first time the accumulator drops below the starting threshold,
                            // the threshold is tightened to limit / 10. Being below that tighter
                            // value means multiplying by 10 would pass limit, so parsing stops as
                            // invalid. Once the threshold has been tightened, any later drop below
                            // it also stops parsing.
                            if (accumulated < limitBeforeMultiply) {
                                if (limitBeforeMultiply != -256204778801521550L) {
                                    break;
                                }
                                limitBeforeMultiply = limit / 10;
                                if (accumulated < limitBeforeMultiply) {
                                    break;
                                }
                            }
                            long multiplied = accumulated * 10;
                            long digitValue = digit;
                            // Stops when subtracting the digit would go below limit. For example,
                            // "9223372036854775808" unsigned gives multiplied
                            // -9223372036854775800, which is below limit + 8 =
                            // -9223372036854775799, so the text is rejected. The same digits after
                            // a minus sign give exactly Long.MIN_VALUE.
                            if (multiplied < limit + digitValue) {
                                break;
                            }
                            accumulated = multiplied - digitValue;
                            index++;
                        }
                    }
                }
                // Every invalid exit above leads here, leaving parsedValue null so the error below
                // is thrown.
                parsedValue = null;
            }
            if (parsedValue == null) {
                throw new IllegalStateException(("System property '" + propertyName + "' has unrecognized value '" + systemProperty + "'").toString());
            }
            defaultValue = parsedValue;
            boolean inRange = false;
            // Both bounds are inclusive. For example, with the range 1..Long.MAX_VALUE a value of
            // 0 is rejected, and 1 is accepted.
            if (minValue <= defaultValue && defaultValue <= maxValue) {
                inRange = true;
            }
            if (!inRange) {
                throw new IllegalStateException(("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + defaultValue + "'").toString());
            }
        }
        return defaultValue;
    }

    /**
     * Returns an unmodifiable one-entry map holding the first entry in map's iteration order. map
     * must not be empty, or iterator().next() throws NoSuchElementException.
     */
    public static final <K, V> Map<K, V> firstEntryAsMap(Map<? extends K, ? extends V> map) {
        Iterator it = map.entrySet().iterator();
        Map.Entry<? extends K, ? extends V> entry = (Map.Entry) it.next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * Returns true only for 1 and 2. Every other value, including 0 and any negative number, gives
     * false.
     */
    public static final boolean isSmallMode(int mode) {
        if (mode != 1 && mode != 2) {
            return false;
        }
        return true;
    }

    /**
     * Works out a hash map capacity for expectedSize entries at a 0.75 load factor. For example,
     * 12 gives (int)(12 / 0.75 + 1) = 17, and sizes below 3 just add one, so 2 gives 3. Negative
     * values come back unchanged, and any size from 2^30 up gives Integer.MAX_VALUE.
     */
    public static final int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
