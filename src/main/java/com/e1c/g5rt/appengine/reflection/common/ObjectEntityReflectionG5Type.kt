/*
 * Defines the reflection type of an object entity, named in English and Russian in the reflection
 * namespace.
 */
package com.e1c.g5rt.appengine.reflection.common

import com.e1c.g5rt.appengine.core.entity.common.reflection.EntityReflectionG5Type
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

/**
 * The type: the reflection of an object entity.
 */
object ObjectEntityReflectionG5Type : G5SimpleType() {
    private val TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "ObjectEntityReflection",
        "ОтражениеОбъектнойСущности")

    override fun getQNames(): QNames = TYPE_NAME

    override fun getUniqueId(): String = "ObjEntityDescription"

    /**
     * Single base type, the shared EntityReflectionG5Type instance; a new set is built per call.
     */
    override fun getBaseTypes(): Set<IG5Type> = setOf(EntityReflectionG5Type.INSTANCE)
}
