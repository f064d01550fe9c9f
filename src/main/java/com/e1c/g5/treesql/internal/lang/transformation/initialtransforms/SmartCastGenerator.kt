package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.RemoveTypesExpression
import com.e1c.g5.treesql.ast.expressions.RestrictedTypesExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.functions.GuardedValueFunctionExpression
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Narrows the type of an expression where a predicate has checked it: in `CASE WHEN x REFS T THEN
 * x.Field END` the x of the THEN branch is restricted to T, and in `x IS NOT NULL AND ...` the later
 * operands see x without the null type. The hints come from [PredicateAnalyzer].
 */
class SmartCastGenerator(
    private val langAlias: LangAlias,
    private val namespaceContext: INamespaceContext,
    private val ownerName: QNames?,
    private val viewProvider: IViewProvider,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
) : ISmartCastGenerator {
    private var predicateAnalyzer: PredicateAnalyzer? = null

    /**
     * The type calculator needs this generator, so it is handed in after both are built.
     */
    fun init(typeCalculator: ITypeCalculator) {
        check(predicateAnalyzer == null)
        predicateAnalyzer = PredicateAnalyzer(langAlias, namespaceContext, ownerName, viewProvider, typeMirrorRegistry, typeCalculator)
    }

    private val analyzer: PredicateAnalyzer
        get() = checkNotNull(predicateAnalyzer) { "SmartCastGenerator is not initialized" }

    override fun generateSmartCasts(node: CaseExpression) {
        // A CASE with a checked value compares values, its alternatives hold no predicates.
        if (node.check != null) return
        // Each branch is reached only when the earlier predicates are false.
        var falseHints = emptyList<TypeHintTarget>()
        for (alternative in node.alternatives) {
            val result = analyzer.analyzeArbitrary(alternative.predicate)
            applyHints(alternative.value, falseHints + result.current)?.let { alternative.value = it }
            falseHints = falseHints + result.next
        }
        node.elseValue?.let { applyHints(it, falseHints) }?.let { node.elseValue = it }
    }

    override fun generateSmartCasts(expression: LogicalMultiExpression) {
        // A later operand of AND is evaluated where the earlier ones are true, of OR where they are
        // false.
        var hints = emptyList<TypeHintTarget>()
        for (index in expression.operands.indices) {
            val operand = expression.operands[index]
            applyHints(operand, hints)?.let { expression.operands[index] = it }
            val result = analyzer.analyzeArbitrary(operand)
            hints = hints + if (expression.operator == LogicalOperator.AND) result.current else result.next
        }
    }

    override fun generateSmartCasts(expression: GuardedValueFunctionExpression) {
        val hints = analyzer.analyzeArbitrary(expression.condition).current
        applyHints(expression.valueExpression, hints)?.let { expression.valueExpression = it }
    }

    /**
     * Wraps every occurrence of a hinted expression inside [expression] into a type restriction.
     * Returns the wrapper when the expression itself is hinted, else null: the caller puts the
     * wrapper in the expression's place.
     */
    private fun applyHints(expression: IExpression, hints: List<TypeHintTarget>): IExpression? {
        var result = expression
        for (target in hints.filterIsInstance<TypeHintTarget.Expression>()) {
            val hint = target.hint
            // A hint that removes nothing from the expression's types changes nothing.
            val narrows = when (hint) {
                is TypeHint.RestrictedTypes -> !hint.types.containsAll(target.sourceTypes)
                is TypeHint.NotTypes -> target.sourceTypes.any { it in hint.types }
                else -> false
            }
            if (!narrows) continue
            val occurrences = result.nodeSequence()
                .filter { it == target.expression && !isRestricted(it) }
                .toList()
            for (occurrence in occurrences) {
                val parent = occurrence.parent
                // The parent still holds the occurrence until the wrapper takes its place.
                val wrapper = wrap(occurrence.withoutParent() as IExpression, hint)
                if (occurrence === result) {
                    result = wrapper
                } else {
                    parent.replaceChild(occurrence, wrapper)
                }
            }
        }
        return result.takeIf { it !== expression }
    }

    private fun isRestricted(node: IQueryNode): Boolean {
        val parent = node.parent
        return parent is RestrictedTypesExpression || parent is RemoveTypesExpression
    }

    private fun wrap(operand: IExpression, hint: TypeHint): IExpression = when (hint) {
        is TypeHint.RestrictedTypes -> RestrictedTypesExpression(operand, hint.types.toList())
        is TypeHint.NotTypes -> RemoveTypesExpression(operand, hint.types.toList())
        else -> error("Unexpected hint ${hint::class.java}")
    }
}
