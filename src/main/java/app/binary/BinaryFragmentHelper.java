package app.binary;

import app.binding.FragmentBinaryBinding;

import com.gartazo.ui.binary.Binary;

public final class BinaryFragmentHelper {
  
  /**
   * Sets the team text color first, then returns the binding for further changes.
   */
  public static FragmentBinaryBinding showTab(Binary binary, int colorRes) {
    binary.setTeamTextColor(c0.a_2.b(binary.s0(), colorRes));
    return binary.getBinding();
  }
}
