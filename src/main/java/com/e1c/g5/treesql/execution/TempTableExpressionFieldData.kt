/*
 * Carries the expression behind a temp-table field, along with the field's name and type.
 */
package com.e1c.g5.treesql.execution

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.IView
import com.e1c.g5.datalayer.views.impl.FieldData
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5rt.utils.common.Term

/**
 * Реализация [FieldData] для полей, созданных из [IExpression], использованных при создании
 * временных таблиц.
 */
class TempTableExpressionFieldData(nameTerm: Term, typeDomain: TypeDomain, val expression: IExpression) :
    FieldData(nameTerm, typeDomain) {

    /**
     * Always throws, so this data can never be turned into an IField of a view.
     */
    override fun toField(view: IView): IField {
        throw UnsupportedOperationException()
    }
}
