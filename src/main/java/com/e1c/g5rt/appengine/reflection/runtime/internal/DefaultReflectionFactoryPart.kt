/*
 * Builds a generic reflection of a project element from its runtime metadata, for element kinds
 * that have no dedicated factory part. A failed metadata lookup and a failed UUID parse both
 * surface as ProjectElementNotReflectableException, so callers only see one error type.
 */
package com.e1c.g5rt.appengine.reflection.runtime.internal

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement
import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataNotFoundException
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.reflection.runtime.IProjectElementsReflectionFactoryPart
import com.e1c.g5rt.appengine.reflection.runtime.ProjectElementNotReflectableException
import com.e1c.g5rt.appengine.reflection.runtime.ProjectElementReflection
import com.e1c.g5rt.appengine.reflection.runtime.ReflectionUtils
import com.e1c.g5rt.utils.common.Term
import java.util.UUID
import javax.inject.Inject

@RequestScope
class DefaultReflectionFactoryPart @Inject constructor(
    private val metadataProvider: IRtMetadataProvider,
) : IProjectElementsReflectionFactoryPart {
    override fun reflect(
        type: IG5ProjectType,
        kind: ProjectElementKindG5Enum
    ): IProjectElementDescription {
        // A missing-metadata failure becomes the reflection error, with the type named in the
        // message. The original exception is not chained as the cause.
        val typeInfo = try {
            ReflectionUtils.getProjectElementMetadata(metadataProvider, type)
        } catch (e: RtMetadataNotFoundException) {
            throw ProjectElementNotReflectableException(type, "No metadata for type $type")
        }
        // The element's term is built from the English configuration object name only.
        val term = Term.term(typeInfo.cfgObjName().en())
        val uuid = projectElementIdOrThrow(type, typeInfo)
        return ProjectElementReflection(term, uuid, kind, type.qNames)
    }

    /**
     * Parses the metadata's uuid string. A malformed value such as "abc" makes UUID.fromString
     * throw IllegalArgumentException, which is reported here as the type not being reflectable,
     * with no message.
     */
    private fun projectElementIdOrThrow(
        type: IG5ProjectType, typeInfo: ITypeGenInfoForProjectElement
    ): UUID = try {
        UUID.fromString(typeInfo.uuid())
    } catch (e: IllegalArgumentException) {
        throw ProjectElementNotReflectableException(type)
    }
}
