/*
 * Sets the spillover fragment's total text color from a color resource resolved against its
 * context, then returns that fragment's binding.
 */
package app.binary;


import com.gartazo.ui.binary.SpilloverFragment;

import app.binding.FragmentSpilloverBinding;
import androidx.core.content.ContextCompat;

public final class BinaryBindings {
    public static FragmentSpilloverBinding inflateBinding(SpilloverFragment spilloverFragment, int i) {
        spilloverFragment.setTotalTextColor(ContextCompat.getColor(spilloverFragment.requireContext(), i));
        return spilloverFragment.getBinding();
    }
}
