/*
 * Computes, for a query expression tree, which columns, fields or subexpressions an expression's
 * value functionally depends on, and whether that value can differ from its sources or may lose
 * their uniqueness. DependencyDetection walks the tree through the shallow visitor base, recursing
 * explicitly into children and combining child results with union, toCanBeChanged and
 * toLostUniqueness. Leaves such as fields, constants and column references produce the starting
 * results. Aggregates, EXISTS, IN-subquery and COUNT(*) are not looked into and become their own
 * dependants. The visitor keeps no state, so one shared object serves every call, and the Unit
 * param is only passed along.
 */
package com.e1c.g5.treesql.internal.lang.analyze

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.ArithmeticOperation
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.TupleExpression
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.CountAllExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.check.BetweenExpression
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.InSelectExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnAliasExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnNumberExpression
import com.e1c.g5.treesql.ast.expressions.dbms.BitwiseAndExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.astprocessing.QueryNodeVisitorShallowBase
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.dsl.ExpressionWithAlias
import com.e1c.g5.treesql.dsl.ExpressionWithOrderDirection
import com.e1c.g5.treesql.dsl.Expressions
import com.e1c.g5.treesql.dsl.HostStructureExpression
import com.e1c.g5.treesql.facades.FunctionalDependencyInfo
import com.e1c.g5.treesql.internal.lang.computation.isConst

/**
 * Stateless singleton; every override returns a freshly built or combined FunctionalDependencyInfo
 * and never stores anything between calls.
 */
internal object DependencyDetection : QueryNodeVisitorShallowBase<FunctionalDependencyInfo, Unit>() {

    /**
     * Throws instead of returning a neutral value, so reaching this fallback aborts the whole
     * analysis rather than yielding a made-up dependency.
     */
    override fun defaultResult(param: Unit): FunctionalDependencyInfo {
        throw UnsupportedOperationException()
    }

    /**
     * Unwraps DSL wrappers before normal dispatch: an alias or order direction adds nothing, and a
     * host structure is analysed as a tuple of its field values.
     */
    override fun visit(node: IQueryNode, param: Unit): FunctionalDependencyInfo {
        return when (node) {
            is ExpressionWithAlias -> visit(node.expression, param)
            is ExpressionWithOrderDirection -> visit(node.expression, param)
            is HostStructureExpression -> visit(Expressions.tuple(node.fieldValues), param)
            else -> super.visit(node, param)
        }
    }

    /**
     * A CASE branch depends on both its WHEN predicate and its THEN value.
     */
    override fun visitAlternative(node: CaseExpression.Alternative, param: Unit): FunctionalDependencyInfo {
        return visit(node.predicate, param).union(visit(node.value, param))
    }

    /**
     * Adding or subtracting a constant keeps the set of dependants but marks the value as changed;
     * any other combination merges both operands.
     */
    override fun visitArithmeticExpression(node: ArithmeticExpression, param: Unit): FunctionalDependencyInfo {
        return when (node.operation) {
            ArithmeticOperation.ADDITION, ArithmeticOperation.SUBTRACTION -> {
                when {
                    // Example: for a + 1 the first operand is not constant, so the next branch
                    // applies and the result is the dependants of a with the changed flag set.
                    // Only one side is checked per branch, so for 1 + 2 the first branch already
                    // applies.
                    node.first.isConst() -> visit(node.second, param).toCanBeChanged()
                    node.second.isConst() -> visit(node.first, param).toCanBeChanged()
                    else -> visit(node.first, param).union(visit(node.second, param))
                }
            }

            // These operations never take the constant shortcut; a * 2 is the union of a's result
            // with the constant's empty result.
            ArithmeticOperation.MULTIPLICATION,
            ArithmeticOperation.MODULO,
            ArithmeticOperation.DIVISION,
            ArithmeticOperation.POWER -> {
                visit(node.first, param).union(visit(node.second, param))
            }
        }
    }

