/*
 * Captures the same List of BinaryModel generic type for Gson deserialization.
 */
package app.binary;


import com.google.gson.reflect.TypeToken;

import com.gartazo.models.BinaryModel;

import java.util.List;

public final class BinaryModelListTokenAlt extends TypeToken<List<? extends BinaryModel>> {
}
