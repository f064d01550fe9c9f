/*
 * Dagger factory for CoreEntityRequestClientServerSupportPart. It holds one provider for each of
 * the three constructor services. get() reads all three providers and passes their results to the
 * package-private constructor through newInstance.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanRuntimeService;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class CoreEntityRequestClientServerSupportPart_Factory implements Factory<CoreEntityRequestClientServerSupportPart> {
  /**
   * Each provider is read on every get(), so every new part receives the provider's current
   * service instances.
   */
  private final Provider<ISystemContextsService> contextsServiceProvider;

  private final Provider<IExchangePlanRuntimeService> exchangePlanRuntimeServiceProvider;

  private final Provider<IRtMetadataProvider> rtMetadataProvider;

  public CoreEntityRequestClientServerSupportPart_Factory(
      Provider<ISystemContextsService> contextsServiceProvider,
      Provider<IExchangePlanRuntimeService> exchangePlanRuntimeServiceProvider,
      Provider<IRtMetadataProvider> rtMetadataProvider) {
    this.contextsServiceProvider = contextsServiceProvider;
    this.exchangePlanRuntimeServiceProvider = exchangePlanRuntimeServiceProvider;
    this.rtMetadataProvider = rtMetadataProvider;
  }

  @Override
  public CoreEntityRequestClientServerSupportPart get() {
    // Creates a new part on each call; the factory does not cache it. Arguments go in constructor
    // order: contexts service, exchange plan service, metadata provider.
    return newInstance(contextsServiceProvider.get(), exchangePlanRuntimeServiceProvider.get(), rtMetadataProvider.get());
  }

  /**
   * Static creator that only wraps the three providers; no service is read until get() is called.
   */
  public static CoreEntityRequestClientServerSupportPart_Factory create(
      Provider<ISystemContextsService> contextsServiceProvider,
      Provider<IExchangePlanRuntimeService> exchangePlanRuntimeServiceProvider,
      Provider<IRtMetadataProvider> rtMetadataProvider) {
    return new CoreEntityRequestClientServerSupportPart_Factory(contextsServiceProvider, exchangePlanRuntimeServiceProvider, rtMetadataProvider);
  }

  /**
   * Static path for callers that already hold the three services; it calls the constructor
   * directly.
   */
  public static CoreEntityRequestClientServerSupportPart newInstance(
      ISystemContextsService contextsService, IExchangePlanRuntimeService exchangePlanRuntimeService,
      IRtMetadataProvider rtMetadataProvider) {
    return new CoreEntityRequestClientServerSupportPart(contextsService, exchangePlanRuntimeService, rtMetadataProvider);
  }
}
