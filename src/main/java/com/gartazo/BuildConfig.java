package com.gartazo;

/**
 * Build constants. A "debug" build shows the developer server picker and console instead of
 * loading the release configuration.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";

    private BuildConfig() {
    }
}
