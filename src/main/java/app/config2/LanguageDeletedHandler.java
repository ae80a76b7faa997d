/*
 * Reports the controller's current languages, with the stored url, to the listener after logging;
 * the Throwable it receives is never read, so the report happens after failure or cancellation as
 * well.
 */
package app.config2;

import app.language2.LanguageCallback;

public final class LanguageDeletedHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final AppConfigLoader controller;
    public final LanguageCallback listener;
    public final String url;

    public LanguageDeletedHandler(LanguageCallback languageCallback, String str, AppConfigLoader appConfigLoader) {
        super(1);
        this.listener = languageCallback;
        this.url = str;
        this.controller = appConfigLoader;
    }

    @Override
    public kotlin.Unit invoke(Throwable obj) {
        timber.log.Timber.Forest.d("completed");
        LanguageCallback languageCallback = this.listener;
        // A null listener skips the report; the list is read when this runs, not when the handler
        // was built.
        if (languageCallback != null) {
            languageCallback.onLanguagesLoaded(this.url, this.controller.languages);
        }
        return kotlin.Unit.INSTANCE;
    }
}
