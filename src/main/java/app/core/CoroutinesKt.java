/*
 * Static helpers for building and running coroutines. async and launch join a scope with an extra
 * context and choose a lazy or eager coroutine object. withContext runs a block in one of three
 * ways, depending on whether the merged context differs and whether its interceptor changes.
 * createCoroutine wraps a two-argument block in a continuation that a label steps through. Results
 * pass as plain values or failure wrappers: toFailure wraps a throwable, throwOnFailure rethrows
 * it, and toResult and recoverResult convert to and from s_2 objects. The other helpers read text
 * from a Reader and round doubles.
 */
package app.core;

import app.ui2.TextUtilsKt;

import de.d0_2;
import de.e0_2;
import de.f1_2;
import de.g0_2;
import de.g1_2;
import de.n1_2;
import de.s1_2;
import de.s_2;
import de.t_2;
import de.v_2;
import de.z0_2;
import de.z_2;

import ie.q_2;

import java.io.Reader;
import java.io.StringWriter;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;

import ud.u_2;

public class CoroutinesKt {

    /**
     * Fails with the class's canonical name followed by " must be set" when obj is null; a
     * non-null obj passes with no further check.
     */
    public static <T> void requireSet(T obj, Class<T> cls) {
        if (obj == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    // Bit 1 of mask selects the default context, bit 2 the default start.
    public static d0_2 async(z_2 coroutineScope, ld.f_2 coroutineContext, CoroutineStart coroutineStart, td.p_2 function2, int mask, Object unused) {
        if ((mask & 1) != 0) {
            coroutineContext = ld.h_2.a;
        }
        if ((mask & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        // The coroutine's context comes from v_2.a applied to the scope and the chosen context;
        // with mask 3 both passed arguments are ignored, and ld.h_2.a and CoroutineStart.DEFAULT
        // are used.
        ld.f_2 newCoroutineContext = v_2.a(coroutineScope, coroutineContext);
        Objects.requireNonNull(coroutineStart);
        e0_2 coroutine;
        // For LAZY, function2 goes into the f1_2 constructor; any other start mode builds an e0_2
        // with true, which gets the block only through the l0 call below.
        if (coroutineStart == CoroutineStart.LAZY) {
            coroutine = new f1_2<>(newCoroutineContext, function2);
        } else {
            coroutine = new e0_2<>(newCoroutineContext, true);
        }
        // The coroutine itself is the second argument next to function2, and that same object is
        // returned as the d0_2.
        coroutine.l0(coroutineStart, coroutine, function2);
        return coroutine;
    }

    // Bit 1 of mask selects the default context, bit 2 the default start.
    public static z0_2 launch(z_2 coroutineScope, ld.f_2 coroutineContext, CoroutineStart coroutineStart, td.p_2 function2, int mask, Object unused) {
        if ((mask & 1) != 0) {
            coroutineContext = ld.h_2.a;
        }
        if ((mask & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        ld.f_2 newCoroutineContext = v_2.a(coroutineScope, coroutineContext);
        Objects.requireNonNull(coroutineStart);
        de.a_2 coroutine;
        // Same choice as in async, but with g1_2 for LAZY and n1_2 otherwise, returned as a z0_2.
        if (coroutineStart == CoroutineStart.LAZY) {
            coroutine = new g1_2(newCoroutineContext, function2);
        } else {
            coroutine = new n1_2(newCoroutineContext, true);
        }
        coroutine.l0(coroutineStart, coroutine, function2);
        return coroutine;
    }

    /**
     * The exception and the mask are both ignored: any job found in the context is always
     * cancelled with a null cause.
     */
    public static void cancelDefault(ld.f_2 coroutineContext, CancellationException cancellationException, int mask, Object unused) {
        cancel(coroutineContext, null);
    }

    /**
     * When jd.f_2.a(obj) returns null, obj counts as a success and comes back unchanged, or paired
     * with callback in a t_2 if one is given; otherwise the throwable goes into an s_2 built with
     * false and 2.
     */
    public static final <T> Object toResult(Object obj, td.l_2<? super Throwable, jd.i_2> callback) {
        Throwable exception = jd.f_2.a(obj);
        if (exception == null) {
            if (callback != null) {
                return new t_2(obj, callback);
            }
            return obj;
        }
        return new s_2(exception, false, 2);
    }

    /**
     * Builds the jd.f_2.a_2 wrapper that throwOnFailure unwraps and rethrows; j3.g_2.o is called
     * first with th and the name "exception".
     */
    public static final Object toFailure(Throwable th) {
        j3.g_2.o(th, "exception");
        return new jd.f_2.a_2(th);
    }

    /**
     * Looks up the job under key z0_2.b_2.a; a context without one passes, and a job whose a()
     * returns false makes this throw whatever its E() returns.
     */
    public static final void ensureActive(ld.f_2 coroutineContext) {
        int ignored = z0_2.d;
        z0_2 job = coroutineContext.get(z0_2.b_2.a);
        if (job != null && !job.a()) {
            throw job.E();
        }
    }

    /**
     * A context with no job under z0_2.b_2.a is left alone; otherwise the job's b gets the
     * exception, which may be null, as cancelDefault passes it.
     */
    public static final void cancel(ld.f_2 coroutineContext, CancellationException cancellationException) {
        int ignored = z0_2.d;
        z0_2 job = coroutineContext.get(z0_2.b_2.a);
        if (job != null) {
            job.b(cancellationException);
        }
    }

    /**
     * An s_2 becomes a failure wrapper again through toFailure on its field a; any other object is
     * returned as it is.
     */
    public static final <T> Object recoverResult(Object obj, ld.d_2<? super T> continuation) {
        if (obj instanceof s_2) {
            return toFailure(((s_2) obj).a);
        }
        return obj;
    }

    /**
     * Only nd.c_2 continuations are intercepted, and only once. The first call asks the context's
     * ld.e_2 for a wrapper through v, falls back to the continuation itself when there is no
     * interceptor or v returns null, and caches the result in field c so later calls get the same
     * object.
     */
    public static final <T> ld.d_2<T> intercepted(ld.d_2<? super T> continuation) {
        nd.c_2 continuationImpl;
        j3.g_2.o(continuation, "<this>");
        if (continuation instanceof nd.c_2) {
            continuationImpl = (nd.c_2) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            ld.d_2<Object> continuation2 = continuationImpl.c;
            if (continuation2 == null) {
                ld.f_2 context = continuationImpl.c();
                int ignored = ld.e_2.h;
                ld.e_2 continuationInterceptor = context.get(ld.e_2.a_2.a);
                if (continuationInterceptor == null || (continuation2 = continuationInterceptor.v(continuationImpl)) == null) {
                    continuation2 = continuationImpl;
                }
                continuationImpl.c = continuation2;
            }
            return (ld.d_2<T>) continuation2;
        }
        // Continuations of any other type come back unchanged.
        return (ld.d_2<T>) continuation;
    }

    public static final <T> Object collectFlow(ge.b_2<? extends T> flow, td.p_2<? super T, ? super ld.d_2<? super jd.i_2>, ? extends Object> function2, ld.d_2<? super jd.i_2> continuation) {
        int ignored = ge.f_2.a;
        // function2 is wrapped in a ge.e_2, and an he.f_2 is built around it and flow, with 28 as
        // its last argument; the result is collected with he.j_2.a.
        ge.e_2 collectBlock = new ge.e_2((td.p_2) function2, null);
        he.f_2 channelFlowBuilder = new he.f_2<>(collectBlock, flow, null, 0, null, 28);
        he.c_2 channelFlow = channelFlowBuilder;
        ld.f_2 coroutineContext = channelFlow.a;
        j3.g_2.o(coroutineContext, "context");
        int capacity = channelFlow.b;
        // newCapacity starts at 0, so -3 and -2 become 0; any other capacity is kept, and a
        // negative one is clamped, e.g. -1 becomes Integer.MAX_VALUE.
        int newCapacity = 0;
        // -3 and -2 are special capacities that are not added up
        if (capacity != -3 && capacity != -2) {
            newCapacity = 0 + capacity;
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
        }
        BufferOverflow bufferOverflow = channelFlow.c;
        he.c_2 channelFlow2 = channelFlow;
        // A copy is made through d if any of the three values differs; a capacity of 5 keeps the
        // computed capacity equal, while -2 turns into 0 and forces a copy.
        if (!j3.g_2.j(coroutineContext, channelFlow.a) || newCapacity != channelFlow.b || bufferOverflow != channelFlow.c) {
            channelFlow2 = channelFlowBuilder.d(coroutineContext, newCapacity, bufferOverflow);
        }
        Object collect = ((he.e_2) channelFlow2).a(he.j_2.a, continuation);
        // Anything but the COROUTINE_SUSPENDED marker is replaced by jd.i_2.a, so callers only see
        // the marker or jd.i_2.a.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            collect = jd.i_2.a;
        }
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return jd.i_2.a;
    }

    public static final <R, T> ld.d_2<jd.i_2> createCoroutine(td.p_2<? super R, ? super ld.d_2<? super T>, ? extends Object> $this$createCoroutine, R receiver, ld.d_2<? super T> continuation) {
        ld.d_2 continuation2;
        j3.g_2.o($this$createCoroutine, "<this>");
        j3.g_2.o(continuation, "completion");
        // Blocks of type nd.a_2 build their own continuation through i(receiver, continuation);
        // any other block is wrapped in one of the anonymous continuations below.
        if ($this$createCoroutine instanceof nd.a_2) {
            continuation2 = ((nd.a_2) $this$createCoroutine).i(receiver, continuation);
            return continuation2;
        }
        ld.f_2 context = continuation.c();
        final td.p_2<? super R, ? super ld.d_2<? super T>, ? extends Object> function2 = $this$createCoroutine;
        // An nd.g_2 is used when the completion's context is ld.h_2.a, otherwise an nd.c_2 that is
        // given that context; the two bodies of l are the same.
        if (context == ld.h_2.a) {
            continuation2 = new nd.g_2((ld.d_2) continuation) {
                public int label;

                @Override
                public Object l(Object result) {
                    switch (this.label) {
                        case 0:
                            // The label moves before the block runs, so a resume after suspension
                            // lands in case 1, which returns the block's result after the same
                            // failure check; any third call throws.
                            this.label = 1;
                            CoroutinesKt.throwOnFailure(result);
                            td.p_2 block = function2;
                            u_2.b(block, 2);
                            return ((td.p_2) block).j(receiver, this);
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
            continuation2 = new nd.c_2((ld.d_2) continuation, context) {
                public int label;

                @Override
                public Object l(Object result) {
                    switch (this.label) {
                        case 0:
                            this.label = 1;
                            CoroutinesKt.throwOnFailure(result);
                            td.p_2 block = function2;
                            u_2.b(block, 2);
                            return ((td.p_2) block).j(receiver, this);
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
        // The RuntimeException return type is never produced; it lets callers such as readText
        // write throw rethrow(th) with no return needed after it.
        throw (T) th;
    }

    public static final <T> Object withContext(ld.f_2 context, td.p_2<? super z_2, ? super ld.d_2<? super T>, ? extends Object> block, ld.d_2<? super T> cont) {
        ld.f_2 context2 = cont.c();
        ld.f_2 plus = context2.plus(context);
        // The merged context is checked first, so a job that is no longer active makes this throw
        // before the block starts.
        ensureActive(plus);
        // If plus returns the very same context object, nothing changed, and the block starts
        // undispatched in a q_2.
        if (plus == context2) {
            q_2 scopeCoroutine = new q_2<>(plus, cont);
            return TextUtilsKt.startCoroutineUndispatched(scopeCoroutine, scopeCoroutine, block);
        }
        int ignored = ld.e_2.h;
        ld.e_2.a_2 interceptorKey = ld.e_2.a_2.a;
        // When both contexts hold an equal interceptor, the block starts undispatched in an s1_2.
        // ie.u_2.c runs before it, and its returned value goes back to ie.u_2.a in finally, even
        // if the block throws.
        if (j3.g_2.j(plus.get(interceptorKey), context2.get(interceptorKey))) {
            s1_2 threadContextCoroutine = new s1_2<>(plus, cont);
            Object updateThreadContext = ie.u_2.c(plus, null);
            try {
                return TextUtilsKt.startCoroutineUndispatched(threadContextCoroutine, threadContextCoroutine, block);
            } finally {
                ie.u_2.a(plus, updateThreadContext);
            }
        } else {
            // Otherwise the block is started through dd.c_2.u with a g0_2, and the result of its
            // m0 is returned.
            g0_2 dispatchedCoroutine = new g0_2<>(plus, cont);
            dd.c_2.u(block, dispatchedCoroutine, dispatchedCoroutine, null, 4);
            return dispatchedCoroutine.m0();
        }
    }

    /**
     * Reads chunks of 8192 chars until read returns a negative count; an empty reader yields "",
     * and the reader is not closed here.
     */
    public static final String readText(Reader reader) {
        try {
            StringWriter stringWriter = new StringWriter();
            char[] buffer = new char[8192];
            int read = reader.read(buffer);
            while (read >= 0) {
                stringWriter.write(buffer, 0, read);
                read = reader.read(buffer);
            }
            String text = stringWriter.toString();
            j3.g_2.n(text, "buffer.toString()");
            return text;
        } catch (Throwable th) {
            // Any Throwable, IOException included, is rethrown unchanged and undeclared.
            throw rethrow(th);
        }
    }

    /**
     * Values above Integer.MAX_VALUE or below Integer.MIN_VALUE clamp to those bounds, e.g. 3e9
     * gives 2147483647 and positive infinity gives the same. In range, Math.round rounds halves
     * up, so 2.5 gives 3 and -2.5 gives -2.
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
        // NaN is the only input that throws.
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    public static final void throwOnFailure(Object obj) {
        try {
            // Only a jd.f_2.a_2 wrapper throws, with the throwable in its field a; any other value
            // returns normally.
            if (obj instanceof jd.f_2.a_2) {
                throw ((jd.f_2.a_2) obj).a;
            }
        } catch (Throwable th) {
            // The catch only passes the throwable on through rethrow, so checked throwables also
            // leave undeclared.
            throw rethrow(th);
        }
    }
}
