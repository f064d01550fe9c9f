/*
 * Binds InformationRegisterExchangePlanContentElementRuntimeProvider into the graph under the
 * IExchangePlanContentElementRuntimeProvider interface. get() takes the concrete provider from the
 * stored Provider and passes it to exchangePlanContentElementProviders(). That method forwards it
 * to the module method of the same name on ProcessInformationRegisterRuntimeServices.INSTANCE and
 * returns the module's result after a non-null check.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.component;

import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanContentElementRuntimeProvider;
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterExchangePlanContentElementRuntimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessInformationRegisterRuntimeServices_ExchangePlanContentElementProvidersFactory implements Factory<IExchangePlanContentElementRuntimeProvider> {
  /**
   * Source of the concrete provider; get() asks it once per call.
   */
  private final Provider<InformationRegisterExchangePlanContentElementRuntimeProvider> providerProvider;

  public ProcessInformationRegisterRuntimeServices_ExchangePlanContentElementProvidersFactory(
      Provider<InformationRegisterExchangePlanContentElementRuntimeProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IExchangePlanContentElementRuntimeProvider get() {
    return exchangePlanContentElementProviders(providerProvider.get());
  }

  /**
   * Returns a new factory on each call, since every factory wraps its own Provider.
   */
  public static ProcessInformationRegisterRuntimeServices_ExchangePlanContentElementProvidersFactory create(
      Provider<InformationRegisterExchangePlanContentElementRuntimeProvider> providerProvider) {
    return new ProcessInformationRegisterRuntimeServices_ExchangePlanContentElementProvidersFactory(providerProvider);
  }

  /**
   * Usable directly when the concrete provider is already at hand; throws NullPointerException if
   * the module returns null.
   */
  public static IExchangePlanContentElementRuntimeProvider exchangePlanContentElementProviders(
      InformationRegisterExchangePlanContentElementRuntimeProvider provider) {
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterRuntimeServices.INSTANCE.exchangePlanContentElementProviders(provider));
  }
}
