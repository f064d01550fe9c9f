/*
 * Creates DataSchemaRuntimeService for Dagger from six providers. Both get() and the static
 * newInstance end in the same constructor. get() takes four dependencies from their providers at
 * call time, and wraps the element provider map and the entity manager provider in
 * DoubleCheck.lazy, so those two are resolved only when the service first uses them and then
 * reused. The factory keeps no service instance, so each get() call constructs a new one; create()
 * only stores the providers and resolves nothing.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.internal;

import com.e1c.g5rt.appengine.binary.runtime.G5BinaryDataManager;
import com.e1c.g5rt.appengine.core.binary.IG5ObjectStore;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaElementRuntimeProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class DataSchemaRuntimeService_Factory implements Factory<DataSchemaRuntimeService> {
  // Unlike its siblings, this field has no Provider suffix in its name, but it is still a
  // Provider; get() calls it once per service built.
  private final Provider<IStructureLayoutExProvider> layoutProvider;

  private final Provider<IDataSchemaCommonService> dataSchemaCommonServiceProvider;

  // Never called directly by get(). It is wrapped in DoubleCheck.lazy, so the map is produced only
  // when the service first asks for it.
  private final Provider<Map<ElementKind, IDataSchemaElementRuntimeProvider>> elementRuntimeProvidersProvider;

  // Wrapped the same way, so entity manager resolution waits until createMapProcessor runs.
  private final Provider<IEntityManagerProvider> entityManagerProvider;

  private final Provider<IG5ObjectStore> objectStoreProvider;

  private final Provider<G5BinaryDataManager> binaryDataManagerProvider;

  public DataSchemaRuntimeService_Factory(Provider<IStructureLayoutExProvider> layoutProvider,
      Provider<IDataSchemaCommonService> dataSchemaCommonServiceProvider,
      Provider<Map<ElementKind, IDataSchemaElementRuntimeProvider>> elementRuntimeProvidersProvider,
      Provider<IEntityManagerProvider> entityManagerProvider,
      Provider<IG5ObjectStore> objectStoreProvider,
      Provider<G5BinaryDataManager> binaryDataManagerProvider) {
    this.layoutProvider = layoutProvider;
    this.dataSchemaCommonServiceProvider = dataSchemaCommonServiceProvider;
    this.elementRuntimeProvidersProvider = elementRuntimeProvidersProvider;
    this.entityManagerProvider = entityManagerProvider;
    this.objectStoreProvider = objectStoreProvider;
    this.binaryDataManagerProvider = binaryDataManagerProvider;
  }

  // Pulls the current values from the eager providers, wraps the two lazy ones, and delegates to
  // newInstance.
  @Override
  public DataSchemaRuntimeService get() {
    return newInstance(layoutProvider.get(), dataSchemaCommonServiceProvider.get(), DoubleCheck.lazy(elementRuntimeProvidersProvider), DoubleCheck.lazy(entityManagerProvider), objectStoreProvider.get(), binaryDataManagerProvider.get());
  }

  // Static entry point that only stores the providers; nothing is resolved until get().
  public static DataSchemaRuntimeService_Factory create(
      Provider<IStructureLayoutExProvider> layoutProvider,
      Provider<IDataSchemaCommonService> dataSchemaCommonServiceProvider,
      Provider<Map<ElementKind, IDataSchemaElementRuntimeProvider>> elementRuntimeProvidersProvider,
      Provider<IEntityManagerProvider> entityManagerProvider,
      Provider<IG5ObjectStore> objectStoreProvider,
      Provider<G5BinaryDataManager> binaryDataManagerProvider) {
    return new DataSchemaRuntimeService_Factory(layoutProvider, dataSchemaCommonServiceProvider, elementRuntimeProvidersProvider, entityManagerProvider, objectStoreProvider, binaryDataManagerProvider);
  }

  // Builds the service directly from values that are already resolved and from Lazy handles,
  // without using any Provider.
  public static DataSchemaRuntimeService newInstance(
      IStructureLayoutExProvider layoutProvider,
      IDataSchemaCommonService dataSchemaCommonService,
      Lazy<Map<ElementKind, IDataSchemaElementRuntimeProvider>> elementRuntimeProviders,
      Lazy<IEntityManagerProvider> entityManagerProvider, IG5ObjectStore objectStore,
      G5BinaryDataManager binaryDataManager) {
    return new DataSchemaRuntimeService(layoutProvider, dataSchemaCommonService, elementRuntimeProviders, entityManagerProvider, objectStore, binaryDataManager);
  }
}
