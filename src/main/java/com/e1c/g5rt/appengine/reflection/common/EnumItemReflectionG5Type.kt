/*
 * Defines the reflection type of an enum item: English and Russian names in the reflection
 * namespace and a fixed identifier, overriding no base types.
 */
package com.e1c.g5rt.appengine.reflection.common

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

/**
 * The type: the reflection of an enum item.
 */
object EnumItemReflectionG5Type : G5SimpleType() {
    private val TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "EnumItemReflection",
        "ОтражениеЭлементаПеречисления")

    override fun getQNames(): QNames = TYPE_NAME

    override fun getUniqueId(): String = "EnumItemDescr"
}
