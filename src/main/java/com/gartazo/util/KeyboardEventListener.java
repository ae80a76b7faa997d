package com.gartazo.util;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Registered as a lifecycle observer. Only the ON_PAUSE event is handled, and no other lifecycle
 * event runs any code here.
 */
public final class KeyboardEventListener implements LifecycleObserver {
    // Detaches the global layout listener from the activity's content view when paused.
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onLifecyclePause() {
        View contentView = ((Activity) null).findViewById(android.R.id.content);
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(null);
    }
}
