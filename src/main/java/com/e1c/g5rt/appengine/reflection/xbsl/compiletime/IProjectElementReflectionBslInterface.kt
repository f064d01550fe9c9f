/*
 * Reflects project elements. The instance getters read name, id, kind and qualified name from
 * receiver T. byType and the three findAll overloads are receiver-free lookups that need an
 * IBslProcess and return element descriptions, so their results feed other reflection calls.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.vals.IG5FuncVal
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.IBslProcess
import java.util.UUID

interface IProjectElementReflectionBslInterface<T, TType> {
    /**
     * Resolves a type back to its element description; unlike the getters, it takes no receiver.
     */
    fun byType(type: TType, process: IBslProcess): IProjectElementDescription
    fun getName(receiver: T): Term
    fun getId(receiver: T): UUID
    fun getElementKind(receiver: T): ProjectElementKindG5Enum
    fun getFullName(receiver: T): QNames
    fun findAll(
        elementKind: ProjectElementKindG5Enum,
        process: IBslProcess
    ): IG5ReadableCollection<IProjectElementDescription>

    /**
     * This overload selects descriptions with a function value passed as the filter, rather than
     * by element kind or by type set.
     */
    fun findAll(filter: IG5FuncVal, process: IBslProcess): IG5ReadableCollection<IProjectElementDescription>
    fun findAll(
        elementType: G5TypeSet,
        process: IBslProcess
    ): IG5ReadableCollection<IProjectElementDescription>
}
