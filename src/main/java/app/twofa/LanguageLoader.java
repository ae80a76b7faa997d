/*
 * Looks up, in the local database, the language matching the logged-in user's app language, and
 * stores it in a holder shared by reference with the code that started it. The response's user
 * supplies the code, the owner fragment's database supplies the DAO, and the lookup result, which
 * may be null, is written to languageHolder.element for later readers.
 */
package app.twofa;

import kotlin.ResultKt;
import app.language.LanguageDao;
import com.gartazo.db.AppDatabase;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.UserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.two_fa.OnBoardingTwoFa;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.gartazo.ui.two_fa.OnBoardingTwoFa$loginEmail$1$1", f = "OnBoardingTwoFa.kt", l = {}, m = "invokeSuspend")
public final class LanguageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObjectRef<LanguageModel> languageHolder;
    public final OnBoardingTwoFa owner;
    public final ApiResponse<UserModel> response;

    public LanguageLoader(ObjectRef<LanguageModel> objectRef, OnBoardingTwoFa onBoardingTwoFa, ApiResponse<UserModel> apiResponse, Continuation<? super LanguageLoader> continuation) {
        super(2, (Continuation) continuation);
        this.languageHolder = objectRef;
        this.owner = onBoardingTwoFa;
        this.response = apiResponse;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LanguageLoader(this.languageHolder, this.owner, this.response, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ObjectRef<LanguageModel> objectRef = this.languageHolder;
        AppDatabase appDatabase = this.owner.database;
        String str = null;
        if (appDatabase != null) {
            LanguageDao languageDao = appDatabase.languageDao();
            UserModel userModel = this.response.data;
            if (userModel != null) {
                str = userModel.getAppLang();
            }
            // When the response carries no user data, str stays null and String.valueOf turns it
            // into the text "null", which is then passed to findByCode as the code.
            objectRef.element = languageDao.findByCode(String.valueOf(str));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("database");
        throw null;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        LanguageLoader languageLoader = new LanguageLoader(this.languageHolder, this.owner, this.response, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        languageLoader.invokeSuspend(unit);
        return unit;
    }
}
