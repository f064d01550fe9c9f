/*
 * Pairs a structural type mirror with an integer code, as a value-equal data class.
 */
package com.e1c.g5.datalayer.serialization

import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror

data class TypeMirrorCode(val typeMirror: StructuralTypeMirror, val code: Int)
