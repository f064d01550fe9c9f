/*
 * Describes a virtual object view: an ObjectView built from field data with named reference and
 * presentation fields, plus parameter declarations supplied by the caller.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.views.IVirtualView
import com.e1c.g5.datalayer.views.ViewParameterDeclaration
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * Віртуальне об'єктне представлення з параметрами.
 */
internal class VirtualObjectView(
    qNames: QNames,
    scope: VisibilityScope,
    fields: List<FieldData>,
    referenceFieldName: String,
    presentationFieldName: String,
    override val parameters: List<ViewParameterDeclaration>,
) : ObjectView(qNames, scope, fields, referenceFieldName, presentationFieldName), IVirtualView {

    override fun toString(): String {
        return "VirtualObjectView: ${qNames.en()}"
    }

    /**
     * Equality adds the parameter list and the reference field to the base comparison. The
     * presentation field is not compared in this method.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as VirtualObjectView

        if (parameters != other.parameters) return false
        if (referenceField != other.referenceField) return false

        return true
    }
}
