/*
 * Re-declares Firebase's ObjectEncoder under this package, adding no methods.
 */
package app.encoding;

public interface ObjectEncoder<T> extends com.google.firebase.encoders.ObjectEncoder<T> {}
