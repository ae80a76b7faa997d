/*
 * Gson TypeToken subclass that captures WalletModel as a runtime type.
 */
package app.nft;

import com.gartazo.models.WalletModel;

public final class WalletModelHolder extends com.google.gson.reflect.TypeToken<WalletModel> {
}
