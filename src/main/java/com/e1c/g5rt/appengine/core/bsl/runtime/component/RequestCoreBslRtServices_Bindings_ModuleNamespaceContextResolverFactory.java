/*
 * Turns an IModuleNamespaceContextResolver into an IBslProcessServicesProvider. The instance path
 * fetches the resolver in get() and forwards it to the static moduleNamespaceContextResolver
 * method. That method can also be called directly with a resolver already in hand, which skips the
 * Provider. On both paths the result of
 * RequestCoreBslRtServices.Bindings.moduleNamespaceContextResolver is null-checked before it is
 * returned.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.IModuleNamespaceContextResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records RequestScope as metadata, and get() keeps no instance between
 * calls.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestCoreBslRtServices_Bindings_ModuleNamespaceContextResolverFactory implements Factory<IBslProcessServicesProvider> {
  private final Provider<IModuleNamespaceContextResolver> moduleNamespaceContextResolverProvider;

  public RequestCoreBslRtServices_Bindings_ModuleNamespaceContextResolverFactory(Provider<IModuleNamespaceContextResolver> moduleNamespaceContextResolverProvider) {
    this.moduleNamespaceContextResolverProvider = moduleNamespaceContextResolverProvider;
  }

  @Override
  public IBslProcessServicesProvider get() {
    return moduleNamespaceContextResolver(moduleNamespaceContextResolverProvider.get());
  }

  public static RequestCoreBslRtServices_Bindings_ModuleNamespaceContextResolverFactory create(
      Provider<IModuleNamespaceContextResolver> moduleNamespaceContextResolverProvider) {
    return new RequestCoreBslRtServices_Bindings_ModuleNamespaceContextResolverFactory(moduleNamespaceContextResolverProvider);
  }

  public static IBslProcessServicesProvider moduleNamespaceContextResolver(
      IModuleNamespaceContextResolver moduleNamespaceContextResolver) {
    // Throws NullPointerException if the binding returns null, so a missing service fails at
    // construction time rather than later in use.
    return Preconditions.checkNotNullFromProvides(RequestCoreBslRtServices.Bindings.moduleNamespaceContextResolver(moduleNamespaceContextResolver));
  }
}
