/*
 * Gson TypeToken capturing List<? extends DirectBonusModel> for reading a JSON array of bonuses.
 */
package app.direct;

import com.gartazo.models.DirectBonusModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class DirectBonusListType extends TypeToken<List<? extends DirectBonusModel>> {
	public DirectBonusListType() {
	}
}
