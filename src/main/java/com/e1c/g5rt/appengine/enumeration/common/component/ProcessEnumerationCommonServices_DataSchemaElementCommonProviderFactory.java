/*
 * Dagger factory for the ENUMERATION map entry. Its get method takes an
 * EnumerationDataSchemaElementCommonProvider from the wrapped Provider, passes it through the
 * module's provides method, and checks that the result is not null before returning it as an
 * IDataSchemaElementCommonProvider.
 */
package com.e1c.g5rt.appengine.enumeration.common.component;

import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.enumeration.common.EnumerationDataSchemaElementCommonProvider;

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
public final class ProcessEnumerationCommonServices_DataSchemaElementCommonProviderFactory implements Factory<IDataSchemaElementCommonProvider> {
  // Supplies the concrete provider on each get call. The factory holds no other state.
  private final Provider<EnumerationDataSchemaElementCommonProvider> providerProvider;

  public ProcessEnumerationCommonServices_DataSchemaElementCommonProviderFactory(
      Provider<EnumerationDataSchemaElementCommonProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IDataSchemaElementCommonProvider get() {
    return dataSchemaElementCommonProvider(providerProvider.get());
  }

  public static ProcessEnumerationCommonServices_DataSchemaElementCommonProviderFactory create(
      Provider<EnumerationDataSchemaElementCommonProvider> providerProvider) {
    return new ProcessEnumerationCommonServices_DataSchemaElementCommonProviderFactory(providerProvider);
  }

  public static IDataSchemaElementCommonProvider dataSchemaElementCommonProvider(
      EnumerationDataSchemaElementCommonProvider provider) {
    // A null return from the module method raises NullPointerException here instead of reaching
    // the map. Because that method returns its argument, this happens only when the wrapped
    // Provider yields null.
    return Preconditions.checkNotNullFromProvides(ProcessEnumerationCommonServices.dataSchemaElementCommonProvider(provider));
  }
}
