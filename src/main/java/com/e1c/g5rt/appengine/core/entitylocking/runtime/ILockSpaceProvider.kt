package com.e1c.g5rt.appengine.core.entitylocking.runtime

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.types.utils.QName

/**
 * Service for entity lock metadata.
 * Aids in getting lock spaces and lock dimensions.
 */
@RequestScope
interface ILockSpaceProvider {
    /**
     * Gets primary lock space for entities of provided [type].
     */
    fun findLockSpace(type: IReferenceType): LockSpaceDefinition?

    /**
     * Gets primary lock space for entities of provided [type].
     */
    fun getLockSpace(type: IReferenceType): LockSpaceDefinition = findLockSpace(type)
        ?: throw IllegalArgumentException(
            "Lock space definition not found for type $type"
        )

    /**
     * Gets all lock spaces (including primary) for entities of provided [type].
     */
    fun getLockSpaces(type: IReferenceType): List<LockSpaceDefinition>

    /**
     * Gets lock space by its [name].
     */
    fun findLockSpace(name: QName): LockSpaceDefinition?

    /**
     * Gets lock space by its [name].
     */
    fun getLockSpace(name: QName): LockSpaceDefinition = findLockSpace(name)
        ?: throw IllegalArgumentException(
            "Lock space definition not found for name $name"
        )

}
