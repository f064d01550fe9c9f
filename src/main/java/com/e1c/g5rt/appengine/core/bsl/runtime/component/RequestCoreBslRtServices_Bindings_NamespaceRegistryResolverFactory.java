/*
 * Exposes an INamespaceRegistryResolver to the runtime as an IBslProcessServicesProvider. get()
 * fetches the resolver from its Provider and passes it to namespaceRegistryResolver, which calls
 * RequestCoreBslRtServices.Bindings and checks the result for null on the way out.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.INamespaceRegistryResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestCoreBslRtServices_Bindings_NamespaceRegistryResolverFactory implements Factory<IBslProcessServicesProvider> {
  // This is the only state. It is final and set once, so a given factory always draws from the
  // same Provider.
  private final Provider<INamespaceRegistryResolver> resolverProvider;

  public RequestCoreBslRtServices_Bindings_NamespaceRegistryResolverFactory(Provider<INamespaceRegistryResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public IBslProcessServicesProvider get() {
    return namespaceRegistryResolver(resolverProvider.get());
  }

  // Does the same as the constructor, but gives callers a static entry point that takes only the
  // Provider.
  public static RequestCoreBslRtServices_Bindings_NamespaceRegistryResolverFactory create(
      Provider<INamespaceRegistryResolver> resolverProvider) {
    return new RequestCoreBslRtServices_Bindings_NamespaceRegistryResolverFactory(resolverProvider);
  }

  public static IBslProcessServicesProvider namespaceRegistryResolver(
      INamespaceRegistryResolver resolver) {
    // The binding's result is passed back unchanged unless it is null, in which case
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(RequestCoreBslRtServices.Bindings.namespaceRegistryResolver(resolver));
  }
}
