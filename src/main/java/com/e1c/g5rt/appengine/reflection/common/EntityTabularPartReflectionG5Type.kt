/*
 * Defines the reflection type of an entity tabular part: English and Russian names in the
 * reflection namespace and a fixed identifier, with no base types overridden.
 */
package com.e1c.g5rt.appengine.reflection.common

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

/**
 * The type: the reflection of an entity tabular part.
 */
object EntityTabularPartReflectionG5Type : G5SimpleType() {
    private val TYPE_NAME = QNames.create(
        StdBaseNs.STD_REFLECTION,
        "EntityTabularPartReflection",
        "ОтражениеТабличнойЧастиСущности"
    )

    override fun getQNames(): QNames = TYPE_NAME

    override fun getUniqueId(): String = "#EntityTabularPartReflection"
}
