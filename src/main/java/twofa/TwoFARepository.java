package twofa;

import app.core.ApiRepository;

/**
 * The two-factor view model's API client.
 */
public class TwoFARepository {
    public final ApiRepository client;

    public TwoFARepository(ApiRepository client) {
        this.client = client;
    }
}
