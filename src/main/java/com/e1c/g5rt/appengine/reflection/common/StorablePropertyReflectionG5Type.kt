/*
 * Declares a non-final singleton reflection type for storable properties, with English and Russian
 * qualified names in the standard reflection namespace and a fixed unique id.
 */
package com.e1c.g5rt.appengine.reflection.common

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

/**
 * Тип, отражающий хранимое свойство.
 */
object StorablePropertyReflectionG5Type : G5SimpleType() {

    private val TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "StorablePropertyReflection", "ОтражениеХранимогоСвойства")

    override fun getQNames(): QNames = TYPE_NAME

    /**
     * Reports the type as not final, unlike the table field and table parameter types, which keep
     * the inherited default.
     */
    override fun isFinal(): Boolean = false

    override fun getUniqueId() = "EntityAttr"
}
