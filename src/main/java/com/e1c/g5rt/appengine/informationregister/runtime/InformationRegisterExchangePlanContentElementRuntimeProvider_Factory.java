/*
 * Builds InformationRegisterExchangePlanContentElementRuntimeProvider objects for a Dagger graph;
 * these are the concrete providers that
 * ProcessInformationRegisterRuntimeServices_ExchangePlanContentElementProvidersFactory consumes.
 * The constructor stores a Provider for the common provider the target depends on. Each get()
 * pulls one value from that Provider and passes it to newInstance(), which calls the target's
 * constructor. create() makes a new factory on each call instead of sharing one, because every
 * factory carries its own Provider.
 */
package com.e1c.g5rt.appengine.informationregister.runtime;

import com.e1c.g5rt.appengine.informationregister.common.internal.InformationRegisterExchangePlanContentElementCommonProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class InformationRegisterExchangePlanContentElementRuntimeProvider_Factory implements Factory<InformationRegisterExchangePlanContentElementRuntimeProvider> {
  /**
   * Read once per get() call; whether the same common provider comes back each time depends on
   * that Provider, not on this class.
   */
  private final Provider<InformationRegisterExchangePlanContentElementCommonProvider> exchangePlanContentElementCommonProvider;

  public InformationRegisterExchangePlanContentElementRuntimeProvider_Factory(
      Provider<InformationRegisterExchangePlanContentElementCommonProvider> exchangePlanContentElementCommonProvider) {
    this.exchangePlanContentElementCommonProvider = exchangePlanContentElementCommonProvider;
  }

  @Override
  public InformationRegisterExchangePlanContentElementRuntimeProvider get() {
    return newInstance(exchangePlanContentElementCommonProvider.get());
  }

  public static InformationRegisterExchangePlanContentElementRuntimeProvider_Factory create(
      Provider<InformationRegisterExchangePlanContentElementCommonProvider> exchangePlanContentElementCommonProvider) {
    return new InformationRegisterExchangePlanContentElementRuntimeProvider_Factory(exchangePlanContentElementCommonProvider);
  }

  /**
   * Static entry that bypasses the stored Provider, for callers that already hold the common
   * provider.
   */
  public static InformationRegisterExchangePlanContentElementRuntimeProvider newInstance(
      InformationRegisterExchangePlanContentElementCommonProvider exchangePlanContentElementCommonProvider) {
    return new InformationRegisterExchangePlanContentElementRuntimeProvider(exchangePlanContentElementCommonProvider);
  }
}
