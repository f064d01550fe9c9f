/*
 * Describes a virtual view nested under an owner, known by the owner's name and its own term, with
 * no parameters. Passing false as allowUnknownType means every field must have a known type. The
 * owner and index fields are looked up by name only after the base constructor has built the field
 * list.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5.datalayer.views.IVirtualView
import com.e1c.g5.datalayer.views.ViewParameterDeclaration
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

/**
 * Віртуальне вбудоване представлення з полем власника та полем індексу.
 */
internal class VirtualInnerView(
    qNames: QNames,
    override val ownerName: QNames,
    override val ownName: Term,
    scope: VisibilityScope,
    fieldsData: List<FieldData>,
    keyFieldNames: List<String>,
    ownerFieldName: String,
    indexFieldName: String
) : NamedView(qNames, scope, fieldsData, keyFieldNames, false), IInnerView, IVirtualView {

    /**
     * A new empty list is returned on each read, so an inner view never declares parameters.
     */
    override val parameters: List<ViewParameterDeclaration>
        get() = emptyList()

    /**
     * Поле власника с посиланням на головний об'єкт БД
     */
    override val ownerField = getField(ownerFieldName)

    /**
     * Поле с номером (ключ) у списку нащадків
     */
    override val indexField = getField(indexFieldName)

    override fun toString(): String {
        return "VirtualInnerView: ${qNames.en()}"
    }

    /**
     * A match needs the same class, a passing base comparison, and equal owner name, own name,
     * owner field and index field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as VirtualInnerView

        if (ownerName != other.ownerName) return false
        if (ownName != other.ownName) return false
        if (ownerField != other.ownerField) return false
        if (indexField != other.indexField) return false

        return true
    }
}
