/*
 * Derives type and value hints from a query predicate. It records facts about sub-expressions that
 * hold when the predicate is true (current hints) and, for a standalone predicate, facts for its
 * false branch (next hints). Both public entry points walk the tree through
 * analyzeArbitraryInConjunction, which dispatches on the node kind and pushes negation down by
 * rewriting operators. The walk ends in analyzeCompareInConjunction, analyzeInListInConjunction
 * and analyzeTypesCompareInConjunction. All of them append to two lists held on the instance; each
 * entry point hands those lists to a PredicateAnalyzeResult and resets them in finally, so calls
 * on one instance must not overlap.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.basevalues.BaseUndefinedValue
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.getNamedView
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.functions.AssertFunctionExpression
import com.e1c.g5.treesql.lang.functions.ValueTypeFunctionExpression
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias

/**
 * langAlias, namespaceContext and ownerName are only used to resolve the table name of a REFS
 * check, while the registry and the type calculator supply the possible type set of each analyzed
 * expression.
 */
internal class PredicateAnalyzer(
    private val langAlias: LangAlias,
    private val namespaceContext: INamespaceContext,
    private val ownerName: QNames?,
    private val viewProvider: IViewProvider,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val typeCalculator: ITypeCalculator,
) {
    /**
     * Facts that hold whenever the analyzed predicate is true; every branch of the walk may append
     * here, including operands of a conjunction.
     */
    private var currentHints: MutableList<TypeHintTarget> = mutableListOf()
    /**
     * Facts for the branch where the predicate is false; entries are added only when
     * isSinglePredicate is true, because a false conjunction does not reveal which operand failed.
     */
    private var nextHints: MutableList<TypeHintTarget> = mutableListOf()

    /**
     * Source of the special type mirrors used below: null_, undefined, and the type of type-valued
     * constants.
     */
    internal val typeMap: PrimitiveTypeMap
        get() = typeMirrorRegistry.typeMap

    /**
     * Starts the walk at the root as a standalone, non-negated predicate.
     */
    fun analyzeArbitrary(predicate: IExpression): PredicateAnalyzeResult {
        val analyzer = this

        try {
            analyzer.analyzeArbitraryInConjunction(
                predicate = predicate,
                isSinglePredicate = true,
                inverted = false
            )

            return analyzer.collectResults()
        } finally {
            // Runs even when the walk throws, for example on a failed view cast, so no partial
            // hints carry into the next call.
            analyzer.reset()
        }
    }

    /**
     * Same as analyzeArbitrary but for a comparison given as operator and operands rather than as
     * a CompareExpression node.
     */
    fun analyzeCompare(
        operator: CompareOperator,
        first: IExpression,
        second: IExpression
    ): PredicateAnalyzeResult {
        val analyzer = this

        try {
            analyzer.analyzeCompareInConjunction(
                operator = operator,
                first = first,
                second = second,
                isSinglePredicate = true
            )

            return analyzer.collectResults()
        } finally {
            analyzer.reset()
        }
    }

    /**
     * Assigns fresh lists instead of clearing, so the lists already passed into the returned
     * result keep their contents.
     */
    private fun reset() {
        currentHints = mutableListOf()
        nextHints = mutableListOf()
    }

    private fun analyzeArbitraryInConjunction(
        predicate: IExpression,
        isSinglePredicate: Boolean,
        inverted: Boolean
    ) {
        val analyzer = this

        // Node kinds not matched here contribute no hints.
        when (predicate) {
            is CompareExpression -> analyzer.analyzeCompareInConjunction(
                operator = analyzer.compareOperatorFor(
                    inverted = inverted,
                    operator = predicate.operator,
                ),
                first = predicate.first,
                second = predicate.second,
                isSinglePredicate = isSinglePredicate,
            )
            is RefsExpression -> {
                analyzer.typeCalculator.getExpressionType(predicate)
                // The REFS table name is resolved against owner and namespace; the view must be a
                // reference view, otherwise the cast throws.
                val view = analyzer.viewProvider.getNamedView(
                    langAlias = analyzer.langAlias,
                    namespaceContext = analyzer.namespaceContext,
                    ownerName = analyzer.ownerName,
                    name = predicate.tableName,
                    errorPosition = predicate.position
                ) as IReferenceView
                // "x REFS T" is handled as a type equality between x and T's reference type, so
                // under negation it becomes a NOT_EQ type check.
                val type = analyzer.typeMirrorRegistry.getTypeMirror(view.referenceType)
                analyzer.analyzeTypesCompareInConjunction(
                    operator = analyzer.compareOperatorFor(
                        inverted = inverted,
                        operator = CompareOperator.EQ,
                    ),
                    expression = predicate.check,
                    type = type,
                    isSinglePredicate = isSinglePredicate,
                )
            }
            is IsNullExpression -> {
                // IS NULL is treated as type equality with the null type and IS NOT NULL as
                // inequality; an outer NOT flips it again, so NOT (x IS NOT NULL) ends as EQ.
                val operator = if (predicate.not) CompareOperator.NOT_EQ else CompareOperator.EQ
                analyzer.analyzeTypesCompareInConjunction(
                    operator = analyzer.compareOperatorFor(
                        inverted = inverted,
                        operator = operator,
                    ),
                    expression = predicate.operand,
                    type = analyzer.typeMap.null_,
                    isSinglePredicate = isSinglePredicate
                )
            }
            is LogicalMultiExpression -> {
                // Only the inversion flag is passed on, because operands of a group are never
                // analyzed as standalone predicates.
                analyzer.analyzeLogicalGroupInConjunction(predicate, inverted)
            }
            is LogicalNotExpression -> {
                // NOT only toggles the inversion flag, so a double NOT restores the original
                // operators.
                analyzer.analyzeArbitraryInConjunction(
                    predicate = predicate.operand,
                    isSinglePredicate = isSinglePredicate,
                    inverted = !inverted,
                )
            }
            is InListExpression -> {
                analyzer.analyzeInListInConjunction(predicate, isSinglePredicate, inverted)
            }
            is AssertFunctionExpression -> {
                analyzer.analyzeArbitraryInConjunction(
                    predicate = predicate.condition,
                    isSinglePredicate = isSinglePredicate,
                    inverted = inverted,
                )
                // The assertion is analyzed like its condition, and for a standalone predicate the
                // false branch is marked unsatisfiable.
                if (isSinglePredicate) {
                    analyzer.nextHints.add(
                        TypeHintTarget.Global(TypeHint.UnsatisfiableCondition.False)
                    )
                }
            }
            is ConstantExpression -> {
                // A standalone constant that is effectively TRUE makes the false branch
                // impossible. For example, NOT FALSE has value false and inverted true, so the
                // hint is added; non-Boolean constants and effectively false ones add nothing.
                if (isSinglePredicate) {
                    val value = predicate.value
                    if (
                        value is Boolean
                        && (value && !inverted || !value && inverted)
                    ) {
                        analyzer.nextHints.add(
                            TypeHintTarget.Global(TypeHint.UnsatisfiableCondition.False)
                        )
                    }
                }
            }
        }
    }

    /**
     * Only comparisons with a constant operand yield hints; when both operands are constants the
     * first one is taken as the constant, and with none the method returns at once.
     */
    private fun analyzeCompareInConjunction(
        operator: CompareOperator,
        first: IExpression,
        second: IExpression,
        isSinglePredicate: Boolean
    ) {
        val analyzer = this

        val constOperand = first as? ConstantExpression
            ?: second as? ConstantExpression
            ?: return

        // Normalize so that the constant is on the right-hand side
        val (otherOperand, actualOperator) =
            if (constOperand === first) {
                // The constant was on the left, so the operator is mirrored for swapped sides: 5 <
                // x becomes x > 5.
                second to analyzer.getTurnedOverCompareOperator(operator)
            } else {
                first to operator
            }

        // Matches VALUETYPE(e) compared with a constant whose own type mirror is the type of
        // types, which is what makes the cast to TypeMirror below hold.
        if (
            otherOperand is ValueTypeFunctionExpression
            && analyzer.typeMap.getTypeMirror(constOperand.value) == analyzer.typeMap.type
        ) {
            val type = constOperand.value as TypeMirror
            // When VALUETYPE yields NULL for null values, comparing it with the null type constant
            // cannot be true, so the whole condition is marked Unknown.
            if (type == analyzer.typeMap.null_ && otherOperand.nullTypeIsNull) {
                analyzer.currentHints.add(
                    TypeHintTarget.Global(TypeHint.UnsatisfiableCondition.Unknown)
                )
            } else {
                analyzer.analyzeTypesCompareInConjunction(
                    operator = actualOperator,
                    expression = otherOperand.operand,
                    type = type,
                    isSinglePredicate = isSinglePredicate
                )
            }
        } else if (
            actualOperator == CompareOperator.EQ
        ) {
            // Equality with a NULL constant is never true, so it is reported as Unknown rather
            // than as an exact value.
            if (constOperand.value == null) {
                analyzer.currentHints.add(
                    TypeHintTarget.Global(TypeHint.UnsatisfiableCondition.Unknown)
                )
            } else {
                val copy = otherOperand.deepCopyRaw(true) as IExpression
                // The type set comes from the original node through the type calculator, with
                // abstract types expanded to compound ones.
                val typeSet = analyzer.typeCalculator.getExpressionType(otherOperand)
                    .expandAbstractTypesToCompound(analyzer.typeMirrorRegistry)
                    .typeSet
                val constCopy = constOperand.deepCopyRaw(true) as ConstantExpression
                // Records that e equals exactly this constant whenever the predicate holds.
                analyzer.currentHints.add(
                    TypeHintTarget.Expression(
                        copy,
                        typeSet,
                        TypeHint.ExactValue(constCopy)
                    )
                )

                // Equality with the Undefined value also restricts e's type to the undefined type,
                // passing the standalone flag on so the false branch can exclude that type.
                if (constOperand.value == BaseUndefinedValue) {
                    analyzer.analyzeTypesCompareInConjunction(
                        operator = operator,
                        expression = otherOperand,
                        type = analyzer.typeMap.undefined,
                        isSinglePredicate = isSinglePredicate
                    )
                }
            }
        }
    }

    /**
     * Gives the operator to use when the operands swap sides: the direction flips while EQ and
     * NOT_EQ stay as they are. The when is exhaustive, so a new CompareOperator constant forces an
     * update here.
     */
    private fun getTurnedOverCompareOperator(operator: CompareOperator): CompareOperator {
        return when (operator) {
            CompareOperator.LESS_OR_EQ -> {
                CompareOperator.GREATER_OR_EQ
            }
            CompareOperator.LESS -> {
                CompareOperator.GREATER
            }
            CompareOperator.EQ -> {
                CompareOperator.EQ
            }
            CompareOperator.GREATER -> {
                CompareOperator.LESS
            }
            CompareOperator.GREATER_OR_EQ -> {
                CompareOperator.LESS_OR_EQ
            }
            CompareOperator.NOT_EQ -> {
                CompareOperator.NOT_EQ
            }
        }
    }

    /**
     * Gives the logical negation of a comparison, which differs from the side swap: LESS swaps to
     * GREATER but negates to GREATER_OR_EQ, so NOT (x <= 5) becomes x > 5.
     */
    private fun getInvertedCompareOperator(operator: CompareOperator): CompareOperator {
        return when (operator) {
            CompareOperator.LESS_OR_EQ -> {
                CompareOperator.GREATER
            }
            CompareOperator.LESS -> {
                CompareOperator.GREATER_OR_EQ
            }
            CompareOperator.EQ -> {
                CompareOperator.NOT_EQ
            }
            CompareOperator.GREATER -> {
                CompareOperator.LESS_OR_EQ
            }
            CompareOperator.GREATER_OR_EQ -> {
                CompareOperator.LESS
            }
            CompareOperator.NOT_EQ -> {
                CompareOperator.EQ
            }
        }
    }

    /**
     * Turns "type of expression compared with type" into type hints; only EQ and NOT_EQ carry
     * meaning, and ordering operators fall into the empty else.
     */
    private fun analyzeTypesCompareInConjunction(
        operator: CompareOperator,
        expression: IExpression,
        type: TypeMirror,
        isSinglePredicate: Boolean
    ) {
        val analyzer = this

        val copy = (expression.deepCopyRaw(false) as IExpression).sealDeep()
        val typeSet = analyzer.typeCalculator.getExpressionType(expression)
            .expandAbstractTypesToCompound(analyzer.typeMirrorRegistry)
            .typeSet
        when (operator) {
            CompareOperator.EQ -> {
                analyzer.currentHints.add(
                    TypeHintTarget.Expression(
                        copy,
                        typeSet,
                        TypeHint.RestrictedTypes(listOf(type))
                    )
                )

                // The false branch excludes the type only when it was possible. For example, with
                // type set {Number, String} and String, the false branch gets "not String".
                if (isSinglePredicate && typeSet.contains(type)) {
                    analyzer.nextHints.add(
                        TypeHintTarget.Expression(
                            copy,
                            typeSet,
                            TypeHint.NotTypes(listOf(type))
                        )
                    )
                }
            }
            CompareOperator.NOT_EQ -> {
                // Excluding a type the expression can never have would add nothing, so NOT_EQ
                // records a hint only when the type is in the set.
                if (typeSet.contains(type)) {
                    analyzer.currentHints.add(
                        TypeHintTarget.Expression(
                            copy,
                            typeSet,
                            TypeHint.NotTypes(listOf(type))
                        )
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Hints are collected only when the group acts as a conjunction: a plain AND, or a negated OR,
     * which by De Morgan is an AND of negated operands.
     */
    private fun analyzeLogicalGroupInConjunction(
        group: LogicalMultiExpression,
        inverted: Boolean
    ) {
        val analyzer = this

        val isNegative: Boolean
        when {
            !inverted && group.operator == LogicalOperator.AND -> isNegative = false
            inverted && group.operator == LogicalOperator.OR -> isNegative = true
            else -> return
        }

        // Operands are never standalone here, so they add only current hints, and for the negated
        // OR each operand is analyzed as negated.
        group.operands.forEach {
            analyzer.analyzeArbitraryInConjunction(
                predicate = it,
                isSinglePredicate = false,
                inverted = isNegative
            )
        }
    }

    private fun analyzeInListInConjunction(
        node: InListExpression,
        isSinglePredicate: Boolean,
        inverted: Boolean
    ) {
        val analyzer = this
        // The list's own NOT and the outer inversion cancel: NOT (x NOT IN (...)) gives not =
        // false.
        val not = node.not != inverted

        // An empty list yields no hints.
        if (node.list.isEmpty()) {
            return
        }

        val singleElem = node.list.singleOrNull()
        // A one-element list is the comparison check = element, or <> when negated, with the same
        // constant rules as any comparison.
        if (singleElem != null) {
            analyzer.analyzeCompareInConjunction(
                operator = if (not) CompareOperator.NOT_EQ else CompareOperator.EQ,
                first = node.check,
                second = singleElem,
                isSinglePredicate = isSinglePredicate
            )
            return
        }

        val first = node.check
        // Lists of two or more elements give hints only for VALUETYPE(e) IN (type constants), and
        // only when every element is such a constant.
        if (first !is ValueTypeFunctionExpression) {
            return
        }

        // Every list element is cast to a type constant below
        val allConstantTypes = node.list.all {
            it is ConstantExpression
            && analyzer.typeMap.getTypeMirror(it.value) == analyzer.typeMap.type
        }
        if (!allConstantTypes) {
            return
        }

        val target = first.operand
        val unmodifiedTarget = (target.deepCopyRaw(false) as IExpression).sealDeep()
        val sourceTypes = analyzer.typeCalculator.getExpressionType(target)
            .expandAbstractTypesToCompound(analyzer.typeMirrorRegistry)
            .typeSet
        // When VALUETYPE maps nulls to NULL, the null type is dropped, matching the Unknown case
        // in analyzeCompareInConjunction. For example, (Number, null type) becomes [Number].
        val typeList = node.list.asSequence()
            .map { (it as ConstantExpression).value as TypeMirror }
            .filter { !first.nullTypeIsNull || it != analyzer.typeMap.null_ }
            .toList()

        // NOT IN only excludes the listed types and adds no next hint.
        if (not) {
            analyzer.currentHints.add(
                TypeHintTarget.Expression(
                    unmodifiedTarget,
                    sourceTypes,
                    TypeHint.NotTypes(typeList)
                )
            )
        } else {
            analyzer.currentHints.add(
                TypeHintTarget.Expression(
                    unmodifiedTarget,
                    sourceTypes,
                    TypeHint.RestrictedTypes(typeList)
                )
            )
            // For a standalone IN, the false branch gets the complement: none of the listed types.
            if (isSinglePredicate) {
                analyzer.nextHints.add(
                    TypeHintTarget.Expression(
                        unmodifiedTarget,
                        sourceTypes,
                        TypeHint.NotTypes(typeList)
                    )
                )
            }
        }
    }

    /**
     * Hands over the live lists; the callers reset them immediately afterwards in finally.
     */
    private fun collectResults(): PredicateAnalyzeResult {
        return PredicateAnalyzeResult(currentHints, nextHints)
    }

    /**
     * Applies negation to a comparison only when the walk is currently inside an odd number of
     * NOTs.
     */
    private fun compareOperatorFor(
        inverted: Boolean,
        operator: CompareOperator
    ): CompareOperator {
        return if (inverted) {
            getInvertedCompareOperator(operator)
        } else {
            operator
        }
    }
}
