// Library cases of app.dispatch.ResponseHandler (R8 merged them with the app's callbacks there).
// Not built: they reach non-public members of the served libraries (firebase-messaging
// EnhancedIntentService.finishTask, FcmBroadcastProcessor internals, RequestDeduplicator; datatransport
// Uploader fields; room AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement fields), so they are
// kept here as they came; this file is left out of the build. ResponseHandler.java is built.
package app.dispatch.library;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.gartazo.R;
import com.gartazo.fragment.DepositXRP;
import com.gartazo.models.NFTModel;
import com.gartazo.ui.business.zenlaren.SuperFragment;
import com.gartazo.ui.lootbox.LootBoxNew;
import com.gartazo.ui.matching.MatchingFragment;
import com.gartazo.ui.my_account.my_wallet.Portfolio;
import com.gartazo.ui.transfer.TransferFragment;

import app.binary.ButtonClickListener;
import app.binding.ScreenLayoutBinding;
import app.binding.VariantLayoutBinding;
import app.config.ApiConfig;
import app.core.AppUtil;
import app.matching.MatchingGenerationClickHandler;
import app.matching.MatchingGenerationListType;
import app.matching.MatchingSpannableFactory;
import app.nft.NftCardsFragment;
import app.nft.NftModelListType;
import app.nft.NftStoreLinkAction;
import app.nft.NftStoreNavigationAction;
import app.nft.OpenStoreLinkAction;
import app.nft.OpenStoreLinkHandler;
import app.nft.ShowNftStoreAction;
import app.packages.NftAdapter;
import app.zenlaren.ui.HighlightSpanFactory;
import app.ui.MatchingGenerationAdapter;
import app.ui2.ProgressDialogFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One callback object that fits four interfaces. The constructor used sets kind and decides what
 * first and second hold, and each callback method casts them back to those types.
 */
