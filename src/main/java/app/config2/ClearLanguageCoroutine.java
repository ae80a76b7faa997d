/*
 * Coroutine body that deletes every row through the controller database's language DAO. invoke
 * makes a fresh copy bound to the same controller via create and runs it at once with Unit; the
 * body never suspends, so that one call does all the work.
 */
package app.config2;

import com.gartazo.db.AppDatabase;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.gartazo.controller.ApiController$getLanguage$request$2$1", f = "ApiController.kt", l = {}, m = "invokeSuspend")
public final class ClearLanguageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppConfigLoader controller;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any database access.
        ResultKt.throwOnFailure(obj);
        AppDatabase appDatabase = this.controller.database;
        // An unset database makes Kotlin's uninitialized-property exception propagate, so nothing
        // is deleted; the throw null after it is never reached.
        if (appDatabase == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        appDatabase.languageDao().deleteAll();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new ClearLanguageCoroutine(this.controller, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((ClearLanguageCoroutine) (Object) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public ClearLanguageCoroutine(AppConfigLoader appConfigLoader, kotlin.coroutines.Continuation<? super ClearLanguageCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.controller = appConfigLoader;
    }
}
