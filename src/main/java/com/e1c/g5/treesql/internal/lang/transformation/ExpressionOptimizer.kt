/*
 * Simplifies TreeSQL query expressions in place by folding constants and rewriting known patterns
 * into cheaper equivalent trees. A call to optimize walks the query tree and hands each expression
 * that is not in a typed slot to a loop that reruns a type-specific rewrite until the tree stops
 * changing; afterwards it clears cached type domains and the table linker caches. Each rewrite
 * optimizes its child expressions first, then asks the constant computer for operand values and
 * the type calculator for their type domains. It returns the same node mutated, a new node built
 * from detached parts, or a constant. Case expressions get the most work: dead alternatives are
 * removed, and case-of-case or case-compared-with-constant becomes plain predicates.
 */
package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.typemapping.requireNoAbstractTypes
import com.e1c.g5.datalayer.misc.TreeSqlComputationG5Exception
import com.e1c.g5.datalayer.typemirrors.IReferenceTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.isParentOf
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ComputationResult
import com.e1c.g5.treesql.IConstComputer
import com.e1c.g5.treesql.ast.FakeNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.ArithmeticOperation
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.RestrictedTypesExpression
import com.e1c.g5.treesql.ast.expressions.Sign
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.astprocessing.nodeIterator
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.computation.ComputedValue
import com.e1c.g5.treesql.internal.lang.computation.computeCompare
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.TableLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.functions.AssertFunctionExpression
import com.e1c.g5.treesql.lang.functions.GuardedValueFunctionExpression
import com.e1c.g5.treesql.lang.transformation.context.getFunction
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.utils.common.LangAlias
import java.math.BigDecimal
import java.text.Collator
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.internal.lang.computation.isConst

/**
 * Holds the services the rewrites share. The collator, type mirror registry and db type registry
 * are passed to computeCompare when branch values of a case are compared with a constant, and the
 * function registry supplies per-function rewrites.
 */