    /**
     * Negation changes the value but, unlike a cast, is not marked as losing uniqueness.
     */
    override fun visitUnarySignExpression(node: UnarySignExpression, param: Unit): FunctionalDependencyInfo {
        return visit(node.operand, param).toCanBeChanged()
    }

    /**
     * Taking an attribute of a reference depends on the base expression, but its values can differ
     * and may repeat for distinct bases.
     */
    override fun visitAttributeExpression(node: AttributeExpression, param: Unit): FunctionalDependencyInfo {
        return visit(node.baseExpression, param).toCanBeChanged().toLostUniqueness()
    }

    override fun visitBetweenExpression(node: BetweenExpression, param: Unit): FunctionalDependencyInfo {
        return visit(node.check, param).union(visit(node.first, param)).union(visit(node.second, param))
    }

    override fun visitBitwiseAndExpression(node: BitwiseAndExpression, param: Unit): FunctionalDependencyInfo {
        return visit(node.first, param).union(visit(node.second, param))
    }

    override fun visitRefsExpression(node: RefsExpression, param: Unit): FunctionalDependencyInfo {
        return visit(node.check, param).toCanBeChanged().toLostUniqueness()
    }

    /**
     * The CASE operand and ELSE are optional and merged only when present; WHEN branches are
     * always merged.
     */
    override fun visitCaseExpression(node: CaseExpression, param: Unit): FunctionalDependencyInfo {
        val checkDependency = node.check?.let { visit(it, param) }
        val elseDependency = node.elseValue?.let { visit(it, param) }
        // reduce needs at least one alternative; an empty list throws NoSuchElementException.
        var result = node.alternatives.map { visit(it, param) }.reduce { a, b -> a.union(b) }
        if (null != checkDependency) result = result.union(checkDependency)
        if (null != elseDependency) result = result.union(elseDependency)
        return result
    }

    override fun visitCastExpression(node: CastExpression, param: Unit): FunctionalDependencyInfo {
        return visit(node.operand, param).toCanBeChanged().toLostUniqueness()
    }

    /**
     * Column positions and aliases are treated as opaque dependants of themselves, already flagged
     * as possibly non-unique.
     */
    override fun visitColumnNumberExpression(node: ColumnNumberExpression, param: Unit): FunctionalDependencyInfo {
        return FunctionalDependencyInfo(node, lostUniqueness = true)
    }

    override fun visitColumnAliasExpression(node: ColumnAliasExpression, param: Unit): FunctionalDependencyInfo {
        return FunctionalDependencyInfo(node, lostUniqueness = true)
    }

    override fun visitCompareExpression(node: CompareExpression, param: Unit): FunctionalDependencyInfo {
        return visit(node.first, param).union(visit(node.second, param))
    }

    override fun visitConcatenationExpression(node: ConcatenationExpression, param: Unit): FunctionalDependencyInfo {
        return when {
            node.first.isConst() -> visit(node.second, param).toCanBeChanged()
            node.second.isConst() -> visit(node.first, param).toCanBeChanged()
            else -> visit(node.first, param).union(visit(node.second, param))
        }
    }

    /**
     * A constant depends on nothing and leaves both flags false, so unions with it add nothing.
     */
    override fun visitConstantExpression(node: ConstantExpression, param: Unit): FunctionalDependencyInfo {
        return FunctionalDependencyInfo(emptySet(), false, false)
    }

    /**
     * COUNT(*) is not looked into; the node itself is the sole dependant with both flags set.
     */
    override fun visitCountAllExpression(node: CountAllExpression, param: Unit): FunctionalDependencyInfo {
        return FunctionalDependencyInfo(node, true, true)
    }

    override fun visitExistsExpression(node: ExistsExpression, param: Unit): FunctionalDependencyInfo {
        return FunctionalDependencyInfo(node, true, true)
    }

