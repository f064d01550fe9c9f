/*
 * Reflects an information register as a project element: it reports the
 * RegisterEntityReflectionG5Type type and the INFORMATIONREGISTER kind, and widens the base
 * dimension test.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata
import com.e1c.g5rt.appengine.reflection.common.RegisterEntityReflectionG5Type
import com.e1c.g5rt.appengine.reflection.runtime.IEntityViewCollector
import com.e1c.g5rt.appengine.reflection.runtime.RegisterEntityReflection
import com.e1c.g5rt.types.IG5Type

/**
 * Arguments reach RegisterEntityReflection in another order: entity metadata first, then type pack
 * and view collector.
 */
internal class ProjectElementInformationRegister(
    typePack: INonObjectEntityTypePack,
    entityMetadata: RuntimeEntityMetadata,
    viewCollector: IEntityViewCollector) : RegisterEntityReflection(entityMetadata, typePack, viewCollector) {


    override fun getG5Type(): IG5Type = RegisterEntityReflectionG5Type

    override val kind: ProjectElementKindG5Enum
        get() = ProjectElementKindG5Enum.INFORMATIONREGISTER

    override fun isDimension(attribute: IAttributeMetadata): Boolean
    {
        // True when the base class already counts the attribute as a dimension or when it is
        // InformationRegisterPeriodMetadata; the base test runs first.
        return super.isDimension(attribute) || attribute is InformationRegisterPeriodMetadata
    }

}
