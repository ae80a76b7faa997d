/*
 * Writes a String into a value-encoder context through one shared instance. The cast fails with
 * ClassCastException on any other argument type.
 */
package app.encoding2;

import app.encoding.ValueEncoder;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringEncoder implements ValueEncoder {
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        String str = (String) obj;
        ((ValueEncoderContext) ctx).add(str);
    }
}
