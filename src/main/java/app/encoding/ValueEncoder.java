package app.encoding;

/**
 * Firebase encoder contract fixed to the c_2 output type.
 */
public interface ValueEncoder<T> extends com.google.firebase.encoders.a_2<T, com.google.firebase.encoders.c_2> {}
