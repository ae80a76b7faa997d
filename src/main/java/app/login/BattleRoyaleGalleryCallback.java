package app.login;

import com.gartazo.ui.login_signup.BattleRoyaleGallery;

public interface BattleRoyaleGalleryCallback
{
    /**
     * Receives the BattleRoyaleGallery instance once it has loaded.
     */
    void onGalleryLoaded(final BattleRoyaleGallery p0);

    // The component's name for the same injection; the component base runs it for onGalleryLoaded.
    void injectBattleRoyaleGallery(final BattleRoyaleGallery p0);
}
