/*
 * Bundles several unrelated background jobs into one Runnable. Each constructor fixes a type code
 * and stores up to three objects in target, payload and extra, and run() switches on that code to
 * cast them back and do the matching work. The jobs are: replaying lifecycle callbacks up to a
 * recorded stage, building and sending ML statistics events, storing default event parameters,
 * logging events through an optional EES step, fetching an app instance id, posting asset pack
 * state updates, and removing an asset pack. Which field holds which object differs between
 * constructors, so each constructor and its case must stay in step.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import app.measurement.EventNameMapper;
import app.measurement.EventParams;
import app.measurement.EventStore;
import app.measurement.EventTaskHandler;
import app.measurement.BoundEvent;
import app.measurement.ClientInfo;
import app.measurement.ConditionalEvent;
import app.measurement.EventConfigProvider;
import app.measurement.InstallReferrerHelper;
import app.measurement.JobCallback;
import app.measurement.JobService;
import app.measurement.MeasurementEvent;
import app.measurement.Preconditions;
import app.measurement.ServiceBinder;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.firebase_ml_naturallanguage.e1_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage.g1_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage.z1_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage.z_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.g0_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.i2_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.m1_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.m_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.p1_2;
import com.google.android.gms.internal.measurement.zzd;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.assets.AssetPackManager;
import app.assets.AssetPackService;
import app.assets.AssetPackSession;
import app.assets.HiltEntryPoint;
import app.assets.ResultFetcher;

import app.firebase.AppInstance;

import app.flags.DefaultParamsBuilder;
import app.flags.ParamBuilder;

import app.locales.ConfigLocales;
import app.locales.LocaleListWrapper;

import app.logging.Logger;

import app.nlp.LanguageTags;
import app.nlp.VersionLookup;

import app.results.ResultCallback;

import app.translate.TranslateLanguageTags;
import app.translate.TranslateSettings;
import app.translate.TranslateVersionLookup;

import app.updates.StateUpdateTask;

/**
 * Runs one of several tasks; {@code type} selects which one and how the other fields are used.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch taken in run() and is set only by a constructor. Code 15 has no case of
     * its own, so it reaches the default branch, which removes an asset pack.
     */
    public final int type;
    /**
     * Its role depends on type. It is the lifecycle state for codes 0 and 1, the event handler for
     * 6 to 9, the client object for 10 to 12, the bundle for 5, and the callback for the default
     * branch.
     */
    public final Object target;
    /**
     * Main input of the task, cast in run() to the type its constructor stored. Examples are the
     * lifecycle callback for 0 and 1, the stats logger for 2 and 3, the event for 7 and 8, and the
     * AtomicReference for 10.
     */
    public final Object payload;
    /**
     * Third argument whose type also depends on type. Examples are the saved-state key for 0 and
     * 1, the event builder for 2 and 3, the client info for 6, 7, 9 and 10, and the pack name for
     * the default branch.
     */
    public final Object extra;


    /**
     * Queues removal of packName. Type 15 has no case, so run() ends in its default branch, which
     * completes resultCallback's task with null on success or with an IOException on failure.
     */
    public TaskRunnable(AssetPackManager assetPackManager, String packName, ResultCallback resultCallback) {
        this.type = 15;
        this.payload = assetPackManager;
        this.extra = packName;
        this.target = resultCallback;
    }

    /**
     * Queues an asset pack state update with code 14. Whether assetPackState is posted depends on
     * the boolean fetched for the bundle in run().
     */
    public TaskRunnable(AssetPackSession assetPackSession, Bundle bundle, AssetPackState assetPackState) {
        this.type = 14;
        this.payload = assetPackSession;
        this.extra = bundle;
        this.target = assetPackState;
    }

    /**
     * Runs while holding the lock of the AtomicReference passed as payload. It sets the reference
     * to the id returned by service.t, or to null when consent is denied, and notifies in every
     * path from the finally block. A thread blocked in wait() on that same reference therefore
     * wakes after the value is set, or after the failure is logged.
     */
    private void getAppInstanceId() {
        AtomicReference atomicReference = (AtomicReference) this.payload;
        synchronized (atomicReference) {
            try {
                // The id is requested only when the consent check for ANALYTICS_STORAGE passes.
                // Otherwise control falls to the denial branch below.
                if (((com.google.android.gms.measurement.internal.o_2) this.target).a.t().q()
                        .f(com.google.android.gms.measurement.internal.a_2.ANALYTICS_STORAGE)) {
                    com.google.android.gms.measurement.internal.o_2 serviceClient = (com.google.android.gms.measurement.internal.o_2) this.target;
                    com.google.android.gms.measurement.internal.e_2 service = serviceClient.d;
                    // When field d is null the reference keeps its previous value. The return
                    // still runs finally, so the waiter wakes and sees whatever value was there
                    // before.
                    if (service == null) {
                        serviceClient.a.j().f.a("Failed to get app instance id");
                        return;
                    }

                    // A null extra throws NullPointerException. Only RemoteException is caught, so
                    // the exception leaves run, but only after finally has notified the waiter.
                    Objects.requireNonNull((ClientInfo) this.extra, "null reference");
                    atomicReference.set(service.t((ClientInfo) this.extra));
                    // Reads back the value just stored. A null id skips the two writes below, but
                    // t() is still called.
                    String string = (String) atomicReference.get();
                    if (string != null) {
                        ((com.google.android.gms.measurement.internal.o_2) this.target).a.v().g.set(string);
                        ((com.google.android.gms.measurement.internal.o_2) this.target).a.t().f.b(string);
                    }
                    ((com.google.android.gms.measurement.internal.o_2) this.target).t();
                    return;
                }

                ((com.google.android.gms.measurement.internal.o_2) this.target).a.j().k
                        .a("Analytics storage consent denied; will not get app instance id");
                ((com.google.android.gms.measurement.internal.o_2) this.target).a.v().g.set(null);
                ((com.google.android.gms.measurement.internal.o_2) this.target).a.t().f.b(null);
                // The denial path stores null in the reference, so the waiter gets null rather
                // than a stale id. The two places the success path fills are also reset to null
                // just above.
                atomicReference.set(null);
            } catch (RemoteException remoteException) {
                ((com.google.android.gms.measurement.internal.o_2) this.target).a.j().f
                        .b("Failed to get app instance id", remoteException);
            } finally {
                // wake up the thread waiting for the id
                atomicReference.notify();
            }
        }
    }

    /**
     * Dispatches on type. Each case casts target, payload and extra to the types its constructor
     * stored, so a mismatched construction fails here with ClassCastException.
     */
    @Override
    public final void run() {

        switch (this.type) {
            // Replays lifecycle calls on the callback up to the recorded stage. It calls c with
            // the saved bundle under key extra when stage is above 0, then f from stage 2, d from
            // 3 and g from 4. For example, stage 3 gives c, f and d but not g, and stage 0 or
            // below calls nothing.
            case 0: {
                ActivityState activityState = (ActivityState)this.target;
                // savedState may be null. In that case c receives null instead of looking up the
                // bundle.
                if (activityState.stage > 0) {
                    ((LifecycleCallback)this.payload).c(activityState.savedState != null ? activityState.savedState.getBundle((String)this.extra) : null);
                }

                if (((ActivityState)this.target).stage >= 2) {
                    ((LifecycleCallback)this.payload).f();
                }

                if (((ActivityState)this.target).stage >= 3) {
                    ((LifecycleCallback)this.payload).d();
                }

                if (((ActivityState)this.target).stage >= 4) {
                    ((LifecycleCallback)this.payload).g();
                }

                // From stage 5 this only checks that the callback is non-null; no further method
                // on it is called.
                if (((ActivityState)this.target).stage >= 5) {
                    Objects.requireNonNull((LifecycleCallback)this.payload);
                }

                return;
            }

            // Same replay as case 0, but stage and savedState are read from a FragmentState. The
            // stage thresholds and the call order c, f, d, g are identical.
            case 1: {
                FragmentState fragmentState = (FragmentState)this.target;
                if (fragmentState.stage > 0) {
                    ((LifecycleCallback)this.payload).c(fragmentState.savedState != null ? fragmentState.savedState.getBundle((String)this.extra) : null);
                }

                if (((FragmentState)this.target).stage >= 2) {
                    ((LifecycleCallback)this.payload).f();
                }

                if (((FragmentState)this.target).stage >= 3) {
                    ((LifecycleCallback)this.payload).d();
                }

                if (((FragmentState)this.target).stage >= 4) {
                    ((LifecycleCallback)this.payload).g();
                }

                if (((FragmentState)this.target).stage >= 5) {
                    Objects.requireNonNull((LifecycleCallback)this.payload);
                }

                return;
            }

            // Builds a natural-language ML stats event. It fills a nested record with the logger's
            // five string fields, the normalized option value, the system language tags and a
            // version, attaches the record with the event type, and passes the built event to f.a.
            case 2: {
                g1_2 statsLogger = (g1_2)this.payload;
                com.google.android.gms.internal.firebase_ml_naturallanguage.e_2.a_2 eventBuilder = (com.google.android.gms.internal.firebase_ml_naturallanguage.e_2.a_2)this.extra;
                e1_2 eventType = (e1_2)this.target;
                // When c() is false nothing is built, and only a message is logged under the tag
                // MlStatsLogger.
                if (!statsLogger.c()) {
                    g1_2.k.b("MlStatsLogger", "Logging is disabled.");
                } else {
                    String fieldValue = ((com.google.android.gms.internal.firebase_ml_naturallanguage.e_2)eventBuilder.b).r().r();
                    // An empty value is replaced by NA. A value that is already NA stays NA, and
                    // any other string passes through unchanged.
                    if ("NA".equals(fieldValue) || "".equals(fieldValue)) {
                        fieldValue = "NA";
                    }

                    z1_2.a_2 builder = z_2.s();
                    String field = statsLogger.a;
                    // When flag c is set, j() runs and the flag is cleared before writing into b.
                    // Nothing between the later identical checks touches the builder's flag, so
                    // after this first one they find it already false.
                    if (builder.c) {
                        builder.j();
                        builder.c = false;
                    }

                    z_2.o((z_2)builder.b, field);
                    field = statsLogger.b;
                    if (builder.c) {
                        builder.j();
                        builder.c = false;
                    }

                    z_2.p((z_2)builder.b, field);
                    field = statsLogger.c;
                    if (builder.c) {
                        builder.j();
                        builder.c = false;
                    }

                    z_2.q((z_2)builder.b, field);
                    field = statsLogger.d;
                    if (builder.c) {
                        builder.j();
                        builder.c = false;
                    }

                    z_2.x((z_2)builder.b, field);
                    field = statsLogger.e;
                    if (builder.c) {
                        builder.j();
                        builder.c = false;
                    }

                    z_2.y((z_2)builder.b, field);
                    if (builder.c) {
                        builder.j();
                        builder.c = false;
                    }

                    z_2.w((z_2)builder.b, fieldValue);
                    String version;
                    List<String> list;
                    // Builds the system locale list only while the static field is null, and does
                    // it under the class lock so concurrent runs do not both fill it. Later runs
                    // reuse the same static list.
                    synchronized (g1_2.class) {
                        list = g1_2.l;
                        if (list == null) {
                            // Takes the locales from the system Resources configuration rather
                            // than from an app context. Each locale becomes a BCP 47 tag, so a
                            // single en_US locale yields the list [en-US].
                            LocaleListWrapper localeList = ConfigLocales.fromConfiguration(Resources.getSystem().getConfiguration());
                            g1_2.l = new ArrayList(localeList.size());

                            for(int i = 0; i < localeList.size(); ++i) {
                                Locale locale = localeList.get(i);
                                Logger logger = LanguageTags.logger;
                                g1_2.l.add(locale.toLanguageTag());
                            }

                            list = g1_2.l;
                        }
                    }

                    if (builder.c) {
                        builder.j();
                        builder.c = false;
                    }

                    z_2.n((z_2)builder.b, list);
                    // Uses the version from h when h.n() is true. Otherwise it looks up the
                    // version registered under the library name.
                    if (statsLogger.h.n()) {
                        version = statsLogger.h.j();
                    } else {
                        version = VersionLookup.instance.getVersion("firebase-ml-natural-language");
                    }

                    if (builder.c) {
                        builder.j();
                        builder.c = false;
                    }

                    z_2.v((z_2)builder.b, version);
                    if (eventBuilder.c) {
                        eventBuilder.j();
                        eventBuilder.c = false;
                    }

                    // The event type is set first, then the nested record built from builder, and
                    // only then is the outer event built with l().
                    com.google.android.gms.internal.firebase_ml_naturallanguage.e_2.q((com.google.android.gms.internal.firebase_ml_naturallanguage.e_2)eventBuilder.b, eventType);
                    if (eventBuilder.c) {
                        eventBuilder.j();
                        eventBuilder.c = false;
                    }

                    com.google.android.gms.internal.firebase_ml_naturallanguage.e_2.p((com.google.android.gms.internal.firebase_ml_naturallanguage.e_2)eventBuilder.b, (z_2)(z1_2)builder.l());
                    com.google.android.gms.internal.firebase_ml_naturallanguage.e_2 event = (com.google.android.gms.internal.firebase_ml_naturallanguage.e_2)(z1_2)eventBuilder.l();

                    // A RuntimeException from f.a is caught and logged, so a failing send does not
                    // escape run. Errors that are not RuntimeExceptions still propagate.
                    try {
                        statsLogger.f.a(event);
                    } catch (RuntimeException e) {
                        g1_2.k.d("MlStatsLogger", "Exception thrown from the logging side", e);
                    }
                }

                return;
            }

            // Translate counterpart of case 2 with the same record layout. Here statsLogger.i
            // decides whether logging is enabled: 1 and 2 read a per-app preference, 3 to 5 are
            // always enabled, and any other value disables logging.
            case 3: {
                p1_2 statsLogger = (p1_2)this.payload;
                i2_2.a_2 eventBuilder = (m_2.a_2)this.extra;
                m1_2 eventType = (m1_2)this.target;
                boolean enabled;
                switch(statsLogger.i) {
                    case 1: {
                        TranslateSettings settings = statsLogger.g;
                        // Holds the settings lock while the app instance is checked and the
                        // preference is read. The key joins vision with the app key, for example
                        // logging_vision_<key>, and a missing entry counts as enabled because the
                        // default is true.
                        synchronized(settings) {
                            AppInstance appInstance = settings.appInstance;
                            appInstance.ensureActive();
                            enabled = appInstance.context.getSharedPreferences("com.google.firebase.ml.naturallanguage.translate.internal", 0).getBoolean(String.format("logging_%s_%s", "vision", settings.appInstance.getKey()), true);
                        }
                        break;
                    }
                    case 2: {
                        TranslateSettings settings = statsLogger.g;
                        synchronized(settings) {
                            AppInstance appInstance = settings.appInstance;
                            appInstance.ensureActive();
                            // Same preference read as code 1, but the key is built with model
                            // instead of vision.
                            enabled = appInstance.context.getSharedPreferences("com.google.firebase.ml.naturallanguage.translate.internal", 0).getBoolean(String.format("logging_%s_%s", "model", settings.appInstance.getKey()), true);
                        }
                        break;
                    }
                    case 3:
                    case 4:
                    case 5:
                        enabled = true;
                        break;
                    default:
                        enabled = false;
                        break;
                }

                if (!enabled) {
                    p1_2.j.b("MlStatsLogger", "Logging is disabled.");
                } else {
                    String fieldValue = ((m_2)eventBuilder.b).q().r();
                    if ("NA".equals(fieldValue) || "".equals(fieldValue)) {
                        fieldValue = "NA";
                    }

                    g0_2.a_2 builder = g0_2.s();
                    String field = statsLogger.a;
                    // Unlike case 2, j() is called before every write here without checking a
                    // flag.
                    builder.j();
                    g0_2.o(builder.b, field);
                    field = statsLogger.b;
                    builder.j();
                    g0_2.p(builder.b, field);
                    field = statsLogger.c;
                    builder.j();
                    g0_2.q(builder.b, field);
                    field = statsLogger.d;
                    builder.j();
                    g0_2.x(builder.b, field);
                    field = statsLogger.e;
                    builder.j();
                    g0_2.y(builder.b, field);
                    builder.j();
                    g0_2.w(builder.b, fieldValue);
                    String version;
                    List<String> list;
                    // Same lazily built locale list as case 2, but it is cached in p1_2's own
                    // static field under that class's lock.
                    synchronized(p1_2.class) {
                        list = p1_2.k;
                        if (list == null) {
                            LocaleListWrapper localeList = ConfigLocales.fromConfiguration(Resources.getSystem().getConfiguration());
                            p1_2.k = new ArrayList(localeList.size());
                            int i = 0;

                            while(true) {
                                if (i >= localeList.size()) {
                                    break;
                                }

                                Locale locale = localeList.get(i);
                                Logger logger = TranslateLanguageTags.logger;
                                p1_2.k.add(locale.toLanguageTag());
                                ++i;
                            }

                            list = p1_2.k;
                        }
                    }

                    builder.j();
                    g0_2.n(builder.b, list);
                    if (statsLogger.h.n()) {
                        version = statsLogger.h.j();
                    } else {
                        version = TranslateVersionLookup.instance.getVersion("firebase-ml-natural-language");
                    }

                    builder.j();
                    g0_2.v(builder.b, version);
                    eventBuilder.j();
                    m_2.p((m_2)eventBuilder.b, eventType);
                    eventBuilder.j();
                    // Unlike case 2, the builder itself is passed for the nested field rather than
                    // a record built from it.
                    m_2.o((m_2)eventBuilder.b, builder);
                    m_2 event = (m_2)(i2_2)eventBuilder.l();

                    // As in case 2, only a RuntimeException from the send is caught and logged.
                    try {
                        statsLogger.f.a(event);
                    } catch (RuntimeException e) {
                        p1_2.j.d("MlStatsLogger", "Exception thrown from the logging side", e);
                    }
                }

                return;
            }

            //install referrer
            case 4: {
                // Asks the referrer service with a bundle that carries only package_name. A null
                // reply and any Exception are both logged rather than rethrown.
                ServiceBinder serviceBinder = (ServiceBinder)this.target;
                InstallReferrerHelper referrerHelper = serviceBinder.referrerHelper;
                String packageName = serviceBinder.packageName;
                com.google.android.gms.internal.measurement.h_2 referrerService = (com.google.android.gms.internal.measurement.h_2)this.payload;
                ServiceConnection serviceConnection = (ServiceConnection)this.extra;
                referrerHelper.context.i().d();
                Bundle request = new Bundle();
                request.putString("package_name", packageName);
                try {
                    if (referrerService.a(request) == null) {
                        referrerHelper.context.j().f.a("Install Referrer Service returned a null response");
                    }
                } catch (Exception exception) {
                    referrerHelper.context.j().f.b("Exception occurred while retrieving the Install Referrer", exception.getMessage());
                }
                referrerHelper.context.i().d();
                com.google.android.gms.measurement.internal.l_2.e();
                throw null;
            }

            // Stores default event parameters for app id str. It copies the bundle, drops entries
            // whose name is null or whose value p() maps to null, encodes the rest as one
            // serialized message, and writes it to default_event_params.
            case 5: {
                EventTaskHandler eventTaskHandler = (EventTaskHandler)this.payload;
                String str = (String)this.extra;
                Bundle bundle = (Bundle)this.target;
                EventStore eventStore = eventTaskHandler.manager.eventStore;
                // These checks run before any work, so a call made in the wrong state fails before
                // the database is touched.
                Preconditions.ensureInitialized(eventStore);
                eventStore.checkOnWorkerThread();
                eventStore.checkInitialized();
                com.google.android.gms.measurement.internal.l_2 context = eventStore.context;
                com.google.android.gms.common.internal.g_2.e(str);
                com.google.android.gms.common.internal.g_2.e("dep");
                TextUtils.isEmpty("");
                EventParams eventParams;
                // A null or empty bundle yields an empty parameter set. That set is still
                // serialized and saved like a non-empty one.
                if (bundle != null && !bundle.isEmpty()) {
                    // Works on a copy, so removing keys while iterating leaves the caller's bundle
                    // untouched.
                    Bundle bundle2 = new Bundle(bundle);
                    Iterator<String> iterator = bundle2.keySet().iterator();

                    while(iterator.hasNext()) {
                        String key = iterator.next();
                        if (key == null) {
                            context.j().f.a("Param name can't be null");
                            iterator.remove();
                        } else {
                            // The value written back is what p returns, stored under the same key
                            // by C. A null result logs the key and removes it instead.
                            Object value = context.A().p(key, bundle2.get(key));
                            if (value == null) {
                                context.j().i.b("Param value can't be null", context.m.e(key));
                                iterator.remove();
                            } else {
                                context.A().C(bundle2, key, value);
                            }
                        }
                    }

                    eventParams = new EventParams(bundle2);
                } else {
                    eventParams = new EventParams(new Bundle());
                }

                com.google.android.gms.measurement.internal.p_2 utils = eventStore.manager.utils;
                Preconditions.ensureInitialized(utils);
                DefaultParamsBuilder paramsBuilder = com.google.android.gms.internal.measurement.i0_2.w();
                if (paramsBuilder.isBuilt) {
                    paramsBuilder.copyOnWrite();
                    paramsBuilder.isBuilt = false;
                }

                // Sets the message's long field to 0 before any parameters are added.
                com.google.android.gms.internal.measurement.i0_2.I((com.google.android.gms.internal.measurement.i0_2)paramsBuilder.instance, 0L);
                // Adds one parameter entry per remaining key, named by the key, with its value
                // converted by utils.I.
                for (String key : eventParams.bundle.keySet()) {
                    ParamBuilder paramBuilder = com.google.android.gms.internal.measurement.k0_2.w();
                    paramBuilder.setName(key);
                    Object value = eventParams.bundle.get(key);
                    // Values are non-null here because the loop above removed null ones. A null
                    // bundle path never reaches this loop, since its bundle is empty.
                    Objects.requireNonNull(value, "null reference");
                    utils.I(paramBuilder, value);
                    paramsBuilder.addParam(paramBuilder);
                }

                // The serialized bytes are the stored parameters column. Their length is logged
                // together with the app id.
                byte[] bArr = ((com.google.android.gms.internal.measurement.i0_2)paramsBuilder.build()).i();
                eventStore.context.j().n.c("Saving default event parameters, appId, data size", eventStore.context.m.d(str), bArr.length);
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", str);
                contentValues.put("parameters", bArr);

                try {
                    // Conflict code 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on
                    // a unique constraint is replaced. A result of -1 is logged, and
                    // SQLiteException is caught and logged, so run returns normally in both cases.
                    if (eventStore.getDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        eventStore.context.j().f.b("Failed to insert default event parameters (got -1). appId", com.google.android.gms.measurement.internal.i_2.u(str));
                    }
                } catch (SQLiteException sqLiteException) {
                    eventStore.context.j().f.c("Error storing default event parameters. appId", com.google.android.gms.measurement.internal.i_2.u(str), sqLiteException);
                }

                return;
            }
            // Prepares the manager, then removes the conditional event when its bound value is
            // null and stores it otherwise. A null value therefore acts as a delete request.
            case 6: {
                ((EventTaskHandler) target).manager.prepare();
                if(((ConditionalEvent) payload).boundEvent.getValue() == null) {
                    ((EventTaskHandler) target).manager.removeConditional((ConditionalEvent) payload,(ClientInfo) extra);
                } else {
                    ((EventTaskHandler) target).manager.storeConditional((ConditionalEvent) payload,(ClientInfo) extra);
                }
                return;
            }
            // Logs one event. It may first rename a campaign event and then, if the app has an EES
            // config, let that engine keep, edit or add events before they are logged.
            case 7: {
                EventTaskHandler evTaskHandler = (EventTaskHandler) this.target;
                MeasurementEvent event = (MeasurementEvent)this.payload;
                ClientInfo info1 = (ClientInfo)this.extra;
                Objects.requireNonNull(evTaskHandler);
                // A _cmp event whose _cis param is referrer broadcast or referrer API is renamed
                // _cmpx, keeping its params, origin and timestamp. Other _cmp events and all other
                // names pass unchanged.
                if("_cmp".equals(event.name)) {
                    EventParams params = event.params;
                    if (params != null && params.bundle.size() != 0) {
                        String str = event.params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(str) || "referrer API".equals(str)) {
                            evTaskHandler.manager.getLogger().l.b("Event has been filtered ", event.toString());
                            event = new MeasurementEvent("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }

                ClientInfo info2 = (ClientInfo) this.extra;

                EventConfigProvider eventConfigProvider9 = ((EventTaskHandler) target).manager.configProvider;
                Preconditions.ensureInitialized(eventConfigProvider9);
                // Without an EES config for the package, the possibly renamed event is logged as
                // is.
                if (!eventConfigProvider9.hasEesConfig(info2.packageName)) {
                    ((EventTaskHandler) target).manager.prepare();
                    ((EventTaskHandler) target).manager.logEvent(event, info2);
                } else {

                    ((EventTaskHandler) target).manager.getLogger().n.b("EES config found for", info2.packageName);
                    eventConfigProvider9 = ((EventTaskHandler) target).manager.configProvider;
                    Preconditions.ensureInitialized(eventConfigProvider9);
                    com.google.android.gms.internal.measurement.i_2 i1 = null;
                    // An empty package name skips the cache lookup, leaving i1 null, so control
                    // reaches the not-loaded branch.
                    if (!TextUtils.isEmpty(info2.packageName)) {
                        i1 = (com.google.android.gms.internal.measurement.i_2) eventConfigProvider9.eesCache.get(info2.packageName);
                    }

                    if (i1 != null) {
                        boolean t = false;
                        try {
                            com.google.android.gms.measurement.internal.p_2 utils = ((EventTaskHandler) target).manager.utils;
                            Preconditions.ensureInitialized(utils);
                            // Params are converted to a map. The event name goes through
                            // mapEventName, and the raw name is used when the mapping returns
                            // null.
                            Map map = utils.H(event.params.toBundle(), true);
                            String eventName = EventNameMapper.mapEventName(event.name);
                            if (eventName==null) {
                                eventName = event.name;
                            }
                            // A zzd thrown by i1.b is logged and leaves t false, so the event is
                            // then logged unedited.
                            t=i1.b(new com.google.android.gms.internal.measurement.a_2(eventName, event.timestamp, map));
                        } catch (zzd zzd1) {
                            ((EventTaskHandler) target).manager.getLogger().f.c("EES error. appId, eventName", info2.appId, event.name);
                        }

                        // When b() reports false, the event is logged unedited and no created
                        // events are processed.
                        if (!t) {
                            ((EventTaskHandler) target).manager.getLogger().n.b("EES was not applied to event", event.name);
                            ((EventTaskHandler) target).manager.prepare();
                            ((EventTaskHandler) target).manager.logEvent(event, info2);
                            return;
                        }

                        // When c.b differs from c.a, the event converted from c.b is logged
                        // instead of the original. Otherwise the original event is logged.
                        if (!i1.c.b.equals(i1.c.a)) {
                            ((EventTaskHandler) target).manager.getLogger().n.b("EES edited event", event.name);
                            com.google.android.gms.measurement.internal.p_2 utils = ((EventTaskHandler) target).manager.utils;
                            Preconditions.ensureInitialized(utils);
                            MeasurementEvent event3 = utils.A(i1.c.b);
                            ((EventTaskHandler) target).manager.prepare();
                            ((EventTaskHandler) target).manager.logEvent(event3, info2);
                        } else {
                            ((EventTaskHandler) target).manager.prepare();
                            ((EventTaskHandler) target).manager.logEvent(event, info2);
                        }

                        // Each entry in c.c is converted and logged after the main event, in list
                        // order, using the same client info.
                        if (!i1.c.c.isEmpty()) {
                            for (com.google.android.gms.internal.measurement.a_2 createdEvent : (List<com.google.android.gms.internal.measurement.a_2>) i1.c.c) {
                                ((EventTaskHandler) target).manager.getLogger().n.b("EES logging created event", createdEvent.a);
                                com.google.android.gms.measurement.internal.p_2 utils = ((EventTaskHandler) target).manager.utils;
                                Preconditions.ensureInitialized(utils);
                                MeasurementEvent event2 = utils.A(createdEvent);
                                ((EventTaskHandler) target).manager.prepare();
                                ((EventTaskHandler) target).manager.logEvent(event2, info2);
                            }
                        }

                        return;
                    } else {
                        ((EventTaskHandler) target).manager.getLogger().n.b("EES not loaded for", info2.packageName);
                        ((EventTaskHandler) target).manager.prepare();
                        ((EventTaskHandler) target).manager.logEvent(event, info2);
                        return;
                    }

                }
                return;
            }

            // Prepares the manager and logs the event under the string in extra instead of client
            // info.
            case 8: {
                ((EventTaskHandler) target).manager.prepare();
                ((EventTaskHandler) target).manager.logEventForApp((MeasurementEvent) payload,(String) extra);
                return;
            }

            // Same delete-or-store rule as case 6: a bound event with a null value is removed, and
            // any other is stored.
            case 9: {
                ((EventTaskHandler) target).manager.prepare();
                if(((BoundEvent) payload).getValue() == null) {
                    ((EventTaskHandler) target).manager.removeBound((BoundEvent) payload,(ClientInfo) extra);
                } else {
                    ((EventTaskHandler) target).manager.storeBound((BoundEvent) payload,(ClientInfo) extra);
                }
                return;
            }

            case 10: {
                getAppInstanceId();
                return;
            }

            // Does the same work as getAppInstanceId without a shared reference. The id, or null,
            // is delivered through J on the object in extra from the finally block, so J runs on
            // every exit, including the early returns and the RemoteException path.
            case 11: {
                String string = null;
                try {
                    try {
                        if (((com.google.android.gms.measurement.internal.o_2)this.target).a.t().q().f(com.google.android.gms.measurement.internal.a_2.ANALYTICS_STORAGE)) {
                            com.google.android.gms.measurement.internal.o_2 serviceClient = (com.google.android.gms.measurement.internal.o_2) this.target;
                            com.google.android.gms.measurement.internal.e_2 service = serviceClient.d;
                            // Returning here still runs finally, so J receives null.
                            if (service == null) {
                                serviceClient.a.j().f.a("Failed to get app instance id");
                                return;
                            }

                            Objects.requireNonNull((ClientInfo) payload, "null reference");
                            string = service.t((ClientInfo) payload);
                            if (string != null) {
                                ((com.google.android.gms.measurement.internal.o_2) target).a.v().g.set(string);
                                ((com.google.android.gms.measurement.internal.o_2) target).a.t().f.b(string);
                            }
                            ((com.google.android.gms.measurement.internal.o_2) target).t();
                        } else {
                            ((com.google.android.gms.measurement.internal.o_2) target).a.j().k.a("Analytics storage consent denied; will not get app instance id");
                            ((com.google.android.gms.measurement.internal.o_2) target).a.v().g.set(null);
                            ((com.google.android.gms.measurement.internal.o_2) target).a.t().f.b(null);
                        }
                    } catch (RemoteException remoteException) {
                        ((com.google.android.gms.measurement.internal.o_2) target).a.j().f.b("Failed to get app instance id", remoteException);
                        return;
                    }

                    return;
                } finally {
                    ((com.google.android.gms.measurement.internal.o_2) target).a.A().J((com.google.android.gms.internal.measurement.o_2) extra, string);
                }
            }

            // Sends the bundle in extra with the client info to the service through N. A null
            // field d or a RemoteException is only logged.
            case 12: {
                com.google.android.gms.measurement.internal.o_2 serviceClient = (com.google.android.gms.measurement.internal.o_2) this.target;
                com.google.android.gms.measurement.internal.e_2 service = serviceClient.d;
                if (service == null) {
                    serviceClient.a.j().f.a("Failed to send default event parameters to service");
                } else {
                    try {
                        Objects.requireNonNull((ClientInfo) this.payload, "null reference");
                        service.N((Bundle) this.extra, (ClientInfo) this.payload);
                    } catch (RemoteException remoteException) {
                        ((com.google.android.gms.measurement.internal.o_2) target).a.j().f.b("Failed to send default event parameters to service", remoteException);
                    }
                }
                return;

            }

            // Logs that the last upload request was processed, then passes the job parameters and
            // false to the callback's jobFinished.
            case 13: {
                JobService jobService = (JobService) payload;
                com.google.android.gms.measurement.internal.i_2 logger = (com.google.android.gms.measurement.internal.i_2) this.extra;
                JobParameters jobParameters = (JobParameters) this.target;
                Objects.requireNonNull(jobService);
                logger.n.a("AppMeasurementJobService processed last upload request.");
                ((JobCallback) jobService.callback).jobFinished(jobParameters, false);
                return;
            }

            // Fetches a boolean through the result fetcher with an entry point built from the
            // bundle. Only on true is the state update posted to the session handler and the
            // service notified; on false nothing happens.
            case 14: {
                AssetPackSession assetPackSession = (AssetPackSession)this.payload;
                Bundle bundle = (Bundle)this.extra;
                AssetPackState assetPackState = (AssetPackState)this.target;
                ResultFetcher resultFetcher = assetPackSession.resultFetcher;
                // Casting the fetched Object to boolean unboxes it. It throws NullPointerException
                // if the result is null and ClassCastException if it is not a Boolean.
                boolean register = (boolean)resultFetcher.fetch(new HiltEntryPoint(resultFetcher, bundle, 0));
                if (register) {
                    assetPackSession.handler.post(new StateUpdateTask(assetPackSession, assetPackState));
                    ((AssetPackService)assetPackSession.serviceSupplier.get()).onStateUpdated();
                    return;
                }
                return;
            }

            // Removes a pack's stored files. On success it completes the task with null and
            // notifies the service with onPackRemoved; on failure it completes the task with an
            // IOException naming the pack.
            default: {
                AssetPackManager assetPackManager = (AssetPackManager)this.payload;
                String packName = (String)this.extra;
                ResultCallback resultCallback = (ResultCallback)this.target;
                com.google.android.play.core.assetpacks.c_2 storage = assetPackManager.storage;
                // A path that does not exist counts as already removed. Otherwise the outcome of
                // l() on it decides, for example false leads to the IOException branch.
                if (storage.f(packName).exists() ? com.google.android.play.core.assetpacks.c_2.l(storage.f(packName)) : true) {
                    resultCallback.task.setResult(null);
                    ((AssetPackService)assetPackManager.serviceSupplier.get()).onPackRemoved(packName);
                } else {
                    IOException iOException = new IOException(String.format("Failed to remove pack %s.", packName));
                    resultCallback.task.setException(iOException);
                }

                return;
            }
        }
    }

    /**
     * Queues the install referrer request with code 4. The binder supplies the helper and package
     * name, and the connection is kept in extra.
     */
    public TaskRunnable(ServiceBinder serviceBinder, com.google.android.gms.internal.measurement.h_2 referrerService, ServiceConnection serviceConnection) {
        this.type = 4;
        this.target = serviceBinder;
        this.payload = referrerService;
        this.extra = serviceConnection;
    }

    /**
     * Queues storing or removing a conditional event with code 6. The handler goes into target and
     * the client info into extra.
     */
    public TaskRunnable(EventTaskHandler eventTaskHandler1, ConditionalEvent conditionalEvent, ClientInfo deferredClientInfo) {
        this.type = 6;
        this.target = eventTaskHandler1;
        this.payload = conditionalEvent;
        this.extra = deferredClientInfo;
    }

    /**
     * Queues logging an event with code 7. It may be renamed or passed through EES in run().
     */
    public TaskRunnable(EventTaskHandler eventTaskHandler1, MeasurementEvent event, ClientInfo deferredClientInfo) {
        this.type = 7;
        this.target = eventTaskHandler1;
        this.payload = event;
        this.extra = deferredClientInfo;
    }

    /**
     * Queues logging an event under a plain string id with code 8.
     */
    public TaskRunnable(EventTaskHandler eventTaskHandler1, MeasurementEvent event, String string2) {
        this.type = 8;
        this.target = eventTaskHandler1;
        this.payload = event;
        this.extra = string2;
    }

    /**
     * Queues storing or removing a bound event with code 9, using the same field layout as code 6.
     */
    public TaskRunnable(EventTaskHandler eventTaskHandler1, BoundEvent boundEvent, ClientInfo deferredClientInfo) {
        this.type = 9;
        this.target = eventTaskHandler1;
        this.payload = boundEvent;
        this.extra = deferredClientInfo;
    }

    /**
     * The layout differs from the other handler constructors: the handler goes into payload and
     * the bundle into target, matching the casts in case 5.
     */
    public TaskRunnable(EventTaskHandler eventTaskHandler1, String string1, Bundle bundle) {
        this.type = 5;
        this.payload = eventTaskHandler1;
        this.extra = string1;
        this.target = bundle;
    }

    /**
     * Queues the job completion report with code 13.
     */
    public TaskRunnable(JobService jobService, com.google.android.gms.measurement.internal.i_2 logger, JobParameters jobParameters) {
        this.type = 13;
        this.payload = jobService;
        this.extra = logger;
        this.target = jobParameters;
    }

    /**
     * Queues a natural-language stats event with code 2. The builder in extra is completed in
     * run() only when logging is enabled.
     */
    public TaskRunnable(g1_2 statsLogger, com.google.android.gms.internal.firebase_ml_naturallanguage.e_2.a_2 eventBuilder, e1_2 eventType) {
        this.type = 2;
        this.payload = statsLogger;
        this.extra = eventBuilder;
        this.target = eventType;
    }

    /**
     * Queues a translate stats event with code 3, using the same field layout as code 2.
     */
    public TaskRunnable(p1_2 statsLogger, m_2.a_2 eventBuilder, m1_2 eventType) {
        this.type = 3;
        this.payload = statsLogger;
        this.extra = eventBuilder;
        this.target = eventType;
    }

    /**
     * Queues sending default event parameters with code 12. The client info goes into payload and
     * the bundle into extra.
     */
    public TaskRunnable(com.google.android.gms.measurement.internal.o_2 serviceClient, ClientInfo deferredClientInfo, Bundle bundle) {
        this.type = 12;
        this.target = serviceClient;
        this.payload = deferredClientInfo;
        this.extra = bundle;
    }

    /**
     * Queues a fetch of the app instance id with code 11. The result is delivered to the object in
     * extra rather than through a shared reference.
     */
    public TaskRunnable(com.google.android.gms.measurement.internal.o_2 serviceClient, ClientInfo deferredClientInfo, com.google.android.gms.internal.measurement.o_2 callback) {
        this.type = 11;
        this.target = serviceClient;
        this.payload = deferredClientInfo;
        this.extra = callback;
    }

    /**
     * Queues a blocking fetch of the app instance id with code 10. The caller must wait on
     * atomicReference, which getAppInstanceId sets and then notifies.
     */
    public TaskRunnable(com.google.android.gms.measurement.internal.o_2 eventTaskHandler1, AtomicReference atomicReference, ClientInfo deferredClientInfo) {
        this.type = 10;
        this.target = eventTaskHandler1;
        this.payload = atomicReference;
        this.extra = deferredClientInfo;
    }
}
