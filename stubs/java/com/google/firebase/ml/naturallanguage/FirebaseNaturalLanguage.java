// Stand-in for firebase-ml-natural-language (refused by the registry): hands out the language identifier.
package com.google.firebase.ml.naturallanguage;

import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.naturallanguage.languageid.FirebaseLanguageIdentification;

public class FirebaseNaturalLanguage {
    private static final FirebaseNaturalLanguage INSTANCE = new FirebaseNaturalLanguage();
    private final FirebaseLanguageIdentification identification = new FirebaseLanguageIdentification();

    /**
     * Ignores app; the library keeps one instance per FirebaseApp.
     */
    public static FirebaseNaturalLanguage getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public FirebaseLanguageIdentification getLanguageIdentification() {
        return identification;
    }
}
