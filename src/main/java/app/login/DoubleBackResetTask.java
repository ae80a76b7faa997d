/*
 * Clears a shared Kotlin BooleanRef flag when run, so a "back pressed once" state set elsewhere
 * expires once the task executes. The caller supplies the flag and an integer that selects a
 * switch branch. Because the same BooleanRef instance is held here and by whoever created the
 * task, the reset shows through that caller's reference.
 */
package app.login;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class DoubleBackResetTask implements Runnable {
    public final int classId;
    /**
     * Held by reference, not copied, so run() writes into the caller's own flag object.
     */
    public final BooleanRef doubleBackToExitPressedOnce;

    public DoubleBackResetTask(BooleanRef booleanRef, int i) {
        this.classId = i;
        this.doubleBackToExitPressedOnce = booleanRef;
    }

    // Clears the "back pressed once" flag so the next back press no longer exits
    @Override // java.lang.Runnable
    public final void run() {
        // All six branches, default included, do the same thing, so any classId value produces the
        // same reset to false.
        switch (this.classId) {
            case 0:
                BooleanRef doubleBackToExitPressedOnce = this.doubleBackToExitPressedOnce;
                doubleBackToExitPressedOnce.element = false;
                return;
            case 1:
                BooleanRef doubleBackToExitPressedOnce2 = this.doubleBackToExitPressedOnce;
                doubleBackToExitPressedOnce2.element = false;
                return;
            case 2:
                BooleanRef doubleBackToExitPressedOnce3 = this.doubleBackToExitPressedOnce;
                doubleBackToExitPressedOnce3.element = false;
                return;
            case 3:
                BooleanRef doubleBackToExitPressedOnce4 = this.doubleBackToExitPressedOnce;
                doubleBackToExitPressedOnce4.element = false;
                return;
            case 4:
                BooleanRef doubleBackToExitPressedOnce5 = this.doubleBackToExitPressedOnce;
                doubleBackToExitPressedOnce5.element = false;
                return;
            default:
                BooleanRef doubleBackToExitPressedOnce6 = this.doubleBackToExitPressedOnce;
                doubleBackToExitPressedOnce6.element = false;
                return;
        }
    }
}
