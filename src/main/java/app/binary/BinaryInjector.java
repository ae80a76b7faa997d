/*
 * `inject` simply forwards to `injectBinary`, which implementations supply to populate a `Binary`
 * fragment.
 */
package app.binary;

import com.gartazo.ui.binary.Binary;

public interface BinaryInjector {
  
  void injectBinary(Binary binary);

  default void inject(Binary binary) {
    injectBinary(binary);
  }
}
