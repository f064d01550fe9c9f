/*
 * Binds IDataSchemaElementCommonProvider to the exchange-plan implementation under the process
 * scope. get() takes an ExchangePlanDataSchemaElementCommonProvider from providerProvider and
 * passes it through the Companion's dataSchemaElementCommonProvider. The result is returned typed
 * as the interface.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.component;

import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanDataSchemaElementCommonProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessExchangePlanCommonServices_Companion_DataSchemaElementCommonProviderFactory implements Factory<IDataSchemaElementCommonProvider> {
  /**
   * Source of the concrete provider. Whether instances are shared between calls depends on the
   * Provider given at construction, not on this factory.
   */
  private final Provider<ExchangePlanDataSchemaElementCommonProvider> providerProvider;

  public ProcessExchangePlanCommonServices_Companion_DataSchemaElementCommonProviderFactory(
      Provider<ExchangePlanDataSchemaElementCommonProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IDataSchemaElementCommonProvider get() {
    // No caching happens here, so every call asks providerProvider again.
    return dataSchemaElementCommonProvider(providerProvider.get());
  }

  public static ProcessExchangePlanCommonServices_Companion_DataSchemaElementCommonProviderFactory create(
      Provider<ExchangePlanDataSchemaElementCommonProvider> providerProvider) {
    return new ProcessExchangePlanCommonServices_Companion_DataSchemaElementCommonProviderFactory(providerProvider);
  }

  public static IDataSchemaElementCommonProvider dataSchemaElementCommonProvider(
      ExchangePlanDataSchemaElementCommonProvider provider) {
    // A null from the Companion method raises a NullPointerException here rather than reaching
    // consumers of the interface.
    return Preconditions.checkNotNullFromProvides(ProcessExchangePlanCommonServices.Companion.dataSchemaElementCommonProvider(provider));
  }
}
