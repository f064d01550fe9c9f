/*
 * Builds a query equivalent to SELECT 1 FROM view AS tableAlias WHERE predicate. It has one union
 * part in ALLOWED restriction mode. Every other list in the statement is empty and every other
 * optional slot is null.
 */
package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.ISelectListItem
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5rt.types.utils.QName

/**
 * The select list holds only the constant 1, so result rows carry no data beyond which rows of the
 * named view pass the predicate.
 */
fun preparePredicateContainer(
    view: QName,
    tableAlias: String,
    predicate: IExpression
): SelectStatement = SelectStatement(
    mutableListOf(
        UnionPart(
            RestrictionMode.ALLOWED,
            false,
            null,
            mutableListOf<ISelectListItem>(
                ExpressionSelectListItem(
                    ConstantExpression.Description.number(1),
                    null
                )
            ),
            null,
            mutableListOf<IFromListItem>(
                NamedFromListItem(view, tableAlias, NamedFromListItem.NamedItemKind.NAMED_VIEW)
            ),
            predicate,
            ArrayList(),
            null,
            ArrayList(),
            null,
        )
    ),
    ArrayList(),
    ArrayList(),
    null,
    null,
    ArrayList(),
    ArrayList(),
)
