/*
 * Builds the STORABLE_STRUCTURE data schema provider for the dependency graph. get pulls a
 * StorableStructureDataSchemaElementCommonProvider from the stored Provider and passes it through
 * the module's static provides method. get itself caches nothing, so each call asks
 * providerProvider again; the ScopeMetadata annotation only records the process scope.
 */
package com.e1c.g5rt.appengine.structure.common.component;

import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.structure.common.StorableStructureDataSchemaElementCommonProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProcessStructureCommonServices_DataSchemaElementCommonProviderFactory implements Factory<IDataSchemaElementCommonProvider> {
  // Supplies the argument for the module method and is asked once per get call.
  private final Provider<StorableStructureDataSchemaElementCommonProvider> providerProvider;

  public ProcessStructureCommonServices_DataSchemaElementCommonProviderFactory(
      Provider<StorableStructureDataSchemaElementCommonProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IDataSchemaElementCommonProvider get() {
    return dataSchemaElementCommonProvider(providerProvider.get());
  }

  // Only wraps the constructor, keeping no shared instance, because each factory depends on its
  // own Provider.
  public static ProcessStructureCommonServices_DataSchemaElementCommonProviderFactory create(
      Provider<StorableStructureDataSchemaElementCommonProvider> providerProvider) {
    return new ProcessStructureCommonServices_DataSchemaElementCommonProviderFactory(providerProvider);
  }

  public static IDataSchemaElementCommonProvider dataSchemaElementCommonProvider(
      StorableStructureDataSchemaElementCommonProvider provider) {
    // checkNotNullFromProvides throws when the module method returns null, so a null provider
    // never enters the map.
    return Preconditions.checkNotNullFromProvides(ProcessStructureCommonServices.dataSchemaElementCommonProvider(provider));
  }
}
