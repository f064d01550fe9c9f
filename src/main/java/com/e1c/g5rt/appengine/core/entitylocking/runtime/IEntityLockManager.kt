package com.e1c.g5rt.appengine.core.entitylocking.runtime

import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference
import com.e1c.g5rt.appengine.core.lock.espi.LockMode
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.types.utils.QName

/**
 * Allows to acquire locks for entity items.
 */
@RequestScope
interface IEntityLockManager {
    /**
     * Acquires an exclusive lock for provided [itemReference].
     *
     * @param itemReference reference (object with an ID) of entity to be locked.
     */
    fun lockItem(itemReference: G5EntityReference) {
        // Defaults to exclusive mode, so implementations only have to provide the two-argument
        // overload.
        lockItem(itemReference, LockMode.EXCLUSIVE)
    }


    /**
     * Acquires an exclusive lock for provided [itemReferences] of entities.
     *
     * @param itemReferences references (object with an ID) of entities to be locked.
     */
    fun lockItems(itemReferences: Collection<G5EntityReference>) {
        // Same exclusive default as for a single item; the whole collection is passed on in one
        // call.
        lockItems(itemReferences, LockMode.EXCLUSIVE)
    }

    /**
     * Acquires a lock for specified item, using provided [mode].
     *
     * @param itemReference reference (object with an ID) of entity to be locked.
     * @param mode lock mode that should be used.
     */
    fun lockItem(itemReference: G5EntityReference, mode: LockMode)

    /**
     * Acquires locks for specified items, using provided [mode].
     *
     * @param itemReferences references (object with an ID) of entities to be locked.
     * @param mode lock mode that should be used.
     */
    fun lockItems(itemReferences: Collection<G5EntityReference>, mode: LockMode)

    /**
     * Acquires an exclusive lock for specified items (acquires a shared lock for entity metadata itself).
     *
     * @param space name of lock space.
     * @param property name of property in lock space.
     * @param lockValue value of property in lock space.
     */
    fun lockByPropertyValue(space: QName, property: String, lockValue: Any) {
        // A single property becomes a one-entry map, so it follows the same path as a
        // multi-dimension lock in exclusive mode.
        lockByPropertyValues(space, mapOf(property to lockValue), LockMode.EXCLUSIVE)
    }

    /**
     * Acquires exclusive locks for specified items (acquires a shared lock for entity metadata itself).
     *
     * @param space name of lock space.
     * @param values mappings of property => value for space dimensions (e.g. 'searchCriteria').
     */
    fun lockByPropertyValues(space: QName, values: Map<String, Any>) {
        // Exclusive default. An empty map is passed on unchanged; what it locks is left to the
        // three-argument overload.
        lockByPropertyValues(space, values, LockMode.EXCLUSIVE)
    }

    /**
     * Acquires locks for specified items (acquires a shared lock for entity metadata itself).
     *
     * @param space name of lock space.
     * @param values mappings of property => value for space dimensions (e.g. 'searchCriteria').
     * @param mode lock mode.
     */
    fun lockByPropertyValues(space: QName, values: Map<String, Any>, mode: LockMode)

    /**
     * Acquires locks for several sets of values in one lock space.
     *
     * @param space name of lock space.
     * @param values list of mappings of property => value for space dimensions.
     * @param mode lock mode.
     */
    fun lockByPropertyValues(space: QName, values: List<Map<String, Any>>, mode: LockMode)

    /**
     * Acquires a collection of [Lock]s.
     */
    fun lock(locks: Collection<Lock>)

    /**
     * Objects representing locks.
     */
    data class Lock(
        val space: QName,
        val values: Map<String, Any>,
        val mode: LockMode,
    )
}
