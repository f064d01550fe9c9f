/*
 * Builds exclusive entity locks for reference objects on write and delete, and passes each batch
 * to the lock manager in a single call. Each lock is named after a lock space and keyed by that
 * space's field values, read from an object state. The main space comes from getLockSpace, while
 * the additional spaces are the non-main entries of getLockSpaces. The two write phases split this
 * work: the primary phase locks the main space by new state and the additional spaces by old
 * state, and the secondary phase relocks only the additional spaces whose fields changed, by new
 * state.
 */
package com.e1c.g5rt.appengine.core.entitylocking.runtime.internal

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager
import com.e1c.g5rt.appengine.core.entitylocking.runtime.ILockSpaceProvider
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IObjectEntityLocker
import com.e1c.g5rt.appengine.core.lock.espi.LockMode
import com.e1c.g5rt.types.struct.G5Structure

import javax.inject.Inject

class ObjectEntityLocker @Inject constructor(
    private val lockSpaceProvider: ILockSpaceProvider,
    private val lockManager: IEntityLockManager,
) : IObjectEntityLocker
{
    // With a null oldState the batch holds only the main-space lock.
    override fun primaryLockOnWrite(type: IReferenceType, oldState: G5Structure?, state: G5Structure) {
        val locks = ArrayList<IEntityLockManager.Lock>()
        // Lock the main namespace by new data.
        locks.add(lockSpaceProvider.getLockSpace(type).fillLock(state))
        if (oldState != null) {
            // If the object is recorded, then lock the additional namespaces by old data.
            getAdditionalSpaces(type).forEach { locks.add(it.fillLock(oldState)) }
        }
        lockManager.lock(locks)
    }

    // Example: for a space with fields A and B where only B changed, the lock uses the new A and B
    // values, and a space whose fields all match is skipped. With a null oldState every additional
    // space is locked.
    override fun secondaryLockOnWrite(type: IReferenceType, oldState: G5Structure?, state: G5Structure) {
        val locks = ArrayList<IEntityLockManager.Lock>()
        // Lock additional namespaces by field values.
        val additionalSpaces = getAdditionalSpaces(type)
        additionalSpaces
            .filter { it.isModified(state, oldState) }
            .forEach {
                locks.add(it.fillLock(state))
            }
        lockManager.lock(locks)
    }

    override fun lockOnDelete(type: IReferenceType, oldState: G5Structure?, state: G5Structure) {
        val locks = ArrayList<IEntityLockManager.Lock>()
        locks.add(lockSpaceProvider.getLockSpace(type).fillLock(state))
        val additionalSpaces = getAdditionalSpaces(type)
        additionalSpaces.forEach {
            // Additional spaces are keyed by oldState when it exists, otherwise by state.
            locks.add(it.fillLock(oldState ?: state))
        }
        lockManager.lock(locks)
    }

    private fun getAdditionalSpaces(type: IReferenceType) =
        lockSpaceProvider.getLockSpaces(type).asSequence().filter { !it.isMain }

    // The lock name and field keys use the en() form of the names, while values are read by the
    // name itself.
    private fun LockSpaceDefinition.fillLock(state: G5Structure) =
        IEntityLockManager.Lock(
            name().en(),
            fields().associate { it.name().en() to state.getFieldValue(it.name()) },
            LockMode.EXCLUSIVE,
        )

    private fun LockSpaceDefinition.isModified(state: G5Structure, oldState: G5Structure?): Boolean {
        if (oldState == null) {
            return true
        }

        // Comparison uses equals, so a null on one side and a value on the other counts as
        // modified.
        return fields().any {
            state.getFieldValue<Any?>(it.name()) != oldState.getFieldValue<Any?>(it.name())
        }
    }
}
