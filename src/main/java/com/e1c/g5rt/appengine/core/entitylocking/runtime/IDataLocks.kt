/*
 * A contract for applying a collection of DataLock requests at once.
 */
package com.e1c.g5rt.appengine.core.entitylocking.runtime

import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection

public interface IDataLocks {
    public fun lock(locks: IG5ReadableCollection<DataLock>)
}
