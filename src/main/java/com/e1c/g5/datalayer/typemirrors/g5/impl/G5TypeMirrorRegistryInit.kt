/*
 * Builds the type mirrors of G5 types depth first and caches them by each type's serialized id.
 * The local mirrorOf asks the shared primitive registry first, then the cache, and then makes an
 * enum mirror or a blueprint mirror. It passes itself to createStructuralTypeMirror, so field
 * types and base types are made on demand.
 */
package com.e1c.g5.datalayer.typemirrors.g5.impl

import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.g5.G5_TYPE_MAP
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.g5.PrimitiveG5TypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.g5.createEnumTypeMirror
import com.e1c.g5.datalayer.typemirrors.g5.createStructuralTypeMirror
import com.e1c.g5rt.types.G5EnumType
import com.e1c.g5rt.types.IG5Type

/**
 * Makes the type mirrors of G5 types for the G5 registries. A built-in enumeration gets its enum
 * mirror, a structural type its mirror from its blueprint; a type its fields or base types name is made on the way.
 * A type with no blueprint (a standard type the data layer does not store) gets no mirror.
 */
internal object G5TypeMirrorRegistryInit {

    /**
     * The made mirrors and their host types, both keyed by the host type's id.
     */
    class TypeMirrorsAndTypes(
        val typeMirrors: Map<String, TypeMirror>,
        val types: Map<String, IG5Type>,
    )

    fun createTypeMirrors(
        blueprintProvider: IStructuralTypeMirrorBlueprintProvider,
        descendantTypeProvider: IDescendantTypeProvider,
        types: Collection<IG5Type>,
    ): TypeMirrorsAndTypes {
        /**
         * A type is stored only after the mirrors it refers to, so these maps list dependencies
         * before the types that use them.
         */
        val typeMirrors = LinkedHashMap<String, TypeMirror>()
        val hostTypes = LinkedHashMap<String, IG5Type>()
        val inProgress = HashSet<String>()
        // An abstract reference names only the descendants that get a mirror, so that its mirror can be expanded.
        val descendantsWithMirrors = object : IDescendantTypeProvider {
            override fun getDescendantTypes(type: IG5Type): Set<IG5Type> = descendantTypeProvider.getDescendantTypes(type)
                .filterTo(LinkedHashSet()) { it is G5EnumType || blueprintProvider.findBlueprint(it) != null }
        }

        fun mirrorOf(type: IG5Type): TypeMirror? {
            PrimitiveG5TypeMirrorRegistry.findTypeMirror(type)?.let { return it }
            val id = type.serializeById()
            typeMirrors[id]?.let { return it }
            // Enum mirrors refer to no other G5 type, so they skip the in-progress check.
            val mirror = if (type is G5EnumType) {
                createEnumTypeMirror(G5_TYPE_MAP, "G5", type)
            } else {
                // When there is no blueprint, nothing is cached and the caller gets null.
                val blueprint = blueprintProvider.findBlueprint(type) ?: return null
                // For example, if A has a field of type B and B has one of type A, mirrorOf(A)
                // marks A; building A calls mirrorOf(B), which calls mirrorOf(A) again before A is
                // cached, and the add fails.
                check(inProgress.add(id)) { "Type $type refers to itself through its fields" }
                createStructuralTypeMirror(G5_TYPE_MAP, "G5", blueprint, ::mirrorOf, descendantsWithMirrors)
                    .also { inProgress.remove(id) }
            }
            typeMirrors[id] = mirror
            hostTypes[id] = type
            return mirror
        }

        /**
         * The result also holds types that are reached only through fields or base types, while
         * primitive and built-in structure types never enter it.
         */
        for (type in types) {
            mirrorOf(type)
        }
        return TypeMirrorsAndTypes(typeMirrors, hostTypes)
    }
}
