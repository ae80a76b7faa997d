/*
 * Declares two callbacks, each receiving a HoldingTankFragment instance.
 */
package app.team.callbacks;

public interface HoldingTankCallback {
   void accept(HoldingTankFragment fragment);
   void injectHoldingTankFragment(HoldingTankFragment fragment);
}
