/*
 * Gson type token that captures WalletModel itself, not a list of it.
 */
package app.nft;

import com.google.gson.reflect.TypeToken;
import com.gartazo.models.WalletModel;

public final class WalletModelListTypeToken extends TypeToken<WalletModel> { }
