/*
 * Factory for the data schema provider map entry. get() resolves the injected
 * DocumentDataSchemaElementCommonProvider and passes it through the module method as the
 * IDataSchemaElementCommonProvider. @ScopeMetadata records ProcessScope, so the component caches
 * the instance and this factory does not.
 */
package com.e1c.g5rt.appengine.document.common.component;

import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.document.common.DocumentDataSchemaElementCommonProvider;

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
public final class ProcessDocumentCommonServices_DataSchemaElementCommonProviderFactory implements Factory<IDataSchemaElementCommonProvider> {
  // Supplies the concrete provider lazily; nothing is resolved before get().
  private final Provider<DocumentDataSchemaElementCommonProvider> providerProvider;

  public ProcessDocumentCommonServices_DataSchemaElementCommonProviderFactory(
      Provider<DocumentDataSchemaElementCommonProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  // Each call resolves the provider again and returns whatever the module method hands back.
  @Override
  public IDataSchemaElementCommonProvider get() {
    return dataSchemaElementCommonProvider(providerProvider.get());
  }

  public static ProcessDocumentCommonServices_DataSchemaElementCommonProviderFactory create(
      Provider<DocumentDataSchemaElementCommonProvider> providerProvider) {
    return new ProcessDocumentCommonServices_DataSchemaElementCommonProviderFactory(providerProvider);
  }

  // Static path for callers without a factory instance. It throws NullPointerException if the
  // module returns null.
  public static IDataSchemaElementCommonProvider dataSchemaElementCommonProvider(
      DocumentDataSchemaElementCommonProvider provider) {
    return Preconditions.checkNotNullFromProvides(ProcessDocumentCommonServices.dataSchemaElementCommonProvider(provider));
  }
}
