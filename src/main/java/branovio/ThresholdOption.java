/*
 * Option wrapper whose toProto turns a nullable float into an i_2 message; value is fixed at null
 * here, so every instance yields i_2.p().
 */
package branovio;

import com.google.android.gms.internal.firebase_ml_naturallanguage.i_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage.z1_2;

import java.util.Arrays;

import x5.h_2;

public class ThresholdOption {

    /**
     * Shared instance built with no threshold.
     */
    public static final ThresholdOption DEFAULT = new ThresholdOption(null, null);

    public final Float value = null;

    // The arguments are ignored; value always stays null
    public ThresholdOption(Float threshold, v6.b_2 marker) {}

    public final i_2 toProto() {
        if (value == null) {
            return i_2.p();
        }
        z1_2.a_2 builder = i_2.o();
        float floatValue = value;
        if (builder.c) {
            builder.j();
            builder.c = false;
        }
        i_2.n((i_2) builder.b, floatValue);
        return (i_2) builder.l();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThresholdOption)) {
            return false;
        }

        return h_2.a(((ThresholdOption) obj).value, this.value);
    }

    /**
     * With value always null, this is always 31: Arrays.hashCode of a one-element array holding
     * null is 31 * 1 + 0.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {value});
    }
}
