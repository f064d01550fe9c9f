/*
 * Reflects entity contracts by wrapping the type's contract type pack together with the request's
 * view collector, so the resulting description can look up views later.
 */
package com.e1c.g5rt.appengine.reflection.runtime.internal

import com.e1c.g5rt.appengine.core.contracts.common.types.IEntityContractTypePack
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.reflection.runtime.EntityContractProjectElementReflection
import com.e1c.g5rt.appengine.reflection.runtime.IEntityViewCollector
import com.e1c.g5rt.appengine.reflection.runtime.IProjectElementsReflectionFactoryPart
import javax.inject.Inject

class EntityContractProjectElementFactory @Inject constructor(
    private val viewCollector: IEntityViewCollector,
) : IProjectElementsReflectionFactoryPart {
    override fun reflect(
        type: IG5ProjectType,
        kind: ProjectElementKindG5Enum
    ): IProjectElementDescription? {
        // A type whose pack is not an entity contract pack yields null, and
        // ProjectElementsReflectionFactory turns that null into
        // ProjectElementNotReflectableException.
        val typePack = type.typePack as? IEntityContractTypePack
            ?: return null

        // The cast only fixes the declared return type, and the suppression silences the warning
        // that the cast is redundant.
        @Suppress("USELESS_CAST")
        return EntityContractProjectElementReflection(
            typePack,
            viewCollector
        ) as IProjectElementDescription
    }
}
