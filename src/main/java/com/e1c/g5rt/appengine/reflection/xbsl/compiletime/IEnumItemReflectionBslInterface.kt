/*
 * Reads an enum item from receiver T: its id, name, default flag, underlying value and a
 * presentation string.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.IBslProcess
import java.util.UUID

interface IEnumItemReflectionBslInterface<T> {
    fun getId(receiver: T): UUID
    fun getName(receiver: T): Term
    fun getIsDefault(receiver: T): Boolean
    /**
     * Presentation is the only getter here that takes the running IBslProcess; every other getter
     * needs just the receiver.
     */
    fun getPresentation(receiver: T, process: IBslProcess): String
    fun getValue(receiver: T): Any
}
