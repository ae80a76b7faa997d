/*
 * Single-method callback that receives a MyProfileFragment through onSettingsChanged.
 */
package app.settings;

public interface ProfileListener {
    void onSettingsChanged(MyProfileFragment fragment);
}
