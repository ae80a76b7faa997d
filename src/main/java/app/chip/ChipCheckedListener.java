/*
 * Reacts to a chip's checked change in two steps: if the chip's x field is set, it calls into the
 * b_2 reached through it, then it passes the same arguments on to the listener held in the chip's
 * w field. Each step is skipped when its field is null, and the x step runs first.
 */
package app.chip;

import app.ui.compat.a_2;
import app.ui.compat.b_2;
import app.ui.compat.h_2;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip checkedChip = this.chip;
        h_2.a_2<Chip> internalListener = checkedChip.x;
        if (internalListener != null) {
            a_2 groupListener = (a_2) internalListener;
            // Checking calls a(chip) and unchecking calls e(chip, e) with the b_2's own e field;
            // either way d() runs only when that call returns true, and a set x that is not an a_2
            // makes the cast above throw ClassCastException.
            if (isChecked) {
                b_2 group = groupListener.a;
                if (group.a(checkedChip)) {
                    groupListener.a.d();
                }
            } else {
                b_2 group = groupListener.a;
                if (group.e(checkedChip, group.e)) {
                    groupListener.a.d();
                }
            }
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.chip.w;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
