/*
 * Assembles an EntityLockManager from nine collaborators: the request lock service, transaction
 * manager, lock space provider, base value converter, types mapping, type mirror registry, DB type
 * registry, descendant type resolver and metadata snapshot. Each is held as a Provider and
 * resolved only when get() runs, which hands the resolved values to newInstance and so to the
 * constructor. The public constructor and create take the same providers, and newInstance takes
 * the resolved values, so all three argument lists must stay in the same order as the
 * EntityLockManager constructor.
 */
package com.e1c.g5rt.appengine.core.entitylocking.runtime.internal;

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry;
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping;
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.ILockSpaceProvider;
import com.e1c.g5rt.appengine.core.lock.runtime.IApplicationRequestLockService;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.types.IG5Type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Request scope is recorded only as metadata; the factory holds no instance, so get() on its own
 * never reuses a manager.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class EntityLockManager_Factory implements Factory<EntityLockManager> {
  private final Provider<IApplicationRequestLockService> lockServiceProvider;

  private final Provider<ITransactionManager> transactionManagerProvider;

  private final Provider<ILockSpaceProvider> lockSpaceProvider;

  private final Provider<BaseValueConverter<IG5Type>> baseValueConverterProvider;

  private final Provider<ITypesMapping> typesMappingProvider;

  private final Provider<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistryProvider;

  private final Provider<IDbTypeRegistry> dbTypeRegistryProvider;

  private final Provider<IDescendantTypeResolver> descendantTypeResolverProvider;

  private final Provider<CmptSnapshot> snapshotProvider;

  /**
   * Only stores the providers; none is queried or null-checked here, so a missing provider shows
   * up as a NullPointerException in get().
   */
  public EntityLockManager_Factory(Provider<IApplicationRequestLockService> lockServiceProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<ILockSpaceProvider> lockSpaceProvider,
      Provider<BaseValueConverter<IG5Type>> baseValueConverterProvider,
      Provider<ITypesMapping> typesMappingProvider,
      Provider<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistryProvider,
      Provider<IDbTypeRegistry> dbTypeRegistryProvider,
      Provider<IDescendantTypeResolver> descendantTypeResolverProvider,
      Provider<CmptSnapshot> snapshotProvider) {
    this.lockServiceProvider = lockServiceProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.lockSpaceProvider = lockSpaceProvider;
    this.baseValueConverterProvider = baseValueConverterProvider;
    this.typesMappingProvider = typesMappingProvider;
    this.typeMirrorRegistryProvider = typeMirrorRegistryProvider;
    this.dbTypeRegistryProvider = dbTypeRegistryProvider;
    this.descendantTypeResolverProvider = descendantTypeResolverProvider;
    this.snapshotProvider = snapshotProvider;
  }

  @Override
  public EntityLockManager get() {
    // Providers are queried left to right in field order, one call each per get(); if one throws,
    // the build stops before any EntityLockManager is created and the providers after it are not
    // called.
    return newInstance(lockServiceProvider.get(), transactionManagerProvider.get(), lockSpaceProvider.get(), baseValueConverterProvider.get(), typesMappingProvider.get(), typeMirrorRegistryProvider.get(), dbTypeRegistryProvider.get(), descendantTypeResolverProvider.get(), snapshotProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static EntityLockManager_Factory create(
      Provider<IApplicationRequestLockService> lockServiceProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<ILockSpaceProvider> lockSpaceProvider,
      Provider<BaseValueConverter<IG5Type>> baseValueConverterProvider,
      Provider<ITypesMapping> typesMappingProvider,
      Provider<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistryProvider,
      Provider<IDbTypeRegistry> dbTypeRegistryProvider,
      Provider<IDescendantTypeResolver> descendantTypeResolverProvider,
      Provider<CmptSnapshot> snapshotProvider) {
    return new EntityLockManager_Factory(lockServiceProvider, transactionManagerProvider, lockSpaceProvider, baseValueConverterProvider, typesMappingProvider, typeMirrorRegistryProvider, dbTypeRegistryProvider, descendantTypeResolverProvider, snapshotProvider);
  }

  /**
   * Lets callers that already hold the nine values bypass the providers; the values go unchanged,
   * position by position, to the EntityLockManager constructor.
   */
  public static EntityLockManager newInstance(IApplicationRequestLockService lockService,
      ITransactionManager transactionManager, ILockSpaceProvider lockSpaceProvider,
      BaseValueConverter<IG5Type> baseValueConverter, ITypesMapping typesMapping,
      ITypeMirrorRegistry<IG5Type> typeMirrorRegistry, IDbTypeRegistry dbTypeRegistry,
      IDescendantTypeResolver descendantTypeResolver, CmptSnapshot snapshot) {
    return new EntityLockManager(lockService, transactionManager, lockSpaceProvider, baseValueConverter, typesMapping, typeMirrorRegistry, dbTypeRegistry, descendantTypeResolver, snapshot);
  }
}
