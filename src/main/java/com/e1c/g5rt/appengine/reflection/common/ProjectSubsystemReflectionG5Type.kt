/*
 * Defines the reflection type of a project subsystem, named in English and Russian, as a kind of
 * project package reflection.
 */
package com.e1c.g5rt.appengine.reflection.common

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

/**
 * The type: project subsystem reflection.
 *
 * <p>Base types: {@link ProjectPackageReflectionG5Type}.</p>
 */
object ProjectSubsystemReflectionG5Type : G5SimpleType() {

    private val TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "ProjectSubsystemReflection",
        "ОтражениеПодсистемыПроекта"
    )

    override fun getQNames(): QNames = TYPE_NAME

    override fun getUniqueId(): String = "ProjectSubsystem"

    /**
     * Base type is ProjectPackageReflectionG5Type, which declares itself non-final to permit this.
     */
    override fun getBaseTypes(): Set<IG5Type> = ProjectPackageReflectionG5Type.asTypeSet()
}
