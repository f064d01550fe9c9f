/*
 * Gives project element descriptions equality by kind and id alone, so different implementing
 * classes can compare equal; hashCode hashes the same two values.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import java8.util.Objects

abstract class ProjectElementBase : IProjectElementDescription {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            !is IProjectElementDescription ->
                false
            else ->
                kind == other.kind && id == other.id
        }
    }

    override fun hashCode(): Int = Objects.hash(kind, id)
}
