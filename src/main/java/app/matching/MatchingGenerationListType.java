package app.matching;

import com.gartazo.models.MatchingGenerationModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token describing a list of {@link MatchingGenerationModel}.
 */
public final class MatchingGenerationListType extends TypeToken<List<? extends MatchingGenerationModel>> {
}
