/*
 * Dagger factory that exposes an InformationRegisterDataSchemaElementCommonProvider as the
 * IDataSchemaElementCommonProvider binding in ProcessScope. get() takes a concrete provider from
 * the injected Provider and hands it to
 * ProcessInformationRegisterCommonServices.Companion.dataSchemaElementCommonProvider. It then
 * rejects a null return.
 */
package com.e1c.g5rt.appengine.informationregister.common.component;

import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.informationregister.common.internal.InformationRegisterDataSchemaElementCommonProvider;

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
        "rawtypes"
})
public final class ProcessInformationRegisterCommonServices_Companion_DataSchemaElementCommonProviderFactory implements Factory<IDataSchemaElementCommonProvider> {
  // Source of the concrete provider; it is asked for a value only when get() runs, not when this
  // factory is built.
  private final Provider<InformationRegisterDataSchemaElementCommonProvider> providerProvider;

  public ProcessInformationRegisterCommonServices_Companion_DataSchemaElementCommonProviderFactory(
      Provider<InformationRegisterDataSchemaElementCommonProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IDataSchemaElementCommonProvider get() {
    return dataSchemaElementCommonProvider(providerProvider.get());
  }

  public static ProcessInformationRegisterCommonServices_Companion_DataSchemaElementCommonProviderFactory create(
      Provider<InformationRegisterDataSchemaElementCommonProvider> providerProvider) {
    return new ProcessInformationRegisterCommonServices_Companion_DataSchemaElementCommonProviderFactory(providerProvider);
  }

  public static IDataSchemaElementCommonProvider dataSchemaElementCommonProvider(
      InformationRegisterDataSchemaElementCommonProvider provider) {
    // The static form serves callers that already hold the concrete provider. A null from the
    // companion method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterCommonServices.Companion.dataSchemaElementCommonProvider(provider));
  }
}
