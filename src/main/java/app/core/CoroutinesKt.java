package app.core;

import app.ui2.TextUtilsKt;

import kotlinx.coroutines.Deferred;
import de.e0_2;
import de.f1_2;
import kotlinx.coroutines.DispatchedCoroutine;
import de.g1_2;
import de.n1_2;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.internal.ScopeCoroutine;

import java.io.Reader;
import java.io.StringWriter;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.jvm.internal.TypeIntrinsics;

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
        // The scope's context is combined with the given one before the start mode is checked.
        kotlin.coroutines.CoroutineContext newCoroutineContext = CoroutineContextKt.newCoroutineContext(coroutineScope, coroutineContext);
        // A null start with mask bit 2 clear fails here with NullPointerException.
        Objects.requireNonNull(coroutineStart);
        e0_2 coroutine;
        // LAZY builds a coroutine that is handed function2 itself; every other mode builds one
        // with the flag true.
        if (coroutineStart == CoroutineStart.LAZY) {
            coroutine = new f1_2<>(newCoroutineContext, function2);
        } else {
            coroutine = new e0_2<>(newCoroutineContext, true);
        }
        coroutine.l0(coroutineStart, coroutine, function2);
        return coroutine;
    }

    // Bit 1 of mask selects the default context, bit 2 the default start.
    public static Job launch(CoroutineScope coroutineScope, kotlin.coroutines.CoroutineContext coroutineContext, CoroutineStart coroutineStart, kotlin.jvm.functions.Function2 function2, int mask, Object unused) {
        if ((mask & 1) != 0) {
            coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        kotlin.coroutines.CoroutineContext newCoroutineContext = CoroutineContextKt.newCoroutineContext(coroutineScope, coroutineContext);
        Objects.requireNonNull(coroutineStart);
        kotlinx.coroutines.AbstractCoroutine coroutine;
        // Same split as async: only LAZY passes function2 at construction.
        if (coroutineStart == CoroutineStart.LAZY) {
            coroutine = new g1_2(newCoroutineContext, function2);
        } else {
            coroutine = new n1_2(newCoroutineContext, true);
        }
        coroutine.l0(coroutineStart, coroutine, function2);
        return coroutine;
    }

    /**
     * Ignores cancellationException and mask and always cancels with a null cause.
     */
    public static void cancelDefault(kotlin.coroutines.CoroutineContext coroutineContext, CancellationException cancellationException, int mask, Object unused) {
        cancel(coroutineContext, null);
    }

    /**
     * A failure becomes CompletedExceptionally holding its throwable; a success is paired with callback in CompletedWithCancellation, or
     * returned as is when callback is null.
     */
    public static final <T> Object toResult(Object obj, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> callback) {
        Throwable exception = kotlin.Result.exceptionOrNull(obj);
        if (exception == null) {
            if (callback != null) {
                return new CompletedWithCancellation(obj, callback);
            }
            return obj;
        }
        return new CompletedExceptionally(exception, false, 2);
    }

    /**
     * Counterpart of throwOnFailure, which throws the throwable wrapped here.
     */
    public static final Object toFailure(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "exception");
        return new kotlin.Result.a_2(th);
    }

    /**
     * Throws what E() returns when the context's element under Job.b_2.a reports a() false; a
     * context without that element passes.
     */
    public static final void ensureActive(kotlin.coroutines.CoroutineContext coroutineContext) {
        int ignored = Job.Key;
        Job job = coroutineContext.get(Job.b_2.a);
        if (job != null && !job.a()) {
            throw job.E();
        }
    }

    /**
     * Does nothing when the context has no element under Job.b_2.a.
     */
    public static final void cancel(kotlin.coroutines.CoroutineContext coroutineContext, CancellationException cancellationException) {
        int ignored = Job.Key;
        Job job = coroutineContext.get(Job.b_2.a);
        if (job != null) {
            job.b(cancellationException);
        }
    }

    /**
     * Turns an CompletedExceptionally back into a failure value; continuation is not used.
     */
    public static final <T> Object recoverResult(Object obj, kotlin.coroutines.Continuation<? super T> continuation) {
        if (obj instanceof CompletedExceptionally) {
            return toFailure(((CompletedExceptionally) obj).a);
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
        // The first call stores the outcome in c, so the interceptor's v runs at most once per
        // continuation.
        if (continuationImpl != null) {
            kotlin.coroutines.Continuation<Object> continuation2 = continuationImpl.c;
            if (continuation2 == null) {
                kotlin.coroutines.CoroutineContext context = continuationImpl.c();
                int ignored = kotlin.coroutines.ContinuationInterceptor.Key;
                kotlin.coroutines.ContinuationInterceptor continuationInterceptor = context.get(kotlin.coroutines.ContinuationInterceptor.a_2.a);
                // With no interceptor, or when v returns null, the continuation itself is stored.
                if (continuationInterceptor == null || (continuation2 = continuationInterceptor.v(continuationImpl)) == null) {
                    continuation2 = continuationImpl;
                }
                continuationImpl.c = continuation2;
            }
            return (kotlin.coroutines.Continuation<T>) continuation2;
        }
        // Continuations of any other type are returned unchanged.
        return (kotlin.coroutines.Continuation<T>) continuation;
    }

    public static final <T> Object collectFlow(kotlinx.coroutines.flow.Flow<? extends T> flow, kotlin.jvm.functions.Function2<? super T, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> function2, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        int ignored = ge.f_2.a;
        ge.e_2 collectBlock = new ge.e_2((kotlin.jvm.functions.Function2) function2, null);
        kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest channelFlowBuilder = new kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest<>(collectBlock, flow, null, 0, null, 28);
        kotlinx.coroutines.flow.internal.ChannelFlow channelFlow = channelFlowBuilder;
        kotlin.coroutines.CoroutineContext coroutineContext = channelFlow.a;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineContext, "context");
        int capacity = channelFlow.b;
        int newCapacity = 0;
        // -3 and -2 are special capacities that are not added up
        if (capacity != -3 && capacity != -2) {
            newCapacity = 0 + capacity;
            // Any other negative value becomes Integer.MAX_VALUE, so -1 gives 2147483647, while -3
            // and -2 give 0.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
        }
        BufferOverflow bufferOverflow = channelFlow.c;
        kotlinx.coroutines.flow.internal.ChannelFlow channelFlow2 = channelFlow;
        // A new flow is built only when context, capacity or overflow differ; capacity 5 stays 5
        // and keeps the builder.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(coroutineContext, channelFlow.a) || newCapacity != channelFlow.b || bufferOverflow != channelFlow.c) {
            channelFlow2 = channelFlowBuilder.d(coroutineContext, newCapacity, bufferOverflow);
        }
        Object collect = ((kotlinx.coroutines.flow.internal.ChannelFlowOperator) channelFlow2).a(kotlinx.coroutines.flow.internal.NopCollector.INSTANCE, continuation);
        // Net result: COROUTINE_SUSPENDED passes through, anything else becomes kotlin.Unit.INSTANCE.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            collect = kotlin.Unit.INSTANCE;
        }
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
            continuation2 = ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) $this$createCoroutine).i(receiver, continuation);
            return continuation2;
        }
        kotlin.coroutines.CoroutineContext context = continuation.c();
        final kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.Continuation<? super T>, ? extends Object> function2 = $this$createCoroutine;
        // The base class depends only on whether the context is kotlin.coroutines.EmptyCoroutineContext.INSTANCE. Either state machine
        // runs block once: label 0 calls it with receiver, label 1 returns the resumed result, and
        // any later call throws.
        if (context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            continuation2 = new kotlin.coroutines.jvm.internal.RestrictedContinuationImpl((kotlin.coroutines.Continuation) continuation) {
                public int label;

                @Override
                public Object l(Object result) {
                    switch (this.label) {
                        case 0:
                            this.label = 1;
                            CoroutinesKt.throwOnFailure(result);
                            kotlin.jvm.functions.Function2 block = function2;
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                            return ((kotlin.jvm.functions.Function2) block).j(receiver, this);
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
                public Object l(Object result) {
                    switch (this.label) {
                        case 0:
                            this.label = 1;
                            CoroutinesKt.throwOnFailure(result);
                            kotlin.jvm.functions.Function2 block = function2;
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                            return ((kotlin.jvm.functions.Function2) block).j(receiver, this);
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
        kotlin.coroutines.CoroutineContext context2 = cont.c();
        kotlin.coroutines.CoroutineContext plus = context2.plus(context);
        // A cancelled combined context throws before block is started.
        ensureActive(plus);
        // When context adds nothing, block runs at once in the caller's context.
        if (plus == context2) {
            ScopeCoroutine scopeCoroutine = new ScopeCoroutine<>(plus, cont);
            return TextUtilsKt.startCoroutineUndispatched(scopeCoroutine, scopeCoroutine, block);
        }
        int ignored = kotlin.coroutines.ContinuationInterceptor.Key;
        kotlin.coroutines.ContinuationInterceptor.a_2 interceptorKey = kotlin.coroutines.ContinuationInterceptor.a_2.a;
        // Same interceptor: block runs without dispatch, with thread context state swapped in and
        // restored in finally, even if block throws.
        if (kotlin.jvm.internal.Intrinsics.areEqual(plus.get(interceptorKey), context2.get(interceptorKey))) {
            UndispatchedCoroutine threadContextCoroutine = new UndispatchedCoroutine<>(plus, cont);
            Object updateThreadContext = kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(plus, null);
            try {
                return TextUtilsKt.startCoroutineUndispatched(threadContextCoroutine, threadContextCoroutine, block);
            } finally {
                kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(plus, updateThreadContext);
            }
        } else {
            // Different interceptor: block is dispatched and the outcome is taken from m0.
            DispatchedCoroutine dispatchedCoroutine = new DispatchedCoroutine<>(plus, cont);
            dagger.hilt.internal.Preconditions.u(block, dispatchedCoroutine, dispatchedCoroutine, null, 4);
            return dispatchedCoroutine.m0();
        }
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
     * Throws the throwable held in a kotlin.Result.a_2; any other value passes.
     */
    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof kotlin.Result.a_2) {
                throw ((kotlin.Result.a_2) obj).a;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
