/*
 * Exposes the stored languages as LiveData, which is built from the Room DAO's flow on the first
 * getResponse call.
 */
package xc;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.gartazo.db.AppDatabase;
import com.gartazo.models.LanguageModel;

import java.util.List;

/**
 * The languages stored in the "gartazo" database, as LiveData that changes whenever the language
 * table is refilled.
 */
public class LanguageViewModel extends AndroidViewModel {
    private LiveData<List<LanguageModel>> response;

    public LanguageViewModel(Application application) {
        super(application);
    }

    public LiveData<List<LanguageModel>> getResponse() {
        // Built once per view model, so every caller gets the same LiveData and database instance;
        // asLiveData collects the flow only while the LiveData has active observers.
        if (response == null) {
            AppDatabase database = Room.databaseBuilder(getApplication(), AppDatabase.class, "gartazo").build();
            response = FlowLiveDataConversions.asLiveData(database.languageDao().observeAll());
        }
        return response;
    }
}
