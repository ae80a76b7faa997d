/*
 * Injection entry point that a component implements for EditReferralCodeFragment.
 */
package app.ui2;

public interface ResultCallback2 {
     void injectEditReferralCodeFragment(EditReferralCodeFragment editReferralCodeFragment);
}
