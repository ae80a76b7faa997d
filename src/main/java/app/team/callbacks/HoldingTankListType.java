/*
 * Gson TypeToken capturing a HoldingTankModel list type for typed page requests.
 */
package app.team.callbacks;

import com.google.gson.reflect.TypeToken;
import com.gartazo.models.HoldingTankModel;

import java.util.List;

public final class HoldingTankListType extends TypeToken<List<? extends HoldingTankModel>> {
}
