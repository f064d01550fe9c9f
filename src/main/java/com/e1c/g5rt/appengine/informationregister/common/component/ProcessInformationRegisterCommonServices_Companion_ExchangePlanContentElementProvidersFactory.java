/*
 * Dagger factory that turns an InformationRegisterExchangePlanContentElementCommonProvider into
 * the IExchangePlanContentElementCommonProvider binding for ProcessScope. get() pulls the concrete
 * provider from the injected Provider and passes it through
 * ProcessInformationRegisterCommonServices.Companion.exchangePlanContentElementProviders. The
 * result is checked for null before it is returned.
 */
package com.e1c.g5rt.appengine.informationregister.common.component;

import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.informationregister.common.internal.InformationRegisterExchangePlanContentElementCommonProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records ProcessScope as the binding's scope; any reuse of the result within a process scope is
 * handled by the component, not by this class.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProcessInformationRegisterCommonServices_Companion_ExchangePlanContentElementProvidersFactory implements Factory<IExchangePlanContentElementCommonProvider> {
  // Holds the injected Provider only; the concrete provider is fetched lazily on each get() call.
  private final Provider<InformationRegisterExchangePlanContentElementCommonProvider> providerProvider;

  public ProcessInformationRegisterCommonServices_Companion_ExchangePlanContentElementProvidersFactory(
      Provider<InformationRegisterExchangePlanContentElementCommonProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IExchangePlanContentElementCommonProvider get() {
    return exchangePlanContentElementProviders(providerProvider.get());
  }

  public static ProcessInformationRegisterCommonServices_Companion_ExchangePlanContentElementProvidersFactory create(
      Provider<InformationRegisterExchangePlanContentElementCommonProvider> providerProvider) {
    return new ProcessInformationRegisterCommonServices_Companion_ExchangePlanContentElementProvidersFactory(providerProvider);
  }

  public static IExchangePlanContentElementCommonProvider exchangePlanContentElementProviders(
      InformationRegisterExchangePlanContentElementCommonProvider provider) {
    // Returns whatever the companion method returns for the given provider, after
    // checkNotNullFromProvides has thrown NullPointerException on a null value.
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterCommonServices.Companion.exchangePlanContentElementProviders(provider));
  }
}
