/*
 * Describes the TreeSql substring function: which arguments it accepts, how they are checked, what
 * type it yields and how a constant call is folded. checkParameterDeclarations checks the
 * zero-based start index and the optional end index. Constants are checked at once, and validators
 * for query parameters are bound so they run once values are known. getType derives the result
 * length from constant positions and keeps the source's string or binary kind. compute turns the
 * zero-based start and the end into the one-based position and length passed to
 * DbSubstringFunction.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.basevalues.BaseUndefinedValue
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.validation.NonNegativeRoundNumberValidator
import com.e1c.g5.treesql.ast.validation.SecondNumberGreaterOrEqualsToFirstValidator
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import java.math.BigDecimal

/**
 * При вычислении константой функция передаёт в DbSubstringFunction вторым аргументом
 * `startPosition + 1`, а третьим — длину `endPosition - startPosition`.
 */
object SubstringFunction : TreeSqlFunction(QueryTerms.SUBSTRING_FUNCTION, substringSignatures()), IComputableFunction {

    /**
     * getType and compute cast their node to SubstringFunctionExpression, whose companion is the
     * description returned here.
     */
    override fun getNodeDescription(): IFunctionExpressionDescription = SubstringFunctionExpression.Description

    override val isExtension: Boolean
        get() = true

    /**
     * The start must be a non-negative whole number. A given end must also be one and must not be
     * less than the start. Any argument kind other than a constant or a parameter throws
     * IllegalStateException.
     */
    override fun checkParameterDeclarations(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression) {
        val startIndexValidator = NonNegativeRoundNumberValidator(node.position, QueryParamTerms.START_INDEX.inLang(dependencies.langAlias))
        val startIndexExpression = node.parameters[1]

        when (startIndexExpression) {
            is ConstantExpression -> startIndexValidator.validate(startIndexExpression.value)
            is ParameterExpression -> dependencies.valueValidatorBindingContainer.bind(startIndexValidator, startIndexExpression.deepCopyRaw(true) as ParameterExpression)
            else -> throw IllegalStateException()
        }

        if (node.parameters.size > 2) {
            val endIndexRoundValidator = NonNegativeRoundNumberValidator(node.position, QueryParamTerms.END_INDEX.inLang(dependencies.langAlias))
            val endIndexRelativeValidator = SecondNumberGreaterOrEqualsToFirstValidator(
                    node.position, QueryParamTerms.START_INDEX.inLang(dependencies.langAlias), QueryParamTerms.END_INDEX.inLang(dependencies.langAlias))
            val endIndexExpression = node.parameters[2]
            // When both indexes are constants, both end checks run immediately, unless the end is
            // undefined.
            if (startIndexExpression is ConstantExpression && endIndexExpression is ConstantExpression) {
                val endIndex = endIndexExpression.value
                when (endIndex) {
                    is BigDecimal -> {
                        endIndexRoundValidator.validate(endIndex)
                        val startIndex = startIndexExpression.value
                        endIndexRelativeValidator.validate(startIndex, endIndex)
                    }
                    // An undefined end means no end position, so neither the whole-number check
                    // nor the ordering check applies.
                    BaseUndefinedValue -> {}
                    else -> throw IllegalStateException("Check failed.")
                }
            } else if (startIndexExpression is ParameterExpression
                    || startIndexExpression is ConstantExpression && endIndexExpression is ParameterExpression
                    || endIndexExpression is ConstantExpression) {
                if (endIndexExpression is ConstantExpression) {
                    val endIndex = endIndexExpression.value
                    when (endIndex) {
                        is BigDecimal -> endIndexRoundValidator.validate(endIndex)
                        BaseUndefinedValue -> {}
                        else -> throw IllegalStateException("Check failed.")
                    }
                } else {
                    dependencies.valueValidatorBindingContainer.bind(endIndexRoundValidator, endIndexExpression)
                }
                // The ordering validator is bound to both expressions so it compares them once
                // parameter values are supplied, even when one side is a constant.
                dependencies.valueValidatorBindingContainer.bind(endIndexRelativeValidator, startIndexExpression, endIndexExpression)
            } else {
                throw IllegalStateException()
            }
        }
    }

