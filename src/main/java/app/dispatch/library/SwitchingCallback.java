// Library cases of app.dispatch.SwitchingCallback (R8 merged them with the app's callbacks there).
// Not built: they reach non-public members of the served libraries (datatransport CctTransportBackend,
// SQLiteEventStore internals, Uploader/WorkInitializer fields; firebase-messaging GmsRpc, TopicsSubscriber,
// WakeLockHolder, WithinAppServiceConnection.BindRequest; crashlytics CrashlyticsNativeComponentDeferredProxy
// fields), so they are kept here as they came; this file is left out of the build. SwitchingCallback.java is built.
package app.dispatch.library;


import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListStateBinding;
import app.core.NetworkUtils;
import app.team.callbacks.HoldingTankFragment;
import app.ui2.BalanceTransactionFragment;
import app.ui2.BattleRoyaleFragment;
import app.ui2.TransactionsDialogFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.R;
import com.gartazo.fragment.Balance;
import com.gartazo.fragment.Buy;
import com.gartazo.fragment.Home;
import com.gartazo.fragment.Team;
import com.gartazo.fragment.UpLine;
import com.gartazo.ui.business.zenlaren.SuperFragment;
import com.gartazo.ui.deposit.DepositFragment;
import com.gartazo.ui.direct.UserSpecificBonuses;
import com.gartazo.viewmodels.SignupViewModel;


import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Each instance serves one callback role, chosen by its constructor. The constructor stores a kind
 * code and the object the branch needs. Every interface method switches on kind and casts target
 * to the type that branch expects. An instance must therefore be handed only to the callback its
 * constructor's type serves. For example, a GmsRpc instance (kind 13) is handled by the default
 * branch of then, and passing it to apply would fail the cast there.
 */
