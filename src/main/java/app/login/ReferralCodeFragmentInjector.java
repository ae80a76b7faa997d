package app.login;

import com.gartazo.ui.login_signup.ReferralCodeFragment;

public interface ReferralCodeFragmentInjector {
    /**
     * Fills the screen's injected fields. Call it before those fields are read.
     */
    public void injectReferralCode(ReferralCodeFragment referralCodeFragment);

    // The component's name for the same injection; the component base runs it for injectReferralCode.
    public void injectReferralCodeFragment(ReferralCodeFragment referralCodeFragment);
}
