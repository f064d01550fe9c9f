/*
 * Supplies IDataSchemaCommonService by taking a DataSchemaCommonService from the held Provider and
 * passing it through the module's static method, which returns it unchanged. The interface and the
 * concrete type therefore resolve to the same object whenever the provider itself caches it.
 */
package com.e1c.g5rt.appengine.dataschema.common.component;

import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.internal.DataSchemaCommonService;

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
public final class ProcessDataSchemaCommonServices_DataSchemaCommonServiceFactory implements Factory<IDataSchemaCommonService> {
  private final Provider<DataSchemaCommonService> dataSchemaCommonServiceProvider;

  public ProcessDataSchemaCommonServices_DataSchemaCommonServiceFactory(
      Provider<DataSchemaCommonService> dataSchemaCommonServiceProvider) {
    this.dataSchemaCommonServiceProvider = dataSchemaCommonServiceProvider;
  }

  @Override
  public IDataSchemaCommonService get() {
    // Each call asks the provider again; whether that yields the same instance depends on the
    // provider passed to create.
    return dataSchemaCommonService(dataSchemaCommonServiceProvider.get());
  }

  public static ProcessDataSchemaCommonServices_DataSchemaCommonServiceFactory create(
      Provider<DataSchemaCommonService> dataSchemaCommonServiceProvider) {
    return new ProcessDataSchemaCommonServices_DataSchemaCommonServiceFactory(dataSchemaCommonServiceProvider);
  }

  public static IDataSchemaCommonService dataSchemaCommonService(
      DataSchemaCommonService dataSchemaCommonService) {
    // Rejects a null result from the module method with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProcessDataSchemaCommonServices.dataSchemaCommonService(dataSchemaCommonService));
  }
}
