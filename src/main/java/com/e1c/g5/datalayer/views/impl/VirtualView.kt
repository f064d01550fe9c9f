/*
 * Describes the plainest virtual view: a named view with key fields and parameter declarations.
 * Passing false as allowUnknownType means every field must have a known type.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.views.IVirtualView
import com.e1c.g5.datalayer.views.ViewParameterDeclaration
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * Віртуальне представлення з параметрами.
 */
internal class VirtualView(
    qNames: QNames,
    scope: VisibilityScope,
    fieldsData: List<FieldData>,
    keyFieldNames: List<String>,
    override val parameters: List<ViewParameterDeclaration>,
) : NamedView(qNames, scope, fieldsData, keyFieldNames, false), IVirtualView {

    override fun toString(): String {
        return "VirtualView: ${qNames.en()}"
    }

    /**
     * Beyond the base equality, only the parameter list is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as VirtualView

        if (parameters != other.parameters) return false

        return true
    }
}
