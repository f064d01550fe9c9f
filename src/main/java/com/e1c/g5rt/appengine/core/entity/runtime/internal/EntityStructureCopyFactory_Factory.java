/*
 * Dagger factory for EntityStructureCopyFactory, whose constructor is package-private: newInstance
 * calls it from the same package, and get() supplies it with values from the layout and
 * storable-types providers. The scope annotation names no scope, and get() caches nothing, so each
 * call yields a new copy factory.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntityStructureCopyFactory_Factory implements Factory<EntityStructureCopyFactory> {
  private final Provider<IStructureLayoutExProvider> layoutProvider;

  private final Provider<IStorableTypesProvider> storableTypesProvider;

  public EntityStructureCopyFactory_Factory(Provider<IStructureLayoutExProvider> layoutProvider,
      Provider<IStorableTypesProvider> storableTypesProvider) {
    this.layoutProvider = layoutProvider;
    this.storableTypesProvider = storableTypesProvider;
  }

  @Override
  public EntityStructureCopyFactory get() {
    return newInstance(layoutProvider.get(), storableTypesProvider.get());
  }

  /**
   * create only stores the providers; they are first queried when get() runs.
   */
  public static EntityStructureCopyFactory_Factory create(
      Provider<IStructureLayoutExProvider> layoutProvider,
      Provider<IStorableTypesProvider> storableTypesProvider) {
    return new EntityStructureCopyFactory_Factory(layoutProvider, storableTypesProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the copy factory without providers.
   */
  public static EntityStructureCopyFactory newInstance(IStructureLayoutExProvider layoutProvider,
      IStorableTypesProvider storableTypesProvider) {
    return new EntityStructureCopyFactory(layoutProvider, storableTypesProvider);
  }
}
