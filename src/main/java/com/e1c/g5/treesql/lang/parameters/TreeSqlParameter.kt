/*
 * Models a query parameter in one of three forms: a single value, a list of values, or only a
 * declared type with a comment. Each form says whether it is a list and gives its type domain
 * against a primitive type map. The two forms that hold values infer the domain from their
 * contents through ValueTypeDomainDeterminer. The type-only form returns the domain it was built
 * with.
 */
package com.e1c.g5.treesql.lang.parameters

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ValueTypeDomainDeterminer

sealed class TreeSqlParameter {
    abstract val isList: Boolean
    open val comment: String? get() = null

    abstract fun getType(typeMap: PrimitiveTypeMap): TypeMirrorDomain

    /**
     * Marks the forms that carry real values (SingleValue and ListValue), as opposed to TypeOnly.
     */
    interface IWithValue

    class SingleValue(val value: Any?) : TreeSqlParameter(), IWithValue {
        override val isList: Boolean get() = false

        override fun getType(typeMap: PrimitiveTypeMap): TypeMirrorDomain {
            return ValueTypeDomainDeterminer.inferTypeDomain(typeMap, value)
        }
    }

    class ListValue(val values: List<Any?>) : TreeSqlParameter(), IWithValue {
        override val isList: Boolean get() = true

        override fun getType(typeMap: PrimitiveTypeMap): TypeMirrorDomain {
            // An empty list has no element to infer a type from, so it falls back to a boolean
            // domain.
            return if (values.isEmpty()) {
                TypeMirrorDomain.create(typeMap, typeMap.boolean)
            } else {
                // Each element's domain is inferred on its own, then all of them are merged into
                // one domain for the list.
                TypeMirrorDomain.simpleMerge(
                    typeMap,
                    values.map { value -> ValueTypeDomainDeterminer.inferTypeDomain(typeMap, value) }
                )
            }
        }
    }

    class TypeOnly(
        override val isList: Boolean,
        val typeMirrorDomain: TypeMirrorDomain,
        override val comment: String
    ) : TreeSqlParameter() {
        override fun getType(typeMap: PrimitiveTypeMap): TypeMirrorDomain {
            return typeMirrorDomain
        }
    }
}
