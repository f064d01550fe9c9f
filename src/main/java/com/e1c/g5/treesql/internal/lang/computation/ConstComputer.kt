/*
 * Evaluates TreeSQL expression trees to constant values in two passes. compute first runs
 * getComputationVerdict over the tree, which decides whether it can be evaluated now, needs
 * parameter values, or cannot be evaluated at all; only a CanBeComputed verdict leads to the
 * second pass, in which the visitor methods recursively call computeInt on child expressions. Most
 * operators follow SQL-like null handling, where a null operand yields null, and logical operators
 * use three-valued logic. Derivative parameters are looked up by name and are either evaluated
 * from an expression or produced by a transformer from one or two computed operands. All lookups
 * go through the dependencies injected into the constructor, and the instance keeps no other
 * state.
 */
package com.e1c.g5.treesql.internal.lang.computation

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.misc.TreeSqlComputationG5Exception
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ComputationResult
import com.e1c.g5.treesql.DerivativeParameter
import com.e1c.g5.treesql.ExpressionDerivativeParameter
import com.e1c.g5.treesql.IConstComputer
import com.e1c.g5.treesql.SingleValueTransformingDerivativeParameter
import com.e1c.g5.treesql.ValuePairTransformingDerivativeParameter
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.ArithmeticOperation
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.RemoveTypesExpression
import com.e1c.g5.treesql.ast.expressions.RestrictedTypesExpression
import com.e1c.g5.treesql.ast.expressions.Sign
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.StructureFieldExpression
import com.e1c.g5.treesql.ast.expressions.TupleExpression
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.ast.expressions.dbms.BitwiseAndExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.ComposeExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbArbitraryDmfFunctionExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPresentationExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbToStringExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.astprocessing.QueryNodeVisitorShallowBase
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.getNamedView
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.functions.PresentationFunction
import com.e1c.g5.treesql.lang.functions.ToStringFunction
import com.e1c.g5.treesql.lang.functions.numeric.PowerFunction
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.lang.parameters.TreeSqlParameter
import com.e1c.g5.treesql.lang.transformation.context.getFunction
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.BigDecimalUtil
import com.e1c.g5rt.utils.common.LangAlias

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.Collator

import org.threeten.bp.DayOfWeek
import org.threeten.bp.Duration
import org.threeten.bp.ZoneId

/**
 * The visitor returns the computed value of each node. Unit is used as the unused visit parameter,
 * so every visit method ignores param.
 */
