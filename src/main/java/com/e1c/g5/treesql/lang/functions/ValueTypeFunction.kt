/*
 * Defines the value-type query function as a singleton with two signatures: a value alone, or a
 * value plus a Boolean flag that decides whether a null-typed operand yields null. Validation,
 * result-type calculation, constant computation and optimization each read that flag through
 * nullTypeIsNull, which only counts a literal true constant. Validation runs before the others, so
 * a query parameter never reaches them as the flag.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5rt.types.IG5Type

object ValueTypeFunction
	: TreeSqlFunction(
	QueryTerms.VALUE_TYPE_FUNCTION,
	listOf(
		FunctionSignature(
			listOf(FunctionParameterDeclaration(QueryParamTerms.VALUE, null))),
		FunctionSignature(
			listOf(
				FunctionParameterDeclaration(QueryParamTerms.VALUE, null),
				FunctionParameterDeclaration(QueryParamTerms.NULL_TYPE_IS_NULL, arrayOf(PrimitiveTypeNature.Boolean), true),
			)
		)
	)
),
	IComputableFunction
{
	override fun getNodeDescription(): IFunctionExpressionDescription = ValueTypeFunctionExpression.Description

	// The flag must be a literal, since nullTypeIsNull reads only a ConstantExpression; a query
	// parameter there would silently behave as false.
	override fun checkParameterDeclarations(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression) {
		if (node.parameters.size > 1 && node.parameters[1] is ParameterExpression) {
			throw (node.parameters[1] as IQueryNode).createValidationException(messages.no_parameters_allowed(QueryParamTerms.NULL_TYPE_IS_NULL.inLang(dependencies.langAlias)))
		}
	}

	// The result is nullable only when the flag is true and the operand is nullable; with the flag
	// false, a nullable operand still gives a non-nullable result.
	override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain =
		TypeMirrorDomain.create(
			typeMap = dependencies.typeMap,
			isNullable = nullTypeIsNull(node) && dependencies.typeCalculator.getExpressionType(node.parameters.first()).isNullable,
			dependencies.typeMap.type
		)

	// The flag is read from the node, not from arguments; only the first argument, the operand
	// value, is used.
	override fun compute(dependencies: IFunctionConstComputationDependencies, node: FunctionExpression, arguments: List<Any?>): TypeMirror? {
		val operand = arguments.first()
		val typeMirror = dependencies.typeMirrorRegistry.typeMap.getTypeMirror(operand)
		// With the flag true, a null operand gives null rather than the Null type mirror;
		// otherwise the Null mirror itself is returned.
		if (nullTypeIsNull(node) && typeMirror is PrimitiveTypeMirror.Null) return null
		return typeMirror
	}

	override fun optimize(typeCalculator: ITypeCalculator, typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, node: FunctionExpression): IExpression? {
		// Abstract types are expanded first, so a domain that ends up holding more than one type
		// yields null and the call stays unfolded.
		val operandTypeDomain = typeCalculator.getExpressionType(node.parameters.first())
			.expandAbstractTypesToCompound(typeMirrorRegistry)
		// Folds to a constant only when the operand has exactly one possible type
		return operandTypeDomain.types.singleOrNull()?.let {
			// Mirrors compute: a sole Null type folds to a null constant when the flag is true,
			// keeping folded and computed results the same.
			if (nullTypeIsNull(node) && it is PrimitiveTypeMirror.Null)
				ConstantExpression.Description.nullConst()
			else
				ConstantExpression.Description.type(it)
		}
	}
}
