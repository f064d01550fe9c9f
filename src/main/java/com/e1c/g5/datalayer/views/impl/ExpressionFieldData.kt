/*
 * Field data that also carries the text of an expression, so turning it into a field for a view
 * yields an ExpressionField instead of a plain Field.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.IView
import com.e1c.g5rt.utils.common.Term

class ExpressionFieldData(
    nameTerm: Term,
    typeDomain: TypeDomain,
    val expressionText: String,
) : FieldData(nameTerm, typeDomain) {
    override fun toField(view: IView): IExpressionField {
        return ExpressionField(view, this)
    }
}