internal class ConstComputer(
    private val collator: Collator,
    private val langAlias: LangAlias,
    private val namespaceContext: INamespaceContext,
    private val ownerName: QNames?,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val viewProvider: IViewProvider,
    private val functionRegistry: IFunctionRegistry,
    private val dbTypeRegistry: IDbTypeRegistry,
    private val typeCalculator: ITypeCalculator,
    private val parameterValues: ParameterMetaContainer?,
    private val derivativeParameters: Map<String, DerivativeParameter>,
    private val beginOfWeek: DayOfWeek,
    private val timeZone: ZoneId
) : QueryNodeVisitorShallowBase<Any?, Unit>(), IConstComputer {

    /**
     * Passes a subset of the constructor dependencies to computable functions; each getter reads
     * the enclosing field on every access.
     */
    private val functionDependencies = object : IFunctionConstComputationDependencies {
        override val typeMirrorRegistry get() = this@ConstComputer.typeMirrorRegistry
        override val beginOfWeek get() = this@ConstComputer.beginOfWeek
        override val langAlias get() = this@ConstComputer.langAlias
        override val timeZone get() = this@ConstComputer.timeZone
    }

    /**
     * The verdict must be checked first: CanBeComputed has no negative result and throws if asked
     * for one, so only the other two verdicts are turned into ComputationResult directly.
     */
    override fun compute(node: IExpression, useParameterValues: Boolean): ComputationResult {
        val verdict = node.getComputationVerdict(useParameterValues)
        return when {
            verdict != ComputationVerdict.CanBeComputed -> verdict.negativeComputationResult
            else -> ComputationResult.Computed(node.computeInt())
        }
    }

    /**
     * Dispatches through the visitor; a node type without its own visit override ends in
     * defaultResult and throws UnsupportedOperationException.
     */
    private fun IExpression.computeInt(): Any? = visit(this, Unit)

    // ------------------------------
    // ---------- EXPRESSIONS ----------
    // ------------------------------

    override fun visitParameterExpression(node: ParameterExpression, param: Unit): Any? = when {
        // Derivative parameters do not read parameterValues; they are resolved by name through
        // derivativeParameters and may throw IllegalArgumentException for an unknown name.
        node.derivative -> computeDerivativeParameter(node.name.mainName)
        else -> {
            // check throws IllegalStateException when no container was given, and it also
            // smart-casts parameterValues to non-null for the lookup below.
            check(parameterValues != null) {
                "Parameter values required to get parameter expression value"
            }
            // A list parameter yields its whole values collection, a single parameter its value; a
            // type-only parameter has nothing to compute and fails with IllegalStateException.
            when (val parameter = parameterValues.getParameter(node.name, node.position)) {
                is TreeSqlParameter.ListValue -> parameter.values
                is TreeSqlParameter.SingleValue -> parameter.value
                is TreeSqlParameter.TypeOnly -> error("Expected parameter with value for ${node.name}, but got ${parameter.javaClass}")
            }
        }
    }

    private fun IExpression.getComputationVerdict(useParameterValues: Boolean): ComputationVerdict {
        return when (this) {
            is ParameterExpression -> when {
                // A derivative parameter takes the verdict of the expressions it is built from, so
                // it can need parameters indirectly.
                derivative -> getDerivativeParameterComputationVerdict(name.mainName, useParameterValues)
                // This lookup uses the name alone, while the computation in
                // visitParameterExpression also passes node.position.
                parameterValues != null -> when (parameterValues.getParameter(name)) {
                    is TreeSqlParameter.IWithValue -> when {
                        // A parameter that carries a value counts as computable only when the
                        // caller permits using parameter values; otherwise the caller is told
                        // NeedParameters.
                        useParameterValues -> ComputationVerdict.CanBeComputed
                        else -> ComputationVerdict.NeedParameters
                    }
                    else -> ComputationVerdict.NeedParameters
                }
                else -> when {
                    // Without a parameter container the verdict is NeedParameters whatever
                    // useParameterValues is.
                    useParameterValues -> ComputationVerdict.NeedParameters
                    else -> ComputationVerdict.NeedParameters
                }
            }
            else -> when {
                // Other nodes qualify only when they are specific function expressions or their
                // description is listed in COMPUTABLE_EXPRESSIONS; anything else cannot be
                // computed, and their children are then not inspected.
                this is SpecificFunctionExpressionBase || description in COMPUTABLE_EXPRESSIONS -> when {
                    this is FunctionExpression -> when {
                        // The same registry lookup is repeated in visitFunctionExpression, so a
                        // function that passes this test also passes the check made there.
                        functionRegistry.getFunction(namespaceContext, this) !is IComputableFunction -> {
                            ComputationVerdict.CanNotBeComputed
                        }
                        else -> getDependenciesVerdict(useParameterValues)
                    }
                    else -> getDependenciesVerdict(useParameterValues)
                }
                else -> ComputationVerdict.CanNotBeComputed
            }
        }
    }

    /**
     * Verdicts of the first pass. The two negative ones map to the matching ComputationResult.
     */
    private enum class ComputationVerdict {
        CanNotBeComputed {
            override val negativeComputationResult get() = ComputationResult.CanNotBeComputed
        },
        NeedParameters {
            override val negativeComputationResult get() = ComputationResult.NeedParameters
        },
        CanBeComputed {
            // Reading the negative result of a positive verdict is a programming error, hence the
            // throw.
            override val negativeComputationResult get() = throw UnsupportedOperationException()
        };

        abstract val negativeComputationResult: ComputationResult
    }

    /**
     * Folds verdicts of several subexpressions into the worst one. CanNotBeComputed dominates
     * NeedParameters, CanBeComputed is ignored, and a null outcome means everything seen so far is
     * computable. Example: NeedParameters then CanNotBeComputed gives CanNotBeComputed, and
     * CanNotBeComputed then NeedParameters stays CanNotBeComputed.
     */
    private class NegativeOutcomeDeterminer {
        var outcome: ComputationVerdict? = null
            private set

        fun accountResult(computationResult: ComputationVerdict) {
            when (computationResult) {
                ComputationVerdict.NeedParameters -> {
                    when {
                        // NeedParameters is recorded only while nothing has been recorded yet, so
                        // it never overwrites CanNotBeComputed.
                        outcome == null -> {
                            outcome = ComputationVerdict.NeedParameters
                        }
                    }
                }
                // CanNotBeComputed always overwrites, since no later verdict can make the
                // expression computable.
                ComputationVerdict.CanNotBeComputed -> outcome = ComputationVerdict.CanNotBeComputed
                else -> Unit // ignore
            }
        }
    }

    /**
     * Public entry that throws IllegalArgumentException when the name is not among the derivative
     * parameters.
     */
    override fun computeDerivativeParameter(parameterName: String): Any? {
        val parameter = derivativeParameters[parameterName] ?: run {
            throw IllegalArgumentException("Derivative parameter $parameterName not found")
        }
        return computeDerivativeParameter(parameter)
    }

    /**
     * Mirrors the structure of computeDerivativeParameter, so the verdict covers exactly the
     * expressions that will later be evaluated.
     */
    private fun getDerivativeParameterComputationVerdict(parameterName: String, useParameterValues: Boolean): ComputationVerdict {
        val parameter = derivativeParameters[parameterName] ?: run {
            throw IllegalArgumentException("Derivative parameter $parameterName not found")
        }
        return when (parameter) {
            is ExpressionDerivativeParameter -> parameter.expression.getComputationVerdict(useParameterValues)
            is SingleValueTransformingDerivativeParameter -> {
                parameter.value.getComputationVerdict(useParameterValues)
            }
            is ValuePairTransformingDerivativeParameter -> {
                val outcomeDeterminer = NegativeOutcomeDeterminer()
                outcomeDeterminer.accountResult(parameter.first.getComputationVerdict(useParameterValues))
                outcomeDeterminer.accountResult(parameter.second.getComputationVerdict(useParameterValues))
                // No negative verdict from either operand means the pair as a whole can be
                // computed.
                outcomeDeterminer.outcome ?: ComputationVerdict.CanBeComputed
            }
        }
    }

    /**
     * Operands are evaluated before the transformer runs, and for a pair the first operand is
     * evaluated before the second.
     */
    private fun computeDerivativeParameter(parameter: DerivativeParameter): Any? {
        return when (parameter) {
            is ExpressionDerivativeParameter -> parameter.expression.computeInt()
            is SingleValueTransformingDerivativeParameter -> {
                val operand = parameter.value.computeInt()
                parameter.transformer.transform(operand)
            }
            is ValuePairTransformingDerivativeParameter -> {
                val first = parameter.first.computeInt()
                val second = parameter.second.computeInt()
                parameter.transformer.transform(first, second)
            }
        }
    }

    /**
     * Reached for any node type that has no visit override here, which makes evaluating an
     * unsupported node fail loudly.
     */
    override fun defaultResult(param: Unit): Nothing = throw UnsupportedOperationException()

    /**
     * Three-valued AND/OR with short-circuit. Example: AND over [null, true, false] gives null
     * after the first operand, stays null after true, and returns false at the third. OR over
     * [false, null] ends as null. An empty operand list returns null.
     */
    override fun visitLogicalMultiExpression(node: LogicalMultiExpression, param: Unit): Any? {
        // A separate flag is needed because null is a legitimate running result and cannot mark
        // "no operand seen yet".
        var resultInitialized = false
        var result: Boolean? = null
        node.operands.forEach {
            // A non-Boolean operand fails with ClassCastException.
            val operandResult = it.computeInt() as Boolean?
            if (!resultInitialized) {
                result = operandResult
                resultInitialized = true
            } else {
                result = when (node.operator) {
                    LogicalOperator.AND -> when (operandResult) {
                        null -> when (result) {
                            false -> false
                            else -> null // result == true || result == null -> null
                        }
                        // Returning here skips evaluation of the remaining operands; the same
                        // holds for true under OR.
                        false -> return false // can be broken
                        true -> result // result always static
                    }
                    LogicalOperator.OR -> when (operandResult) {
                        null -> when (result) {
                            true -> true
                            else -> null // result == false || result == null -> null
                        }
                        false -> result // result always static
                        true -> return true // can be broken
                    }
                }
            }
        }
        return result
    }

    override fun visitFunctionExpression(node: FunctionExpression, param: Unit): Any? {
        // All arguments are evaluated before the function is looked up, including null ones, which
        // the function receives as they are.
        val arguments = node.parameters.map { it.computeInt() }
        val function = functionRegistry.getFunction(namespaceContext, node)
        check(function is IComputableFunction) { "function ${node.name} is not computable" }
        return function.compute(functionDependencies, node, arguments)
    }

    /**
     * Handles both CASE forms: with check, each predicate is compared for equality with the check
     * value; without it, each predicate is itself the condition.
     */
    override fun visitCaseExpression(node: CaseExpression, param: Unit): Any? {
        val checkValue = node.check?.computeInt()
        // In the form with check, a null check value can equal no alternative, so only the else
        // branch can apply; a missing else gives null.
        if (node.check != null && checkValue == null) {
            return node.elseValue?.computeInt()
        }

        for ((predicate, value) in node.alternatives) {
            // A predicate that evaluates to null never matches and the next alternative is tried.
            val computedPredicate = predicate.computeInt() ?: continue

            val booleanValue = if (node.check != null) {
                // An undecidable comparison, when computeCompare returns null, is treated like no
                // match.
                computeCompare(collator, typeMirrorRegistry, dbTypeRegistry, CompareOperator.EQ, checkValue, computedPredicate)
                    ?: continue
            } else {
                // Only an exact true selects the branch; false or any other value moves on.
                computedPredicate == true
            }

            if (booleanValue) {
                return value.computeInt()
            }
        }

        return node.elseValue?.computeInt()
    }

    override fun visitLogicalNotExpression(node: LogicalNotExpression, param: Unit): Any? {
        // NOT of null stays null, as in three-valued logic.
        val operand = node.operand.computeInt() as Boolean? ?: return null
        return !operand
    }

    override fun visitConstantExpression(node: ConstantExpression, param: Unit): Any? {
        return node.value
    }

    /**
     * A null operand makes the comparison null; otherwise computeCompare applies the collator and
     * the registries for the given operator.
     */
    override fun visitCompareExpression(node: CompareExpression, param: Unit): Any? {
        val first = node.first.computeInt()
        val second = node.second.computeInt()
        return if (first != null && second != null) {
            computeCompare(collator, typeMirrorRegistry, dbTypeRegistry, node.operator, first, second)
        } else {
            null
        }
    }

    /**
     * Arithmetic works on BigDecimal only, and the result scale follows the decimal type that
     * typeCalculator derives for this node. Example: 1 / 3 with fractionalPartLength 2 is divided
     * to scale 2 with HALF_UP, giving 0.33, and is then rounded again to 2 digits.
     */
    override fun visitArithmeticExpression(node: ArithmeticExpression, param: Unit): Any? {
        val firstValue = node.first.computeInt()
        val secondValue = node.second.computeInt()
        if (firstValue == null || secondValue == null) {
            return null
        }

        // Any non-BigDecimal operand fails here with ClassCastException.
        val first = firstValue as BigDecimal
        val second = secondValue as BigDecimal
        // сейчас такая ситуация быть не должна ни при каких вводных
        check(first.scale() >= 0)
        check(second.scale() >= 0)

        // The !! throws NullPointerException if the node's type has no decimal descriptor.
        val expectedDescriptor = typeCalculator.getExpressionType(node).decimalDescriptor()!!
        val decimal = when (node.operation) {
            ArithmeticOperation.ADDITION -> first + second
            ArithmeticOperation.SUBTRACTION -> first - second
            ArithmeticOperation.MULTIPLICATION -> first * second
            ArithmeticOperation.DIVISION -> {
                // signum detects zero at any scale, so 0.00 is rejected as a divisor too.
                if (second.signum() == 0) {
                    throw TreeSqlComputationG5Exception(messages.division_by_zero())
                }
                // Division must be given a scale explicitly, because an exact quotient such as 1/3
                // does not terminate.
                first.divide(second, expectedDescriptor.fractionalPartLength, RoundingMode.HALF_UP)
            }
            // BigDecimal rem keeps the sign of the dividend: -7 rem 3 is -1.
            ArithmeticOperation.MODULO -> first.rem(second)
            ArithmeticOperation.POWER -> PowerFunction.compute(first, second)
        }
        // Every operation, not only division, is rounded to the expected fractional length.
        val result = BigDecimalUtil.round(decimal, expectedDescriptor.fractionalPartLength)
        return result
    }

    /**
     * Only BigDecimal and Duration operands are supported; null passes through unchanged and any
     * other type throws IllegalArgumentException.
     */
    override fun visitUnarySignExpression(node: UnarySignExpression, param: Unit): Any? {
        val operand = node.operand.computeInt()
        if (operand === null) {
            return operand
        }

        // todo more types?
        return when (operand) {
            is BigDecimal -> when (node.sign) {
                Sign.PLUS -> operand.plus()
                Sign.MINUS -> operand.negate()
            }
            is Duration -> when (node.sign) {
                Sign.PLUS -> operand
                Sign.MINUS -> operand.negated()
            }
            else -> throw IllegalArgumentException("Unary sign not implemented for ${operand.javaClass}")
        }
    }

    /**
     * Follows SQL IN semantics. Example: with list (1, null), a check value of 1 gives true, while
     * 2 gives null, because the null item leaves the result unknown. A NOT IN node inverts the
     * definite results.
     */
    override fun visitInListExpression(node: InListExpression, param: Unit): Any? {
        val checkValue = node.check.computeInt()
        // Every list item is evaluated before any comparison, even when the check value is null.
        val listValues = node.list.map { it.computeInt() }

        // The empty list is tested before the null check, so an empty list gives a definite result
        // even for a null check value.
        if (listValues.isEmpty()) {
            // пустой список
            return node.not
        }
        if (checkValue == null) {
            return null
        }

        // Records that some comparison was undecidable; this matters only if no item matched.
        var wasNull = false
        for (it in listValues) {
            when (computeCompare(collator, typeMirrorRegistry, dbTypeRegistry, CompareOperator.EQ, checkValue, it)) {
                true -> return !node.not
                false -> continue
                null -> wasNull = true
            }
        }
        if (wasNull) {
            return null
        }

        return node.not
    }

    /**
     * Never returns null: IS NULL and IS NOT NULL are always definite.
     */
    override fun visitIsNullExpression(node: IsNullExpression, param: Unit): Any? {
        val operand = node.operand.computeInt()
        return when {
            node.not -> operand != null
            else -> operand == null
        }
    }

    /**
     * The type of the first value selects string or binary concatenation, and the second value is
     * cast to the same kind; a null on either side gives null.
     */
    override fun visitConcatenationExpression(node: ConcatenationExpression, param: Unit): Any? {
        val firstValue = node.first.computeInt()
        val secondValue = node.second.computeInt()

        if (firstValue == null || secondValue == null) {
            return null
        }

        // Any other type, or a second value of a different kind, fails with an exception.
        val typeMirror = typeMap.getTypeMirror(firstValue)
        return when (typeMirror) {
            is PrimitiveTypeMirror.String -> (firstValue as String) + (secondValue as String)
            is PrimitiveTypeMirror.Binary -> (firstValue as ByteString).concat(secondValue as ByteString)
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Decides whether the checked value refers to the named table. Where possible the answer comes
     * from the static type of the checked expression, so that expression is only evaluated when
     * its type cannot decide.
     */
    override fun visitRefsExpression(node: RefsExpression, param: Unit): Any? {
        val view = viewProvider.getNamedView(langAlias, namespaceContext, ownerName, node.tableName, node.position) as IReferenceView
        val referenceHostType = view.referenceType
        val referenceType = typeMirrorRegistry.getTypeMirror(referenceHostType)

        val checkTypeDomain = typeCalculator.getExpressionType(node.check)
        // An expression whose only type is this reference type is true without being evaluated.
        if (checkTypeDomain.types.singleOrNull() == referenceType) {
            return true
        }

        // A non-nullable expression whose types exclude the reference type can never match, so the
        // answer is false.
        if (!checkTypeDomain.isNullable && !checkTypeDomain.contains(referenceType)) {
            return false
        }

        // Otherwise the value is evaluated: null gives null, and a structural value matches only
        // if its type is the reference type.
        val check = node.check.computeInt() ?: return null
        return check is StructuralValue && check.type == referenceType
    }

    /**
     * Field values are evaluated in the order of fieldValues and stored positionally in the
     * structure.
     */
    override fun visitStructureExpression(node: StructureExpression, param: Unit): Any {
        val components = node.fieldValues.map { it.computeInt() }
        return StructuralValue(typeMap, node.structureType, components)
    }

    /**
     * A null base gives null; otherwise the field is located by index using the English form of
     * its name term.
     */
    override fun visitStructureFieldExpression(node: StructureFieldExpression, param: Unit): Any? {
        val base = node.baseExpression.computeInt() ?: return null
        base as StructuralValue
        val data = base.data
        val type = base.type
        return data[type.getFieldIndex(node.field.nameTerm.en())]
    }

    /**
     * The tuple type comes from typeCalculator and must be a single structural type; single()
     * throws if the domain holds more than one type.
     */
    override fun visitTupleExpression(node: TupleExpression, param: Unit): Any {
        val components = node.components.map { it.computeInt() }
        val typeMirror = typeCalculator.getExpressionType(node).types.single() as StructuralTypeMirror
        return StructuralValue(typeMap, typeMirror, components)
    }

    /**
     * Unlike comparison, null takes part in equality here: null vs null is not distinct. Values
     * are compared with their equals method rather than computeCompare, so no collation applies,
     * and BigDecimal equals also compares scale, so 1.0 and 1.00 count as distinct.
     */
    override fun visitIsDistinctFromExpression(node: IsDistinctFromExpression, param: Unit): Any {
        val first = node.first.computeInt()
        val second = node.second.computeInt()
        val equals = first == second
        return if (node.not) equals else !equals
    }

    /**
     * Either operand null gives null; otherwise both are truncated to Int by toInt before the
     * bitwise AND.
     */
    override fun visitBitwiseAndExpression(node: BitwiseAndExpression, param: Unit): Any? {
        val first = node.first.computeInt() ?: return null
        val second = node.second.computeInt() ?: return null
        val firstInt = (first as Number).toInt()
        val secondInt = (second as Number).toInt()
        return firstInt and secondInt
    }

    /**
     * Passes the value through unchanged after asserting that its runtime type is among the
     * allowed types; a mismatch throws IllegalArgumentException.
     */
    override fun visitRestrictedTypesExpression(node: RestrictedTypesExpression, param: Unit): Any? {
        val operand = node.operand.computeInt()
        val actualType = typeMap.getTypeMirror(operand)
        require(actualType in node.types) { "Expected $actualType to be in ${node.types}" }
        return operand
    }

    /**
     * The opposite assertion: the runtime type must not be one of the excluded types.
     */
    override fun visitRemoveTypesExpression(node: RemoveTypesExpression, param: Unit): Any? {
        val operand = node.operand.computeInt()
        val actualType = typeMap.getTypeMirror(operand)
        require(actualType !in node.excludedTypes) { "Expected $actualType to be not in ${node.excludedTypes}" }
        return operand
    }

    /**
     * The function receives every evaluated operand, including nulls.
     */
    override fun visitDbArbitraryDmfFunctionExpression(node: DbArbitraryDmfFunctionExpression, param: Unit): Any? {
        val operands = node.arguments.map { it.computeInt() }
        return node.function.invoke(operands)
    }

    /**
     * Unlike the arbitrary function above, the composed function is not called for a null operand;
     * the result is null.
     */
    override fun visitComposeExpression(node: ComposeExpression, param: Unit): Any? {
        val operand = node.operand.computeInt() ?: return null
        return node.function.invoke(operand)
    }

    override fun visitDbToStringExpression(node: DbToStringExpression, param: Unit): Any? {
        val value = node.value.computeInt()
        return ToStringFunction.compute(value, node.nature)
    }

    /**
     * A missing format, or one that does not evaluate to a String, selects the unformatted
     * presentation, which depends on the configured time zone.
     */
    override fun visitDbPresentationExpression(node: DbPresentationExpression, param: Unit): Any? {
        val value = node.value.computeInt()
        val format = node.format?.computeInt() as? String
        return when (format) {
            null -> PresentationFunction.computeWithoutFormat(timeZone, value, node.nature)
            else -> PresentationFunction.computeWithFormat(value, node.nature, format)
        }
    }

    // ------------------------------
    // ---------- AUXILIARY --------
    // ------------------------------

    private fun IExpression.getDependenciesVerdict(useParameterValues: Boolean): ComputationVerdict {
        // Walks the node's described properties and folds the verdicts of all child expressions;
        // data properties carry no subexpressions and are ignored. The first CanNotBeComputed
        // returns immediately and skips the remaining children.
        val outcomeDeterminer = NegativeOutcomeDeterminer()
        for (property: IQueryNodeProperty in description.properties) {
            when (property.kind) {
                is PropertyKind.Node -> {
                    when (val nodeValue = getValueNode<IQueryNode>(property)) {
                        is IExpression -> {
                            val nodeResult = nodeValue.getComputationVerdict(useParameterValues)
                            outcomeDeterminer.accountResult(nodeResult)
                            outcomeDeterminer.outcome?.let { if (it == ComputationVerdict.CanNotBeComputed) return it }

                            // Invariant: while no negative outcome has been recorded, every child
                            // seen must have been computable.
                            check(outcomeDeterminer.outcome != null || nodeResult == ComputationVerdict.CanBeComputed)
                        }
                    }
                }
                is PropertyKind.Nodes -> {
                    val nodesValue = getValueNodes<IQueryNode>(property)
                    if (nodesValue.isNotEmpty()) {
                        when {
                            // A list holding at least one expression is treated as a list of
                            // expressions; null items are skipped, and any other non-expression
                            // item fails the check.
                            nodesValue.any { it is IExpression } -> {
                                nodesValue.forEach {
                                    it ?: return@forEach // null items are skipped
                                    check(it is IExpression)

                                    val itemResult = it.getComputationVerdict(useParameterValues)
                                    outcomeDeterminer.accountResult(itemResult)
                                    outcomeDeterminer.outcome?.let { if (it == ComputationVerdict.CanNotBeComputed) return it }

                                    check(outcomeDeterminer.outcome != null || itemResult == ComputationVerdict.CanBeComputed)
                                }
                            }
                            // CASE alternatives are not expressions themselves, so the predicate
                            // and the value of each are assessed separately, predicate first.
                            nodesValue.first() is CaseExpression.Alternative -> {
                                @Suppress("UNCHECKED_CAST")
                                val alternatives = nodesValue as List<CaseExpression.Alternative>

                                alternatives.forEach {
                                    val (predicateValue, valueValue) = it
                                    val predicateResult = predicateValue.getComputationVerdict(useParameterValues)
                                    outcomeDeterminer.accountResult(predicateResult)
                                    outcomeDeterminer.outcome?.let { if (it == ComputationVerdict.CanNotBeComputed) return it }

                                    val valueResult = valueValue.getComputationVerdict(useParameterValues)
                                    outcomeDeterminer.accountResult(valueResult)
                                    outcomeDeterminer.outcome?.let { if (it == ComputationVerdict.CanNotBeComputed) return it }

                                    // With no negative outcome yet, both parts of the alternative
                                    // must have been computable.
                                    if (outcomeDeterminer.outcome == null) {
                                        check(predicateResult == ComputationVerdict.CanBeComputed)
                                        check(valueResult == ComputationVerdict.CanBeComputed)
                                    }
                                }
                            }
                        }
                    }
                }
                is PropertyKind.Data -> Unit
                is PropertyKind.SecondaryData -> Unit
            }
        }
        // If no child was negative the node is computable; if some child needed parameters and
        // none was uncomputable, the result is NeedParameters.
        return outcomeDeterminer.outcome ?: ComputationVerdict.CanBeComputed
    }

    /**
     * Read from the registry on every access rather than cached.
     */
    private val typeMap get() = typeMirrorRegistry.typeMap

}
