/*
 * Declares a singleton reflection type for virtual tables, named in English and Russian in the
 * standard reflection namespace, that extends the table reflection type.
 */
package com.e1c.g5rt.appengine.reflection.common

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

/** Тип, отражающий виртуальную таблицу. */
object VirtualTableReflectionG5Type : G5SimpleType() {

    private val TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "VirtualTableReflection", "ОтражениеВиртуальнойТаблицы")

    /**
     * TableReflectionG5Type is the only base, and that type reports itself as not final, so it can
     * be extended this way.
     */
    override fun getBaseTypes(): Set<IG5Type> = setOf(TableReflectionG5Type)

    override fun getQNames(): QNames = TYPE_NAME

    override fun getUniqueId() = "VirtTableDescr"
}
