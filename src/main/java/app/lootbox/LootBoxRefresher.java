/*
 * Wraps a single call to the fragment's loadPackages as a coroutine body, so LootBoxBindContent
 * can start it alongside the other startup work. create builds a new instance holding the same
 * fragment, and invoke runs that instance at once. The call runs on the dispatcher of the scope
 * this coroutine is started in, and the body finishes when it returns.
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

@DebugMetadata(c = "com.gartazo.ui.lootbox.LootBoxNew$bindContent$1$2", f = "LootBoxNew.kt", l = {}, m = "invokeSuspend")
public final class LootBoxRefresher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LootBoxNew lootBox;

    public LootBoxRefresher(LootBoxNew lootBox, Continuation<? super LootBoxRefresher> continuation) {
        super(2, (Continuation) continuation);
        this.lootBox = lootBox;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LootBoxRefresher(this.lootBox, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LootBoxRefresher) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.lootBox.loadPackages();
        return Unit.INSTANCE;
    }
}
