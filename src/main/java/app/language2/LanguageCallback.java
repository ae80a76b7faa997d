/*
 * Receives a list of languages tagged with a type string, or a notice of cancellation. The nested
 * classes hold static default bodies that do nothing but null-check their arguments, and
 * DefaultImpls forwards to LanguageCallbackDefaults.
 */
package app.language2;

import com.gartazo.models.LanguageModel;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public interface LanguageCallback {

    void onLanguagesLoaded(String languageType, List<LanguageModel> languagesModel);

    void onCancel();

    final class LanguageCallbackDefaults {
        // Default body of onLanguagesLoaded: it only checks its arguments.
        public static void onLanguagesLoaded(LanguageCallback languageCallback, String url, List<LanguageModel> languageModel) {
            // checkNotNullParameter throws on a null url before languageModel is checked.
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(languageModel, "languageModel");
        }

        /**
         * Has no logic of its own and forwards to the default onLanguagesLoaded, so it too only
         * rejects a null url or list.
         */
        public static void onLanguageChanged(LanguageCallback languageCallback, String url, List<LanguageModel> languageModel) {
            onLanguagesLoaded(languageCallback, url, languageModel);
        }
    }

    // Another name for LanguageCallbackDefaults.
    final class DefaultImpls {
        public static void onLanguagesLoaded(LanguageCallback languageCallback, String url, List<LanguageModel> languageModel) {
            LanguageCallbackDefaults.onLanguagesLoaded(languageCallback, url, languageModel);
        }
    }
}
