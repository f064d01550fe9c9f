/*
 * Produces the USE_NUMBER_TYPE_ID flag for the graph. The factory resolves the internal
 * dependencies provider and asks the module, which reads the flag from that provider. The
 * qualifier metadata records the javax.inject.Named qualifier, so this factory serves only the
 * named boolean and not a plain one.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.DatalayerInternalDependenciesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationDataLayerServices_UseNumberTypeIdFactory implements Factory<Boolean> {
  private final ApplicationDataLayerServices module;

  // Resolving this provider may build the DatalayerInternalDependenciesProvider itself, so the
  // first flag lookup can trigger its construction.
  private final Provider<DatalayerInternalDependenciesProvider> internalDependenciesProvider;

  public ApplicationDataLayerServices_UseNumberTypeIdFactory(ApplicationDataLayerServices module,
      Provider<DatalayerInternalDependenciesProvider> internalDependenciesProvider) {
    this.module = module;
    this.internalDependenciesProvider = internalDependenciesProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean because Factory is generic over reference
    // types.
    return useNumberTypeId(module, internalDependenciesProvider.get());
  }

  public static ApplicationDataLayerServices_UseNumberTypeIdFactory create(
      ApplicationDataLayerServices module,
      Provider<DatalayerInternalDependenciesProvider> internalDependenciesProvider) {
    return new ApplicationDataLayerServices_UseNumberTypeIdFactory(module, internalDependenciesProvider);
  }

  // Unlike the other provider factories here, this one has no non-null check, because a primitive
  // boolean cannot be null.
  public static boolean useNumberTypeId(ApplicationDataLayerServices instance,
      DatalayerInternalDependenciesProvider internalDependenciesProvider) {
    return instance.useNumberTypeId(internalDependenciesProvider);
  }
}
