/*
 * Dagger factory for EntityOwnershipSupport, holding one provider per constructor dependency. get
 * fetches the lock manager, metadata provider, object reader and type provider at once. It wraps
 * the entity manager provider and access control providers in DoubleCheck.lazy, so those two are
 * fetched only on the built instance's first use and are reused after that. create only stores the
 * providers, and newInstance calls the constructor with arguments that are already built. Each
 * call to get builds a new instance.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.owner;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.ObjectReader;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records RequestScope for Dagger; the factory itself keeps no built instance.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class EntityOwnershipSupport_Factory implements Factory<EntityOwnershipSupport> {
  private final Provider<IEntityManagerProvider> itemManagerProvider;

  private final Provider<IAccessControlService> accessControlServiceProvider;

  private final Provider<IEntityLockManager> lockManagerProvider;

  private final Provider<IRtMetadataProvider> rtMetadataProvider;

  private final Provider<ObjectReader> objectReaderFactoryProvider;

  private final Provider<ITypeProvider> typeProvider;

  public EntityOwnershipSupport_Factory(
      Provider<IEntityManagerProvider> itemManagerProvider,
      Provider<IAccessControlService> accessControlServiceProvider,
      Provider<IEntityLockManager> lockManagerProvider,
      Provider<IRtMetadataProvider> rtMetadataProvider,
      Provider<ObjectReader> objectReaderFactoryProvider,
      Provider<ITypeProvider> typeProvider) {
    this.itemManagerProvider = itemManagerProvider;
    this.accessControlServiceProvider = accessControlServiceProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.rtMetadataProvider = rtMetadataProvider;
    this.objectReaderFactoryProvider = objectReaderFactoryProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public EntityOwnershipSupport get() {
    // The argument order must match the EntityOwnershipSupport constructor, because newInstance
    // passes the arguments by position.
    return newInstance(
        DoubleCheck.lazy(itemManagerProvider),
        DoubleCheck.lazy(accessControlServiceProvider),
        lockManagerProvider.get(),
        rtMetadataProvider.get(),
        objectReaderFactoryProvider.get(),
        typeProvider.get());
  }

  /**
   * Static entry point for generated components; it only wraps the given providers and resolves
   * none of them.
   */
  public static EntityOwnershipSupport_Factory create(
      Provider<IEntityManagerProvider> itemManagerProvider,
      Provider<IAccessControlService> accessControlServiceProvider,
      Provider<IEntityLockManager> lockManagerProvider,
      Provider<IRtMetadataProvider> rtMetadataProvider,
      Provider<ObjectReader> objectReaderFactoryProvider,
      Provider<ITypeProvider> typeProvider) {
    return new EntityOwnershipSupport_Factory(
        itemManagerProvider,
        accessControlServiceProvider,
        lockManagerProvider,
        rtMetadataProvider,
        objectReaderFactoryProvider,
        typeProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the dependencies and the two Lazy
   * wrappers.
   */
  public static EntityOwnershipSupport newInstance(
      Lazy<IEntityManagerProvider> itemManagerProvider,
      Lazy<IAccessControlService> accessControlService,
      IEntityLockManager lockManager,
      IRtMetadataProvider rtMetadataProvider,
      ObjectReader objectReaderFactory,
      ITypeProvider typeProvider) {
    return new EntityOwnershipSupport(
        itemManagerProvider,
        accessControlService,
        lockManager,
        rtMetadataProvider,
        objectReaderFactory,
        typeProvider);
  }
}
