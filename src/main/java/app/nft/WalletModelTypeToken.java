/*
 * Gson type token that captures WalletModel for deserializing a single model.
 */
package app.nft;

import com.google.gson.reflect.TypeToken;
import com.gartazo.models.WalletModel;

public final class WalletModelTypeToken extends TypeToken<WalletModel> { }