public final class ResponseHandler
        implements
        androidx.arch.core.util.Function,
        com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.a_3,
        com.google.android.gms.tasks.OnCompleteListener,
        com.google.android.gms.tasks.Continuation {
    /**
     * Set only by the constructors: 1 and 2 for the Uploader pair, 5 for the service and intent, 6
     * for the context and intent, 7 for the deduplicator and string, 8 for the fetch handler and
     * date.
     */
    public final int kind;
    /**
     * first and second have no fixed type. Each method casts them as its branch expects, so a
     * mismatch with kind throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Kind 6 is read by the matching case in i.
     */
    public ResponseHandler(Context first, Intent second) {
        this.kind = 6;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 8 has no case of its own in i and is handled by its default branch.
     */
    public ResponseHandler(com.google.firebase.remoteconfig.internal.ConfigFetchHandler first, Date second) {
        this.kind = 8;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1 is read by the named case in g.
     */
    public ResponseHandler(com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader first, Iterable second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 2 falls to the default branch of g.
     */
    public ResponseHandler(com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader first, Map second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 5 is the only constructor giving first and second the types that c casts to.
     */
    public ResponseHandler(com.google.firebase.messaging.EnhancedIntentService first, Intent second) {
        this.kind = 5;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 7 is read by the matching case in i.
     */
    public ResponseHandler(com.google.firebase.messaging.RequestDeduplicator first, String second) {
        this.kind = 7;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void c(com.google.android.gms.tasks.Task task) {
        com.google.firebase.messaging.EnhancedIntentService service = (com.google.firebase.messaging.EnhancedIntentService) this.first;
        Intent intent = (Intent) this.second;
        int serviceField = com.google.firebase.messaging.EnhancedIntentService.t;
        service.a(intent);
    }

    @Override
    public final Object i(com.google.android.gms.tasks.Task task) {
        switch (this.kind) {
            case 6:
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                Object lock = com.google.firebase.messaging.FcmBroadcastProcessor.b;
                // A new task is chained only when PlatformVersion.a() is true and the Integer from
                // task.j() equals 402. In every other case the incoming task is returned
                // unchanged. A null result would throw on unboxing.
                if (com.google.android.gms.common.util.PlatformVersion.a()) {
                    Integer errorCode = (Integer) task.j();
                    if (errorCode.intValue() == 402) {
                        return com.google.firebase.messaging.FcmBroadcastProcessor.a(context, intent).g(ga.g_2.b, d_2.v);
                    }

                }
                return task;
            case 7:
                com.google.firebase.messaging.RequestDeduplicator deduplicator = (com.google.firebase.messaging.RequestDeduplicator) this.first;
                String packageAsString = (String) this.second;
                // The deduplicator's monitor is held while the string key is removed from its b
                // collection, so the removal does not overlap other code that locks the same
                // object.
                synchronized (deduplicator) {
                    deduplicator.b.remove(packageAsString);
                }
                return task;
            default:
                com.google.firebase.remoteconfig.internal.ConfigFetchHandler this_configCacheClient = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler) this.first;
                Date curTime = (Date) this.second;
                int[] backoffTable = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.j;
                Objects.requireNonNull(this_configCacheClient);
                // If task.n() is true, the branch writes -1 and the given time. A throttling
                // exception writes 2, and any other exception writes 1. A task that is not n() and
                // has a null exception writes nothing.
                if (task.n()) {
                    com.google.firebase.remoteconfig.internal.ConfigMetadataClient this_metadataClient = this_configCacheClient.g;
                    // Each write runs under the metadata client's b lock. apply() saves the
                    // preferences asynchronously.
                    synchronized (this_metadataClient.b) {
                        this_metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", curTime.getTime()).apply();
                    }
                } else {
                    Exception exception = task.i();
                    if (exception != null) {
                        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                            com.google.firebase.remoteconfig.internal.ConfigMetadataClient this_metadataClient2 = this_configCacheClient.g;
                            synchronized (this_metadataClient2.b) {
                                this_metadataClient2.a.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            com.google.firebase.remoteconfig.internal.ConfigMetadataClient this_metadataClient3 = this_configCacheClient.g;
                            synchronized (this_metadataClient3.b) {
                                this_metadataClient3.a.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // Every branch of i returns the original task, except the chained call in kind 6.
                return task;

        }
    }

    @Override
    public final Object g() {
        switch (this.kind) {
            case 1:
                com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) this.first;
                Iterable events = (Iterable) this.second;
                // Kind 1 passes the captured events to the Uploader's c field through its u method
                // and returns null.
                uploader.c.u(events);
                return null;
            default:
                com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader2 = (com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) this.first;
                Map droppedCounts = (Map) this.second;
                Objects.requireNonNull(uploader2);
                // Each key is cast to String and each value to Integer, and the value, the
                // INVALID_PAYLOD reason and the key are passed to uploader2.i.b. An empty map does
                // nothing.
                for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
                    uploader2.i.b(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;

        }
    }

    @Override
    public final Object apply(Object obj) {
        // Builds a statement from the query's a text on the given database, binds the b values,
        // then returns whatever the callback produces for that statement.
        g_2.b_2 sqLiteQuery = (g_2.b_2) this.first;
        androidx.arch.core.util.Function callback = (androidx.arch.core.util.Function) this.second;
        androidx.sqlite.db.SupportSQLiteDatabase db = (androidx.sqlite.db.SupportSQLiteDatabase) obj;
        androidx.sqlite.db.SupportSQLiteStatement pool = db.N(sqLiteQuery.a);
        // Bind arguments use 1-based indices.
        for (int index = 0; index < sqLiteQuery.b.size(); index++) {
            int newIndex = index + 1;
            Object bindParamValue = sqLiteQuery.b.get(index);
            // The runtime type picks the bind method: null uses S, Long u0, Double W, String D,
            // byte[] C0. Any other type, such as Integer, is skipped and leaves that slot unbound.
            // For example, [5L, null, "a"] binds slot 1 with u0, slot 2 with S and slot 3 with D.
            if (bindParamValue == null) {
                pool.S(newIndex);
            } else if (bindParamValue instanceof Long) {
                pool.u0(newIndex, (Long) bindParamValue);
            } else if (bindParamValue instanceof Double) {
                pool.W(newIndex, (Double) bindParamValue);
            } else if (bindParamValue instanceof String) {
                pool.D(newIndex, (String) bindParamValue);
            } else if (bindParamValue instanceof byte[]) {
                pool.C0(newIndex, (byte[]) bindParamValue);
            }
        }
        // The callback receives the statement only after every slot has been handled, so it runs
        // with all bindings in place.
        return callback.apply(pool);
    }
}
