/*
 * Launches SaveLanguageCoroutine on GlobalScope after logging, then hands LanguageDeletedHandler,
 * built from the same controller, listener and url, to that job to run when it ends.
 */
package app.config2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.language2.LanguageCallback;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class LanguageDeleteHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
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
    public kotlin.Unit invoke(Throwable obj) {
        timber.log.Timber.Forest.d("language table deleted");
        // The Throwable argument is never read, so the save launches whatever value, null or not,
        // is passed in.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveLanguageCoroutine(this.controller, null));
        LanguageDeletedHandler languageDeletedHandler = new LanguageDeletedHandler(this.listener, this.url, this.controller);
        // With onCancelling false the handler waits for the job's final state, and with
        // invokeImmediately true it runs at once on the calling thread if the job has already
        // finished.
        job.invokeOnCompletion(false, true, languageDeletedHandler);
        return kotlin.Unit.INSTANCE;
    }
}
