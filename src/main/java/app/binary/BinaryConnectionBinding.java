/*
 * Resolves a color resource against the connection screen's context, applies it as the title
 * color, and returns that screen's binding for further use.
 */
package app.binary;

import app.binding.FragmentSuperBinding;

import com.gartazo.ui.binary.BinaryConnection;

import databinding.FragmentTeamPlacementBinding;
import androidx.core.content.ContextCompat;

public final class BinaryConnectionBinding {
    public static FragmentTeamPlacementBinding inflateConnectionBinding(BinaryConnection binaryConnection, int i) {
        binaryConnection.setTitleColor(ContextCompat.getColor(binaryConnection.requireContext(), i));
        return binaryConnection.getBinding();
    }
}