@Suppress("UNCHECKED_CAST")
class ExpressionOptimizer(
    private val collator: Collator,
    private val langAlias: LangAlias,
    private val namespaceContext: INamespaceContext,
    private val functionRegistry: IFunctionRegistry,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val dbTypeRegistry: IDbTypeRegistry,
    private val tableLinker: TableLinker,
    private val typeCalculator: ITypeCalculator,
    private val constComputer: IConstComputer
) {

    /**
     * Read from the registry on each access rather than stored, so it reflects whatever map the
     * registry holds at that moment.
     */
    private val typeMap: PrimitiveTypeMap
        get() = typeMirrorRegistry.typeMap

    /**
     * Only expressions below the start node are rewritten, never the start node itself. Type
     * domains are dropped afterwards because optimizeInt fills them for every subexpression before
     * rewriting, and they may no longer describe the rewritten nodes.
     */
    fun optimize(startNode: IQueryNode) {
        optimizeInnerExpressions(startNode)
        dropTypeDomains(startNode)
        tableLinker.resetCaches()
    }

    /**
     * Walks the descendants of startNode in pre-order. Expressions in a property whose metadata is
     * marked typed are skipped without pruning, so the walk goes on into their children.
     * Non-expression nodes are also passed through, and their children are still visited.
     */
    private fun optimizeInnerExpressions(startNode: IQueryNode) {
        val iterator = nodeIterator(
            startNode = startNode,
            includeStartNode = false,
            emitOnEnter = true,
            emitOnLeave = false
        )
        while (iterator.hasNext()) {
            val currentNode = iterator.next()
            if (currentNode !is IExpression)
                continue

            val expressionMetadata = iterator.currentProperty?.expressionMetadata
            if (expressionMetadata != null && expressionMetadata.isTyped)
                continue

            // The replacement takes the current slot. Prune then keeps the iterator out of its
            // children, because optimizeInt and the per-type rewrites already recurse into them.
            iterator.replace(optimizeInt(currentNode))
            iterator.prune()
        }
    }

    private fun optimizeInt(expression: IExpression): IExpression {
        // Expression types must be known beforehand for correct expression optimization
        nodeSequence(expression)
            .filterIsInstance<IExpression>()
            .forEach { expr ->
                typeCalculator.getExpressionType(expr)
            }
        // Runs processExpression repeatedly until a pass leaves the tree equal to the copy taken
        // before that pass; the result is the last rewritten tree.
        var current = expression
        var old: IExpression? = null
        while (current != old) {
            // The copy is deep and raw, so in-place mutations of current during the pass do not
            // reach old. The loop ends only when equals reports the processed tree equal to this
            // copy.
            old = current.deepCopyRaw(true) as IExpression
            current = processExpression(current)
            // When the result's parent is FakeNode, it is given the parent of the incoming
            // expression, so the rewritten node reports the position the original occupied.
            current.parent
                .takeIf { it === FakeNode }
                ?.let {
                    current.parent = expression.parent
                }

            // Marks a result that differs from the copy taken before the pass; a pass that changes
            // nothing leaves the flag as it was.
            if (!current.isOptimized && current != old)
                current.isOptimized = true
        }
        return current
    }

    /**
     * Constant folding is tried first for every non-constant node, so a subtree the constant
     * computer can evaluate fully becomes a literal before any pattern rewrite runs. A result
     * whose type mirror is an anonymous structure is not turned into a constant and falls through
     * to the per-type rewrite.
     */
    private fun processExpression(expression: IExpression): IExpression {
        if (expression is ConstantExpression)
            return expression
        val computationResult = constComputer.compute(expression, false)
        if (computationResult is ComputationResult.Computed) {
            val computedValue = computationResult.result
            val computedMirror = typeMap.getTypeMirror(computedValue)
            if (computedMirror !is StructuralTypeMirror.Anonymous) {
                return ConstantExpression.Description.arbitrary(computedValue).withPosition(expression.position)
            }
        }
        // The first matching branch wins, so the guarded-value and assert branches take precedence
        // over the general FunctionExpression branch for nodes of those kinds. The arithmetic and
        // concatenation rewrites return null when no identity applies, and null keeps the node
        // unchanged.
        return when(expression) {
            is LogicalMultiExpression -> optimizeLogicalMultiExpression(expression)
            is CaseExpression -> optimizeCaseExpression(expression)
            is CompareExpression -> optimizeCompareExpression(expression)
            is CastExpression -> optimizeCastExpression(expression)
            is InListExpression -> optimizeInListExpression(expression)
            is GuardedValueFunctionExpression -> optimizeGuardedValueFunctionExpression(expression)
            is AssertFunctionExpression -> optimizeAssertFunctionExpression(expression)
            is FunctionExpression -> optimizeFunctionExpression(expression)
            is IsNullExpression -> optimizeIsNullExpression(expression)
            is IsDistinctFromExpression -> optimizeIsDistinctFromExpression(expression)
            is UnarySignExpression -> optimizeUnarySignExpression(expression)
            is ArithmeticExpression -> optimizeArithmeticExpression(expression) ?: expression
            is ConcatenationExpression -> optimizeConcatenationExpression(expression) ?: expression
            is RestrictedTypesExpression -> optimizeRestrictedTypesExpression(expression)
            else -> {
                // Node kinds without a rewrite of their own still get their nested expressions
                // optimized by a fresh tree walk beneath them.
                optimizeInnerExpressions(expression)
                expression
            }
        }
    }

    /**
     * The dominant value decides the result alone: false for AND, true for OR. For example, in `a
     * AND false AND b` the constant false is returned as soon as the second operand is seen, so b
     * is never optimized because the whole node is replaced.
     */
    private fun optimizeLogicalMultiExpression(expression: LogicalMultiExpression): IExpression {
        val dominantOperand = when (expression.operator) {
            LogicalOperator.AND -> false
            LogicalOperator.OR -> true
        }

        // Operands are optimized and stored back one by one. The loop stops at the first operand
        // that computes to the dominant value.
        for (index in 0 until expression.operands.size) {
            val operand = expression.operands[index]
            val optimizedOperand = optimizeInt(operand)
            val optimizedOperandValue = optimizedOperand.computeToComputedValue()?.value
            if (optimizedOperandValue == dominantOperand) {
                return ConstantExpression.Description.arbitrary(dominantOperand).withPosition(expression.position)
            }
            else {
                expression.operands[index] = optimizedOperand
            }
        }

        // The opposite value cannot change the result and is dropped, so `a AND true` keeps only
        // a. Operands that compute to NULL, or cannot be computed, are kept.
        val pointlessOperand = !dominantOperand
        val optimizedOperands = expression.operands
            .asSequence()
            .filter { operand ->
                val operandValue = operand.computeToComputedValue()?.value
                operandValue != pointlessOperand
            }
            .map { operand ->
                operand.withoutParent() as IExpression
            }
            .toMutableList()

        // This branch is reached only when every operand was the neutral value, e.g. `true AND
        // true`, so the result is that value.
        if (optimizedOperands.isEmpty()) {
            return ConstantExpression.Description.arbitrary(pointlessOperand).withPosition(expression.position)
        } else {
            return LogicalMultiExpression.Description.create(
                operator = expression.operator,
                operands = optimizedOperands
            ).withPosition(expression.position)
        }
    }

    /**
     * Works on the node in place, and the order of steps matters. Dead-alternative elimination and
     * the same-value check read the check and the predicates through the constant computer, so
     * those are optimized first. Branch values and the else value are optimized only when the case
     * survives both steps.
     */
    private fun optimizeCaseExpression(expression: CaseExpression): IExpression {
        val optimizedExpression = expression
        optimizedExpression.check = optimizedExpression.check?.let { check -> optimizeInt(check) }

        optimizedExpression.alternatives.forEach { alternative ->
            alternative.predicate = optimizeInt(alternative.predicate)
        }

        // Drop alternatives that can never be chosen, or collapse the case when the chosen branch is known
        eliminateDeadCaseAlternatives(optimizedExpression)
            ?.let { return@optimizeCaseExpression it }

        // If all values are equal, the case is replaced by that value
        replaceCaseWithSameValues(optimizedExpression)
            ?.let { return@optimizeCaseExpression it }

        // Mutates the case only when every outer predicate can be rewritten; otherwise it leaves
        // the case unchanged and the steps below run on it as is.
        optimizeCaseWithCaseCheck(optimizedExpression)

        optimizedExpression.alternatives.forEach { alternative ->
            alternative.value = optimizeInt(alternative.value)
        }
        optimizedExpression.elseValue
            ?.let { elseValue ->
                optimizedExpression.elseValue = optimizeInt(elseValue)
            }

        return optimizedExpression
    }

    /**
     * Consider `CASE (CASE WHEN p THEN 1 ELSE 2 END) WHEN 1 THEN x WHEN 2 THEN y END`. It becomes
     * a searched case whose first predicate is built from p and whose second is built from `p IS
     * DISTINCT FROM true`, both produced by comparing the inner case with each constant. Each
     * outer predicate must compute to a constant. A deep copy of the inner case is used per
     * alternative because each new predicate needs nodes of its own.
     */
    private fun optimizeCaseWithCaseCheck(optimizedExpression: CaseExpression) {
        val checkCaseExpression = optimizedExpression.check as? CaseExpression
            ?: return

        // Optimize case-of-case by turning every predicate into a condition on the inner case;
        // nothing changes unless all predicates can be turned
        val optimizedAlternativePredicates = ArrayList<IExpression>()
        for (alternative in optimizedExpression.alternatives) {
            val computedValue = alternative.predicate.computeToComputedValue()
                ?: return
            val optimizedPredicate = optimizeCompareCaseWithConst(
                operator = CompareOperator.EQ,
                expression = checkCaseExpression.deepCopyRaw(true) as CaseExpression,
                constant = ConstantExpression.Description.arbitrary(computedValue.value),
                caseIsFirst = true
            ) ?: return
            optimizedAlternativePredicates.add(optimizedPredicate)
        }

        // The check is cleared before the predicates are replaced, so each predicate is then read
        // as a standalone condition rather than a value matched against the check.
        optimizedExpression.check = null
        for (alternativeIndex in 0 until optimizedExpression.alternatives.size) {
            optimizedExpression.alternatives[alternativeIndex].predicate =
                optimizedAlternativePredicates[alternativeIndex]
        }
    }

    /**
     * Reduces the three-way computation result to a nullable value. Still needing parameters
     * counts the same as not being computable at all, so rewrites never rely on a parameter's
     * runtime value.
     */
    private fun IExpression.computeToComputedValue(): ComputedValue<*>? {
        return when(val computationResult = constComputer.compute(this, false)) {
            ComputationResult.CanNotBeComputed, ComputationResult.NeedParameters -> {
                null
            }
            is ComputationResult.Computed -> {
                ComputedValue(computationResult.result)
            }
        }
    }

    // Removes alternatives whose predicates are known to be false and those following
    // the first always chosen one; returns null if nothing changes.
    private fun eliminateDeadCaseAlternatives(
        optimizedExpression: CaseExpression
    ) : IExpression? {
        // Whether a check exists is taken separately from its computed value. A check that exists
        // but cannot be computed still makes every predicate a value to compare, not a boolean.
        val hasCheck = optimizedExpression.check != null
        val checkComputedValue = optimizedExpression.check?.computeToComputedValue()

        val alternativeConclusions = optimizedExpression.alternatives
            .indices
            .map { alternativeIndex ->
                val alternative = optimizedExpression.alternatives[alternativeIndex]
                val predicateComputedValue = alternative.predicate.computeToComputedValue()
                // Without a check, a NULL or false predicate gives False and a true one gives
                // True. With a check, a NULL predicate gives False. Once the check value is known,
                // an equal predicate gives True and a different one gives False. Everything else
                // depends on data. For example, check 2 with predicates 1, 2 and z gives False,
                // True and DataDependant.
                when {
                    predicateComputedValue == null -> CaseAlternativeConclusion.DataDependant
                    predicateComputedValue.isNull ||
                    (!hasCheck && predicateComputedValue.value == false) ||
                    (hasCheck && checkComputedValue != null && predicateComputedValue != checkComputedValue) -> {
                        CaseAlternativeConclusion.False
                    }
                    (!hasCheck && predicateComputedValue.value == true) ||
                    hasCheck && predicateComputedValue == checkComputedValue -> {
                        CaseAlternativeConclusion.True
                    }
                    else -> CaseAlternativeConclusion.DataDependant
                }
            }

        // Index of the first alternative certain to match, or null when none is certain.
        val firstTrueBranchIndex = alternativeConclusions
            .indexOfFirst { conclusion ->
                conclusion == CaseAlternativeConclusion.True
            }
            .takeIf { it >= 0 }

        // Take predicates false, q, true and r with no check. The conclusions are False,
        // DataDependant, True and DataDependant, and the first certain alternative is at index 2.
        // The third condition fails because of q, so the fallback keeps q and true and drops the
        // rest. An empty alternative list counts as all DataDependant and gives null.
        return when {
            alternativeConclusions
                .all { conclusion ->
                    conclusion == CaseAlternativeConclusion.DataDependant
                } -> null

            // No alternative can match, so the else value is the result, or NULL when there is no
            // else.
            alternativeConclusions
                .all { conclusion ->
                    conclusion == CaseAlternativeConclusion.False
                } -> optimizedExpression.elseValue?.withoutParent() as IExpression?
                ?: ConstantExpression.Description.nullConst().withPosition(optimizedExpression.position)

            // Every alternative before the first certain one is known false, so the case always
            // takes that branch: `CASE WHEN false THEN a WHEN true THEN b END` gives b.
            firstTrueBranchIndex != null && alternativeConclusions
                .withIndex()
                .all { (alternativeIndex, conclusion) ->
                    (alternativeIndex < firstTrueBranchIndex && conclusion == CaseAlternativeConclusion.False) ||
                    alternativeIndex >= firstTrueBranchIndex
                } -> {
                optimizedExpression.alternatives[firstTrueBranchIndex]
                    .value.withoutParent() as IExpression
            }

            else -> {
                // Keeps the alternatives that may still match, up to and including the first
                // certain one, since later ones can never be reached. The check and the else value
                // are carried over detached.
                val alternativeIndices = optimizedExpression.alternatives
                    .indices
                    .filter { alternativeIndex ->
                        alternativeConclusions[alternativeIndex] != CaseAlternativeConclusion.False &&
                        (firstTrueBranchIndex == null || alternativeIndex <= firstTrueBranchIndex)
                    }
                if (alternativeIndices.size != optimizedExpression.alternatives.size) {
                    CaseExpression(
                        check = optimizedExpression.check?.withoutParent() as IExpression?,
                        alternatives = alternativeIndices
                            .asSequence()
                            .map { alternativeIndex ->
                                val alternative = optimizedExpression.alternatives[alternativeIndex]
                                CaseExpression.Alternative(
                                    alternative.predicate.withoutParent() as IExpression,
                                    alternative.value.withoutParent() as IExpression
                                )
                            }
                            .toMutableList(),
                        elseValue = optimizedExpression.elseValue?.withoutParent() as IExpression?
                    ).withPosition(optimizedExpression.position)
                } else { // no changes
                    null
                }
            }
        }
    }

    /**
     * Returns the common value when every reachable branch yields the same expression, e.g. `CASE
     * WHEN a THEN 1 WHEN b THEN 1 ELSE 1 END` gives 1. A check or predicate with side effects
     * blocks the rewrite, since dropping it would drop the effect.
     */
    private fun replaceCaseWithSameValues(
        optimizedExpression: CaseExpression
    ): IExpression? {
        if (optimizedExpression.check?.hasSideEffect() == true)
            return@replaceCaseWithSameValues null
        if (optimizedExpression.alternatives.asSequence().map { alternative -> alternative.predicate }.any { predicate -> predicate.hasSideEffect() })
            return@replaceCaseWithSameValues null

        // distinct relies on expression equality, and singleOrNull gives null as soon as two
        // different values remain.
        return optimizedExpression.alternatives
            .asSequence()
            .map { alternative -> alternative.value }
            .toMutableList()
            .let { values ->
                if (!optimizedExpression.unreachableElse)
                    // A missing else acts as NULL, so `CASE WHEN a THEN 1 END` is not reduced to
                    // 1. An else marked unreachable is left out of the comparison.
                    values += (optimizedExpression.elseValue ?: ConstantExpression.Description.nullConst())
                values
            }
            .asSequence()
            .distinct()
            .singleOrNull()
            ?.withoutParent() as? IExpression
    }

    /**
     * Outcome for one alternative: never chosen, chosen whenever it is reached, or unknown until
     * run time.
     */
    private enum class CaseAlternativeConclusion {
        False, True, DataDependant
    }

    /**
     * Both operands are optimized first, so a case operand and a constant operand are already
     * reduced. The type-based decision runs only if the result of the case rewrite is still a
     * comparison.
     */
    private fun optimizeCompareExpression(expression: CompareExpression): IExpression {
        expression.first = optimizeInt(expression.first)
        expression.second = optimizeInt(expression.second)
        return expression
            .let { optimizeCompareCaseWithConst(expression) ?: expression }
            .let {
                if (it is CompareExpression) optimizeCompareExpressionInt(it)
                else it
            }
    }

    /**
     * Decides a comparison from operand types alone. For example, a String-typed operand compared
     * by EQ with a Number-typed one shares no non-NULL type, so the result is false; with NOT_EQ
     * it is true.
     */
    private fun optimizeCompareExpressionInt(expression: CompareExpression): IExpression {
        val firstOperandType = typeCalculator.getExpressionType(expression.first)
            .expandAbstractTypesToCompound(typeMirrorRegistry)
        val secondOperandType = typeCalculator.getExpressionType(expression.second)
            .expandAbstractTypesToCompound(typeMirrorRegistry)

        // Operands whose domain may hold an anonymous structure are never decided from types.
        if (firstOperandType.types.any { type -> type is StructuralTypeMirror.Anonymous })
            return@optimizeCompareExpressionInt expression
        if (secondOperandType.types.any { type -> type is StructuralTypeMirror.Anonymous })
            return@optimizeCompareExpressionInt expression

        // singleOrNull is null for multi-type domains, so this branch covers every pair in which
        // neither side is typed purely as NULL.
        if (firstOperandType.types.singleOrNull() != typeMap.null_ &&
            secondOperandType.types.singleOrNull() != typeMap.null_
        ) {
            // Ordering operators such as less-than are not decided by type; only EQ and NOT_EQ go
            // on.
            val comparableOperators = listOf(CompareOperator.EQ, CompareOperator.NOT_EQ)
            val expressionOperator = expression.operator
            if (!comparableOperators.contains(expressionOperator))
                return@optimizeCompareExpressionInt expression

            // Intersection of the non-NULL types of both sides. NULL is removed because two NULL
            // operands do not make an SQL comparison true.
            val commonTypes = HashSet<TypeMirror>().apply {
                addAll(firstOperandType.typeSet - typeMap.null_)
                retainAll(secondOperandType.typeSet - typeMap.null_)
            }

            // Values of a common not null type may be equal, so the result depends on data
            if (commonTypes.isNotEmpty())
                return@optimizeCompareExpressionInt expression

            val compareResult = when(expression.operator) {
                CompareOperator.EQ -> false
                CompareOperator.NOT_EQ -> true
                else -> throw IllegalStateException()
            }
            // The constant is not returned directly; it is handed to nullableExpression together
            // with both operands.
            val compareResultExpression: IExpression = ConstantExpression.Description.bool(compareResult)
            return nullableExpression(
                typeCalculator,
                compareResultExpression,
                *arrayOf(expression.first, expression.second)
            )
        } else {
            // An operand typed only as NULL makes the comparison NULL, whatever the operator.
            return ConstantExpression.Description.nullConst()
        }
    }

    /**
     * Applies algebraic identities when one operand is a known number. It returns null when none
     * fits, which the caller treats as no change.
     */
    private fun optimizeArithmeticExpression (expression: ArithmeticExpression): IExpression? {
        expression.first = optimizeInt(expression.first)
        expression.second = optimizeInt(expression.second)
        val firstComputedValue = expression.first.computeToComputedValue()
        val secondComputedValue = expression.second.computeToComputedValue()
        // A NULL constant on either side makes the whole result NULL.
        if (firstComputedValue?.isNull == true ||
            secondComputedValue?.isNull == true)
        {
            return ConstantExpression.Description.nullConst().withPosition(expression.position)
        }
        else if (firstComputedValue != null ||
            secondComputedValue != null)
        {
            // constChildPos is 1 when the left operand is constant and 2 when only the right one
            // is. When both are constant, the left one is taken.
            val (constChild, dataChild, constChildPos) =
                if (firstComputedValue != null) Triple(firstComputedValue, expression.second, 1)
                else Triple(secondComputedValue!!, expression.first, 2)
            // The constant operand must hold a decimal value
            ComputedValue(constChild.value as BigDecimal?)
            return when (expression.operation) {
                ArithmeticOperation.ADDITION -> {
                    // 0 + x and x + 0 both give x.
                    if (constChild.equals(BigDecimal.ZERO))
                        dataChild.withoutParent() as IExpression
                    else
                        null
                }
                ArithmeticOperation.SUBTRACTION -> {
                    // Only x - 0 reduces; 0 - x is a negation and stays.
                    if (constChildPos == 2 && constChild.equals(BigDecimal.ZERO))
                        dataChild.withoutParent() as IExpression
                    else
                        null
                }
                ArithmeticOperation.MULTIPLICATION -> {
                    // x * 0 gives 0 only when x can never be NULL, since a NULL x would make the
                    // product NULL. Both x * 1 and 1 * x give x.
                    if (constChild.equals(BigDecimal.ZERO)) {
                        val dataOperandType = typeCalculator.getExpressionType(dataChild)
                        // A nullable operand may turn the product into null
                        if (dataOperandType.isNullable)
                            null
                        else
                            ConstantExpression.Description.number(BigDecimal.ZERO).withPosition(expression.position)
                    } else if (constChild.equals(BigDecimal.ONE))
                        dataChild.withoutParent() as IExpression
                    else
                        null
                }
                ArithmeticOperation.MODULO -> {
                    // 5 % x has no identity, so a constant on the left is kept.
                    if (constChildPos == 1)
                        null // Never applicable
                    else when {
                        // A literal zero divisor is reported as a division-by-zero error at
                        // optimization time, before the query runs.
                        constChild.equals(BigDecimal.ZERO) -> throw TreeSqlComputationG5Exception(messages.division_by_zero())
                        else -> when {
                            // x % 1 is 0 only for whole numbers: 7 % 1 is 0, but 7.5 % 1 is 0.5.
                            // So the data type must have no fractional digits and must not be
                            // nullable. A decimal descriptor is required to exist for the data
                            // operand's type here.
                            constChild.equals(BigDecimal.ONE) -> {
                                val dataOperandType = typeCalculator.getExpressionType(dataChild)
                                val dataOperandDecimal = dataOperandType.decimalDescriptor()!!
                                if (dataOperandDecimal.fractionalPartLength != 0 || dataOperandType.isNullable) {
                                    null
                                } else {
                                    ConstantExpression.Description.number(BigDecimal.ZERO).withPosition(expression.position)
                                }
                            }
                            else -> null
                        }
                    }
                }
                ArithmeticOperation.DIVISION -> {
                    if (constChildPos == 1)
                        null // Never applicable
                    else when {
                        constChild.equals(BigDecimal.ZERO) -> throw TreeSqlComputationG5Exception(messages.division_by_zero())
                        else -> when {
                            // x / 1 gives x; any other constant divisor keeps the division.
                            constChild.equals(BigDecimal.ONE) ->
                                dataChild.withoutParent() as IExpression
                            else -> null
                        }
                    }
                }
                ArithmeticOperation.POWER -> {
                    val dataOperandType = typeCalculator.getExpressionType(dataChild)
                    // With a constant base, 0 to the power x gives 0 and 1 to the power x gives 1,
                    // provided x is not nullable.
                    if (constChildPos == 1) {
                        when {
                            dataOperandType.isNullable -> null
                            (constChild.value == BigDecimal.ZERO) -> ConstantExpression.Description.number(BigDecimal.ZERO).withPosition(expression.position)
                            (constChild.value == BigDecimal.ONE) -> ConstantExpression.Description.number(BigDecimal.ONE).withPosition(expression.position)
                            else -> null
                        }
                    } else {
                        // With a constant exponent, x to the power 0 gives 1 and x to the power 1
                        // gives x, provided x is not nullable.
                        when {
                            dataOperandType.isNullable -> null
                            (constChild.value == BigDecimal.ZERO) -> ConstantExpression.Description.number(BigDecimal.ONE).withPosition(expression.position)
                            (constChild.value == BigDecimal.ONE) -> dataChild.withoutParent() as IExpression
                            else -> null
                        }
                    }
                }
            }
        }
        else
            return null
    }

    /**
     * An empty string or empty binary value on either side yields the other operand, so `s + ''`
     * gives s. A NULL on either side makes the result NULL.
     */
    private fun optimizeConcatenationExpression (expression: ConcatenationExpression): IExpression? {
        expression.first = optimizeInt(expression.first)
        expression.second = optimizeInt(expression.second)
        val firstComputedValue = expression.first.computeToComputedValue()
        val secondComputedValue = expression.second.computeToComputedValue()
        if (firstComputedValue?.isNull == true ||
            secondComputedValue?.isNull == true)
        {
            return ConstantExpression.Description.nullConst().withPosition(expression.position)
        }
        else if (firstComputedValue != null ||
            secondComputedValue != null)
        {
            val (constChild, dataChild) =
                if (firstComputedValue != null) firstComputedValue to expression.second
                else secondComputedValue!! to expression.first

            // Only String and Binary constants are expected as concatenation operands; a constant
            // of any other type throws.
            val isConstChildEmpty = when (typeMap.getTypeMirror(constChild.value)) {
                is PrimitiveTypeMirror.String -> (constChild.value as String).isEmpty()
                is PrimitiveTypeMirror.Binary -> (constChild.value as ByteString).isEmpty()
                else -> throw UnsupportedOperationException() // No other operand types are applicable
            }

            return if (isConstChildEmpty) {
                dataChild.withoutParent() as IExpression
            } else null
        }
        else
            return null
    }

    /**
     * Takes the first case operand, checking the left side first, and requires the other side to
     * compute to a constant. The overload below does the rewrite and reports the case's side
     * through caseIsFirst.
     */
    private fun optimizeCompareCaseWithConst(expression: CompareExpression): IExpression? {
        val caseExpression = arrayOf(expression.first, expression.second)
            .asSequence()
            .filterIsInstance<CaseExpression>()
            .firstOrNull()
            ?: return null
        val constantSide: IExpression = if (caseExpression === expression.first) expression.second else expression.first
        val constant = constantSide.computeToComputedValue()
            ?.let { computedValue ->
                ConstantExpression.Description.arbitrary(computedValue.value)
            }
            ?: return null
        return optimizeCompareCaseWithConst(
            operator = expression.operator,
            expression = caseExpression,
            constant = constant,
            caseIsFirst = caseExpression === expression.first
        )
    }

    /**
     * For example, `CASE c WHEN 1 THEN 'a' WHEN 2 THEN 'b' END = 'a'` becomes `c = 1` inside an
     * OR, wrapped by notNullablePredicate. The alternatives must be mutually exclusive because an
     * OR of branch predicates ignores the case's first-match order.
     */
    private fun optimizeCompareCaseWithConst(
        operator: CompareOperator,
        expression: CaseExpression,
        constant: ConstantExpression,
        caseIsFirst: Boolean
    ): IExpression? {
        // Replaces the comparison of a case with a constant by the disjunction of the predicates
        // of the branches whose values satisfy the comparison
        if (!expression.areAlternativesMutuallyExclusive())
            // Without mutual exclusion, a later branch's predicate could hold together with an
            // earlier one whose value the case actually returns.
            return null

        val caseBranches = expression.alternatives.asSequence().map { alternative ->
            alternative.predicate to alternative.value
        }
        // The else branch uses the explicit else value, NULL when the else may be reached without
        // one, or nothing when the else is marked unreachable.
        val elseBranch: Sequence<Pair<IExpression?, IExpression>> = expression.elseValue
            ?.let { elseValue ->
                sequenceOf<Pair<IExpression?, IExpression>>(null to elseValue)
            }
            ?: if (expression.unreachableElse) emptySequence<Pair<IExpression?, IExpression>>()
            else sequenceOf<Pair<IExpression?, IExpression>>(null to ConstantExpression.Description.nullConst())
        val allBranches = (caseBranches + elseBranch)
            .map { (predicate, value) ->
                predicate to value.computeToComputedValue()
            }

        // Any branch value that is not a constant aborts the rewrite, since the comparison cannot
        // be decided per branch.
        if (allBranches.any { (_, computedValue) -> computedValue == null })
            return@optimizeCompareCaseWithConst null

        // Both callers pass a ConstantExpression built from a computed value, so its computation
        // is expected to succeed here.
        val constantValue = constant.computeToComputedValue() ?: throw IllegalStateException()
        val allBranchResults =  allBranches.map { (predicate, computedValue) ->
            predicate to compareResult(caseIsFirst, this@ExpressionOptimizer, operator, constantValue, computedValue!!)
        }

        // A null comparison result for any branch aborts the rewrite.
        if (allBranchResults.any { (_, compResult) -> compResult == null })
            return@optimizeCompareCaseWithConst null

        val trueBranches = allBranchResults
            .filter { (_, compResult) -> compResult!! }

        // No branch value satisfies the comparison, so the whole comparison is false.
        if (trueBranches.none())
            return@optimizeCompareCaseWithConst ConstantExpression.Description.boolFalse()

        val compares = trueBranches
            .map { (predicate, _) ->
                getBranchPredicate(expression, predicate)
            }
            .toMutableList()

        // The OR of the selected branch predicates is passed through notNullablePredicate before
        // being returned.
        return notNullablePredicate(
            typeCalculator,
            LogicalMultiExpression.Description.create(
                operator = LogicalOperator.OR,
                operands = compares
            )
        )
    }

    /**
     * Keeps operands in their original order, so for `5 < CASE ... END` the constant goes left and
     * for `CASE ... END < 5` the branch value does. Non-symmetric operators depend on this.
     */
    private fun compareResult(
        caseIsFirst: Boolean,
        optimizer: ExpressionOptimizer,
        operator: CompareOperator,
        constantValue: ComputedValue<*>,
        branchValue: ComputedValue<*>
    ) = if (caseIsFirst) {
        computeCompare(
            optimizer.collator,
            optimizer.typeMirrorRegistry,
            optimizer.dbTypeRegistry,
            operator,
            branchValue.value,
            constantValue.value
        )
    } else {
        computeCompare(
            optimizer.collator,
            optimizer.typeMirrorRegistry,
            optimizer.dbTypeRegistry,
            operator,
            constantValue.value,
            branchValue.value
        )
    }

    // A null predicate stands for the else branch
    private fun getBranchPredicate(
        caseExpression: CaseExpression,
        expression: IExpression?
    ): IExpression {
        // The else predicate requires every alternative predicate to be IS DISTINCT FROM true, so
        // an alternative whose predicate is false or NULL counts as not taken. For example,
        // alternatives p and q give `(p IS DISTINCT FROM true) AND (q IS DISTINCT FROM true)`.
        return if (expression != null) {
            val check = caseExpression.check
            // Without a check, the predicate itself is the condition; with a check, the condition
            // is `check = predicate`, so `CASE c WHEN 1 ...` yields `c = 1`. Deep copies are
            // needed because the same source nodes are reused in several result predicates,
            // including inside the else condition.
            if (check == null)
                expression.deepCopyRaw(true) as IExpression
            else
                CompareExpression(
                    CompareOperator.EQ,
                    check.deepCopyRaw(true) as IExpression,
                    expression.deepCopyRaw(true) as IExpression,
                    true
                )
        } else {
            // The else branch is taken when no alternative predicate holds
            caseExpression.alternatives
                .asSequence()
                .map { alternative ->
                    getBranchPredicate(caseExpression, alternative.predicate)
                }
                .map { alternativeCompare ->
                    IsDistinctFromExpression(alternativeCompare, ConstantExpression.Description.bool(true), false)
                }
                .toMutableList<IExpression>()
                .let { operands ->
                    LogicalMultiExpression.Description.create(
                        operator = LogicalOperator.AND,
                        operands = operands
                    )
                }
        }
    }

    /**
     * A NULL literal operand keeps its cast; without this early return, the cast could be replaced
     * below by a bare NULL constant.
     */
    private fun optimizeCastExpression(expression: CastExpression): IExpression {
        expression.operand = optimizeInt(expression.operand)
        if (expression.operand.let { operand -> operand is ConstantExpression && typeMap.getTypeMirror(operand.value) == typeMap.null_ })
            return@optimizeCastExpression expression
        
        // Abstract types are expanded first because shouldCollapseCastToNull requires a domain
        // without them.
        val operandType = typeCalculator.getExpressionType(expression.operand)
            .expandAbstractTypesToCompound(typeMirrorRegistry)
        return if (shouldCollapseCastToNull(operandType, expression.type))
            ConstantExpression.Description.nullConst().withPosition(expression.position)
        else
            expression
    }

    /**
     * Parameters are optimized in place. Then the function registry's rule for this function may
     * replace the call; a null result keeps the call.
     */
    private fun optimizeFunctionExpression(expression: FunctionExpression): IExpression {
        expression.parameters.forEachIndexed { index, _ ->
            expression.parameters[index] = optimizeInt(expression.parameters[index])
        }
        return functionRegistry.getFunction(namespaceContext, expression)
            .optimize(typeCalculator, typeMirrorRegistry, expression)
            ?: expression
    }

    /**
     * Integer and Decimal natures count as numeric, so a cast between them is never collapsed.
     */
    private val TypeMirror.isNumericType: Boolean
        get() = this is PrimitiveTypeMirror &&
            (nature == PrimitiveTypeNature.Decimal || nature == PrimitiveTypeNature.Integer)

    /**
     * Returns true when no value of the operand's type could survive the cast. For example,
     * casting an expression typed only as String to a numeric type passes none of the checks and
     * collapses to NULL. Casting Integer to Binary, or a reference to its parent type, is kept.
     */
    private fun shouldCollapseCastToNull(
        operandType: TypeMirrorDomain,
        targetType: TypeMirror
    ): Boolean {
        requireNoAbstractTypes(operandType.typeSet)
        if (targetType is PrimitiveTypeMirror && targetType.nature == PrimitiveTypeNature.Null)
            return true
        if (targetType in operandType.typeSet)
            return false
        if (operandType.types
            .filterIsInstance<IReferenceTypeMirror>()
            .any { targetType isParentOf it })
                return false

        if (targetType is PrimitiveTypeMirror.Binary && operandType.types.any { it is PrimitiveTypeMirror && it.nature == PrimitiveTypeNature.Integer })
            return false
        if (targetType.isNumericType && operandType.types.any { type -> type.isNumericType })
            return false
        return true
    }

    /**
     * Items are detached, optimized and de-duplicated by equality, so `x IN (1, 1)` first becomes
     * `x IN (1)` and then `x = 1`.
     */
    private fun optimizeInListExpression(expression: InListExpression): IExpression {
        expression.check = optimizeInt(expression.check)
        val list = expression.list
            .asSequence()
            .map { value ->
                value.withoutParent() as IExpression
            }
            .map { value ->
                optimizeInt(value)
            }
            .distinct()
            .toMutableList()
        expression.list = list
        // An empty list gives false for IN and true for NOT IN.
        return if (expression.list.isEmpty()) {
            ConstantExpression.Description.bool(expression.not).withPosition(expression.position)
        } else if (expression.list.size == 1 && expression.list.single().let { value -> value !is ParameterExpression }) {
            CompareExpression(
                if (expression.not) CompareOperator.NOT_EQ else CompareOperator.EQ,
                expression.check.withoutParent() as IExpression,
                expression.list.single().withoutParent() as IExpression,
                true
            )
        } else {
            expression
        }
    }

    /**
     * An operand typed only as NULL makes IS NULL true and IS NOT NULL false. An operand that can
     * never be NULL gives the opposite results.
     */
    private fun optimizeIsNullExpression(expression: IsNullExpression): IExpression {
        expression.operand = optimizeInt(expression.operand)
        val operandType = typeCalculator.getExpressionType(expression.operand)
        return if (operandType.types.singleOrNull() == typeMap.null_) {
            ConstantExpression.Description.bool(!expression.not)
        } else if (!operandType.isNullable) {
            ConstantExpression.Description.bool(expression.not)
        } else {
            expression
        }
    }

    /**
     * When neither operand, nor any component of its type, can be NULL, IS DISTINCT FROM equals
     * NOT_EQ and IS NOT DISTINCT FROM equals EQ.
     */
    private fun optimizeIsDistinctFromExpression(expression: IsDistinctFromExpression): IExpression {
        expression.first = optimizeInt(expression.first)
        expression.second = optimizeInt(expression.second)
        val firstOperandType = typeCalculator.getExpressionType(expression.first)
        val secondOperandType = typeCalculator.getExpressionType(expression.second)
        return if (!(firstOperandType.isNullableOrAnyComponentNullable) &&
            !(secondOperandType.isNullableOrAnyComponentNullable)
        ) {
            CompareExpression(
                if (expression.not) CompareOperator.EQ else CompareOperator.NOT_EQ,
                expression.first.withoutParent() as IExpression,
                expression.second.withoutParent() as IExpression,
                true
            )
        } else {
            expression
        }
    }

    /**
     * Unary plus leaves the value unchanged and is dropped; a minus sign is kept.
     */
    private fun optimizeUnarySignExpression(expression: UnarySignExpression): IExpression {
        expression.operand = optimizeInt(expression.operand)
        return if (expression.sign == Sign.PLUS)
            expression.operand.withoutParent() as IExpression
        else
            expression
    }

    /**
     * The type restriction is dropped only when the operand's type set matches the listed types
     * exactly; a smaller operand set still keeps the wrapper.
     */
    private fun optimizeRestrictedTypesExpression(expression: RestrictedTypesExpression): IExpression {
        expression.operand = optimizeInt(expression.operand)
        val operandType = typeCalculator.getExpressionType(expression.operand)
        return if (operandType.typeSet == expression.types.toSet()) {
            expression
                .operand
                .withoutParent() as IExpression
        } else {
            expression
        }
    }

    /**
     * A guard known to hold is replaced by a copy of its value; a false or unknown guard keeps the
     * function.
     */
    private fun optimizeGuardedValueFunctionExpression(expression: GuardedValueFunctionExpression): IExpression {
        expression.condition = optimizeInt(expression.condition)
        expression.valueExpression = optimizeInt(expression.valueExpression)

        return expression
            .condition
            .computeToComputedValue()
            ?.let { condEvalResult ->
                if (condEvalResult.value == true) {
                    expression.valueExpression.deepCopyRaw(false) as IExpression
                } else {
                    expression
                }
            }
            ?: expression
    }

    /**
     * An assertion known to hold becomes the constant true; any other condition keeps the
     * assertion in place.
     */
    private fun optimizeAssertFunctionExpression(expression: AssertFunctionExpression): IExpression {
        expression.condition = optimizeInt(expression.condition)
        return expression
            .condition
            .computeToComputedValue()
            ?.let { condEvalResult ->
                if (condEvalResult.value == true) {
                    ConstantExpression.Description.bool(true)
                } else {
                    expression
                }
            }
            ?: expression
    }
}

