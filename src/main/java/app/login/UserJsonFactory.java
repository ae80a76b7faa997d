/*
 * Returns a fresh, empty JSONObject for a request body, throwing NullPointerException first when
 * repo is null.
 */
package app.login;


import java.util.Objects;

import repository.AccountRepository;

import org.json.JSONObject;

public final class UserJsonFactory {
    public static JSONObject create(AccountRepository repo) {
        Objects.requireNonNull(repo);
        return new JSONObject();
    }
}
