/*
 * Combines the primitive number registry with extra ones and queries them in order, so the first
 * registry that knows a type or number wins. A type counts as transient only when every registry
 * says so. The full type list is the registries' lists joined in order.
 */
package com.e1c.g5.datalayer.mapping.g5specific

import com.e1c.g5.datalayer.mapping.INumberDbTypeRegistry
import com.e1c.g5.datalayer.misc.concat
import com.e1c.g5.datalayer.typemirrors.TypeMirror

class CompositeTypeNumberRegistry(
        additionalRegistries: List<INumberDbTypeRegistry>
) : INumberDbTypeRegistry {
    /**
     * The primitive registry is placed first, so it takes precedence over every additional
     * registry when they share a type or number.
     */
    private val registries = listOf(PrimitiveTypeNumberRegistry) + additionalRegistries

    override fun findNumber(typeMirror: TypeMirror): Int? {
        for (registry in registries) {
            val typeNumber = registry.findNumber(typeMirror)
            if (typeNumber != null) {
                return typeNumber
            }
        }
        return null
    }

    override fun findTypeMirror(number: Int): TypeMirror? {
        for (registry in registries) {
            val type = registry.findTypeMirror(number)
            if (type != null) {
                return type
            }
        }
        return null
    }

    override fun isTransientType(type: TypeMirror): Boolean {
        // Starts at true and ANDs each answer; once one registry returns false, the short-circuit
        // skips calling the rest.
        var res = true
        for (registry in registries) {
            res = res && registry.isTransientType(type)
        }
        return res
    }

    override fun getAllTypes(): List<TypeMirror> {
        return registries.asSequence()
                .map { registry -> registry.getAllTypes() }
                .reduceOrNull { baseList, addedList -> concat(baseList, addedList) }
                ?: emptyList()
    }
}
