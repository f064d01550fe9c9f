package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.internal.lang.computation.isConst

/**
 * We assume that right part predicate, e.g. alternatives `1`, `2`, `3` are different,
 * because ConstantExpression could be equal only to the same expression.
 */
internal fun CaseExpression.areAlternativesMutuallyExclusive(): Boolean {
    // A non-null check or a single alternative counts as exclusive without looking at the
    // predicates.
    return when {
        check != null -> true
        alternatives.size == 1 -> true
        else -> with(alternatives.asSequence().map { it.predicate }) {
            // An empty alternatives list reaches first() here, which throws
            // NoSuchElementException.
            when (val firstPredicate: IExpression? = first()) {
                is CompareExpression -> all {
                    // The first predicate is tested too, so a first comparison that is not EQ, or
                    // has a non-constant right side, gives false.
                    it is CompareExpression
                        && it.operator == CompareOperator.EQ
                        && it.first == firstPredicate.first
                        && isConst(it.second)
                }
                is RefsExpression -> all {
                    it is RefsExpression
                        && it.check == firstPredicate.check
                }
                else -> false
            }
        }
    }
}

/**
 * Clears typeDomain on every expression reached from startNode, including startNode itself when it
 * is an expression.
 */
private fun dropTypeDomains(startNode: IQueryNode) {
    startNode
        .nodeSequence()
        .filterIsInstance<IExpression>()
        .forEach { it.typeDomain = null }
}


private fun isNumericType(type: TypeMirror): Boolean =
    type is PrimitiveTypeMirror.Integer || type is PrimitiveTypeMirror.Long || type is PrimitiveTypeMirror.Decimal
