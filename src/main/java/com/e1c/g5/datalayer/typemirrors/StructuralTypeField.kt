/*
 * A named field of a structural type that keeps its type domain, its restrictions and a
 * back-reference to the owning type. It prints as the owner's English qualified name, a dot, then
 * the field's English name.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.utils.common.INamedElement
import com.e1c.g5rt.utils.common.Term
import java.io.Serializable

class StructuralTypeField(
    private val nameTermField: Term,
    val typeDomain: TypeMirrorDomain,
    val restrictions: List<TypeRestriction>,
    val structuralType: StructuralTypeMirror
) : Serializable, INamedElement {
    override fun getNameTerm(): Term = nameTermField

    override fun toString(): String {
        return structuralType.qNames.en().toString() + "." + getNameTerm().en()
    }
}
