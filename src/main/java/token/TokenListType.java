package token;

import com.gartazo.models.TokenNewModel;

import java.util.List;

/**
 * Type token for a list of {@link TokenNewModel}.
 */
public final class TokenListType extends com.google.gson.reflect.TypeToken<List<? extends TokenNewModel>> {
    /**
     * The generic superclass signature keeps the list's type argument, which erasure removes from
     * a plain instance.
     */
    public TokenListType() {
    }
}
