/*
 * Creates an ObjectEntityLocker from a lock space provider and an entity lock manager, each taken
 * from its Provider at get() time and passed to newInstance in constructor order.
 */
package com.e1c.g5rt.appengine.core.entitylocking.runtime.internal;

import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.ILockSpaceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, unlike the request-scoped factories beside it, so this binding
 * records no scope annotation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObjectEntityLocker_Factory implements Factory<ObjectEntityLocker> {
  private final Provider<ILockSpaceProvider> lockSpaceProvider;

  private final Provider<IEntityLockManager> lockManagerProvider;

  public ObjectEntityLocker_Factory(Provider<ILockSpaceProvider> lockSpaceProvider,
      Provider<IEntityLockManager> lockManagerProvider) {
    this.lockSpaceProvider = lockSpaceProvider;
    this.lockManagerProvider = lockManagerProvider;
  }

  @Override
  public ObjectEntityLocker get() {
    // Each call queries both providers again and builds a new ObjectEntityLocker.
    return newInstance(lockSpaceProvider.get(), lockManagerProvider.get());
  }

  public static ObjectEntityLocker_Factory create(Provider<ILockSpaceProvider> lockSpaceProvider,
      Provider<IEntityLockManager> lockManagerProvider) {
    return new ObjectEntityLocker_Factory(lockSpaceProvider, lockManagerProvider);
  }

  public static ObjectEntityLocker newInstance(ILockSpaceProvider lockSpaceProvider,
      IEntityLockManager lockManager) {
    return new ObjectEntityLocker(lockSpaceProvider, lockManager);
  }
}
