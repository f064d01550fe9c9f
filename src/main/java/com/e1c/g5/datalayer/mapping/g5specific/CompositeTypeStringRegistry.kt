/*
 * Chains the primitive string registry ahead of extra ones for lookups between types and
 * string-based type ids, and the first non-null answer wins. A type is transient only when all
 * registries agree. The full type list concatenates every registry's types in order.
 */
package com.e1c.g5.datalayer.mapping.g5specific

import com.e1c.g5.datalayer.mapping.IDbTypeId
import com.e1c.g5.datalayer.mapping.IStringDbTypeRegistry
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5rt.utils.common.collections.G5Lists

class CompositeTypeStringRegistry(additionalRegistries: List<IStringDbTypeRegistry>) : IStringDbTypeRegistry {
    private val registries = listOf(PrimitiveTypeStringRegistry) + additionalRegistries

    override fun findDbTypeId(type: TypeMirror): G5StringDbTypeId? {
        for (registry in registries) {
            val typeId = registry.findDbTypeId(type)
            if (typeId != null) {
                return typeId
            }
        }
        return null
    }

    override fun findType(typeId: IDbTypeId): TypeMirror? {
        for (registry in registries) {
            val type = registry.findType(typeId)
            if (type != null) {
                return type
            }
        }
        return null
    }

    override fun isTransientType(type: TypeMirror): Boolean {
        // After the first false, && stops further isTransientType calls, so later registries are
        // not consulted.
        var res = true
        for (registry in registries) {
            res = res && registry.isTransientType(type)
        }
        return res
    }

    /**
     * reduce cannot throw on empty input here, because the primitive registry is always the first
     * element.
     */
    override fun getAllTypes(): List<TypeMirror> = registries.map { it.getAllTypes() }.reduce { acc, types -> G5Lists.concat(acc, types) }
}
