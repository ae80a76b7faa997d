/*
 * A Kotlin function object with no arguments. Invoking it makes the fragment start an ACTION_VIEW
 * intent for the NFT store address, and it returns Unit.
 */
package app.nft;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenStoreLinkHandler extends Lambda implements Function0 {
    public final NftCardsFragment fragment;

    public OpenStoreLinkHandler(NftCardsFragment fragment) {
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
