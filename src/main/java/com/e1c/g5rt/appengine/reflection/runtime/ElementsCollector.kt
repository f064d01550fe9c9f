/*
 * Collects project element descriptions by namespace within one request scope. Two maps built by
 * ProjectTypesSorter on first use hold the type tokens and the description-metadata tokens.
 * getElements(namespace) reflects each token through the factory, skips tokens that cannot be
 * reflected, merges both results and stores the merge per namespace. The lazy maps are initialized
 * without synchronization.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.reflection.runtime.internal.ProjectTypesSorter
import com.e1c.g5rt.types.utils.NamespaceTerm

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

@RequestScope
class ElementsCollector @Inject constructor(
    private val typeStorage: ITypesStorage,
    private val mdResolver: IRtMetadataResolver,
    private val elementsFactory: IProjectElementsReflectionFactory,
    request: IRuntimeRequest
) {
    /**
     * The snapshot is taken once at construction, so both lazy maps are built from the same
     * request snapshot.
     */
    private val snapshot = request.snapshot
    private val typesCache: Map<NamespaceTerm, Collection<ProjectTypesSorter.ElementToken>> by lazy(LazyThreadSafetyMode.NONE) {
        ProjectTypesSorter.collectElements(typeStorage, mdResolver, snapshot)
    }
    private val descriptionMdCache: Map<NamespaceTerm, Collection<ProjectTypesSorter.ElementDescriptionToken>> by lazy(LazyThreadSafetyMode.NONE) {
        ProjectTypesSorter.collectElementDescriptions(mdResolver, snapshot)
    }
    /**
     * Holds the results of getElements per namespace; entries are added on demand and never
     * removed.
     */
    private val elementsCache: MutableMap<NamespaceTerm, List<IProjectElementDescription>> = mutableMapOf()

    /**
     * Checks only the type tokens, not description tokens; a missing namespace or an empty
     * collection gives false.
     */
    fun hasTypes(namespace: NamespaceTerm): Boolean = typesCache[namespace]?.isNotEmpty() == true

    fun getElements(namespace: NamespaceTerm): List<IProjectElementDescription> {
        // Computed once per namespace. The union builds an ordered set, so elements equal to each
        // other appear once, with type-based elements ahead of description-based ones.
        return elementsCache.getOrPut(namespace) {
            val elementKindPacks = typesCache[namespace].orEmpty()
            val elementsFromTypes = elementKindPacks.mapNotNull {
                reflectItem(it)
            }

            val elementDescriptionPacks = descriptionMdCache[namespace].orEmpty()
            val elementsFromDescription = elementDescriptionPacks.mapNotNull {
                reflectDescriptionItem(it)
            }

            (elementsFromTypes union elementsFromDescription).toList()
        }
    }

    /**
     * Visits only the namespaces that have type tokens, so namespaces found only in the
     * description map are not included. Each namespace visited here is also cached by getElements.
     */
    fun getElements(predicate: (IProjectElementDescription) -> Boolean): List<IProjectElementDescription> = buildList {
        typesCache.forEach { (namespace, _) ->
            val namespaceElements = getElements(namespace)
            addAll(namespaceElements.filter(predicate))
        }
    }

    private fun reflectItem(item: ProjectTypesSorter.ElementToken): IProjectElementDescription? {
        // With types [A, B], where A cannot be reflected, the result is B's reflection; the result
        // is null if none of the types can be reflected.
        return if (item.types.isEmpty()) null else {
            item.types.firstNotNullOfOrNull { tryReflect(item.kind, it) }
        }
    }

    /**
     * Turns a not-reflectable failure into null so the element is skipped; any other exception
     * propagates to the caller.
     */
    private fun tryReflect(kind: ProjectElementKindG5Enum, type: IG5ProjectType): IProjectElementDescription? {
        return try {
            elementsFactory.reflect(kind, type)
        } catch (e: ProjectElementNotReflectableException) {
            null
        }
    }

    /**
     * Same handling as tryReflect, applied to a description-metadata token.
     */
    private fun reflectDescriptionItem(item: ProjectTypesSorter.ElementDescriptionToken): IProjectElementDescription? {
        return try {
            elementsFactory.reflect(item.kind, item.descriptionMd)
        } catch (e: ProjectElementNotReflectableException) {
            null
        }
    }
}
