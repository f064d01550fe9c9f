/*
 * Adapts the request's ITypeProvider into an ITypeSpecByIdProvider by passing it through
 * RequestMddServices.typeSpecByIdProvider. The result therefore rests on whatever ITypeProvider
 * the graph binds for the request.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestMddServices_TypeSpecByIdProviderFactory implements Factory<ITypeSpecByIdProvider> {
  private final Provider<ITypeProvider> providerProvider;

  public RequestMddServices_TypeSpecByIdProviderFactory(Provider<ITypeProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ITypeSpecByIdProvider get() {
    // Each call asks the provider for the ITypeProvider anew, and no result is kept here.
    return typeSpecByIdProvider(providerProvider.get());
  }

  public static RequestMddServices_TypeSpecByIdProviderFactory create(
      Provider<ITypeProvider> providerProvider) {
    return new RequestMddServices_TypeSpecByIdProviderFactory(providerProvider);
  }

  public static ITypeSpecByIdProvider typeSpecByIdProvider(ITypeProvider provider) {
    // Throws NullPointerException instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(RequestMddServices.typeSpecByIdProvider(provider));
  }
}
