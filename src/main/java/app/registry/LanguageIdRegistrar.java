/*
 * Component factory that builds LanguageIdentifierImpl.a_2 from the DelegateBinding and the cb.d_2
 * instance taken from the container given to a.
 */
package app.registry;

import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;

import f9.g_2;

public final class LanguageIdRegistrar implements g_2 {
  public static final LanguageIdRegistrar INSTANCE = new LanguageIdRegistrar();

  @Override
  public final Object a(f9.d_2 componentContainer) {

    return new LanguageIdentifierImpl.a_2(componentContainer.a(DelegateBinding.class), componentContainer.a(cb.d_2.class));
  }
}
