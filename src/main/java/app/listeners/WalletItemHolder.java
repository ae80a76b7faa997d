package app.listeners;

/**
 * Declares no members; it only fixes the type argument to ta.i_2.
 */
public final class WalletItemHolder extends ya.a_2<ta.i_2> {
}
