/*
 * Declares one operation that returns, as Any, the table behind a collection property of receiver
 * T, using the running IBslProcess.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5rt.xbsl.api.IBslProcess

interface ICollectionStorablePropertyReflectionBslInterface<T> {
    fun getTable(receiver: T, process: IBslProcess): Any
}