public final class SwitchingCallback implements androidx.arch.core.util.Function, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.a_3, com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.b_2, com.google.firebase.inject.Deferred.a_3, Continuation, i7.d_2,
        OnCompleteListener {
    /**
     * Selects the branch in every callback method. The constructors set 1 to 5 and 8 to 16, and
     * each value is handled in exactly one method.
     */
    public final int kind;
    /**
     * The captured object the selected branch works on. Its runtime type depends on kind, so each
     * branch casts it before use.
     */
    public final Object target;

    /**
     * Kind 14 is handled by onComplete, which passes this intent to WakeLockHolder.b once the task
     * finishes, whatever its outcome.
     */
    public SwitchingCallback(Intent intent) {
        this.kind = 14;
        this.target = intent;
    }

    public SwitchingCallback(com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator reportingCoordinator) {
        this.kind = 10;
        this.target = reportingCoordinator;
    }

    public SwitchingCallback(FirebaseMessaging firebaseMessaging) {
        this.kind = 12;
        this.target = firebaseMessaging;
    }

    public SwitchingCallback(com.google.firebase.messaging.GmsRpc rpc) {
        this.kind = 13;
        this.target = rpc;
    }

    /**
     * Kind 3 is handled by g, which calls d on the uploader's i field and returns null.
     */
    public SwitchingCallback(com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader service) {
        this.kind = 3;
        this.target = service;
    }

    /**
     * Kind 5 falls to the default branch of g.
     */
    public SwitchingCallback(com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer cleaner) {
        this.kind = 5;
        this.target = cleaner;
    }

    public SwitchingCallback(com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore source) {
        this.kind = 4;
        this.target = source;
    }

    public SwitchingCallback(com.google.android.datatransport.runtime.scheduling.persistence.EventStore loader) {
        this.kind = 2;
        this.target = loader;
    }

    public SwitchingCallback(com.google.firebase.messaging.WithinAppServiceConnection.BindRequest request) {
        this.kind = 15;
        this.target = request;
    }

    public SwitchingCallback(com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy nativeComponentProxy) {
        this.kind = 9;
        this.target = nativeComponentProxy;
    }

    /**
     * Kind 8 is the default branch of apply. That branch fills this map from a cursor, so the
     * caller reads the grouped rows from the map it passed in, not from apply's null result.
     */
    public SwitchingCallback(Map map) {
        this.kind = 8;
        this.target = map;
    }

    /**
     * Kind 11 is handled by then, which counts this latch down once, releasing a thread waiting on
     * it.
     */
    public SwitchingCallback(CountDownLatch countDownLatch) {
        this.kind = 11;
        this.target = countDownLatch;
    }

    /**
     * Kind 16 is the default branch of onComplete, which cancels this future when the task
     * completes.
     */
    public SwitchingCallback(ScheduledFuture scheduledFuture) {
        this.kind = 16;
        this.target = scheduledFuture;
    }

    /**
     * Kind 1 is handled by apply, which performs one HTTP upload of a batched log request and
     * reports its outcome.
     */
    public SwitchingCallback(com.google.android.datatransport.cct.CctTransportBackend cctBackend) {
        this.kind = 1;
        this.target = cctBackend;
    }

    /**
     * Any Throwable, including checked IOExceptions from the connection, is caught and passed to
     * rethrow. This lets checked failures leave a method whose interface signature declares none.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ((androidx.sqlite.db.SupportSQLiteDatabase) obj).C((String) this.target);
                    return null;
                case 1:
                    // The request object supplies the URL to open, the batch to encode and an
                    // optional API key. The result records a status code, an optional redirect URL
                    // and a wait value.
                    com.google.android.datatransport.cct.CctTransportBackend cctBackend = (com.google.android.datatransport.cct.CctTransportBackend) this.target;
                    com.google.android.datatransport.cct.CctTransportBackend.a_2 request = (com.google.android.datatransport.cct.CctTransportBackend.a_2) obj;
                    Objects.requireNonNull(cctBackend);
                    com.google.android.datatransport.runtime.logging.Logging.e("CctTransportBackend", "Making request to: %s", request.a);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30000 ms, that is 30 seconds. The read
                    // timeout comes from the backend instance, so different backends may wait
                    // differently for the reply.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctBackend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically. A 301, 302 or 307 reply is instead
                    // returned with its Location URL, so the caller decides whether to retry
                    // there.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
                    // The body is written through a GZIPOutputStream below, so this header must
                    // match it. Accept-Encoding lets the server compress its reply, which the read
                    // path checks for.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The API key header is sent only when the request carries a key. With a null
                    // key the request goes out without it.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Only opening and writing the request body map failures to 500/400 responses.
                    try {
                        // getOutputStream is where the connection is actually opened. Host and
                        // connect failures therefore surface inside this try and are mapped to
                        // 500.
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            OutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                com.google.firebase.encoders.DataEncoder encoder = cctBackend.a;
                                com.google.android.datatransport.cct.internal.BatchedLogRequest batchRequest = request.b;
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                                u9.d_2 jsonEncoder = (u9.d_2) encoder;
                                // The JSON encoder writes the batch through a buffered writer into
                                // the gzip stream. An encoding failure closes the gzip stream
                                // first, attaching any close error as suppressed, and then
                                // rethrows.
                                jsonEncoder.b(batchRequest, bufferedWriter);
                            } catch (Throwable encodeError) {
                                try {
                                    gzipOutputStream.close();
                                } catch (Throwable closeError) {
                                    encodeError.addSuppressed(closeError);
                                }
                                throw encodeError;
                            }
                            // Closing the gzip stream finishes the compressed body before the raw
                            // output stream is closed just below.
                            gzipOutputStream.close();
                        } catch (Throwable writeError) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable closeError) {
                                    writeError.addSuppressed(closeError);
                                }
                            }
                            throw writeError;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException connectError) {
                        com.google.android.datatransport.runtime.logging.Logging.c("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                        return new com.google.android.datatransport.cct.CctTransportBackend.b_3(500, null, 0L);
                    } catch (EncodingException | IOException encodingError) {
                        com.google.android.datatransport.runtime.logging.Logging.c("CctTransportBackend", "Couldn't encode request, returning with 400", encodingError);
                        return new com.google.android.datatransport.cct.CctTransportBackend.b_3(400, null, 0L);
                    }
                    // Failures while reading the status code fall outside the try above. They
                    // propagate through the outer catch as thrown exceptions instead of becoming a
                    // status result.
                    int responseCode = httpURLConnection.getResponseCode();
                    com.google.android.datatransport.runtime.logging.Logging.e("CctTransportBackend", "Status Code: %d", Integer.valueOf(responseCode));
                    com.google.android.datatransport.runtime.logging.Logging.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    com.google.android.datatransport.runtime.logging.Logging.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // Only 301, 302 and 307 count as redirects here. For example, a 307 reply
                    // skips this block and returns (307, Location URL, 0).
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        // Any other non-200 code, for example 503, returns (503, null, 0) without
                        // reading the body.
                        if (responseCode != 200) {
                            return new com.google.android.datatransport.cct.CctTransportBackend.b_3(responseCode, null, 0L);
                        }
                        InputStream inputStream = httpURLConnection.getInputStream();
                        try {
                            // The reply is decompressed only when the server labels it gzip.
                            // Otherwise the raw stream is parsed directly.
                            InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                            try {
                                // The body is parsed as a LogResponse, and its value becomes the
                                // third field of the result. A 200 reply therefore yields (200,
                                // null, that value).
                                long waitMillis = ((com.google.android.datatransport.cct.internal.AutoValue_LogResponse) com.google.android.datatransport.cct.internal.LogResponse.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                                // On success both streams are closed explicitly before returning.
                                // On a parse failure the catch blocks below close them and rethrow
                                // the original error with any close errors suppressed.
                                if (responseStream != null) {
                                    responseStream.close();
                                }
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                                return new com.google.android.datatransport.cct.CctTransportBackend.b_3(responseCode, null, waitMillis);
                            } catch (Throwable readError) {
                                if (responseStream != null) {
                                    try {
                                        responseStream.close();
                                    } catch (Throwable closeError) {
                                        readError.addSuppressed(closeError);
                                    }
                                }
                                throw readError;
                            }
                        } catch (Throwable streamError) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable closeError) {
                                    streamError.addSuppressed(closeError);
                                }
                            }
                            throw streamError;
                        }
                    }
                    return new com.google.android.datatransport.cct.CctTransportBackend.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                // Kind 8 groups cursor rows into the target map. Column 0, read as a long, is the
                // key. Each row adds one entry built from columns 1 and 2 to that key's set. For
                // example, rows (5,"a","x"), (5,"b","y") and (7,"c","z") leave key 5 with two
                // entries and key 7 with one.
                default:
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    com.google.android.datatransport.Encoding schema = com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.t;
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(0);
                        // The long is boxed to a Long for the lookup. A key's set is created and
                        // stored the first time its id appears, so later rows with the same id add
                        // to that same set.
                        Set set = (Set) map.get(rowId);
                        if (set == null) {
                            set = new HashSet();
                            map.put(rowId, set);
                        }
                        set.add(new com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * No kind check is made here, so only an instance built from FirebaseMessaging (kind 12) may
     * be registered for this. The subscriber's g flag is read while holding the subscriber's
     * monitor. g(0L) is called only when both preceding checks pass and that flag is false.
     */
    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        com.google.firebase.messaging.TopicsSubscriber topicsSubscriber = (com.google.firebase.messaging.TopicsSubscriber) obj;
        if (firebaseMessaging.g.b() && topicsSubscriber.h.a() != null) {
            boolean syncScheduled;
            synchronized (topicsSubscriber) {
                syncScheduled = topicsSubscriber.g;
            }
            if (!syncScheduled) {
                topicsSubscriber.g(0L);
            }
        }
    }

    /**
     * The datatransport callback for kinds 2 to 5. Kinds 2 and 4 return their store call's result.
     * Kind 3 and the default kind 5 return null after their side effect.
     */
    @Override
    public Object g() {
        switch (this.kind) {
            case 2:
                return ((com.google.android.datatransport.runtime.scheduling.persistence.EventStore) this.target).s();
            case 3:
                com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader service = (com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) this.target;
                service.i.d();
                return null;
            case 4:
                return ((com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore) this.target).a();
            default:
                // For every TransportContext returned by b.h0() on the initializer, calls c.b with
                // that context and 1.
                com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer cleaner = (com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer) this.target;
                for (com.google.android.datatransport.runtime.TransportContext record : cleaner.b.h0()) {
                    cleaner.c.b(record, 1);
                }
                return null;
        }
    }

    /**
     * Kind 10 turns the enqueue task's outcome into a Boolean. Kind 11 releases a latch. The
     * default, kind 13, converts a token bundle into a string or an IOException.
     */
    @Override
    public Object then(Task task) {
        try {
            switch (this.kind) {
                case 10:
                    Objects.requireNonNull((com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator) this.target);
                    boolean enqueued;
                    // On success the report file is deleted, and the result stays true even when
                    // the deletion fails, which is only logged. A failed task is logged with its
                    // exception and yields false rather than throwing.
                    if (task.isSuccessful()) {
                        com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId report = (com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId) task.getResult();
                        com.google.firebase.crashlytics.internal.Logger logger = com.google.firebase.crashlytics.internal.Logger.a;
                        logger.b(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ").append(report.c()).toString());
                        File file = report.b();
                        if (file.delete()) {
                            logger.b(new StringBuilder("Deleted report file: ").append(file.getPath()).toString());
                        } else {
                            logger.e(new StringBuilder("Crashlytics could not delete report file: ").append(file.getPath()).toString());
                        }
                        enqueued = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                        enqueued = false;
                    }
                    return Boolean.valueOf(enqueued);
                case 11:
                    CountDownLatch countDownLatch = (CountDownLatch) this.target;
                    ExecutorService executorService = com.google.firebase.crashlytics.internal.common.l0_2.a;
                    countDownLatch.countDown();
                    return null;
                default:
                    Objects.requireNonNull((com.google.firebase.messaging.GmsRpc) this.target);
                    // getResult(IOException.class) rethrows the task's IOException unchanged. A
                    // null bundle is treated as the service being unavailable.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    String string = bundle.getString("registration_id");
                    // "registration_id" wins. Without it, the "unregistered" value is returned.
                    // For example, a bundle holding only unregistered="x" returns "x".
                    if (string == null && (string = bundle.getString("unregistered")) == null) {
                        String error = bundle.getString("error");
                        // The error value "RST" is translated to INSTANCE_ID_RESET. Any other
                        // non-null error string becomes the IOException message as it is.
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        // With no id, no unregistered value and no error, the whole bundle is
                        // logged with a fresh Throwable to capture the stack. The failure is then
                        // reported as SERVICE_NOT_AVAILABLE.
                        String valueOf = String.valueOf(bundle);
                        StringBuilder message = new StringBuilder("Unexpected response: ");
                        message.append(valueOf);
                        Log.w("FirebaseMessaging", message.toString(), new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    return string;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs once the task completes, whether it succeeded or failed. The task itself is never
     * inspected.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 14:
                com.google.firebase.messaging.WakeLockHolder.b((Intent) this.target);
                return;
            case 15:
                com.google.firebase.messaging.WithinAppServiceConnection.BindRequest request = (com.google.firebase.messaging.WithinAppServiceConnection.BindRequest) this.target;
                int flags = ga.c0_2.b;
                // Kind 15 calls b on the bind request once the task completes.
                request.b();
                return;
            // Kind 16 passes false to cancel, so a run already in progress is not interrupted.
            // Only a pending run is prevented.
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    /**
     * Invoked once the deferred native component becomes available. The provider's instance is
     * stored into the proxy's b field. The debug line is written only when the tag is loggable at
     * level 3, which is Log.DEBUG.
     */
    @Override
    public void j(com.google.firebase.inject.Provider provider) {
        com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy nativeComponentProxy = (com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy) this.target;
        Objects.requireNonNull(nativeComponentProxy);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        nativeComponentProxy.b.set((com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent) provider.get());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
