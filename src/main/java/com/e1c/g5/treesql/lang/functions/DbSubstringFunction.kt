/*
 * Defines the DbSubstring query function for type checking and for computing constant calls.
 * getType derives the result type from the source's type, and a literal length bounds that type's
 * length. compute evaluates the call on known values and clamps the one-based window to the
 * source, so out-of-range positions or lengths give a shorter or empty result instead of an error.
 * Its nodes are DbSubstringFunctionExpression instances, which name this object as their
 * definition.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.utils.common.Term
import java.math.BigDecimal

/**
 * The database's substring: string or bytes, the one-based position of the first character and the
 * length. A NULL argument gives NULL.
 */
object DbSubstringFunction : TreeSqlFunction(
    Term.term("DbSubstring"),
    FunctionSignature(
        listOf(
            FunctionParameterDeclaration(QueryParamTerms.STRING, PrimitiveTypeNature.String, PrimitiveTypeNature.Binary, PrimitiveTypeNature.Null),
            FunctionParameterDeclaration(QueryParamTerms.FIRST_CHAR_NUMBER, PrimitiveTypeNature.Decimal, PrimitiveTypeNature.Null),
            FunctionParameterDeclaration(QueryParamTerms.LENGTH, PrimitiveTypeNature.Decimal, PrimitiveTypeNature.Null)
        )
    )
), IComputableFunction {

    override fun getNodeDescription(): IFunctionExpressionDescription = DbSubstringFunctionExpression.Description

    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        val typeMap = dependencies.typeMap
        // A constant length bounds the result; any other length leaves it unlimited.
        val length = ((node.parameters[2] as? ConstantExpression)?.value as? BigDecimal)
            ?.let { Length.Limited.create(it.toInt().coerceAtLeast(0), false) }
            ?: Length.Unlimited
        val types = node.parameters.map { dependencies.typeCalculator.getExpressionType(it) }
        val sourceType = types[0]
        // Only a source typed as exactly one of string or binary, apart from NULL, keeps its kind.
        // A source that may be either, or is only NULL, gets the NULL type.
        val resultType = when (sourceType.types.filter { it != typeMap.null_ }.singleOrNull()) {
            // Case sensitivity of the source string carries over, so a substring of a
            // case-sensitive string stays case-sensitive.
            typeMap.string -> TypeMirrorDomain.create(
                typeMap,
                typeMap.string,
                if (sourceType.stringDescriptor()?.caseSensitive == true) StringTypeDescriptor.createCaseSensitive(length)
                else StringTypeDescriptor.create(length)
            )
            typeMap.binary -> TypeMirrorDomain.create(typeMap, typeMap.binary, BinaryTypeDescriptor.create(length))
            else -> TypeMirrorDomain.create(typeMap, typeMap.null_)
        }
        // The result may be NULL whenever any argument's type may be, which matches compute
        // returning null for any null argument.
        return if (types.any { it.isNullable }) resultType.makeNullable() else resultType
    }

    override fun compute(dependencies: IFunctionConstComputationDependencies, node: FunctionExpression, arguments: List<Any?>): Any? {
        val source = arguments[0] ?: return null
        // BigDecimal.toLong drops any fraction, so a position of 2.7 acts as 2.
        val first = (arguments[1] as BigDecimal?)?.toLong() ?: return null
        val length = (arguments[2] as BigDecimal?)?.toLong() ?: return null
        // String size counts UTF-16 chars and ByteString size counts bytes, so positions count
        // those units. Any other source type throws IllegalArgumentException.
        val size = when (source) {
            is String -> source.length
            is ByteString -> source.size()
            else -> throw IllegalArgumentException("Unexpected substring source ${source.javaClass}")
        }
        // Positions before the first character count towards the length, as in SQL.
        val begin = (first - 1).coerceIn(0, size.toLong()).toInt()
        // For "abcdef" (size 6), first 2 and length 3 give begin 1 and end 4, so "bcd". First 5
        // and length 10 give end 14, clamped to 6, so "ef". A negative length counts as 0 and
        // gives the empty string.
        val end = (first - 1 + length.coerceAtLeast(0)).coerceIn(begin.toLong(), size.toLong()).toInt()
        return when (source) {
            is String -> source.substring(begin, end)
            else -> (source as ByteString).substring(begin, end)
        }
    }
}
