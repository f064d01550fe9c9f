/*
 * Binds IExchangePlanContentElementDesigntimeProvider by passing an
 * InformationRegisterExchangePlanContentElementDesigntimeProvider to
 * ProcessInformationRegisterDesignTimeServices.Companion.exchangePlanContentElementProviders and
 * returning what it gives back. This factory needs an input, so it holds a Provider for it. Each
 * get() first resolves that dependency and then calls the static
 * exchangePlanContentElementProviders, which rejects a null result from the companion method.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterExchangePlanContentElementDesigntimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessInformationRegisterDesignTimeServices_Companion_ExchangePlanContentElementProvidersFactory implements Factory<IExchangePlanContentElementDesigntimeProvider> {
  // Source of the register-specific provider, resolved again on every get(); whether the same
  // instance comes back depends on how the component scoped it.
  private final Provider<InformationRegisterExchangePlanContentElementDesigntimeProvider> providerProvider;

  public ProcessInformationRegisterDesignTimeServices_Companion_ExchangePlanContentElementProvidersFactory(
      Provider<InformationRegisterExchangePlanContentElementDesigntimeProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IExchangePlanContentElementDesigntimeProvider get() {
    // The dependency is fetched before the companion method runs, so an exception from resolving
    // it leaves get() before any binding is made.
    return exchangePlanContentElementProviders(providerProvider.get());
  }

  // Builds a new factory around the given Provider on each call; no instance is shared because
  // each factory carries its own state.
  public static ProcessInformationRegisterDesignTimeServices_Companion_ExchangePlanContentElementProvidersFactory create(
      Provider<InformationRegisterExchangePlanContentElementDesigntimeProvider> providerProvider) {
    return new ProcessInformationRegisterDesignTimeServices_Companion_ExchangePlanContentElementProvidersFactory(providerProvider);
  }

  // Static path for callers that already hold the dependency and need no factory object.
  public static IExchangePlanContentElementDesigntimeProvider exchangePlanContentElementProviders(
      InformationRegisterExchangePlanContentElementDesigntimeProvider provider) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so no
    // null result leaves this method.
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterDesignTimeServices.Companion.exchangePlanContentElementProviders(provider));
  }
}
