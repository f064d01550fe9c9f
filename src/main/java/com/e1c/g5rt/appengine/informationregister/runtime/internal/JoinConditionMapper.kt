/*
 * Builds, for one layout field, an equality comparison between the same-named column under the
 * aliases Prev and Curr; mapping several fields gives one condition per field for a join.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx

internal object JoinConditionMapper : (IStructureLayoutEx.Field) -> CompareExpression {

    override fun invoke(fieldMetadata: IStructureLayoutEx.Field): CompareExpression
    {
        val fieldName = fieldMetadata.names().en()
        // Example: a field named Product yields Prev.Product EQ Curr.Product.
        return CompareExpression(CompareOperator.EQ, FieldExpression("Prev", fieldName), FieldExpression("Curr", fieldName), true)
    }
}
