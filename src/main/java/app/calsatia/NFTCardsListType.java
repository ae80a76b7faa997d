/*
 * Gson type token for deserializing a list of NFTCardsModel entries.
 */
package app.calsatia;

import com.gartazo.models.NFTCardsModel;

import java.util.List;

public final class NFTCardsListType extends com.google.gson.reflect.TypeToken<List<? extends NFTCardsModel>> {}
