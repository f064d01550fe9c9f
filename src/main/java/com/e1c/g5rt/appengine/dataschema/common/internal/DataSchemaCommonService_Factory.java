/*
 * Creates DataSchemaCommonService instances and gives each one a Lazy view of the element-kind
 * provider map in place of the map itself. Every get() call makes a new service with its own lazy
 * wrapper. Keeping one service per process, as @ScopeMetadata records, is up to the holder of this
 * factory.
 */
package com.e1c.g5rt.appengine.dataschema.common.internal;

import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSchemaCommonService_Factory implements Factory<DataSchemaCommonService> {
  private final Provider<Map<ElementKind, IDataSchemaElementCommonProvider>> elementKindToElementCommonProvidersProvider;

  public DataSchemaCommonService_Factory(
      Provider<Map<ElementKind, IDataSchemaElementCommonProvider>> elementKindToElementCommonProvidersProvider) {
    this.elementKindToElementCommonProvidersProvider = elementKindToElementCommonProvidersProvider;
  }

  @Override
  public DataSchemaCommonService get() {
    // DoubleCheck.lazy wraps the provider so the map is requested on the service's first lookup
    // and then cached for that service, even across threads.
    return newInstance(DoubleCheck.lazy(elementKindToElementCommonProvidersProvider));
  }

  public static DataSchemaCommonService_Factory create(
      Provider<Map<ElementKind, IDataSchemaElementCommonProvider>> elementKindToElementCommonProvidersProvider) {
    return new DataSchemaCommonService_Factory(elementKindToElementCommonProvidersProvider);
  }

  // Constructs the service directly from a ready Lazy and skips the provider wrapping that get()
  // does.
  public static DataSchemaCommonService newInstance(
      Lazy<Map<ElementKind, IDataSchemaElementCommonProvider>> elementKindToElementCommonProviders) {
    return new DataSchemaCommonService(elementKindToElementCommonProviders);
  }
}
