/*
 * Builds query AST expression nodes through static factory methods: aggregates, arithmetic,
 * comparisons, IN and BETWEEN checks, logical and CASE nodes, casts, constants and named function
 * calls. Almost every builder passes each incoming node through deepCopy and hands the new node to
 * sealDeep before returning it. Thin wrappers fix one operator, flag or function name and call a
 * general builder, such as aggregate, arithmetic, compare or function. CASE nodes are built in
 * steps: `when` returns a holder whose then yields an Alternative, elseExpr wraps the default, and
 * caseExpr combines them. Plain JVM values become constant nodes through createValue, which maps
 * them to the value classes that findValueType recognises.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.g5.PrimitiveG5TypeMirrorRegistry
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.ArithmeticOperation
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression.Alternative
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.Sign
import com.e1c.g5.treesql.ast.expressions.TupleExpression
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.CountAllExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateFunction
import com.e1c.g5.treesql.ast.expressions.check.BetweenExpression
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.InSelectExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.misc.deepCopy
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.G5Types
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.base.UuidG5Type
import com.e1c.g5rt.types.vals.IG5TypeHolder
import java.math.BigDecimal
import java.util.UUID
import org.threeten.bp.Instant

@Suppress("unused")
object Expressions {

    @JvmStatic
    fun countAll(): CountAllExpression = CountAllExpression().sealDeep()

    /**
     * General aggregate builder; the named wrappers below fix the function and pass distinct =
     * false, except countDistinct.
     */
    @JvmStatic
    fun aggregate(
        function: UnaryAggregateFunction,
        operand: IExpression,
        distinct: Boolean
    ): UnaryAggregateExpression {
        return UnaryAggregateExpression(
            function,
            operand.deepCopy(),
            distinct
        ).sealDeep()
    }

    @JvmStatic
    fun sum(operand: IExpression) = aggregate(UnaryAggregateFunction.SUM, operand, false)

    @JvmStatic
    fun average(operand: IExpression) = aggregate(UnaryAggregateFunction.AVG, operand, false)

    @JvmStatic
    fun count(operand: IExpression) = aggregate(UnaryAggregateFunction.COUNT, operand, false)

    /**
     * COUNT with distinct = true is the only shown combination that sets the distinct flag.
     */
    @JvmStatic
    fun countDistinct(operand: IExpression) = aggregate(UnaryAggregateFunction.COUNT, operand, distinct = true)

    @JvmStatic
    fun maximum(operand: IExpression) = aggregate(UnaryAggregateFunction.MAX, operand, false)

    @JvmStatic
    fun minimum(operand: IExpression) = aggregate(UnaryAggregateFunction.MIN, operand, false)

    /**
     * Operands go through deepCopy in first-then-second order, so add(a, b) and add(b, a) give
     * nodes whose operand order differs.
     */
    @JvmStatic
    fun arithmetic(operation: ArithmeticOperation, first: IExpression, second: IExpression): ArithmeticExpression {
        return ArithmeticExpression.of(operation, first.deepCopy(), second.deepCopy()).sealDeep()
    }

    @JvmStatic
    fun add(first: IExpression, second: IExpression) = arithmetic(ArithmeticOperation.ADDITION, first, second)

    /**
     * Concatenation gets its own node type instead of going through arithmetic and
     * ArithmeticOperation.
     */
    @JvmStatic
    fun concat(first: IExpression, second: IExpression): ConcatenationExpression {
        return ConcatenationExpression(first.deepCopy(), second.deepCopy()).sealDeep()
    }

    @JvmStatic
    fun div(first: IExpression, second: IExpression) = arithmetic(ArithmeticOperation.DIVISION, first, second)

    @JvmStatic
    fun mod(first: IExpression, second: IExpression) = arithmetic(ArithmeticOperation.MODULO, first, second)

    @JvmStatic
    fun mul(first: IExpression, second: IExpression) = arithmetic(ArithmeticOperation.MULTIPLICATION, first, second)

    @JvmStatic
    fun sub(first: IExpression, second: IExpression) = arithmetic(ArithmeticOperation.SUBTRACTION, first, second)

    @JvmStatic
    fun unarySign(sign: Sign, operand: IExpression): UnarySignExpression {
        return UnarySignExpression(sign, operand.deepCopy()).sealDeep()
    }

    @JvmStatic
    fun minus(operand: IExpression) = unarySign(Sign.MINUS, operand)

    @JvmStatic
    @JvmOverloads
    fun `in`(
        checkExpression: IExpression,
        expressions: List<IExpression>,
        not: Boolean = false
    ): InListExpression {
        // Each list element is copied into a new MutableList, so later changes to the caller's
        // list don't reach the node; an empty list is passed on without any check here.
        return InListExpression(
            checkExpression.deepCopy(),
            expressions.asSequence().map { it.deepCopy() }.toMutableList(),
            not,
            hierarchy = false
        ).sealDeep()
    }

    /**
     * Vararg form for inline operands, for example `in`(x, a, b) builds x IN (a, b) with not =
     * false.
     */
    @JvmStatic
    fun `in`(
        checkExpression: IExpression,
        vararg expressions: IExpression
    ) = `in`(checkExpression, expressions.toList())


    /**
     * Builds the negated list check by passing not = true to the list form of `in`.
     */
    @JvmStatic
    fun notIn(
        checkExpression: IExpression,
        expressions: List<IExpression>
    ) = `in`(checkExpression, expressions.toList(), true)


    @JvmStatic
    fun notIn(
        checkExpression: IExpression,
        vararg expressions: IExpression
    ) = notIn(checkExpression, expressions.toList())

    /**
     * Same as the list form of `in`, except hierarchy = true.
     */
    @JvmStatic
    fun inHierarchy(
        checkExpression: IExpression,
        expressions: List<IExpression>,
        not: Boolean
    ): InListExpression {
        return InListExpression(
            checkExpression.deepCopy(),
            expressions.asSequence().map { it.deepCopy() }.toMutableList(),
            not,
            hierarchy = true
        ).sealDeep()
    }

    @JvmStatic
    fun inHierarchy(
        checkExpression: IExpression,
        expressions: List<IExpression>
    ) = inHierarchy(checkExpression, expressions, false)

    @JvmStatic
    fun notInHierarchy(
        checkExpression: IExpression,
        expressions: List<IExpression>
    ) = inHierarchy(checkExpression, expressions, true)


    /**
     * Chosen over the list overloads when the second argument is a SelectStatement; the subquery
     * goes through deepCopy like the checked expression.
     */
    @JvmStatic
    @JvmOverloads
    fun `in`(
        checkExpression: IExpression,
        select: SelectStatement,
        not: Boolean = false
    ): InSelectExpression {
        return InSelectExpression(
            checkExpression.deepCopy(),
            select.deepCopy(),
            not
        ).sealDeep()
    }

    @JvmStatic
    fun notIn(
        checkExpression: IExpression,
        select: SelectStatement
    ) = `in`(checkExpression, select, true)


    /**
     * With not = true this gives the IS NOT NULL form that isNotNull uses.
     */
    @JvmStatic
    @JvmOverloads
    fun isNull(
        operand: IExpression,
        not: Boolean = false
    ): IsNullExpression {
        return IsNullExpression(
            operand.deepCopy(),
            not
        ).sealDeep()
    }

    @JvmStatic
    fun isNotNull(operand: IExpression): IsNullExpression {
        return isNull(operand, true)
    }

    /**
     * Builds the REPLACE_NULL call from the list, with the function name taken from the English
     * form of the QueryTerms entry.
     */
    @JvmStatic
    fun replaceNull(operands: List<IExpression>): FunctionExpression {
        // Fewer than two operands throw IllegalArgumentException: replaceNull(listOf(a)) fails,
        // while replaceNull(listOf(a, b, c)) passes.
        require(operands.size > 1)
        return FunctionExpression(
            QueryTerms.REPLACE_NULL_FUNCTION.en(),
            operands.asSequence().map { it.deepCopy() }.toMutableList()
        ).apply {
            // Marks the node as an extension call; the generic function builder below never sets
            // this flag.
            isExtensionCall = true
        }.sealDeep()
    }

    @JvmStatic
    fun replaceNull(
        first: IExpression,
        second: IExpression,
        vararg next: IExpression
    ): FunctionExpression {
        // The signature forces at least two arguments, so the list given to the require check
        // always has two or more operands.
        return replaceNull(listOf(first, second) + next.toList())
    }

    /**
     * Type-checked comparison: validateType = true is passed to CompareExpression; compareUnsafe
     * differs only by passing false.
     */
    @JvmStatic
    fun compare(
        operator: CompareOperator,
        first: IExpression,
        second: IExpression
    ): CompareExpression {
        return CompareExpression(
            operator,
            first.deepCopy(),
            second.deepCopy(),
            validateType = true
        ).sealDeep()
    }

    /**
     * Identical to compare except validateType = false.
     */
    @JvmStatic
    fun compareUnsafe(
        operator: CompareOperator,
        first: IExpression,
        second: IExpression
    ): CompareExpression {
        return CompareExpression(
            operator,
            first.deepCopy(),
            second.deepCopy(),
            validateType = false
        ).sealDeep()
    }

    /**
     * Unlike compare, there is no validateType argument here; not = true gives the IS NOT DISTINCT
     * FROM form.
     */
    @JvmStatic
    fun isDistinctFrom(
        first: IExpression,
        second: IExpression,
        not: Boolean
    ): IsDistinctFromExpression {
        return IsDistinctFromExpression(
            first.deepCopy(),
            second.deepCopy(),
            not
        ).sealDeep()
    }

    /**
     * Each of these six wrappers fixes one CompareOperator and always goes through the
     * type-checked compare.
     */
    @JvmStatic
    fun greater(
        operand1: IExpression,
        operand2: IExpression
    ) = compare(CompareOperator.GREATER, operand1, operand2)

    @JvmStatic
    fun eq(
        operand1: IExpression,
        operand2: IExpression
    ) = compare(CompareOperator.EQ, operand1, operand2)

    @JvmStatic
    fun greaterOrEquals(
        operand1: IExpression,
        operand2: IExpression
    ) = compare(CompareOperator.GREATER_OR_EQ, operand1, operand2)

    @JvmStatic
    fun less(
        operand1: IExpression,
        operand2: IExpression
    ) = compare(CompareOperator.LESS, operand1, operand2)

    @JvmStatic
    fun lessOrEquals(
        operand1: IExpression,
        operand2: IExpression
    ) = compare(CompareOperator.LESS_OR_EQ, operand1, operand2)

    @JvmStatic
    fun notEquals(
        operand1: IExpression,
        operand2: IExpression
    ) = compare(CompareOperator.NOT_EQ, operand1, operand2)

    /**
     * validateType = true here; betweenUnsafe below differs only by passing false.
     */
    @JvmStatic
    fun between(
        check: IExpression,
        first: IExpression,
        second: IExpression
    ): BetweenExpression {
        return BetweenExpression(
            check.deepCopy(),
            first.deepCopy(),
            second.deepCopy(),
            validateType = true
        ).sealDeep()
    }

    @JvmStatic
    fun betweenUnsafe(
        check: IExpression,
        first: IExpression,
        second: IExpression
    ): BetweenExpression {
        return BetweenExpression(
            check.deepCopy(),
            first.deepCopy(),
            second.deepCopy(),
            validateType = false
        ).sealDeep()
    }

    /**
     * The declared return type is IExpression, so callers of and and or can't rely on getting a
     * LogicalMultiExpression back.
     */
    @JvmStatic
    fun logicalMulti(operator: LogicalOperator, operands: List<IExpression>): IExpression {
        return LogicalMultiExpression.create(
            operator,
            operands.asSequence().map { it.deepCopy() }.toMutableList()
        ).sealDeep()
    }

    @JvmStatic
    fun and(operands: List<IExpression>) = logicalMulti(LogicalOperator.AND, operands)

    @JvmStatic
    fun and(vararg operands: IExpression) = and(operands.toList())

    @JvmStatic
    fun or(operands: List<IExpression>) = logicalMulti(LogicalOperator.OR, operands)

    @JvmStatic
    fun or(vararg operands: IExpression) = or(operands.toList())

    @JvmStatic
    fun not(operand: IExpression): LogicalNotExpression {
        return LogicalNotExpression(operand.deepCopy()).sealDeep()
    }

    /**
     * A null checkExpression or null value is passed on as null; a non-null value contributes only
     * its defaultExpression.
     */
    @JvmStatic
    fun caseExpr(
        checkExpression: IExpression?,
        value: CaseDefaultNoValue?,
        vararg alternatives: Alternative
    ): CaseExpression {
        // Alternatives are copied in argument order, and that order becomes the order of the WHEN
        // branches in the node.
        return CaseExpression(
            checkExpression?.deepCopy(),
            alternatives.asSequence().map { it.deepCopy() }.toMutableList(),
            value?.defaultExpression?.deepCopy()
        ).sealDeep()
    }

    /**
     * Overloads are resolved by the first argument's type: CaseDefaultNoValue selects this form,
     * an IExpression selects the next one.
     */
    @JvmStatic
    @JvmOverloads
    fun caseExpr(default: CaseDefaultNoValue, vararg alternatives: Alternative) =
        caseExpr(null, default, *alternatives)

    @JvmStatic
    @JvmOverloads
    fun caseExpr(checkExpression: IExpression?, vararg alternatives: Alternative) =
        caseExpr(checkExpression, null, *alternatives)

    /**
     * No check expression and no default: only the alternatives are set.
     */
    @JvmStatic
    @JvmOverloads
    fun caseExpr(vararg alternatives: Alternative) =
        caseExpr(null, null, *alternatives)

    /**
     * Start of the builder chain, as in `when`(cond).then(value); the condition is copied and
     * sealed before the holder stores it.
     */
    @JvmStatic
    fun `when`(whenExpression: IExpression) = CaseAlternativeNoValue(whenExpression.deepCopy().sealDeep())

    @JvmStatic
    fun elseExpr(defaultExpression: IExpression) = CaseDefaultNoValue(defaultExpression.deepCopy().sealDeep())

    /**
     * Holds a WHEN condition until then attaches a result to it.
     */
    class CaseAlternativeNoValue(whenExpression: IExpression) {

        // The constructor copies the condition again, so the stored node is separate from the
        // argument it was given.
        private val whenExpression: IExpression = whenExpression.deepCopy()

        // Copies the stored condition on each call, so one holder can produce several Alternatives
        // without them sharing a condition node.
        fun then(valueExpression: IExpression): Alternative {
            return Alternative(
                whenExpression.deepCopy(),
                valueExpression.deepCopy()
            ).sealDeep()
        }
    }

    /**
     * Holds the ELSE expression without copying it; elseExpr copies it before construction and
     * caseExpr copies it again when it reads the field.
     */
    class CaseDefaultNoValue(val defaultExpression: IExpression)

    // Converts a JVM value into a value that can be hosted by a constant expression
    @JvmStatic
    fun createValue(native: Any): Any {
        /**
         * Values whose type findValueType already knows are returned unchanged, so a BigDecimal or
         * String never reaches the conversions below.
         */
        findValueType(native)?.let {
            return native
        }

        /**
         * Integral JVM numbers are widened to Long and then turned into BigDecimal, so Int 5
         * becomes BigDecimal 5; a ByteArray is copied into a ByteString; any other type, Double
         * included, is returned unchanged.
         */
        return when (native) {
            is Long -> BigDecimal.valueOf(native)
            is Int -> BigDecimal.valueOf(native.toLong())
            is Short -> BigDecimal.valueOf(native.toLong())
            is Byte -> BigDecimal.valueOf(native.toLong())
            is ByteArray -> ByteString.copyFrom(native)
            is Iterable<*> -> native.asSequence().withIndex().map { (index, value) ->
                requireNotNull(value) {
                    "Unexpected jvm null at index $index ($native)"
                }
                // List elements are converted recursively, so listOf(1, "a") becomes [BigDecimal
                // 1, "a"]; a null element throws IllegalArgumentException that names its index.
                createValue(value)
            }.toList()
            else -> native
        }
    }

    /**
     * Maps the value classes that createValue passes through unchanged to their G5 types; an
     * IG5TypeHolder reports its own type, and anything else gives null.
     */
    private fun findValueType(value: Any): IG5Type? {
        return when (value) {
            is IG5TypeHolder -> value.g5Type
            is Boolean -> BooleanG5Type.INSTANCE
            is Instant -> InstantG5Type.INSTANCE
            is BigDecimal -> NumberG5Type.INSTANCE
            is String -> StringG5Type.INSTANCE
            is UUID -> UuidG5Type.INSTANCE
            is ByteString -> BytesG5Type.INSTANCE
            else -> null
        }
    }

    /**
     * Same lookup as findValueType, but throws IllegalArgumentException naming the value and its
     * class when no type is found.
     */
    private fun getValueType(value: Any): IG5Type {
        return findValueType(value)
            ?: throw IllegalArgumentException("Could not determine type for value $value (${value.javaClass})")
    }

    /**
     * The native value first goes through createValue, so constant(3) hosts BigDecimal 3, not an
     * Int.
     */
    @JvmStatic
    fun constant(native: Any): ConstantExpression {
        val value = createValue(native)
        return ConstantExpression.host(value).sealDeep()
    }

    @JvmStatic
    fun constantNull(): ConstantExpression {
        return ConstantExpression.nullConst().sealDeep()
    }

    @JvmStatic
    fun constantUndefined(): ConstantExpression {
        return ConstantExpression.undefined().sealDeep()
    }

    /**
     * Field values are copied into a read-only List in the given order; no field count is checked
     * against the type here.
     */
    @JvmStatic
    fun structure(type: IG5Type, fieldValues: List<IExpression>): IExpression {
        return HostStructureExpression(type, fieldValues.asSequence().map { it.deepCopy() }.toList())
    }

    /**
     * The name is always placed in ParameterSection.Main.
     */
    @JvmStatic
    fun namedParameter(name: String): ParameterExpression {
        return ParameterExpression(ParameterName(ParameterSection.Main, name)).sealDeep()
    }

    /**
     * Same GET_TYPE call as getTypeFunction, except that here the operand is copied with the
     * default deepCopy arguments.
     */
    @JvmStatic
    fun valueType(operand: IExpression): FunctionExpression {
        return FunctionExpression(
            QueryTerms.GET_TYPE_FUNCTION.en(),
            mutableListOf(operand.deepCopy())
        ).apply {
            isExtensionCall = true
        }.sealDeep()
    }

    /**
     * Generic call builder: operands are copied, and isExtensionCall is left at its default.
     */
    @JvmStatic
    fun function(name: String, operands: List<IExpression>): FunctionExpression {
        return FunctionExpression(
            name,
            operands.asSequence().map { it.deepCopy() }.toMutableList()
        ).sealDeep()
    }

    /**
     * Copies the operand with withSecondaryData = true, which is the only difference from
     * valueType.
     */
    @JvmStatic
    fun getTypeFunction(operand: IExpression): IExpression {
        return FunctionExpression(
            QueryTerms.GET_TYPE_FUNCTION.en(),
            mutableListOf(operand.deepCopy(withSecondaryData = true))
        ).apply {
            isExtensionCall = true
        }.sealDeep()
    }

    @JvmStatic
    fun tuple(components: List<IExpression>): TupleExpression {
        return TupleExpression(
            components.asSequence().map { it.deepCopy() }.toMutableList()
        ).sealDeep()
    }

    @JvmStatic
    fun exists(query: SelectStatement): ExistsExpression {
        return ExistsExpression(query.deepCopy()).sealDeep()
    }

    /**
     * The target type is turned into a type mirror through PrimitiveG5TypeMirrorRegistry;
     * descriptor = null leaves length and precision unspecified.
     */
    @JvmStatic
    fun cast(operand: IExpression, type: IG5Type): CastExpression {
        return CastExpression(
            operand.deepCopy(),
            type = PrimitiveG5TypeMirrorRegistry.getTypeMirror(type),
            descriptor = null
        ).sealDeep()
    }

    @JvmStatic
    fun castToString(operand: IExpression) = cast(operand, StringG5Type.INSTANCE)

    /**
     * The target is a string of at most maxLength characters, because fixed = false. The overload
     * without a length passes no type descriptor.
     */
    @JvmStatic
    fun castToString(operand: IExpression, maxLength: Int): CastExpression {
        // For example, castToString(x, 50) passes Length.Limited.create(50, fixed = false) as the
        // string descriptor.
        return CastExpression(
            operand.deepCopy(),
            type = PrimitiveG5TypeMirrorRegistry.getTypeMirror(StringG5Type.INSTANCE),
            descriptor = StringTypeDescriptor.create(
                length = Length.Limited.create(maxLength, fixed = false)
            )
        ).sealDeep()
    }

    /**
     * For example, castToNumeric(x, 10, 2) passes integerPartLength 10 and fractionalPartLength 2
     * to DecimalTypeDescriptor.create.
     */
    @JvmStatic
    fun castToNumeric(
        operand: IExpression,
        integerPartLength: Int,
        fractionalPartLength: Int
    ): CastExpression {
        return CastExpression(
            operand.deepCopy(),
            type = PrimitiveG5TypeMirrorRegistry.getTypeMirror(NumberG5Type.INSTANCE),
            descriptor = DecimalTypeDescriptor.create(
                integerPartLength = integerPartLength,
                fractionalPartLength = fractionalPartLength
            )
        ).sealDeep()
    }

    @JvmStatic
    fun substring(string: IExpression, start: Int, count: Int): IExpression {
        // start and count become constants through createValue, so substring(s, 1, 3) calls the
        // function with s, BigDecimal 1 and BigDecimal 3.
        return function(
            QueryTerms.SUBSTRING_FUNCTION.en(),
            listOf(string, constant(start), constant(count))
        ).deepCopy(withSecondaryData = true)
            .apply {
                // The flag is set on the copy returned by deepCopy(withSecondaryData = true),
                // after function has sealed its own result and before sealDeep runs again.
                isExtensionCall = true
            }.sealDeep()
    }

    /**
     * Like substring, this copies the function node with secondary data, but it doesn't set
     * isExtensionCall; sha256 below follows the same pattern.
     */
    @JvmStatic
    fun stringToBytes(value: IExpression): IExpression {
        return function(
            QueryTerms.STRING_TO_BINARY_FUNCTION.en(),
            listOf(value)
        ).deepCopy(withSecondaryData = true)
            .sealDeep()
    }

    @JvmStatic
    fun sha256(value: IExpression): IExpression {
        return function(
            QueryTerms.SHA256_FUNCTION.en(),
            listOf(value)
        ).deepCopy(withSecondaryData = true)
            .sealDeep()
    }

    /**
     * A plain message string is wrapped with constant before the IExpression overload is called.
     */
    @JvmStatic
    fun treeSqlAssert(condition: IExpression, message: String): IExpression {
        return treeSqlAssert(condition, constant(message))
    }

    /**
     * Returns function's result directly, so the condition and message are copied and sealed by
     * function and not here.
     */
    @JvmStatic
    fun treeSqlAssert(condition: IExpression, message: IExpression): IExpression {
        return function(
            QueryTerms.ASSERT_FUNCTION.en(),
            listOf(condition, message)
        )
    }

    @JvmStatic
    fun guardedValue(predicate: IExpression, message: String, value: IExpression): IExpression {
        return guardedValue(predicate, constant(message), value)
    }

    /**
     * Builds a four-operand GUARDED_VALUE call: predicate, message, a fixed constant(false) in
     * third position, then the value.
     */
    @JvmStatic
    fun guardedValue(predicate: IExpression, message: IExpression, value: IExpression): IExpression {
        return function(
            QueryTerms.GUARDED_VALUE_FUNCTION.en(),
            listOf(
                predicate,
                message,
                constant(false),
                value
            )
        )
    }

}
