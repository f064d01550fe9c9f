/*
 * Models the unknown type as a globally visible type mirror, ordered after primitive and
 * structural mirrors and before never mirrors.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.types.utils.VisibilityScope

class UnknownTypeMirror(typeSystemId: String) : TypeMirror(
    typeSystemId,
    UNKNOWN_TYPE_MIRROR_NAME,
    null,
    null,
    UNKNOWN_TYPE_MIRROR_NAME.en().fullName,
    VisibilityScope.GLOBAL
) {
    override fun compareTo(other: TypeMirror): Int {
        // Two unknown mirrors defer to the base TypeMirror ordering.
        return when (other) {
            is PrimitiveTypeMirror -> 1
            is StructuralTypeMirror -> 1
            is UnknownTypeMirror -> super.compareTo(other)
            is NeverTypeMirror -> -1
        }
    }
}
