/*
 * Stores a user's isNewUser value as text in a map under the caller's key.
 */
package app.login;

import com.gartazo.models.UserModel;

import java.util.HashMap;

public final class UserMapHelper {
    public static void putIsNewUser(UserModel userModel, HashMap hashMap, String key) {
        hashMap.put(key, userModel.getIsNewUser().toString());
    }
}
