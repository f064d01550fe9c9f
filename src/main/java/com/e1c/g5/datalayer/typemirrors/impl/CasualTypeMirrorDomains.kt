/*
 * Caches one domain without descriptors for each primitive nature of a type map.
 */
package com.e1c.g5.datalayer.typemirrors.impl

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import java.util.EnumMap

/**
 * The domains of one primitive type without descriptors, built once per type map and shared, since
 * they are the ones made most often.
 */
class CasualTypeMirrorDomains(typeMap: PrimitiveTypeMap) {
    private val domains: Map<PrimitiveTypeNature, TypeMirrorDomain> =
        EnumMap<PrimitiveTypeNature, TypeMirrorDomain>(PrimitiveTypeNature::class.java).apply {
            for ((nature, mirror) in typeMap.types) {
                // Uses the list overload of create, which does not read casual domains, so
                // building them does not recurse.
                put(nature, TypeMirrorDomain.create(typeMap, listOf(mirror), emptyList()))
            }
        }

    /**
     * Null for a nature that the type map has no mirror for.
     */
    operator fun get(nature: PrimitiveTypeNature): TypeMirrorDomain? = domains[nature]
}
