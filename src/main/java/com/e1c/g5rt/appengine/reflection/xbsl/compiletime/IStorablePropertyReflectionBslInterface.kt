/*
 * Reads a storable property from receiver T: its name, id, readonly flag, owner and allowed types,
 * the types given as a readable set of TType.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5rt.types.collections.iface.IG5ReadableSet
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.IBslProcess
import java.util.UUID

interface IStorablePropertyReflectionBslInterface<T, TType> {
    fun getName(receiver: T): Term
    fun getTypes(receiver: T): IG5ReadableSet<TType>
    fun getId(receiver: T): UUID
    fun getReadonly(receiver: T): Boolean
    fun getOwner(receiver: T): Any
    /**
     * Presentation is the only method here that needs the running IBslProcess.
     */
    fun presentation(receiver: T, process: IBslProcess): String
}