/**
 * We assume that right part predicate, e.g. alternatives `1`, `2`, `3` are different,
 * because ConstantExpression could be equal only to the same expression.
 */
internal fun CaseExpression.areAlternativesMutuallyExclusive(): Boolean {
    // A check, or a single alternative, counts as exclusive. Otherwise every predicate, the first
    // included, must be an EQ comparison of the same left operand against a constant, like `x = 1`
    // and `x = 2`, or a RefsExpression on the same check.
    return when {
        check != null -> true
        alternatives.size == 1 -> true
        else -> with(alternatives.asSequence().map { it.predicate }) {
            when (val firstPredicate: IExpression? = first()) {
                is CompareExpression -> all {
                    it is CompareExpression
                        && it.operator == CompareOperator.EQ
                        && it.first == firstPredicate.first
                        && it.second.isConst()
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
 * Clears the cached type domain on the expressions under startNode, so types are calculated afresh
 * for the rewritten tree.
 */
private fun dropTypeDomains(startNode: IQueryNode) {
    startNode
        .nodeSequence()
        .filterIsInstance<IExpression>()
        .forEach { it.typeDomain = null }
}


private fun isNumericType(type: TypeMirror): Boolean =
    type is PrimitiveTypeMirror.Integer || type is PrimitiveTypeMirror.Long || type is PrimitiveTypeMirror.Decimal
