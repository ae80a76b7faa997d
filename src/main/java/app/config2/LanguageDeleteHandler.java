package app.config2;

import app.core.CoroutinesKt;
import app.language2.LanguageCallback;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * Runs after the table delete. Launches SaveLanguageCoroutine and attaches LanguageDeletedHandler
 * to that job, so the listener hears from the save job.
 */
public final class LanguageDeleteHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AppConfigLoader controller;
    public final LanguageCallback listener;
    public final String url;

    public LanguageDeleteHandler(AppConfigLoader appConfigLoader, LanguageCallback languageCallback, String str) {
        super(1);
        this.controller = appConfigLoader;
        this.listener = languageCallback;
        this.url = str;
    }

    @Override
    public Object p(Object obj) {
        timber.log.Timber.a.a("language table deleted");
        Job job = CoroutinesKt.launch$default(GlobalScope.INSTANCE, null, null, new SaveLanguageCoroutine(this.controller, null), 3, null);
        LanguageDeletedHandler languageDeletedHandler = new LanguageDeletedHandler(this.listener, this.url, this.controller);
        ((JobSupport) job).p(false, true, languageDeletedHandler);
        return kotlin.Unit.INSTANCE;
    }
}
