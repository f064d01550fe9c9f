/*
 * Supplies DataConversionDesigntimeService instances for dependency injection. get() reads the
 * data-schema service from the provider and passes it to newInstance, which calls the injected
 * constructor.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.internal;

import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaDesigntimeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DataConversionDesigntimeService_Factory implements Factory<DataConversionDesigntimeService> {
  /**
   * Read on every get(), so each call builds a new service instance.
   */
  private final Provider<IDataSchemaDesigntimeService> dataSchemaDesigntimeServiceProvider;

  public DataConversionDesigntimeService_Factory(
      Provider<IDataSchemaDesigntimeService> dataSchemaDesigntimeServiceProvider) {
    this.dataSchemaDesigntimeServiceProvider = dataSchemaDesigntimeServiceProvider;
  }

  @Override
  public DataConversionDesigntimeService get() {
    // Creates a new instance on each call; the factory holds no instance itself.
    return newInstance(dataSchemaDesigntimeServiceProvider.get());
  }

  public static DataConversionDesigntimeService_Factory create(
      Provider<IDataSchemaDesigntimeService> dataSchemaDesigntimeServiceProvider) {
    return new DataConversionDesigntimeService_Factory(dataSchemaDesigntimeServiceProvider);
  }

  /**
   * Builds the service directly from an already-obtained data-schema service, with no provider
   * involved.
   */
  public static DataConversionDesigntimeService newInstance(
      IDataSchemaDesigntimeService dataSchemaDesigntimeService) {
    return new DataConversionDesigntimeService(dataSchemaDesigntimeService);
  }
}
