/*
 * Turns a field into an equality test between the columns with that English name in the sources
 * aliased T and DimensionValues, so both sides must expose the column under the same name.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression

internal object JoinConditionBuilder : (IField) -> CompareExpression {
    // Equates the field of table "T" with the same field of "DimensionValues"
    override fun invoke(
        it: IField,
    ): CompareExpression =
        CompareExpression(
            CompareOperator.EQ,
            FieldExpression("T", it.nameTerm.en()),
            FieldExpression("DimensionValues", it.nameTerm.en()),
            true,
        )
}
