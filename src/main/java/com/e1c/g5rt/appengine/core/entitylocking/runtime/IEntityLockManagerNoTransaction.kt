package com.e1c.g5rt.appengine.core.entitylocking.runtime

import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference
import com.e1c.g5rt.appengine.core.lock.espi.LockMode
import com.e1c.g5rt.appengine.core.lock.runtime.ILockHolder
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.types.utils.QName

/**
 * Allows to acquire locks for entity items, without enclosing transaction.
 */
@RequestScope
interface IEntityLockManagerNoTransaction {
    /**
     * Acquires an exclusive lock for provided [itemReference].
     *
     * @param itemReference reference (object with an ID) of entity to be locked.
     * @return lock holder
     */
    fun lockItemWithHolder(itemReference: G5EntityReference): ILockHolder {
        // Exclusive default. The holder from the two-argument overload is returned unchanged, so
        // the caller gets the same object.
        return lockItemWithHolder(itemReference, LockMode.EXCLUSIVE)
    }

    /**
     * Acquires a lock for specified item, using provided [mode].
     *
     * @param itemReference reference (object with an ID) of entity to be locked.
     * @param mode lock mode that should be used.
     * @return lock holder
     */
    fun lockItemWithHolder(itemReference: G5EntityReference, mode: LockMode): ILockHolder {
        // Wraps the item in a one-element list, so lockItemsWithHolder is the only item overload
        // an implementation must provide, and the returned holder covers just this item.
        return lockItemsWithHolder(listOf(itemReference), mode)
    }

    /**
     * Acquires locks for specified items, using provided [mode].
     *
     * @param itemsReference references (object with an ID) of entities to be locked.
     * @param mode lock mode that should be used.
     * @return lock holder
     */
    fun lockItemsWithHolder(itemsReference: Collection<G5EntityReference>, mode: LockMode): ILockHolder

    /**
     * Acquires an exclusive lock for specified items (acquires a shared lock for entity metadata itself).
     *
     * @param space name of lock space.
     * @param property name of property in lock space.
     * @param lockValue value of property in lock space.
     * @return lock holder
     */
    fun lockByPropertyValueWithHolder(space: QName, property: String, lockValue: Any): ILockHolder {
        // Exclusive default. The holder from the four-argument overload is passed back as is.
        return lockByPropertyValueWithHolder(space, property, lockValue, LockMode.EXCLUSIVE)
    }

    /**
     * Acquires locks for specified items (acquires a shared lock for entity metadata itself).
     *
     * @param space name of lock space.
     * @param property name of property in lock space.
     * @param lockValue value of property in lock space.
     * @param mode lock mode.
     * @return lock holder
     */
    fun lockByPropertyValueWithHolder(space: QName, property: String, lockValue: Any, mode: LockMode): ILockHolder {
        // A single property becomes a one-entry map, so property locks without a transaction all
        // end in the map overload.
        return lockByPropertyValuesWithHolder(space, mapOf(property to lockValue), mode)
    }

    /**
     * Acquires exclusive locks for specified items (acquires a shared lock for entity metadata itself).
     *
     * @param space name of lock space.
     * @param values mappings of property => value for space dimensions (e.g. 'searchCriteria').
     * @return lock holder
     */
    fun lockByPropertyValuesWithHolder(space: QName, values: Map<String, Any>): ILockHolder {
        // Exclusive default for a set of dimension values. The holder comes from the
        // three-argument overload unchanged.
        return lockByPropertyValuesWithHolder(space, values, LockMode.EXCLUSIVE)
    }

    /**
     * Acquires locks for specified items (acquires a shared lock for entity metadata itself).
     *
     * @param space name of lock space.
     * @param values mappings of property => value for space dimensions (e.g. 'searchCriteria').
     * @param mode lock mode.
     * @return lock holder
     */
    fun lockByPropertyValuesWithHolder(space: QName, values: Map<String, Any>, mode: LockMode): ILockHolder
}
