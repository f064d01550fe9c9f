/*
 * Shared values for type mirrors: the standard name for unknown types, orderings for sorted type
 * sets and for sequences of them, and a placeholder field that is built once when the file loads.
 */
@file:JvmName("TypeMirrorKt")

package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import com.google.common.collect.Ordering
import java.util.SortedSet

internal val UNKNOWN_TYPE_MIRROR_NAME = QNames.inStd("UnknownType")

/**
 * Sets are compared element by element in TypeMirror order, which is typeSystemId order; when one
 * set is a prefix of the other, the shorter set sorts first.
 */
private val typeSetOrdering = Ordering.natural<TypeMirror>().lexicographical<TypeMirror>()
internal val typeSetsOrdering: Ordering<Iterable<SortedSet<TypeMirror>>> = typeSetOrdering.lexicographical()

// The single field of a placeholder structure whose only type is a fake Null primitive
internal val UNINITIALIZED_TERMINAL_SINGLE_PRIMITIVE_TYPE_FIELD_VALUE = run {
    val nullTypeMirror = PrimitiveTypeMirror.Null("Uninitialized", QNames.inStd("Null"), "Uninitialized")
    val fieldData = StructuralTypeFieldData(Term.term("Uninitialized"), TypeMirrorDomain.create(
            PrimitiveTypeMap("Uninitialized", mapOf(
                    Pair(
                            PrimitiveTypeNature.Null,
                            nullTypeMirror))),
            nullTypeMirror), emptyList())
    // single() throws unless the built structure exposes exactly one field.
    StructuralTypeMirror.Named.Plain("Uninitialized", QNames.inStd("Uninitialized"), null, null,
            "Uninitialized", listOf(fieldData), VisibilityScope.PROJECT).fields.single()
}
