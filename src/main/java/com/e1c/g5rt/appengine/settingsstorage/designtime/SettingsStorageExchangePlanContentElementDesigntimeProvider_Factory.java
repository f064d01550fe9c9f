/*
 * Dagger Factory that builds SettingsStorageExchangePlanContentElementDesigntimeProvider from two
 * Providers. create stores the Providers. Each call to get resolves both of them and passes the
 * results to newInstance, which calls the public constructor, so every get yields a new provider.
 * The static newInstance can also be called directly when the dependencies are already in hand.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime;

import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanDesigntimeService;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageExchangePlanContentElementCommonProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingsStorageExchangePlanContentElementDesigntimeProvider_Factory implements Factory<SettingsStorageExchangePlanContentElementDesigntimeProvider> {
  /**
   * Supplies the common content element provider. It is resolved again on every get.
   */
  private final Provider<SettingsStorageExchangePlanContentElementCommonProvider> exchangePlanContentElementProvider;

  /**
   * Supplies the exchange plan design-time service, resolved on every get.
   */
  private final Provider<IExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider;

  public SettingsStorageExchangePlanContentElementDesigntimeProvider_Factory(
      Provider<SettingsStorageExchangePlanContentElementCommonProvider> exchangePlanContentElementProvider,
      Provider<IExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider) {
    this.exchangePlanContentElementProvider = exchangePlanContentElementProvider;
    this.exchangePlanDesigntimeServiceProvider = exchangePlanDesigntimeServiceProvider;
  }

  @Override
  public SettingsStorageExchangePlanContentElementDesigntimeProvider get() {
    // The arguments are evaluated left to right, so the content element provider is resolved
    // before the service. Whether the same objects come back each time depends on the Providers'
    // own scopes.
    return newInstance(exchangePlanContentElementProvider.get(), exchangePlanDesigntimeServiceProvider.get());
  }

  public static SettingsStorageExchangePlanContentElementDesigntimeProvider_Factory create(
      Provider<SettingsStorageExchangePlanContentElementCommonProvider> exchangePlanContentElementProvider,
      Provider<IExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider) {
    // Returns a new factory on each call and keeps the two Providers without resolving them.
    return new SettingsStorageExchangePlanContentElementDesigntimeProvider_Factory(exchangePlanContentElementProvider, exchangePlanDesigntimeServiceProvider);
  }

  public static SettingsStorageExchangePlanContentElementDesigntimeProvider newInstance(
      SettingsStorageExchangePlanContentElementCommonProvider exchangePlanContentElementProvider,
      IExchangePlanDesigntimeService exchangePlanDesigntimeService) {
    // Passes the arguments straight to the constructor, with no checks of its own.
    return new SettingsStorageExchangePlanContentElementDesigntimeProvider(exchangePlanContentElementProvider, exchangePlanDesigntimeService);
  }
}
