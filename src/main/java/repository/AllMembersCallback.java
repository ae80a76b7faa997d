package repository;

import com.gartazo.models.PersonalTeamModel;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson type of the members of the user's own level (team/personalteam/level/{mid}): a list of PersonalTeamModel, read through responseType.
 */
public final class AllMembersCallback extends TypeToken<List<PersonalTeamModel>> {
    public final PersonalTeamRepository session;
    public final Type responseType;

    public AllMembersCallback(PersonalTeamRepository session) {
        this.session = session;
        this.responseType = getType();
    }
}
