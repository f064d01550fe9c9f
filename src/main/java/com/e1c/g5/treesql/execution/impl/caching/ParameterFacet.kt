package com.e1c.g5.treesql.execution.impl.caching

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.treesql.lang.parameters.TreeSqlParameter

/**
 * Описание представления значения параметра, используемого в генерации ключа для кэширования
 */
sealed class ParameterFacet {

    companion object {
        /**
         * A list parameter (or one of several types) gives its types, a single one its type, with its
         * descriptor when [withDescriptor].
         */
        fun create(parameterName: String, parameter: TreeSqlParameter, typeMap: PrimitiveTypeMap, withDescriptor: Boolean): ParameterFacet {
            val domain = parameter.getType(typeMap)
            val type = domain.types.singleOrNull()
            return if (parameter.isList || type == null) {
                List(parameterName, domain.types)
            } else {
                Plain(parameterName, type, if (withDescriptor) domain.typeDescriptor(type) else null)
            }
        }
    }

    /**
     * Простое значение
     */
    data class Plain(val parameterName: String, val type: TypeMirror, val typeDescriptor: TypeDescriptor?): ParameterFacet() {
        override fun toString(): String {
            // Without a descriptor only the name is printed.
            return if(typeDescriptor != null) {
                "$parameterName(${typeDescriptor.toShortDebugString()})"
            } else {
                "$parameterName"
            }
        }
    }

    /**
     * Список значений параметра
     */
    data class List(val parameterName: String, val types: Set<TypeMirror>): ParameterFacet() {
        override fun toString(): String {
            // Every element gets the whole type set as a sequence when its debug name is built.
            val typesSequence = types.asSequence()
            val typesString = types.joinToString {
                "${it.getNameForDebugPrint(typesSequence, null)}"
            }
            // Example: p(list->A, B).
            return "$parameterName(list->$typesString)"
        }
    }
}
