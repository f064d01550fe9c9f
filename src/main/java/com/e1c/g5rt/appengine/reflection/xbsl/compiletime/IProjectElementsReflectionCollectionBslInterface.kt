/*
 * Looks up element descriptions inside a collection receiver T, either by name or in bulk by
 * element kind or type set.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray

interface IProjectElementsReflectionCollectionBslInterface<T> {
    /**
     * The return type is non-null, unlike find on the next line, which may yield null for the same
     * name.
     */
    fun indexGet(receiver: T, name: String): IProjectElementDescription
    fun find(receiver: T, name: String): IProjectElementDescription?
    fun getAll(
        receiver: T,
        elementKind: ProjectElementKindG5Enum
    ): IG5ReadableArray<IProjectElementDescription>

    /**
     * This getAll overload takes a type set instead of a kind. Both getAll overloads return
     * arrays, whereas findAll in the project element interface returns collections.
     */
    fun getAll(receiver: T, elementType: G5TypeSet): IG5ReadableArray<IProjectElementDescription>
}
