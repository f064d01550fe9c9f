/*
 * Produces a DataLocks around the entity lock manager from its single Provider; get() asks the
 * provider again and builds a new DataLocks on every call, while newInstance skips the provider
 * for callers that already hold a manager.
 */
package com.e1c.g5rt.appengine.core.entitylocking.runtime.internal;

import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class DataLocks_Factory implements Factory<DataLocks> {
  private final Provider<IEntityLockManager> lockManagerProvider;

  public DataLocks_Factory(Provider<IEntityLockManager> lockManagerProvider) {
    this.lockManagerProvider = lockManagerProvider;
  }

  @Override
  public DataLocks get() {
    // A null provider fails here, since the constructor does not check it.
    return newInstance(lockManagerProvider.get());
  }

  public static DataLocks_Factory create(Provider<IEntityLockManager> lockManagerProvider) {
    return new DataLocks_Factory(lockManagerProvider);
  }

  public static DataLocks newInstance(IEntityLockManager lockManager) {
    return new DataLocks(lockManager);
  }
}
