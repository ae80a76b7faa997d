package app.config2;

import com.gartazo.db.AppDatabase;

import app.core.CoroutinesKt;

/**
 * Suspend block that empties the language table. It has no suspension points, so l finishes in one
 * call.
 */
@nd.e_2(c = "com.gartazo.controller.ApiController$getLanguage$request$2$1", f = "ApiController.kt", l = {}, m = "invokeSuspend")
public final class ClearLanguageCoroutine extends nd.h_2 implements td.p_2 {
    public final AppConfigLoader controller;

    @Override
    public final Object l(Object obj) {
        CoroutinesKt.throwOnFailure(obj);
        AppDatabase appDatabase = this.controller.database;
        // A null database ends in an exception before any rows are touched.
        if (appDatabase == null) {
            j3.g_2.x("database");
            throw null;
        }
        appDatabase.languageDao().deleteAll();
        return jd.i_2.a;
    }

    @Override
    public final ld.d_2 i(Object obj, ld.d_2 continuation) {
        return new ClearLanguageCoroutine(this.controller, continuation);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        de.z_2 coroutineScope = (de.z_2) obj;
        // Each call builds a fresh instance from i, so runs share no state.
        return ((ClearLanguageCoroutine) i(coroutineScope, (ld.d_2) obj2)).l(jd.i_2.a);
    }

    public ClearLanguageCoroutine(AppConfigLoader appConfigLoader, ld.d_2<? super ClearLanguageCoroutine> continuation) {
        super(2, continuation);
        this.controller = appConfigLoader;
    }
}
