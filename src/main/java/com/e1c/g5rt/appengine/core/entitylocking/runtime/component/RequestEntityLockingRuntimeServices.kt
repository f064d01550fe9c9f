/*
 * Binds the request-level entity-locking interfaces to their internal implementations in a Dagger
 * module. Each binding carries @RequestScope, so within one request component every injection of
 * the same interface yields one shared instance.
 */
package com.e1c.g5rt.appengine.core.entitylocking.runtime.component

import com.e1c.g5rt.appengine.core.entitylocking.runtime.IDataLocks
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManagerNoTransaction
import com.e1c.g5rt.appengine.core.entitylocking.runtime.ILockSpaceProvider
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IObjectEntityLocker
import com.e1c.g5rt.appengine.core.entitylocking.runtime.internal.CachingLockSpaceProvider
import com.e1c.g5rt.appengine.core.entitylocking.runtime.internal.DataLocks
import com.e1c.g5rt.appengine.core.entitylocking.runtime.internal.EntityLockManager
import com.e1c.g5rt.appengine.core.entitylocking.runtime.internal.ObjectEntityLocker
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import dagger.Binds
import dagger.Module

@Module
abstract class RequestEntityLockingRuntimeServices {
    /**
     * The transactional and no-transaction manager interfaces are both served by the
     * EntityLockManager class; each binding is cached separately under the request scope.
     */
    @Binds @RequestScope
    abstract fun entityLockManager(lockManager: EntityLockManager): IEntityLockManager

    @Binds @RequestScope
    abstract fun entityLockManagerNoTransaction(lockManager: EntityLockManager): IEntityLockManagerNoTransaction

    @Binds @RequestScope
    abstract fun lockSpaceProvider(lockSpaceProvider: CachingLockSpaceProvider): ILockSpaceProvider

    @Binds @RequestScope
    abstract fun dataLockManager(dataLockManager: DataLocks): IDataLocks

    @Binds @RequestScope
    abstract fun objectEntityLocker(objectEntityLocker: ObjectEntityLocker): IObjectEntityLocker
}
