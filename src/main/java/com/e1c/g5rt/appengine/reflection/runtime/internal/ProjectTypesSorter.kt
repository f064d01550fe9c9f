/*
 * Collects the project elements that reflection can see, grouped by namespace, from two sources.
 * The first function starts from all stored types. It drops those nested in sys, groups the rest
 * by metadata path, and keeps only the groups whose metadata is a visible project element or a
 * project description. The second function reads the description metadata under the root
 * description path. Both return insertion-ordered maps keyed by namespace and skip entries whose
 * kind is missing from ReflectionUtils.kindsByName.
 */
package com.e1c.g5rt.appengine.reflection.runtime.internal

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ITypeGenInfoForProjectDescription
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ProjectDescriptionConstants
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.core.reflection.common.rtmetadata.IProjectElementDescriptionRtMetadata
import com.e1c.g5rt.appengine.core.reflection.common.rtmetadata.ReflectionMdPathUtil
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot
import com.e1c.g5rt.appengine.reflection.runtime.ReflectionUtils
import com.e1c.g5rt.types.utils.IQNamed
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.QNames

object ProjectTypesSorter {
    /**
     *  Группирует типы проекта по пути метаданных и собирает видимые для рефлексии элементы по пространствам имён
     */
    fun collectElements(
        typeStorage: ITypesStorage,
        metadataResolver: IRtMetadataResolver,
        snapshot: RtMetadataSnapshot,
    ): Map<NamespaceTerm, Collection<ElementToken>> {
        val allTypes = typeStorage.getAllTypes(snapshot, null)
        // Every type that shares a metadata path ends up in one ElementToken, and groupBy keeps
        // the paths in first-seen order.
        val candidateTypes = allTypes.asSequence()
            .filterIsInstance<IG5ProjectType>()
            .filter { t -> !NamespaceUtils.isNestedInSys(t as IQNamed) }
            .groupBy { ITypeGenInfoForProjectElement.pathForType(it) }


        val kindsMap = ReflectionUtils.kindsByName
        val result = LinkedHashMap<NamespaceTerm, MutableCollection<ElementToken>>()
        for ((path, types) in candidateTypes) {
            // The metadata is resolved once per path, not once per type.
            val md = metadataResolver.findRtMetadata(path, ITypeGenInfo::class.java, snapshot);

            // The && binds tighter than ||, so description metadata passes even without the
            // visibility check.
            if (md is ITypeGenInfoForProjectElement && ReflectionUtils.isVisibleForReflection(md)
                || md is ITypeGenInfoForProjectDescription
            ) {
                // The namespace entry is created before the kind check, so a namespace can map to
                // an empty list.
                val elements = result.getOrPut(md.namespace()) { ArrayList() }
                // An unknown cfgObjectType gives null here, and the whole group is dropped.
                val kind = kindsMap[md.cfgObjectType()]
                if (kind != null) {
                    // A project description has no qNames of its own, so its name is made from the
                    // namespace plus PROJECT_TERM.
                    val name = if (md is ITypeGenInfoForProjectElement)
                        md.qNames
                    else
                        QNames.create(md.namespace(), ProjectDescriptionConstants.PROJECT_TERM)

                    elements.add(ElementToken(kind, name, types))
                }
            }
        }
        return result
    }

    fun collectElementDescriptions(
        metadataResolver: IRtMetadataResolver,
        snapshot: RtMetadataSnapshot,
    ): Map<NamespaceTerm, Collection<ElementDescriptionToken>> {
        val mdList = metadataResolver.getChildObjects(
            ReflectionMdPathUtil.rootDescriptionMdPath(),
            IProjectElementDescriptionRtMetadata::class.java,
            snapshot
        )

        val result = LinkedHashMap<NamespaceTerm, MutableCollection<ElementDescriptionToken>>()
        for (md in mdList) {
            // This cast throws if a child's metadata is not a description.
            val descriptionMd = md.getMetadata() as IProjectElementDescriptionRtMetadata
            if (NamespaceUtils.isNestedInSys(descriptionMd.fullName().namespace)) {
                continue
            }

            val namespace = descriptionMd.fullName().namespace
            // As above, the list is created before the kind filter, so it may stay empty.
            val subsystem = result.getOrPut(namespace) { ArrayList() }
            // This lookup by English name term only filters; the token keeps descriptionMd.kind()
            // itself.
            val kind = ReflectionUtils.kindsByName[descriptionMd.kind().getNameTerm().en()]
            if (kind != null) {
                subsystem.add(ElementDescriptionToken(descriptionMd.kind(), descriptionMd.fullName(), descriptionMd))
            }
        }
        return result;
    }


    /**
     * The name is either the element's qNames or namespace plus PROJECT_TERM, and types holds
     * every type found under that metadata path.
     */
    data class ElementToken(val kind: ProjectElementKindG5Enum, val name: QNames, val types: List<IG5ProjectType>)

    /**
     * Pairs a description's kind and full name with its metadata object.
     */
    data class ElementDescriptionToken(
        val kind: ProjectElementKindG5Enum,
        val name: QNames,
        val descriptionMd: IProjectElementDescriptionRtMetadata
    )

}
