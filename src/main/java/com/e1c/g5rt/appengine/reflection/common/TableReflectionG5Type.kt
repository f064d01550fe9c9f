/*
 * Declares a singleton reflection type for tables, named in both languages within the standard
 * reflection namespace, with a fixed unique id.
 */
package com.e1c.g5rt.appengine.reflection.common

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

/** Тип, отражающий таблицу. */
object TableReflectionG5Type : G5SimpleType() {

    private val TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "TableReflection", "ОтражениеТаблицы")

    override fun getQNames(): QNames = TYPE_NAME

    /**
     * Non-final because VirtualTableReflectionG5Type lists this type as its base.
     */
    override fun isFinal(): Boolean = false

    override fun getUniqueId() = "TableDescr"
}
