/*
 * Dagger factory for EntityManagerProvider. It holds providers for the item manager map and the
 * record set manager map. get() reads both and passes them to the package-private constructor
 * through newInstance.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManager;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordSetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class EntityManagerProvider_Factory implements Factory<EntityManagerProvider> {
  /**
   * Read on every get(), so each new provider instance receives the maps the providers supply at
   * that call.
   */
  private final Provider<Map<Class<?>, IEntityManager<?, ?>>> itemManagersProvider;

  private final Provider<Map<Class<?>, IRecordSetManager<?, ?>>> recordSetManagersProvider;

  public EntityManagerProvider_Factory(
      Provider<Map<Class<?>, IEntityManager<?, ?>>> itemManagersProvider,
      Provider<Map<Class<?>, IRecordSetManager<?, ?>>> recordSetManagersProvider) {
    this.itemManagersProvider = itemManagersProvider;
    this.recordSetManagersProvider = recordSetManagersProvider;
  }

  @Override
  public EntityManagerProvider get() {
    // Creates a new EntityManagerProvider on each call; this factory keeps no instance between
    // calls.
    return newInstance(itemManagersProvider.get(), recordSetManagersProvider.get());
  }

  public static EntityManagerProvider_Factory create(
      Provider<Map<Class<?>, IEntityManager<?, ?>>> itemManagersProvider,
      Provider<Map<Class<?>, IRecordSetManager<?, ?>>> recordSetManagersProvider) {
    return new EntityManagerProvider_Factory(itemManagersProvider, recordSetManagersProvider);
  }

  /**
   * Static path for callers that already hold both maps; the item map goes first, then the record
   * set map.
   */
  public static EntityManagerProvider newInstance(
      Map<Class<?>, IEntityManager<?, ?>> itemManagers,
      Map<Class<?>, IRecordSetManager<?, ?>> recordSetManagers) {
    return new EntityManagerProvider(itemManagers, recordSetManagers);
  }
}
