/*
 * Builds the request-scoped IViewEntityTypeProvider through an instance of the nested provider
 * module. It pulls the resolver and the runtime request from their providers on each get() and
 * rejects a null result. The factory itself does no caching.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.component;

import com.e1c.g5rt.appengine.core.entity.common.IViewEntityTypeProvider;
import com.e1c.g5rt.appengine.core.entity.common.IViewEntityTypeResolver;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestEntityServices_RequestEntityServicesProvides_ViewEntityTypeProviderFactory implements Factory<IViewEntityTypeProvider> {
  /**
   * A module instance is required because viewEntityTypeProvider is an instance method, not a
   * static one.
   */
  private final RequestEntityServices.RequestEntityServicesProvides module;

  private final Provider<IViewEntityTypeResolver> resolverProvider;

  private final Provider<IRuntimeRequest> requestProvider;

  /**
   * Only stores the module and the two providers; nothing is resolved until get().
   */
  public RequestEntityServices_RequestEntityServicesProvides_ViewEntityTypeProviderFactory(
      RequestEntityServices.RequestEntityServicesProvides module,
      Provider<IViewEntityTypeResolver> resolverProvider, Provider<IRuntimeRequest> requestProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public IViewEntityTypeProvider get() {
    // Each call fetches the resolver and the current request again, then passes them to the static
    // helper together with the stored module.
    return viewEntityTypeProvider(module, resolverProvider.get(), requestProvider.get());
  }

  public static RequestEntityServices_RequestEntityServicesProvides_ViewEntityTypeProviderFactory create(
      RequestEntityServices.RequestEntityServicesProvides module,
      Provider<IViewEntityTypeResolver> resolverProvider, Provider<IRuntimeRequest> requestProvider) {
    // Does the same as the constructor, as a static entry point for wiring code.
    return new RequestEntityServices_RequestEntityServicesProvides_ViewEntityTypeProviderFactory(module, resolverProvider, requestProvider);
  }

  public static IViewEntityTypeProvider viewEntityTypeProvider(
      RequestEntityServices.RequestEntityServicesProvides instance,
      IViewEntityTypeResolver resolver, IRuntimeRequest request) {
    // Calls the module's own method, so the provider is created from the request's snapshot. A
    // null result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.viewEntityTypeProvider(resolver, request));
  }
}
