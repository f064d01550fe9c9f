/*
 * Classifies project types for reflection by looking up each type's generation metadata under a
 * path derived from the type. A project description maps to PROJECT. A project element maps to the
 * enum constant whose English name equals its configuration object type, but only if the element
 * passes the visibility check. determineTypeKind turns a null classification into
 * ProjectElementNotReflectableException. The two metadata getters resolve the same per-type path
 * but request different metadata classes.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ITypeGenInfoForProjectDescription
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.VisibilityScope

internal object ReflectionUtils {
    /**
     * Keyed by English name so cfgObjectType strings match directly. A type string with no
     * matching constant yields null.
     */
    val kindsByName = ProjectElementKindG5Enum.values().associateBy { it.nameTerm.en() }

    fun determineTypeKind(type: IG5ProjectType, mdProvider: IRtMetadataProvider): ProjectElementKindG5Enum =
        tryDetermineTypeKind(type, mdProvider)
            ?: throw ProjectElementNotReflectableException(type)

    fun tryDetermineTypeKind(type: IG5ProjectType, mdProvider: IRtMetadataProvider): ProjectElementKindG5Enum? {
        val md = mdProvider.findRtMetadata(ITypeGenInfoForProjectElement.pathForType(type), ITypeGenInfo::class.java)

        // The description case is tested before the element case. A metadata object that
        // implements both interfaces is therefore classed as PROJECT.
        return when (md) {
            is ITypeGenInfoForProjectDescription -> ProjectElementKindG5Enum.PROJECT
            is ITypeGenInfoForProjectElement ->
                if (isVisibleForReflection(md)) kindsByName[md.cfgObjectType()] else null
            else -> null
        }
    }

    /**
     * Elements outside the std namespace are always visible. Elements nested in it must have a
     * scope that is visible at PROJECT level.
     */
    fun isVisibleForReflection(metadata: ITypeGenInfoForProjectElement) =
        if (NamespaceUtils.isNestedInStd(metadata.namespace()))
            metadata.scope().isVisibleAtLevel(VisibilityScope.PROJECT)
        else true

    fun getProjectElementMetadata(mdProvider: IRtMetadataProvider, projectElementType: IG5ProjectType): ITypeGenInfoForProjectElement =
        mdProvider.getRtMetadata(
            ITypeGenInfoForProjectElement.pathForType(projectElementType),
            ITypeGenInfoForProjectElement::class.java
        )

    fun getProjectMetadata(mdProvider: IRtMetadataProvider, projectElementType: IG5ProjectType): ITypeGenInfoForProjectDescription =
        mdProvider.getRtMetadata(
            ITypeGenInfoForProjectElement.pathForType(projectElementType),
            ITypeGenInfoForProjectDescription::class.java
        )
}
