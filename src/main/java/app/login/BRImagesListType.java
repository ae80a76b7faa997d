/*
 * Captures the generic type ArrayList<BRImagesModel> so Gson can deserialize a list of it.
 */
package app.login;

import com.gartazo.models.BRImagesModel;

import java.util.ArrayList;

public final class BRImagesListType extends com.google.gson.reflect.TypeToken<ArrayList<BRImagesModel>>
{
}
