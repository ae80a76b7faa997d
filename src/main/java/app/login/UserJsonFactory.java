package app.login;

import java.util.Objects;

import app.repository.ApiRepository;

import org.json.JSONObject;

/**
 * Returns an empty JSON body. A null repository throws before anything is built.
 */
public final class UserJsonFactory {
    public static JSONObject create(ApiRepository repo) {
        Objects.requireNonNull(repo);
        return new JSONObject();
    }
}
