/*
 * Dagger-generated factory for the extension provider. It holds a Provider of the set of bindings
 * and passes the set it returns to the constructor on each get. Static create wraps a given
 * provider, and newInstance builds the provider directly from a set.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions;

import com.e1c.g5rt.appengine.core.bsl.compiletime.extensions.CtMetaObjectExtensionBinding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class CtMetaObjectExtensionsProvider_Factory implements Factory<CtMetaObjectExtensionsProvider> {
  private final Provider<Set<CtMetaObjectExtensionBinding>> extensionBindingsProvider;

  public CtMetaObjectExtensionsProvider_Factory(
      Provider<Set<CtMetaObjectExtensionBinding>> extensionBindingsProvider) {
    this.extensionBindingsProvider = extensionBindingsProvider;
  }

  @Override
  public CtMetaObjectExtensionsProvider get() {
    // The binding set is fetched from the provider on every call, not once when the factory is
    // created.
    return newInstance(extensionBindingsProvider.get());
  }

  public static CtMetaObjectExtensionsProvider_Factory create(
      Provider<Set<CtMetaObjectExtensionBinding>> extensionBindingsProvider) {
    return new CtMetaObjectExtensionsProvider_Factory(extensionBindingsProvider);
  }

  public static CtMetaObjectExtensionsProvider newInstance(
      Set<CtMetaObjectExtensionBinding> extensionBindings) {
    return new CtMetaObjectExtensionsProvider(extensionBindings);
  }
}
