/*
 * A no-argument Kotlin function object. On invoke, it has the fragment open the NFT store address
 * with an ACTION_VIEW intent and returns Unit.
 */
package app.nft;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowNftStoreAction extends Lambda implements Function0 {
    public final NftCardsFragment fragment;

    public ShowNftStoreAction(NftCardsFragment fragment) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://store.example/nft-store")));
        return Unit.INSTANCE;
    }
}
