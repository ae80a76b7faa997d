// Stand-in for the Unity player (a game engine host that is not rebuilt here): a plain view that says the
// game is running, and the unload/quit calls through which the game hands control back to the app.
package com.unity3d.player;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnityPlayer extends FrameLayout {
    private final IUnityPlayerLifecycleEvents events;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
        super(context);
        this.events = events;
        TextView label = new TextView(context);
        label.setText("Game");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void unload() {
        events.onUnityPlayerUnloaded();
    }

    public void quit() {
        events.onUnityPlayerQuitted();
    }
}
