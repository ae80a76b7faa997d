package app.binary;

import app.reflect.TypeHolder;

import com.gartazo.models.BinaryModel;

import java.util.List;

/**
 * Subclassing keeps List<? extends BinaryModel> in the generic superclass, where reflection can
 * read it at runtime.
 */
public final class BinaryModelListToken extends TypeHolder<List<? extends BinaryModel>> {
}
