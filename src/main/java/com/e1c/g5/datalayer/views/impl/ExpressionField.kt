/*
 * Binds expression field data to its owning view, keeps the expression text, and rebuilds data on
 * request.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.IView

class ExpressionField(view: IView, data: ExpressionFieldData) : Field(view, data), IExpressionField {
    override val expressionText: String = data.expressionText

    /**
     * Builds a new data object from this field's name term, type domain and expression text.
     */
    override fun toData(): ExpressionFieldData = ExpressionFieldData(nameTerm, typeDomain, expressionText)

    /**
     * The English form of the name term labels the field.
     */
    override fun toString(): String = "ExpressionField: ${nameTerm.en()}"
}
