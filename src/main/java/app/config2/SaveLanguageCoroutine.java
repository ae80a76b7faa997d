package app.config2;

import com.gartazo.db.AppDatabase;

import app.core.CoroutinesKt;

/**
 * Suspend block that inserts controller.languages, read when it runs rather than when it is built.
 */
@nd.e_2(c = "com.gartazo.controller.ApiController$getLanguage$request$2$2$1", f = "ApiController.kt", l = {}, m = "invokeSuspend")
public final class SaveLanguageCoroutine extends nd.h_2 implements td.p_2 {
    public final AppConfigLoader controller;

    @Override
    public final Object l(Object obj) {
        CoroutinesKt.throwOnFailure(obj);
        AppDatabase appDatabase = this.controller.database;
        if (appDatabase == null) {
            j3.g_2.x("database");
            throw null;
        }
        // A null database has already ended in an exception, so nothing is inserted.
        appDatabase.languageDao().insertAll(this.controller.languages);
        return jd.i_2.a;
    }

    @Override
    public final ld.d_2 i(Object obj, ld.d_2 continuation) {
        return new SaveLanguageCoroutine(this.controller, continuation);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        de.z_2 coroutineScope = (de.z_2) obj;
        // Each call builds a fresh instance, so repeated runs are independent.
        return ((SaveLanguageCoroutine) i(coroutineScope, (ld.d_2) obj2)).l(jd.i_2.a);
    }

    public SaveLanguageCoroutine(AppConfigLoader appConfigLoader, ld.d_2<? super SaveLanguageCoroutine> continuation) {
        super(2, continuation);
        this.controller = appConfigLoader;
    }
}
