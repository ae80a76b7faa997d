// Stand-in for firebase-config (Firebase Remote Config), a library the registry refuses. Only the members
// this project's code names, written from those callers (app.dispatch).
package com.google.firebase.remoteconfig.internal;

/** A fetched set of config values; the project's code only receives it. */
public class ConfigContainer {
}
