// Stand-in for the Unity player (a game engine host that is not rebuilt here): the callbacks the player
// gives its activity.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
