/*
 * Reflects entities in two ways: byType resolves a description from an IG5Type and an IBslProcess
 * with no receiver, while getSingletonType reads a value straight from receiver T.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.xbsl.api.IBslProcess

interface IEntityReflectionBslInterface<T> {
    fun byType(entityType: IG5Type, process: IBslProcess): IProjectElementDescription
    fun getSingletonType(receiver: T): Any
}
