package app.language;

import app.flow.DataFlow;

import com.gartazo.models.LanguageModel;

import java.util.List;

/**
 * Access to the language table. findByCode returns null when no row matches.
 */
public interface LanguageDao {
    LanguageModel findByCode(String code);

    void insertAll(List<LanguageModel> list);

    DataFlow<List<LanguageModel>> observeAll();

    void deleteAll();
}
