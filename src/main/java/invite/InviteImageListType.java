/*
 * Gson type token that captures the generic List of InviteImageModel for parsing.
 */
package invite;

import com.gartazo.models.InviteImageModel;

import java.util.List;

public final class InviteImageListType extends com.google.gson.reflect.TypeToken<List<? extends InviteImageModel>> {
}
