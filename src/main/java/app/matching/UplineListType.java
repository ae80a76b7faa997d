package app.matching;

import com.gartazo.models.UplineModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token describing a list of {@link UplineModel}.
 */
public final class UplineListType extends TypeToken<List<? extends UplineModel>> {
}
