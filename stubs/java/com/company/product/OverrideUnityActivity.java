// Stand-in for the Unity "as a library" bridge activity (host side of the game, not rebuilt here): the game
// calls showMainActivity on the running instance, then unloads the player.
package com.company.product;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public abstract class OverrideUnityActivity extends UnityPlayerActivity {
    public static OverrideUnityActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }

    public abstract void showMainActivity(String setToColor);
}
