/*
 * Field description without an owner; toField turns it into a StructuralTypeField once the owning
 * structural type exists.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.utils.common.Term

class StructuralTypeFieldData(
        val nameTerm: Term,
        val typeDomain: TypeMirrorDomain,
        val restrictions: List<TypeRestriction>
) {
    fun toField(structuralType: StructuralTypeMirror) = StructuralTypeField(nameTerm, typeDomain, restrictions, structuralType)
}
