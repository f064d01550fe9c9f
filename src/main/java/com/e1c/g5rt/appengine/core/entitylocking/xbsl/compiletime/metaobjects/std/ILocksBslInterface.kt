/*
 * Declares how to obtain the locks object for a process, and how to apply either one lock or a
 * readable collection of locks to it.
 */
package com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection
import com.e1c.g5rt.xbsl.api.IBslProcess

interface ILocksBslInterface<TLocks, TLock> {

	fun getInstance(process: IBslProcess): TLocks

	fun lock(receiver: TLocks, locks: IG5ReadableCollection<TLock>)

	fun lock(receiver: TLocks, lock: TLock)
}
