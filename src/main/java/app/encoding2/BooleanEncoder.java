/*
 * Writes a Boolean into a value-encoder context through one shared instance, casting both untyped
 * arguments, so a non-Boolean value fails with ClassCastException.
 */
package app.encoding2;

import app.encoding.ValueEncoder;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder {
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        Boolean bool = (Boolean) obj;
        ((ValueEncoderContext) ctx).add(bool);
    }
}
