package app.nft;

import com.gartazo.models.WalletModel;

/**
 * Adds nothing to com.google.gson.reflect.TypeToken and only fixes its type argument to WalletModel.
 */
public final class WalletModelHolder extends com.google.gson.reflect.TypeToken<WalletModel> {
}
