/*
 * Defines the reflection type of an enumeration project element, named in English and Russian in
 * the reflection namespace.
 */
package com.e1c.g5rt.appengine.reflection.common

import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementReflectionG5Type
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

/**
 * Type: enumeration metadata object reflection.
 */
object EnumerationProjectElementReflectionG5Type : G5SimpleType() {
    private val TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "EnumerationProjectElementReflection",
        "ОтражениеЭлементаПроектаПеречисление")

    override fun getQNames(): QNames = TYPE_NAME

    override fun getUniqueId(): String = "PrjElemEnum"

    /**
     * Its only base type is ProjectElementReflectionG5Type; a fresh one-element set is built on
     * each call.
     */
    override fun getBaseTypes(): Set<IG5Type> = setOf(ProjectElementReflectionG5Type)
}
