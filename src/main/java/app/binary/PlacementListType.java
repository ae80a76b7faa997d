/*
 * A Gson TypeToken for List<? extends PlacementModel>, which BinaryConnectionObserver uses to
 * parse the settings array.
 */
package app.binary;


import com.gartazo.models.PlacementModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class PlacementListType extends TypeToken<List<? extends PlacementModel>> {
}
