/*
 * Declares a singleton reflection type for table fields, with English and Russian names in the
 * standard reflection namespace and a fixed unique id, keeping the inherited isFinal.
 */
package com.e1c.g5rt.appengine.reflection.common

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

/**
 * Тип, отражающий поле таблицы.
 */
object TableFieldReflectionG5Type : G5SimpleType() {

    private val TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "TableFieldReflection", "ОтражениеПоляТаблицы")

    override fun getQNames(): QNames = TYPE_NAME

    override fun getUniqueId() = "TableFieldDescr"
}
