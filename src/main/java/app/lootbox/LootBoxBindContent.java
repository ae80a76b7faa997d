/*
 * Fans out the fragment's startup work as three child coroutines of the scope it is invoked with.
 * The scope arrives through create, which stores it on a fresh instance; invokeSuspend then reads
 * it from there. The body starts LootBoxAffiliateLoader, LootBoxRefresher and LootBoxBalanceCheck
 * with async and returns at once without awaiting any of them.
 */
package app.lootbox;

import com.gartazo.ui.lootbox.LootBoxNew;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

@DebugMetadata(c = "com.gartazo.ui.lootbox.LootBoxNew$bindContent$1", f = "LootBoxNew.kt", l = {}, m = "invokeSuspend")
public final class LootBoxBindContent extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Only create sets this field. Running invokeSuspend on an instance not made by create finds
    // it null, and the async calls then fail.
    public Object scope;

    public final LootBoxNew lootBox;

    public LootBoxBindContent(LootBoxNew lootBox, Continuation<? super LootBoxBindContent> continuation) {
        super(2, (Continuation) continuation);
        this.lootBox = lootBox;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LootBoxBindContent bindContent = new LootBoxBindContent(this.lootBox, (Continuation) continuation);
        bindContent.scope = obj;
        return (Continuation<Unit>) (Continuation) bindContent;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LootBoxBindContent) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Start the package list, the refresh and the balance lookup side by side
        BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LootBoxAffiliateLoader(this.lootBox, null));
        BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LootBoxRefresher(this.lootBox, null));
        // The returned Deferred values are discarded. Because all three coroutines are children of
        // coroutineScope, cancelling that scope cancels them too.
        BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LootBoxBalanceCheck(this.lootBox, null));
        return Unit.INSTANCE;
    }
}
