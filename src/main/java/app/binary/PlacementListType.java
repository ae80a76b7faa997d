package app.binary;

import com.gartazo.models.PlacementModel;

import java.util.List;

import app.types.TypeHolder;

/**
 * Carries the generic PlacementModel list type, read through its type field, for Gson.
 */
public final class PlacementListType extends TypeHolder<List<? extends PlacementModel>> {
}
