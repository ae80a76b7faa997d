/*
 * Coroutine body that inserts the controller's languages list through the database's language DAO;
 * LanguageDeleteHandler launches it on GlobalScope. invoke builds a fresh copy bound to the same
 * controller through create and runs it at once with Unit, and the body never suspends, so that
 * one call finishes the work.
 */
package app.config2;

import com.gartazo.db.AppDatabase;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.gartazo.controller.ApiController$getLanguage$request$2$2$1", f = "ApiController.kt", l = {}, m = "invokeSuspend")
public final class SaveLanguageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppConfigLoader controller;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the database is touched.
        ResultKt.throwOnFailure(obj);
        AppDatabase appDatabase = this.controller.database;
        // With the database unset, Kotlin's uninitialized-property exception propagates and
        // nothing is inserted.
        if (appDatabase == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        // The list is read when the body runs, so changes made between launch and run are what get
        // inserted.
        appDatabase.languageDao().insertAll(this.controller.languages);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new SaveLanguageCoroutine(this.controller, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((SaveLanguageCoroutine) (Object) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public SaveLanguageCoroutine(AppConfigLoader appConfigLoader, kotlin.coroutines.Continuation<? super SaveLanguageCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.controller = appConfigLoader;
    }
}
