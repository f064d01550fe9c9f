/*
 * Reads a lock field value's wrapped value and use flag, and renders the field value as a string
 * within a BSL process.
 */
package com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.xbsl.api.IBslProcess

interface ILockFieldValueBslInterface<TFieldValue, TValue:Any> {

    fun getValue(receiver: TFieldValue): TValue

    fun getUse(receiver: TFieldValue): Boolean

    fun toBslString(receiver: TFieldValue, bslProcess: IBslProcess): String
}
