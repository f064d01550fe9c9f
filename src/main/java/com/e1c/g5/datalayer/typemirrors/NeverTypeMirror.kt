/*
 * Represents the never type of one type system, taking names and host id from
 * NeverG5Type.INSTANCE, with no owner and global visibility.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.types.base.NeverG5Type
import com.e1c.g5rt.types.utils.VisibilityScope

class NeverTypeMirror(typeSystemId: String): TypeMirror(
    typeSystemId = typeSystemId,
    qNamesField = NeverG5Type.INSTANCE.qNames,
    ownerName = null,
    ownName = null,
    hostTypeId = NeverG5Type.INSTANCE.uniqueId,
    visibility = VisibilityScope.GLOBAL) {

    /**
     * Sorts after primitive, structural and unknown mirrors; two Never mirrors use the base
     * comparison.
     */
    override fun compareTo(other: TypeMirror): Int {
        return when(other) {
            is PrimitiveTypeMirror, is StructuralTypeMirror, is UnknownTypeMirror -> 1
            is NeverTypeMirror -> super.compareTo(other)
        }
    }
}
