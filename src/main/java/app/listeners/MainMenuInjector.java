/*
 * Declares the single call that injects dependencies into a MainMenu.
 */
package app.listeners;

import com.gartazo.activity.MainMenu;

public interface MainMenuInjector {
    void injectMainMenu(MainMenu menu);
}
