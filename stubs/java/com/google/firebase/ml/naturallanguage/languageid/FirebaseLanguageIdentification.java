// Stand-in for firebase-ml-natural-language's language identification (refused by the registry; the model
// can't be had here): names the language from the script most of the text is written in, "und" when the
// text has no letters.
package com.google.firebase.ml.naturallanguage.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseLanguageIdentification {
    public static final String UNDETERMINED_LANGUAGE_CODE = "und";

    public Task<String> identifyLanguage(String text) {
        Map<String, Integer> counts = new HashMap<>();
        String best = UNDETERMINED_LANGUAGE_CODE;
        int bestCount = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (!Character.isLetter(cp)) continue;
            String code = languageOf(Character.UnicodeScript.of(cp));
            int n = counts.merge(code, 1, Integer::sum);
            if (n > bestCount) {
                bestCount = n;
                best = code;
            }
        }
        return Tasks.forResult(best);
    }

    private static String languageOf(Character.UnicodeScript script) {
        switch (script) {
            case LATIN: return "en";
            case CYRILLIC: return "ru";
            case ARABIC: return "ar";
            case GREEK: return "el";
            case HEBREW: return "he";
            case DEVANAGARI: return "hi";
            case THAI: return "th";
            case HANGUL: return "ko";
            case HIRAGANA:
            case KATAKANA: return "ja";
            case HAN: return "zh";
            default: return UNDETERMINED_LANGUAGE_CODE;
        }
    }
}
