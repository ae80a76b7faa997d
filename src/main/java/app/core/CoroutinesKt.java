package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowKt;

import java.io.Reader;
import java.io.StringWriter;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

public class CoroutinesKt {

    /**
     * Throws IllegalStateException naming cls when obj is null; otherwise returns normally.
     */
    public static <T> void requireSet(T obj, Class<T> cls) {
        if (obj == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    // Bit 1 of mask selects the default context, bit 2 the default start.
    public static Deferred async(CoroutineScope coroutineScope, kotlin.coroutines.CoroutineContext coroutineContext, CoroutineStart coroutineStart, kotlin.jvm.functions.Function2 function2, int mask, Object unused) {
        if ((mask & 1) != 0) {
            coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        // A null start with mask bit 2 clear fails here with NullPointerException.
        Objects.requireNonNull(coroutineStart);
        // The scope's context is combined with the given one; LAZY waits for start or await.
        return BuildersKt.async(coroutineScope, coroutineContext, coroutineStart, function2);
    }

    // Bit 1 of mask selects the default context, bit 2 the default start.
    public static Job launch(CoroutineScope coroutineScope, kotlin.coroutines.CoroutineContext coroutineContext, CoroutineStart coroutineStart, kotlin.jvm.functions.Function2 function2, int mask, Object unused) {
        if ((mask & 1) != 0) {
            coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        Objects.requireNonNull(coroutineStart);
        // Same as async: the scope's context is combined with the given one.
        return BuildersKt.launch(coroutineScope, coroutineContext, coroutineStart, function2);
    }

    /**
     * Ignores cancellationException and mask and always cancels with a null cause.
     */
    public static void cancelDefault(kotlin.coroutines.CoroutineContext coroutineContext, CancellationException cancellationException, int mask, Object unused) {
        cancel(coroutineContext, null);
    }

    /**
     * A failure becomes s_2 holding its throwable; a success is paired with callback in t_2, or
     * returned as is when callback is null.
     */
    public static final <T> Object toResult(Object obj, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> callback) {
        Throwable exception = obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null;
        if (exception == null) {
            if (callback != null) {
                return new CompletedWithCancellation(obj, callback);
            }
            return obj;
        }
        return new CompletedExceptionally(exception, false);
    }

    /**
     * Counterpart of throwOnFailure, which throws the throwable wrapped here.
     */
    public static final Object toFailure(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "exception");
        return kotlin.ResultKt.createFailure(th);
    }

    /**
     * Throws the job's cancellation exception when the context's job is no longer active; a
     * context without a job passes.
     */
    public static final void ensureActive(kotlin.coroutines.CoroutineContext coroutineContext) {
        Job job = coroutineContext.get(Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Does nothing when the context has no job.
     */
    public static final void cancel(kotlin.coroutines.CoroutineContext coroutineContext, CancellationException cancellationException) {
        Job job = coroutineContext.get(Job.Key);
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    /**
     * Turns an s_2 back into a failure value; continuation is not used.
     */
    public static final <T> Object recoverResult(Object obj, kotlin.coroutines.Continuation<? super T> continuation) {
        if (obj instanceof CompletedExceptionally) {
            return toFailure(((CompletedExceptionally) obj).cause);
        }
        return obj;
    }

    public static final <T> kotlin.coroutines.Continuation<T> intercepted(kotlin.coroutines.Continuation<? super T> continuation) {
        kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "<this>");
        if (continuation instanceof kotlin.coroutines.jvm.internal.ContinuationImpl) {
            continuationImpl = (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation;
        } else {
            continuationImpl = null;
        }
        // The first call stores the intercepted continuation, so the interceptor runs at most once
        // per continuation; with no interceptor the continuation itself is stored.
        if (continuationImpl != null) {
            kotlin.coroutines.Continuation<Object> continuation2 = continuationImpl.intercepted();
            return (kotlin.coroutines.Continuation<T>) continuation2;
        }
        // Continuations of any other type are returned unchanged.
        return (kotlin.coroutines.Continuation<T>) continuation;
    }

    public static final <T> Object collectFlow(kotlinx.coroutines.flow.Flow<? extends T> flow, kotlin.jvm.functions.Function2<? super T, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> function2, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Each new value cancels the block still running for the previous one.
        Object collect = FlowKt.collectLatest(flow, function2, continuation);
        // Net result: COROUTINE_SUSPENDED passes through, anything else becomes kotlin.Unit.INSTANCE.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final <R, T> kotlin.coroutines.Continuation<kotlin.Unit> createCoroutine(kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.Continuation<? super T>, ? extends Object> $this$createCoroutine, R receiver, kotlin.coroutines.Continuation<? super T> continuation) {
        kotlin.coroutines.Continuation continuation2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$createCoroutine, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");
        // Functions of type kotlin.coroutines.jvm.internal.BaseContinuationImpl build their own continuation through i.
        if ($this$createCoroutine instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
            continuation2 = ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) $this$createCoroutine).create(receiver, continuation);
            return continuation2;
        }
        kotlin.coroutines.CoroutineContext context = continuation.getContext();
        final kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.Continuation<? super T>, ? extends Object> function2 = $this$createCoroutine;
        // The base class depends only on whether the context is kotlin.coroutines.EmptyCoroutineContext.INSTANCE. Either state machine
        // runs block once: label 0 calls it with receiver, label 1 returns the resumed result, and
        // any later call throws.
        if (context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            continuation2 = new kotlin.coroutines.jvm.internal.RestrictedContinuationImpl((kotlin.coroutines.Continuation) continuation) {
                public int label;

                @Override
                public Object invokeSuspend(Object result) {
                    switch (this.label) {
                        case 0:
                            this.label = 1;
                            CoroutinesKt.throwOnFailure(result);
                            kotlin.jvm.functions.Function2 block = function2;
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                            return ((kotlin.jvm.functions.Function2) block).invoke(receiver, this);
                        case 1:
                            this.label = 2;
                            CoroutinesKt.throwOnFailure(result);
                            return result;
                        default:
                            throw new IllegalStateException("This coroutine had already completed");
                    }
                }
            };
        } else {
            continuation2 = new kotlin.coroutines.jvm.internal.ContinuationImpl((kotlin.coroutines.Continuation) continuation, context) {
                public int label;

                @Override
                public Object invokeSuspend(Object result) {
                    switch (this.label) {
                        case 0:
                            this.label = 1;
                            CoroutinesKt.throwOnFailure(result);
                            kotlin.jvm.functions.Function2 block = function2;
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                            return ((kotlin.jvm.functions.Function2) block).invoke(receiver, this);
                        case 1:
                            this.label = 2;
                            CoroutinesKt.throwOnFailure(result);
                            return result;
                        default:
                            throw new IllegalStateException("This coroutine had already completed");
                    }
                }
            };
        }
        return continuation2;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final <T> Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ? extends Object> block, kotlin.coroutines.Continuation<? super T> cont) {
        // A cancelled combined context throws before block is started; with the same dispatcher
        // block runs undispatched, otherwise it is dispatched and the caller resumes with its result.
        return BuildersKt.withContext(context, block, cont);
    }

    /**
     * Reads to end of stream in 8192-char chunks; an empty reader gives an empty string. The
     * reader is not closed here.
     */
    public static final String readText(Reader reader) {
        try {
            StringWriter stringWriter = new StringWriter();
            char[] buffer = new char[8192];
            int read = reader.read(buffer);
            // Only a negative count ends the loop; a zero-length read just repeats.
            while (read >= 0) {
                stringWriter.write(buffer, 0, read);
                read = reader.read(buffer);
            }
            String text = stringWriter.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "buffer.toString()");
            return text;
        } catch (Throwable th) {
            // The throw keyword only tells the compiler the branch ends; rethrow itself throws th
            // as is.
            throw rethrow(th);
        }
    }

    public static final String readAll(Reader reader) {
        return readText(reader);
    }

    /**
     * Clamps before casting: Math.round(3e9) is 3000000000L, which (int) would wrap to
     * -1294967296, so 3e9 returns Integer.MAX_VALUE. Halves round up: 2.5 gives 3, -2.5 gives -2.
     */
    public static final int roundToInt(double $this$roundToInt) {
        if (!Double.isNaN($this$roundToInt)) {
            if ($this$roundToInt > 2.147483647E9d) {
                return Integer.MAX_VALUE;
            }
            if ($this$roundToInt < -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round($this$roundToInt);
        }
        // NaN has no integer value, so it is rejected.
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * Throws the throwable held in a jd.f_2.a_2; any other value passes.
     */
    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof kotlin.Result.Failure) {
                throw ((kotlin.Result.Failure) obj).exception;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
