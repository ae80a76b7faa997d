package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.room.Room;

import com.gartazo.db.AppDatabase;
import com.gartazo.models.LanguageModel;

import java.util.List;

/**
 * Languages stored in the app's "gartazo" database (written when the app loads its
 * configuration). The list screens observe getLanguages(), which follows every change of the table.
 */
public class LanguageViewModel extends AndroidViewModel {
    private final MutableLiveData<List<LanguageModel>> languages = new MutableLiveData<>();
    private final AppDatabase database;

    public LanguageViewModel(@NonNull Application application) {
        super(application);
        database = Room.databaseBuilder(application, AppDatabase.class, "gartazo").build();
        LanguageFlowsKt.collectLanguages(ViewModelKt.getViewModelScope(this), database.languageDao().observeAll(), languages);
    }

    public LiveData<List<LanguageModel>> getLanguages() {
        return languages;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        database.close();
    }
}
