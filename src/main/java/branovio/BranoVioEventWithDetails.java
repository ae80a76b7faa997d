/*
 * Builds the same nested e_2, r_2 and g_2 builder chain for a language-ID call, but writes the
 * error code it was given. When present, it also writes model info and options into the r_2
 * builder. h() fills the g_2 builder first, attaches it with m, then adds the optional fields.
 */
package branovio;

import com.google.android.gms.internal.firebase_ml_naturallanguage.d1_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage.e_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage.g_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage.h1_2;
import com.google.android.gms.internal.firebase_ml_naturallanguage.r_2;

import java.util.Objects;

/**
 * Same event as BranoVioEvent, but the caller supplies the error code, and model info and
 * options can be added.
 */
public final class BranoVioEventWithDetails implements h1_2 {

    public final boolean isSuccessful;

    /** The LanguageIdentifier object */
    public final com.google.firebase.ml.naturallanguage.languageid.a_2 languageIdentifier;

    public final long elapsedTime;

    /**
     * Written into the stats builder as given; h() does no null check on it.
     */
    public final d1_2 errorCode;
    /**
     * May be null; null leaves the model-info field unwritten.
     */
    public final r_2.d_2 modelInfo;
    /**
     * Optional in the same way as modelInfo.
     */
    public final r_2.c_2 options;

    public BranoVioEventWithDetails(
            final com.google.firebase.ml.naturallanguage.languageid.a_2 languageIdentifier,
            final long elapsedTime,
            final boolean isSuccessful,
            final d1_2 errorCode,
            final r_2.d_2 modelInfo,
            final r_2.c_2 options) {
        this.languageIdentifier = languageIdentifier;
        this.elapsedTime = elapsedTime;
        this.isSuccessful = isSuccessful;
        this.errorCode = errorCode;
        this.modelInfo = modelInfo;
        this.options = options;
    }

    @Override
    public final e_2.a_2 h() {
        // Throws NullPointerException for a null languageIdentifier before any builder is touched.
        Objects.requireNonNull(languageIdentifier);
        r_2.b_2 languageIdBuilder = r_2.r();
        languageIdBuilder.n(languageIdentifier.a.toProto());
        g_2.a_2 statsBuilder = g_2.q();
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
        if (statsBuilder.c) {
            statsBuilder.j();
            statsBuilder.c = false;
        }
        g_2.o(statsBuilder.b, errorCode);
        // The stats builder is attached before the optional fields, so modelInfo and options are
        // written into languageIdBuilder.b afterwards.
        languageIdBuilder.m(statsBuilder);
        if (modelInfo != null) {
            // Same guard on languageIdBuilder.c before writing its b, as for statsBuilder above.
            if (languageIdBuilder.c) {
                languageIdBuilder.j();
                languageIdBuilder.c = false;
            }
            r_2.q(languageIdBuilder.b, modelInfo);
        }
        if (options != null) {
            if (languageIdBuilder.c) {
                languageIdBuilder.j();
                languageIdBuilder.c = false;
            }
            r_2.p(languageIdBuilder.b, options);
        }
        // The event builder is created only once the language-id builder is complete. The
        // resulting nesting matches BranoVioEvent.
        e_2.a_2 eventBuilder = e_2.s();
        eventBuilder.m(languageIdBuilder);
        return eventBuilder;
    }
}
