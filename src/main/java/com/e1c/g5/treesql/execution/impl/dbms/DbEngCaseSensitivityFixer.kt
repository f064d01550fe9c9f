/*
 * Four visit methods cover plain compare, IS DISTINCT FROM, IN list and LIKE. Each first asks
 * isCaseSensitive over all its operands and returns unchanged when none is case-sensitive.
 * Otherwise toCaseSensitive wraps each operand whose type includes the DB string type and leaves
 * the others as they are. Example: when a case-sensitive string column is compared with a number,
 * only the column is wrapped.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.astprocessing.QueryNodeVisitorShallowBase
import com.e1c.g5.treesql.lang.functions.DbToCaseSensitiveFunctionExpression

/**
 * DbEng compares strings without regard to letter case. Where a string operand of a comparison is
 * case-sensitive, every string operand of it is wrapped into the database's case-sensitive form.
 * The node is changed in place.
 */
internal object DbEngCaseSensitivityFixer : QueryNodeVisitorShallowBase<Unit, ISlicedPostprocessorDependencies>() {

    override fun defaultResult(param: ISlicedPostprocessorDependencies) = Unit

    override fun visitCompareExpression(node: CompareExpression, param: ISlicedPostprocessorDependencies) {
        if (!isCaseSensitive(param, node.first, node.second)) return
        node.first = toCaseSensitive(param, node.first)
        node.second = toCaseSensitive(param, node.second)
    }

    override fun visitIsDistinctFromExpression(node: IsDistinctFromExpression, param: ISlicedPostprocessorDependencies) {
        if (!isCaseSensitive(param, node.first, node.second)) return
        node.first = toCaseSensitive(param, node.first)
        node.second = toCaseSensitive(param, node.second)
    }

    override fun visitInListExpression(node: InListExpression, param: ISlicedPostprocessorDependencies) {
        // The checked value and every list element are tested together; a single case-sensitive
        // element is enough to wrap them all.
        if (!isCaseSensitive(param, node.check, *node.list.toTypedArray())) return
        node.check = toCaseSensitive(param, node.check)
        node.list = node.list.map { toCaseSensitive(param, it.withoutParent()) }
    }

    override fun visitLikeExpression(node: LikeExpression, param: ISlicedPostprocessorDependencies) {
        if (!isCaseSensitive(param, node.check, node.pattern)) return
        // Only the checked value is wrapped; the pattern is kept as it is.
        node.check = toCaseSensitive(param, node.check)
    }

    private fun isCaseSensitive(dependencies: ISlicedPostprocessorDependencies, vararg operands: IExpression): Boolean =
        operands.any { dependencies.typeCalculator.getExpressionType(it).stringDescriptor()?.caseSensitive == true }

    private fun toCaseSensitive(dependencies: ISlicedPostprocessorDependencies, operand: IExpression): IExpression {
        if (dependencies.dbTypeMap.string !in dependencies.typeCalculator.getExpressionType(operand)) return operand
        // The operand is detached first so that it can become the child of the new function node.
        return DbToCaseSensitiveFunctionExpression(operand.withoutParent())
    }
}
