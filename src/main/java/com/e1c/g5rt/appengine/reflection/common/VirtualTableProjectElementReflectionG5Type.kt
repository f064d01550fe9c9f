/*
 * Declares a singleton reflection type for a virtual table seen as a project element, named in the
 * standard reflection namespace in English and Russian.
 */
package com.e1c.g5rt.appengine.reflection.common

import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementWithTablesReflectionG5Type
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

/** Тип, отражающий виртуальную таблицу как проектный элемент. */
object VirtualTableProjectElementReflectionG5Type : G5SimpleType() {

    private val TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "VirtualTableProjectElementReflection", "ОтражениеЭлементаПроектаВиртуальнаяТаблица")

    /**
     * ProjectElementWithTablesReflectionG5Type is the single base type. setOf builds a new
     * one-element set on each call, so callers may not rely on getting the same set instance
     * twice.
     */
    override fun getBaseTypes(): Set<IG5Type> = setOf(ProjectElementWithTablesReflectionG5Type)

    override fun getQNames(): QNames = TYPE_NAME

    override fun getUniqueId() = "PrjElemVirtTbl"
}
