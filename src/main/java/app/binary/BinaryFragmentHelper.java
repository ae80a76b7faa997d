/*
 * Resolves a color resource against the fragment's context, applies it as the team text color, and
 * returns the fragment's binding so the caller can keep working on views.
 */
package app.binary;

import app.binding.FragmentBinaryBinding;

import com.gartazo.ui.binary.Binary;

public final class BinaryFragmentHelper {
  
  public static FragmentBinaryBinding showTab(Binary binary, int colorRes) {
    binary.setTeamTextColor(androidx.core.content.ContextCompat.getColor(binary.requireContext(), colorRes));
    return binary.getBinding();
  }
}
