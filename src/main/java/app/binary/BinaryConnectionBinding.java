package app.binary;

import com.gartazo.ui.binary.BinaryConnection;

import app.binding.FragmentSuperBinding;
import app.util.ColorCompat;

public final class BinaryConnectionBinding {
    /**
     * Applies color resource i as the header text color, then returns the current binding without
     * inflating anything.
     */
    public static FragmentSuperBinding inflateConnectionBinding(BinaryConnection binaryConnection, int i) {
        binaryConnection.setHeaderTextColor(ColorCompat.getColor(binaryConnection.requireContext(), i));
        return binaryConnection.getBinding();
    }
}
