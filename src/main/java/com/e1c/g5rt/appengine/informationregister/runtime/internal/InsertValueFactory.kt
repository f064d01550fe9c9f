/*
 * Builds an insert value that refers to a main-section parameter named from the field's index.
 * Only the index is used, not the field. The name comes from the same call that
 * DimensionParameterContainerBuilder uses, so both give equal names for equal indexes.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.ExpressionInsertValue
import com.e1c.g5rt.appengine.core.entity.runtime.NonObjectEntityUtil
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx
import kotlin.collections.IndexedValue

internal object InsertValueFactory : (IndexedValue<IStructureLayoutEx.Field>) -> ExpressionInsertValue {
    override fun invoke(value: IndexedValue<IStructureLayoutEx.Field>): ExpressionInsertValue =
        ExpressionInsertValue(
            ParameterExpression(
                ParameterName(
                    ParameterSection.Main,
                    NonObjectEntityUtil.getIndexedParameterName(value.index),
                )
            )
        )
}
