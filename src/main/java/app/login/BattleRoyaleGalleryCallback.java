package app.login;

import com.gartazo.ui.login_signup.BattleRoyaleGallery;

public interface BattleRoyaleGalleryCallback
{
    /**
     * Receives the BattleRoyaleGallery instance once it has loaded.
     */
    void injectBattleRoyaleGallery(final BattleRoyaleGallery p0);
}
