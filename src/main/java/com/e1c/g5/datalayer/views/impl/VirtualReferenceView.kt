/*
 * Describes a virtual view with key fields, parameter declarations and a reference field chosen by
 * name. Passing false as allowUnknownType rejects fields with an empty type set. The reference
 * field is resolved only after the base constructor has built and indexed the fields.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.IVirtualView
import com.e1c.g5.datalayer.views.ViewParameterDeclaration
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * Віртуальне представлення з полем посилання та параметрами.
 */
internal class VirtualReferenceView(
    qNames: QNames,
    scope: VisibilityScope,
    fieldsData: List<FieldData>,
    keyFieldNames: List<String>,
    override val parameters: List<ViewParameterDeclaration>,
    referenceFieldName: String,
    override val isWeakKeyView: Boolean = false,
) : NamedView(qNames, scope, fieldsData, keyFieldNames, false), IVirtualView, IReferenceView {

    /**
     * Ідентифікатор, присвоєний представленню
     */
    override val referenceField = getField(referenceFieldName)

    override fun toString(): String {
        return "VirtualReferenceView: ${qNames.en()}"
    }

    /**
     * Besides the base comparison, both views need the same parameters, the same reference field
     * and the same weak-key flag. That flag is false when the caller does not pass it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as VirtualReferenceView

        if (parameters != other.parameters) return false
        if (referenceField != other.referenceField) return false
        if (isWeakKeyView != other.isWeakKeyView) return false

        return true
    }
}