    override fun visitFieldExpression(node: FieldExpression, param: Unit): FunctionalDependencyInfo {
        return FunctionalDependencyInfo(node)
    }

    /**
     * Argument dependencies are computed first and reused for both the dependants and the
     * uniqueness decision.
     */
    override fun visitFunctionExpression(node: FunctionExpression, param: Unit): FunctionalDependencyInfo {
        val visitedParams = node.parameters.map { visit(it, param) }
        // A UUID generator depends only on itself, not on its arguments
        val dependants = if (QueryTerms.UUID_GENERATION_FUNCTION.hasValue(node.name)) {
            // The node itself, rather than its arguments, is the dependant here.
            setOf(node)
        } else {
            visitedParams.flatMap { it.dependants }.toSet()
        }
        // Only string-to-binary conversion keeps uniqueness, and only when no argument has lost
        // it; every other function result is treated as possibly non-unique.
        val lostUniqueness = if (QueryTerms.STRING_TO_BINARY_FUNCTION.hasValue(node.name)) {
            visitedParams.any { it.lostUniqueness }
        } else true
        return FunctionalDependencyInfo(dependants, true, lostUniqueness)
    }

    override fun visitInListExpression(node: InListExpression, param: Unit): FunctionalDependencyInfo {
        val checkDependency = visit(node.check, param)
        // As with CASE, an empty value list makes reduce throw.
        val listDependency = node.list.map { visit(it, param) }.reduce { a, b -> a.union(b) }
        return checkDependency.union(listDependency)
    }

    /**
     * The subquery is not analysed; the IN check counts as its own dependant, just like EXISTS and
     * aggregates.
     */
    override fun visitInSelectExpression(node: InSelectExpression, param: Unit): FunctionalDependencyInfo {
        return FunctionalDependencyInfo(node, true, true)
    }

    override fun visitIsNullExpression(node: IsNullExpression, param: Unit): FunctionalDependencyInfo {
        return visit(node.operand, param).toCanBeChanged().toLostUniqueness()
    }

    /**
     * Check, pattern and escape are all visited and merged.
     */
    override fun visitLikeExpression(node: LikeExpression, param: Unit): FunctionalDependencyInfo {
        return visit(node.check, param).union(visit(node.pattern, param)).union(visit(node.escape, param))
    }

    /**
     * AND/OR depend on every operand; reduce requires at least one operand.
     */
    override fun visitLogicalMultiExpression(node: LogicalMultiExpression, param: Unit): FunctionalDependencyInfo {
        return node.operands.map { visit(it, param) }.reduce { a, b -> a.union(b) }
    }

    override fun visitLogicalNotExpression(node: LogicalNotExpression, param: Unit): FunctionalDependencyInfo {
        return visit(node.operand, param).toCanBeChanged()
    }

    /**
     * A structure is analysed exactly like a tuple of its field values.
     */
    override fun visitStructureExpression(node: StructureExpression, param: Unit): FunctionalDependencyInfo {
        return visit(Expressions.tuple(node.fieldValues), param)
    }

    /**
     * Unlike union-based nodes, a tuple is always marked changed, and it loses uniqueness only if
     * some component does. For (a, 1) the dependants are {a} and uniqueness follows a alone.
     */
    override fun visitTupleExpression(node: TupleExpression, param: Unit): FunctionalDependencyInfo {
        val visitedComponents = node.components.map { visit(it, param) }
        val dependants = visitedComponents.flatMap { it.dependants }.toSet()
        val lostUniqueness = visitedComponents.any { it.lostUniqueness }
        return FunctionalDependencyInfo(dependants, true, lostUniqueness)
    }

    /**
     * Aggregates are opaque: the aggregate node is its own dependant with both flags set.
     */
    override fun visitUnaryAggregateExpression(node: UnaryAggregateExpression, param: Unit): FunctionalDependencyInfo {
        return FunctionalDependencyInfo(node, true, true)
    }
}
