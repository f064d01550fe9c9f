/*
 * Declares how to read the lock mode of a data lock receiver.
 */
package com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.metaobjects.std

interface IDataLockBslInterface<TDataLock, TLockMode> {

	fun getLockMode(receiver: TDataLock): TLockMode
}
