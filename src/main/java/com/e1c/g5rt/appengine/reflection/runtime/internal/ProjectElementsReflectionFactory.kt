/*
 * Dispatches reflection to a per-kind factory part chosen from injected maps. A reflection can
 * start either from a project type or from runtime description metadata.
 */
package com.e1c.g5rt.appengine.reflection.runtime.internal

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.core.reflection.common.rtmetadata.IProjectElementDescriptionRtMetadata
import com.e1c.g5rt.appengine.reflection.runtime.IProjectElementDescriptorReflectionFactoryPart
import com.e1c.g5rt.appengine.reflection.runtime.IProjectElementsReflectionFactory
import com.e1c.g5rt.appengine.reflection.runtime.IProjectElementsReflectionFactoryPart
import com.e1c.g5rt.appengine.reflection.runtime.ProjectElementNotReflectableException
import javax.inject.Inject

class ProjectElementsReflectionFactory @Inject constructor(
    private val factories: Map<ProjectElementKindG5Enum, @JvmSuppressWildcards IProjectElementsReflectionFactoryPart>,
    private val factoriesByDescription: Map<ProjectElementKindG5Enum, @JvmSuppressWildcards IProjectElementDescriptorReflectionFactoryPart>,
    private val defaultFactory: DefaultReflectionFactoryPart,
) : IProjectElementsReflectionFactory {
    override fun reflect(
        kind: ProjectElementKindG5Enum,
        type: IG5ProjectType
    ): IProjectElementDescription {
        // A kind with no registered part goes to DefaultReflectionFactoryPart, which reads the
        // element from runtime metadata. Any part that returns null, as
        // EntityContractProjectElementFactory does for non-contract packs, causes
        // ProjectElementNotReflectableException, so this overload never returns null.
        val factory = factories[kind] ?: defaultFactory
        return factory.reflect(type, kind)
            ?: throw ProjectElementNotReflectableException(type)
    }

    override fun reflect(
        kind: ProjectElementKindG5Enum,
        metadata: IProjectElementDescriptionRtMetadata
    ): IProjectElementDescription? {
        // Unlike the type overload, this one has no default part. A kind with no descriptor part,
        // or a part that returns null, gives null to the caller.
        return factoriesByDescription[kind]?.reflect(metadata, kind)
    }
}
