/*
 * Declares hooks that lock entities of a reference type on write and on delete, each given the old
 * and new state.
 */
package com.e1c.g5rt.appengine.core.entitylocking.runtime

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5rt.types.struct.G5Structure

interface IObjectEntityLocker {
    /**
     * oldState is nullable, so implementations must handle a write that has no prior state.
     */
    fun primaryLockOnWrite(type: IReferenceType, oldState: G5Structure?, state: G5Structure)
    fun secondaryLockOnWrite(type: IReferenceType, oldState: G5Structure?, state: G5Structure)
    fun lockOnDelete(type: IReferenceType, oldState: G5Structure?, state: G5Structure)
}
