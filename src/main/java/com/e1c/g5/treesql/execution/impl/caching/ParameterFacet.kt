package com.e1c.g5.treesql.execution.impl.caching

import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror

/**
 * Описание представления значения параметра, используемого в генерации ключа для кэширования
 */
sealed class ParameterFacet {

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
