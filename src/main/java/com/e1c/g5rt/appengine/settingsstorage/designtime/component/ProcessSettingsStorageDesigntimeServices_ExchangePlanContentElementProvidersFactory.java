/*
 * Supplies the exchange plan map entry. get() pulls a
 * SettingsStorageExchangePlanContentElementDesigntimeProvider from the injected Provider, passes
 * it through the module method and null-checks the result.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.settingsstorage.designtime.SettingsStorageExchangePlanContentElementDesigntimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessSettingsStorageDesigntimeServices_ExchangePlanContentElementProvidersFactory implements Factory<IExchangePlanContentElementDesigntimeProvider> {
  /**
   * This is queried on every get(); whether it yields a fresh or a shared instance depends on the
   * Provider passed in, not on this class.
   */
  private final Provider<SettingsStorageExchangePlanContentElementDesigntimeProvider> providerProvider;

  public ProcessSettingsStorageDesigntimeServices_ExchangePlanContentElementProvidersFactory(
      Provider<SettingsStorageExchangePlanContentElementDesigntimeProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IExchangePlanContentElementDesigntimeProvider get() {
    return exchangePlanContentElementProviders(providerProvider.get());
  }

  /**
   * Each call allocates a new factory around the given Provider, since the factory has a field and
   * cannot be shared the way the argument-free factories are.
   */
  public static ProcessSettingsStorageDesigntimeServices_ExchangePlanContentElementProvidersFactory create(
      Provider<SettingsStorageExchangePlanContentElementDesigntimeProvider> providerProvider) {
    return new ProcessSettingsStorageDesigntimeServices_ExchangePlanContentElementProvidersFactory(providerProvider);
  }

  public static IExchangePlanContentElementDesigntimeProvider exchangePlanContentElementProviders(
      SettingsStorageExchangePlanContentElementDesigntimeProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null fails here instead of being stored in the map.
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageDesigntimeServices.exchangePlanContentElementProviders(provider));
  }
}
