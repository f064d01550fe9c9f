/*
 * Builds DataSchemaDesigntimeService objects for the dependency graph. The two providers are
 * stored when the factory is made, and each get() asks both for their current values and passes
 * them to newInstance, which calls the service constructor. The factory keeps no service of its
 * own, so every get() call constructs a new service.
 */
package com.e1c.g5rt.appengine.dataschema.designtime.internal;

import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class DataSchemaDesigntimeService_Factory implements Factory<DataSchemaDesigntimeService> {
  private final Provider<IDataSchemaCommonService> dataSchemaCommonServiceProvider;

  private final Provider<DataSchemaModelDesigntimeProviders> modelProvidersProvider;

  public DataSchemaDesigntimeService_Factory(
      Provider<IDataSchemaCommonService> dataSchemaCommonServiceProvider,
      Provider<DataSchemaModelDesigntimeProviders> modelProvidersProvider) {
    this.dataSchemaCommonServiceProvider = dataSchemaCommonServiceProvider;
    this.modelProvidersProvider = modelProvidersProvider;
  }

  @Override
  public DataSchemaDesigntimeService get() {
    // The providers are queried in constructor-argument order: the common service first, then the
    // model provider container.
    return newInstance(dataSchemaCommonServiceProvider.get(), modelProvidersProvider.get());
  }

  // Stores the given providers without calling them, so no dependency is resolved until get()
  // runs.
  public static DataSchemaDesigntimeService_Factory create(
      Provider<IDataSchemaCommonService> dataSchemaCommonServiceProvider,
      Provider<DataSchemaModelDesigntimeProviders> modelProvidersProvider) {
    return new DataSchemaDesigntimeService_Factory(dataSchemaCommonServiceProvider, modelProvidersProvider);
  }

  // Skips the providers so that callers who already hold both dependencies can build the service
  // directly. It does no null check of its own.
  public static DataSchemaDesigntimeService newInstance(
      IDataSchemaCommonService dataSchemaCommonService,
      DataSchemaModelDesigntimeProviders modelProviders) {
    return new DataSchemaDesigntimeService(dataSchemaCommonService, modelProviders);
  }
}
