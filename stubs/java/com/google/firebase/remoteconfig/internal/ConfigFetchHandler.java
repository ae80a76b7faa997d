// Stand-in for firebase-config (Firebase Remote Config), a library the registry refuses. Only the members
// this project's code names, written from those callers (app.dispatch).
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    /** The fetch back-off table; the project's code only reads the reference. */
    public static final int[] BACKOFF_DURATIONS_IN_MINUTES = {};

    /** The outcome of one fetch, passed on unchanged by the project's continuations. */
    public static class FetchResponse {
    }
}
