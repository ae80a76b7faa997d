/*
 * Re-declares Firebase's ValueEncoder under this package, adding no methods.
 */
package app.encoding;

public interface ValueEncoder<T> extends com.google.firebase.encoders.ValueEncoder<T> {}
