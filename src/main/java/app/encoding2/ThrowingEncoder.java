/*
 * Serves as the fallback when no encoder is registered for a type. encode always throws an
 * EncodingException that names the object's canonical class, so an unknown type stops encoding
 * instead of producing output.
 */
package app.encoding2;

import app.encoding.ObjectEncoder;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Fallback encoder that rejects any type without a registered encoder.
 */
public final class ThrowingEncoder implements ObjectEncoder {
    public static final ThrowingEncoder FAILING_ENCODER = new ThrowingEncoder(0);
    public static final ThrowingEncoder FAILING_PROTO_ENCODER = new ThrowingEncoder(1);
    public final int mode;

    @Override
    public final void encode(Object obj, Object ctx) {
        // mode only selects a branch, and both branches throw the same message, so both shared
        // instances behave alike. A null obj fails earlier, with a NullPointerException from
        // getClass.
        switch (this.mode) {
            case 0:
                ObjectEncoderContext context = (ObjectEncoderContext) ctx;
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            default:
                ObjectEncoderContext fallbackContext = (ObjectEncoderContext) ctx;
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }

    public ThrowingEncoder(int mode) {
        this.mode = mode;
    }
}
