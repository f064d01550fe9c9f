/*
 * Takes a collection of script-level data lock descriptions and hands them to the entity lock
 * manager in a single call. Each entry is turned into a manager lock made of its lock space's
 * English name, its map of field values and its mode. The object also reports the locks G5 type to
 * the type system.
 */
package com.e1c.g5rt.appengine.core.entitylocking.runtime.internal

import com.e1c.g5rt.appengine.core.entitylocking.common.types.LockModeG5Enum
import com.e1c.g5rt.appengine.core.entitylocking.common.types.LocksG5Type
import com.e1c.g5rt.appengine.core.entitylocking.runtime.DataLock
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IDataLocks
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager
import com.e1c.g5rt.appengine.core.lock.espi.LockMode
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection
import com.e1c.g5rt.types.vals.IG5TypeHolder
import javax.inject.Inject

@RequestScope
class DataLocks @Inject constructor(
    private val lockManager: IEntityLockManager
) : IG5TypeHolder, IDataLocks {

    override fun getG5Type(): IG5Type = LocksG5Type.INSTANCE

    override fun lock(locks: IG5ReadableCollection<DataLock>) {
        lockManager.lock(locks.map { IEntityLockManager.Lock(it.lockSpace.name().en(), it.valuesMap, translateMode(it.mode)) })
    }

    /**
     * The when is exhaustive over LockModeG5Enum, so adding a new enum constant stops compilation
     * until it is mapped here.
     */
    private fun translateMode(mode: LockModeG5Enum) = when (mode) {
        LockModeG5Enum.EXCLUSIVE -> LockMode.EXCLUSIVE
        LockModeG5Enum.SHARED -> LockMode.SHARED
    }
}
