/*
 * Declares a singleton reflection type for table parameters, with English and Russian qualified
 * names in the standard reflection namespace and a fixed unique id string.
 */
package com.e1c.g5rt.appengine.reflection.common

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

/**
 * Тип, отражающий параметр таблицы.
 */
object TableParameterReflectionG5Type : G5SimpleType() {

    private val TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "TableParameterReflection", "ОтражениеПараметраТаблицы")

    override fun getQNames(): QNames = TYPE_NAME

    override fun getUniqueId() = "TableParamDescr"
}
