/*
 * Declares the language table operations: lookup by code, bulk insert, a Flow of all rows, and
 * delete all. getLanguage simply forwards to findByCode.
 */
package app.language;


import kotlinx.coroutines.flow.Flow;

import com.gartazo.models.LanguageModel;

import java.util.List;

public interface LanguageDao {
    LanguageModel findByCode(String code);

    default LanguageModel getLanguage(String code) {
        return findByCode(code);
    }

    void insertAll(List<LanguageModel> list);

    Flow<List<LanguageModel>> observeAll();

    void deleteAll();
}
