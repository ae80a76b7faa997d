package repository;

import com.gartazo.models.PersonalTeamModel;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson type of the members of one level (team/personalteam/level/{levelId}): a list of PersonalTeamModel, read through responseType.
 */
public final class LevelCallback extends TypeToken<List<PersonalTeamModel>> {
    public final PersonalTeamRepository session;
    public final Type responseType;

    public LevelCallback(PersonalTeamRepository session) {
        this.session = session;
        this.responseType = getType();
    }
}
