/*
 * Describes an inner view that is also marked as an empty view. It is a NamedView that also has an
 * owner name, its own name term, and owner and index fields picked by name from its own field
 * list.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.views.IEmptyView
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

class EmptyInnerView(
    qNames: QNames,
    override val ownerName: QNames,
    override val ownName: Term,
    scope: VisibilityScope,
    fieldsData: List<FieldData>,
    keyFieldNames: List<String>,
    ownerFieldName: String,
    indexFieldName: String,
) : NamedView(
    qNames, scope, fieldsData, keyFieldNames,
    false),
    IInnerView, IEmptyView {

    /**
     * Looked up through getField during construction, after the NamedView part has been built from
     * fieldsData.
     */
    override val ownerField: IField = getField(ownerFieldName)
    override val indexField: IField = getField(indexFieldName)

    override fun toString(): String = "EmptyInnerView: ${qNames.en()}"

    /**
     * Equal only to an object of exactly the same class whose NamedView part is equal and whose
     * owner name, own name, owner field and index field all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as EmptyInnerView

        if (ownerName != other.ownerName) return false
        if (ownName != other.ownName) return false
        if (ownerField != other.ownerField) return false
        if (indexField != other.indexField) return false

        return true
    }
}
