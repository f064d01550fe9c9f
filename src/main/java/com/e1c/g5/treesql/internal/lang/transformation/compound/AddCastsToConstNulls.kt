/*
 * Rewrites the select statement so that any result column whose calculated type domain is only the
 * null type becomes an explicit cast to the db type for its essence. It walks every essence/column
 * pair in each mapping's column slots and checks the column's type domain by its db column index.
 * When the domain is only null, it rewrites that index in every union part.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.datalayer.typemirrors.dbms.DbTypeMirrorRegistry
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.descriptorForNullCast
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.getSelectItemTypeDomain
import com.e1c.g5.treesql.lang.execution.ColumnMapping

/**
 * Adds casts to [ConstantExpression] with null values in [statement] and assigns appropriate types to them according to prior calculated mapping
 */
fun addCastsToConstNulls(typeMap: PrimitiveTypeMap, typeCalculator: ITypeCalculator, statement: SelectStatement,
	mappings: List<ColumnMapping>) {
	mappings
			.flatMap { it.columnSlots }
			.forEach { columnSlot ->
				for ((essence, dbColumn) in columnSlot) {
					val itemTypeDomain = getSelectItemTypeDomain(typeMap, typeCalculator, statement, dbColumn.index)
					@Suppress("RemoveRedundantQualifierName")
					if (itemTypeDomain.types.singleOrNull() == DbTypeMirrorRegistry.typeMap.null_) {
						val castTo = DB_TYPE_MAP[essence.valueNature]
						val descriptor = descriptorForNullCast(castTo)
						for (unionPart in statement.unionParts) {
							// The column index is used directly in each union part, so every part
							// must hold an ExpressionSelectListItem at that position, or the cast
							// throws.
							val expressionItem = unionPart.selectList[dbColumn.index] as ExpressionSelectListItem
							// An expression with side effects is kept, detached from its parent,
							// and placed inside the cast; any other expression is replaced by a
							// fresh null constant.
							val value = if (expressionItem.expression.hasSideEffect()) expressionItem.expression.withoutParent()
							else ConstantExpression.Description.nullConst()
							expressionItem.expression = CastExpression(value, castTo, descriptor)
						}
					}
				}
			}
}
