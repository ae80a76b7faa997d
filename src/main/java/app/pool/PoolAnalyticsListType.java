/*
 * Gson TypeToken capturing List<? extends PoolAnalyticsModel> so the element type survives
 * erasure.
 */
package app.pool;

import com.gartazo.models.PoolAnalyticsModel;

import java.util.List;

public final class PoolAnalyticsListType extends com.google.gson.reflect.TypeToken<List<? extends PoolAnalyticsModel>> {
}
