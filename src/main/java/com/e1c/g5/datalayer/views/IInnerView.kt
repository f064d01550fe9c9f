/*
 * A named view nested in an owner, linked to it by owner and index fields.
 */
package com.e1c.g5.datalayer.views

import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term

/**
 * Внутреннее представление.
 */
interface IInnerView : INamedView {
    override val ownName: Term
    override val ownerName: QNames
    val ownerField: IField
    val indexField: IField

    /**
     * Requires the field to belong to this view; owner, index and expression fields are not data
     * fields.
     */
    fun isDataField(field: IField): Boolean {
        require(field.view == this) {
            "Expected this view field, bit got field from view: ${field.view} (${field.nameTerm}"
        }
        return field != ownerField
                && field != indexField
                && field !is IExpressionField
    }
}
