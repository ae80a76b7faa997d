package invite;

import com.gartazo.models.TempleteModel;

import java.util.List;

/**
 * The subclass keeps List<? extends TempleteModel> in its generic superclass, where it can be read
 * at runtime.
 */
public final class TempleteListType extends com.google.gson.reflect.TypeToken<List<? extends TempleteModel>> {
}
