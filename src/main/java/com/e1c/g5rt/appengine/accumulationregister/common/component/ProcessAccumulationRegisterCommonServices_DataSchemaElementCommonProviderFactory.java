/*
 * Dagger factory for the ACCUMULATION_REGISTER entry of the data schema element provider map. It
 * holds a provider of the concrete AccumulationRegisterDataSchemaElementCommonProvider. Each get
 * resolves that provider and passes it through the static method, which calls the module method,
 * checks the result is not null and returns it as the interface type.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.component;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;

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
    "nullness"
})
public final class ProcessAccumulationRegisterCommonServices_DataSchemaElementCommonProviderFactory implements Factory<IDataSchemaElementCommonProvider> {
  // Stored as a provider so the concrete instance is resolved on each get rather than when the
  // factory is built.
  private final Provider<AccumulationRegisterDataSchemaElementCommonProvider> providerProvider;

  public ProcessAccumulationRegisterCommonServices_DataSchemaElementCommonProviderFactory(
      Provider<AccumulationRegisterDataSchemaElementCommonProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IDataSchemaElementCommonProvider get() {
    return dataSchemaElementCommonProvider(providerProvider.get());
  }

  public static ProcessAccumulationRegisterCommonServices_DataSchemaElementCommonProviderFactory create(
      Provider<AccumulationRegisterDataSchemaElementCommonProvider> providerProvider) {
    return new ProcessAccumulationRegisterCommonServices_DataSchemaElementCommonProviderFactory(providerProvider);
  }

  public static IDataSchemaElementCommonProvider dataSchemaElementCommonProvider(
      AccumulationRegisterDataSchemaElementCommonProvider provider) {
    // Throws NullPointerException if the module method returns null; since that method returns its
    // argument, a null from the provider would fail here.
    return Preconditions.checkNotNullFromProvides(ProcessAccumulationRegisterCommonServices.dataSchemaElementCommonProvider(provider));
  }
}
