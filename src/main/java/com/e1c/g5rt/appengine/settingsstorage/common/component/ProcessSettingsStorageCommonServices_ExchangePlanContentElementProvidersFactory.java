/*
 * Dagger factory behind ProcessSettingsStorageCommonServices.exchangePlanContentElementProviders.
 * Each get asks the injected provider for the concrete exchange plan content provider and returns
 * it unchanged as the IExchangePlanContentElementCommonProvider stored under
 * SettingsStorageObjectG5ProjectType.class.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.component;

import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageExchangePlanContentElementCommonProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class caches nothing; the component that wraps it applies the process scope named in the
 * metadata.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessSettingsStorageCommonServices_ExchangePlanContentElementProvidersFactory implements Factory<IExchangePlanContentElementCommonProvider> {
  // Asked again on each get, so whether calls return the same object depends on how this provider
  // is bound.
  private final Provider<SettingsStorageExchangePlanContentElementCommonProvider> providerProvider;

  public ProcessSettingsStorageCommonServices_ExchangePlanContentElementProvidersFactory(
      Provider<SettingsStorageExchangePlanContentElementCommonProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IExchangePlanContentElementCommonProvider get() {
    return exchangePlanContentElementProviders(providerProvider.get());
  }

  public static ProcessSettingsStorageCommonServices_ExchangePlanContentElementProvidersFactory create(
      Provider<SettingsStorageExchangePlanContentElementCommonProvider> providerProvider) {
    return new ProcessSettingsStorageCommonServices_ExchangePlanContentElementProvidersFactory(providerProvider);
  }

  // Static entry for callers that hold the concrete provider; checkNotNullFromProvides turns a
  // null from the module method into a NullPointerException.
  public static IExchangePlanContentElementCommonProvider exchangePlanContentElementProviders(
      SettingsStorageExchangePlanContentElementCommonProvider provider) {
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageCommonServices.exchangePlanContentElementProviders(provider));
  }
}
