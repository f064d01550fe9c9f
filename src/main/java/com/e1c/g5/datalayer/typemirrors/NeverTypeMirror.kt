package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.types.base.NeverG5Type
import com.e1c.g5rt.types.utils.VisibilityScope

class NeverTypeMirror(typeSystemId: String): TypeMirror(
    typeSystemId = typeSystemId,
    qNames = NeverG5Type.INSTANCE.qNames,
    valueType = null,
    c1CPlatformTypeId = null,
    g5rtTypeId = NeverG5Type.INSTANCE.uniqueId,
    visibilityScope = VisibilityScope.GLOBAL,
    unsafe = null) {

    /**
     * Never sorts after primitive, structural and unknown mirrors. Two Never mirrors fall back to
     * the base comparison.
     */
    override fun compareTo(other: TypeMirror): Int {
        return when(other) {
            is PrimitiveTypeMirror, is StructuralTypeMirror, is UnknownTypeMirror -> 1
            is NeverTypeMirror -> super.compareTo(other)
        }
    }
}
