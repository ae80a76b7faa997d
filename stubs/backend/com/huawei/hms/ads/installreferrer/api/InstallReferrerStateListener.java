package com.huawei.hms.ads.installreferrer.api;

/**
 * Stand-in, for the tests' JVM only: the listener type of Huawei's install-referrer client, which Branch names
 * for phones that have Huawei's services. An Android device without them never loads it; the JVM's verifier
 * does, so the type is here, and nothing implements the client itself, so Branch finds no Huawei store.
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
