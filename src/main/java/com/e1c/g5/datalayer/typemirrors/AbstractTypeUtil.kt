/*
 * Replaces each abstract reference in a type set with the non-abstract structural types named as
 * its descendants, resolved through the lookup, and keeps all other types in their original order.
 * The helper below resolves those descendant names.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup

fun expandAbstractTypesToCompound(typeMirrorRegistry: ITypeMirrorLookup, types: Set<TypeMirror>): Set<TypeMirror> {
    // When the set holds no abstract reference, the same set instance is returned unchanged.
    if (types.none { it is StructuralTypeMirror.Named.AbstractReference }) return types

    val expandedTypes = LinkedHashSet<TypeMirror>()
    types.forEach { type ->
        if (type is StructuralTypeMirror.Named.AbstractReference) {
            val descendantTypes = getDescendantTypes(typeMirrorRegistry, type)
            // An abstract type with no non-abstract descendants is kept as it is, so it is not
            // lost from the result.
            if (descendantTypes.isNotEmpty()) {
                expandedTypes.addAll(descendantTypes)
            } else {
                expandedTypes.add(type)
            }
        } else {
            expandedTypes.add(type)
        }
    }

    check(expandedTypes.isNotEmpty()) { "type set $types expanded to empty set" }
    return expandedTypes
}

fun getDescendantTypes(typeMirrorRegistry: ITypeMirrorLookup, type: StructuralTypeMirror.Named.AbstractReference): Set<StructuralTypeMirror> {
    // Abstract descendants are filtered out, and descendants resolving to the same mirror merge
    // into one set entry.
    return type.descendantTypeNames.asSequence()
        .map { typeMirrorRegistry.getTypeMirror(it) }
        .map {
            // A descendant name resolving to a non-structural mirror raises an
            // IllegalStateException.
            it as? StructuralTypeMirror
                ?: error("expected StructuralTypeMirror but got ${it.javaClass} (it)")
        }
        .filter { it is StructuralTypeMirror.Named.AbstractReference == false }
        .toSet()
}

/**
 * Receiver form of [expandAbstractTypesToCompound].
 */
@JvmName("expandAbstractTypesToCompoundIn")
fun ITypeMirrorLookup.expandAbstractTypesToCompound(types: Set<TypeMirror>): Set<TypeMirror> =
    expandAbstractTypesToCompound(this, types)
