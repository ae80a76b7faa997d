/*
 * Builds a stats event for one language-ID call. h() fills a g_2 builder with elapsedTime,
 * isSuccessful and an error code, then nests it in an r_2 builder that also carries the
 * identifier's toProto() result. It wraps that in the e_2 builder it returns. The error code
 * written is fixed, not derived from the fields.
 */
package branovio;

import com.google.android.gms.internal.firebase_ml_naturallanguage.d1_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage.e_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage.g_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage.h1_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage.r_2;

import java.util.Objects;

/** Stats events of language ID */
public final class BranoVioEvent implements h1_2 {

    public final boolean isSuccessful;

    /** The LanguageIdentifier object */
    public final com.google.firebase.ml.naturallanguage.languageid.a_2 languageIdentifier;

    public final long elapsedTime;

    public BranoVioEvent(
            final com.google.firebase.ml.naturallanguage.languageid.a_2 languageIdentifier,
            final long elapsedTime,
            final boolean isSuccessful) {
        this.languageIdentifier = languageIdentifier;
        this.elapsedTime = elapsedTime;
        this.isSuccessful = isSuccessful;
    }

    @Override
    public final e_2.a_2 h() {
        // Fails with NullPointerException when languageIdentifier is null, before any builder is
        // created.
        Objects.requireNonNull(languageIdentifier);
        e_2.a_2 eventBuilder = e_2.s();
        r_2.b_2 languageIdBuilder = r_2.r();
        languageIdBuilder.n(languageIdentifier.a.toProto());
        g_2.a_2 statsBuilder = g_2.q();
        // Each write into statsBuilder.b is preceded by this same check and a call to j(); keep
        // the pattern when adding fields.
        if (statsBuilder.c) {
            statsBuilder.j();
            statsBuilder.c = false;
        }
        g_2.n(statsBuilder.b, elapsedTime);
        if (statsBuilder.c) {
            statsBuilder.j();
            statsBuilder.c = false;
        }
        g_2.p(statsBuilder.b, isSuccessful);
        // Always UNKNOWN_ERROR here, whatever isSuccessful holds. BranoVioEventWithDetails
        // takes the code from its caller instead.
        d1_2 errorCode = d1_2.UNKNOWN_ERROR;
        if (statsBuilder.c) {
            statsBuilder.j();
            statsBuilder.c = false;
        }
        g_2.o(statsBuilder.b, errorCode);
        languageIdBuilder.m(statsBuilder);
        eventBuilder.m(languageIdBuilder);
        return eventBuilder;
    }
}
