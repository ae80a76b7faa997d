/*
 * A Gson TypeToken subclass that keeps the generic List<? extends NFTModel> type, so Gson can read
 * it at runtime.
 */
package app.nft;

import com.gartazo.models.NFTModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class NftModelListType extends TypeToken<List<? extends NFTModel>> {}
