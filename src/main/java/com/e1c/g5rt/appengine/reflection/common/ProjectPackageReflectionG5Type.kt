/*
 * Defines the reflection type of a project package, named in English and Russian in the reflection
 * namespace.
 */
package com.e1c.g5rt.appengine.reflection.common

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

/**
 * The type: project package reflection.
 */
object ProjectPackageReflectionG5Type : G5SimpleType() {

    private val TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "ProjectPackageReflection",
        "ОтражениеПакетаПроекта"
    )

    /**
     * Not final, so other types may derive from it, as ProjectSubsystemReflectionG5Type does.
     */
    override fun isFinal(): Boolean {
        return false
    }

    override fun getQNames(): QNames {
        return TYPE_NAME
    }

    override fun getUniqueId(): String {
        return "ProjectPackage"
    }
}
