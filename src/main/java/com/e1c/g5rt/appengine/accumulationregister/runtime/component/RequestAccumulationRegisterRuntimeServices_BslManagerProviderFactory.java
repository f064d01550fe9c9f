/*
 * Supplies the request's accumulation registers' manager to the dependency graph, wrapped as a
 * process services provider. Each get() asks managerProvider for a manager and hands it to the
 * static bslManagerProvider. That method calls the module method of the same name and passes its
 * result through Dagger's checkNotNullFromProvides, which throws instead of returning null.
 */
package com.e1c.g5rt.appengine.accumulationregister.runtime.component;

import com.e1c.g5rt.appengine.accumulationregister.runtime.AccumulationRegisterManager;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory of the accumulation registers' manager as a process service, as Dagger generates it for
 * {@link RequestAccumulationRegisterRuntimeServices#bslManagerProvider(AccumulationRegisterManager)}.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestAccumulationRegisterRuntimeServices_BslManagerProviderFactory implements Factory<IBslProcessServicesProvider> {
  /**
   * The manager is fetched anew on every get(), so how many managers exist depends on the scope of
   * this provider.
   */
  private final Provider<AccumulationRegisterManager> managerProvider;

  public RequestAccumulationRegisterRuntimeServices_BslManagerProviderFactory(Provider<AccumulationRegisterManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public IBslProcessServicesProvider get() {
    return bslManagerProvider(managerProvider.get());
  }

  public static RequestAccumulationRegisterRuntimeServices_BslManagerProviderFactory create(Provider<AccumulationRegisterManager> managerProvider) {
    return new RequestAccumulationRegisterRuntimeServices_BslManagerProviderFactory(managerProvider);
  }

  /**
   * Can be called without a factory instance; a null from the module method ends in a
   * NullPointerException rather than being returned.
   */
  public static IBslProcessServicesProvider bslManagerProvider(AccumulationRegisterManager manager) {
    return Preconditions.checkNotNullFromProvides(RequestAccumulationRegisterRuntimeServices.bslManagerProvider(manager));
  }
}
