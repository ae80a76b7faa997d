package app.binary;

import app.reflect.TypeHolder;

import com.gartazo.models.BinaryModel;

import java.util.List;

/**
 * Carries the same type argument as BinaryModelListToken, under a separate class.
 */
public final class BinaryModelListTokenAlt extends TypeHolder<List<? extends BinaryModel>> {
}
