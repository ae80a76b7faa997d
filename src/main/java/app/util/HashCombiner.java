package app.util;

/**
 * The tail of a generated hashCode: adds the next field's hash to the running value, multiplies by
 * the factor and adds the last value.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int fieldHash, int factor, int last) {
        return (hash + fieldHash) * factor + last;
    }
}
