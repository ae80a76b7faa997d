package app.registry;

import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;

import com.google.firebase.components.ComponentFactory;

/**
 * Builds LanguageIdentifierImpl.a_2 from the container's DelegateBinding and cb.d_2.
 */
public final class LanguageIdRegistrar implements ComponentFactory {
  public static final LanguageIdRegistrar INSTANCE = new LanguageIdRegistrar();

  @Override
  public final Object a(com.google.firebase.components.ComponentContainer componentContainer) {

    return new LanguageIdentifierImpl.a_2(componentContainer.a(DelegateBinding.class), componentContainer.a(com.google.mlkit.common.sdkinternal.ExecutorSelector.class));
  }
}
