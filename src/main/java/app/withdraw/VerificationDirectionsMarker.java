package app.withdraw;

/**
 * Marker type of the extra constructor parameter some navigation and adapter classes keep (the
 * compiler's synthetic-accessor pattern). It is never instantiated; callers pass null.
 */
public final class VerificationDirectionsMarker {
    private VerificationDirectionsMarker() {
    }
}