    /**
     * The result length is end minus start only when both are known constants, otherwise it is
     * unlimited. For example, start 2 and end 5 give a limited length of 3. With start 2 and no
     * end, the length is 1073741822, that is 2^30 minus 2.
     */
    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        val node = node as SubstringFunctionExpression
        // intValueExact throws ArithmeticException for a fractional or out-of-range constant. A
        // parameter start gives null and so an unlimited length.
        val startPosition: Int? = with(node.beginPosition) {
            when (this) {
                is ConstantExpression -> (value as BigDecimal).intValueExact()
                else -> null
            }
        }
        val endPosition: Int? = with(node.endPosition) {
            when (this) {
                is ConstantExpression -> (value as? BigDecimal)?.intValueExact()
                null -> 1 shl 30 // без конечной позиции подстрока берётся до конца строки
                else -> null
            }
        }
        val resultLength = if (startPosition != null && endPosition != null) Length.Limited.create((endPosition - startPosition), false) else Length.Unlimited

        val sourceType = dependencies.typeCalculator.getExpressionType(node.source)
        // null_ is removed first so that a nullable string still counts as a string. If zero or
        // several other types remain, singleOrNull gives null and the result falls to the null
        // type, as for a source that may be string or binary.
        val resultType = when (sourceType.types.filter { it != dependencies.typeMap.null_ }.singleOrNull()) {
            dependencies.typeMap.string -> TypeMirrorDomain.create(
                dependencies.typeMap,
                dependencies.typeMap.string,
                sourceType.stringDescriptor()!!.let {
                    if (it.caseSensitive)
                        StringTypeDescriptor.createCaseSensitive(resultLength)
                    else
                        StringTypeDescriptor.create(resultLength)
                }
            )
            dependencies.typeMap.binary -> TypeMirrorDomain.create(
                dependencies.typeMap,
                dependencies.typeMap.binary,
                BinaryTypeDescriptor.create(resultLength)
            )
            else -> TypeMirrorDomain.create(
                dependencies.typeMap,
                dependencies.typeMap.null_)
        }
        // Nullability is added back here because the match above ignored null_.
        return if (sourceType.isNullable) resultType.makeNullable() else resultType
    }

    /**
     * arguments[1] is the zero-based start and arguments[2] the end. For example, start 2 and end
     * 5 become position 3 and length 3. With a missing or undefined end, the length is 2^30 minus
     * the start.
     */
    override fun compute(dependencies: IFunctionConstComputationDependencies, node: FunctionExpression, arguments: List<Any?>): Any? {
        val node = node as SubstringFunctionExpression
        val startPosition = (arguments[1] as BigDecimal + BigDecimal.ONE)
        val endPosition = arguments.getOrNull(2) as? BigDecimal ?: BigDecimal.valueOf(1L shl 30)
        val length = endPosition - (arguments[1] as BigDecimal)
        return DbSubstringFunction.compute(dependencies, node, listOf(arguments[0], startPosition, length))
    }
}

/**
 * Both forms mark the start as an isOnlyConstant decimal. In the three-argument form the end may
 * also be Undefined, which matches the BaseUndefinedValue branches in checkParameterDeclarations.
 */
private fun substringSignatures(): List<FunctionSignature> = listOf(
    FunctionSignature(
        listOf(
            FunctionParameterDeclaration(QueryParamTerms.STRING, arrayOf(PrimitiveTypeNature.String, PrimitiveTypeNature.Binary, PrimitiveTypeNature.Null)),
            FunctionParameterDeclaration(QueryParamTerms.START_INDEX, arrayOf(PrimitiveTypeNature.Decimal), isOnlyConstant = true),
            FunctionParameterDeclaration(QueryParamTerms.END_INDEX, arrayOf(PrimitiveTypeNature.Decimal, PrimitiveTypeNature.Undefined), isOnlyConstant = true)
        )
    ),
    FunctionSignature(
        listOf(
            FunctionParameterDeclaration(QueryParamTerms.STRING, arrayOf(PrimitiveTypeNature.String, PrimitiveTypeNature.Binary, PrimitiveTypeNature.Null)),
            FunctionParameterDeclaration(QueryParamTerms.START_INDEX, arrayOf(PrimitiveTypeNature.Decimal), isOnlyConstant = true)
        )
    )
)
