package com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.IValueValidatorBindingContainer
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.transformation.AttributeResolver
import com.e1c.g5.treesql.internal.lang.transformation.context.IOuterJoinedDeterminer
import com.e1c.g5.treesql.internal.lang.transformation.context.IScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.FieldLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.TableLinker
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.ISmartCastGenerator
import com.e1c.g5.treesql.internal.lang.validation.IQueryNodeValidator
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Computes expression types of a query in the application's types. Parameters take the type of
 * their values; while parameter types are being deduced, every parameter has the unknown type.
 */
class DomainExpressionTypeCalculator(
	langAlias: LangAlias,
	namespaceContext: INamespaceContext,
	functionRegistry: IFunctionRegistry,
	typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
	private val parameterValues: ParameterMetaContainer,
	derivativeParameterContainer: DerivativeParameterContainer,
	attributeResolver: AttributeResolver?,
	validator: IQueryNodeValidator,
	tableLinker: TableLinker?,
	fieldLinker: FieldLinker?,
	smartCastGenerator: ISmartCastGenerator,
	scopeManager: IScopeManager,
	outerJoinedDeterminer: IOuterJoinedDeterminer,
	valueValidatorBindingContainer: IValueValidatorBindingContainer,
	private val parameterTypeDeduceMode: Boolean
) : ExpressionTypeCalculatorBase(
	langAlias, namespaceContext, functionRegistry, typeMirrorRegistry, attributeResolver, validator,
	tableLinker, fieldLinker, smartCastGenerator, scopeManager, outerJoinedDeterminer,
	valueValidatorBindingContainer, derivativeParameterContainer
) {
	override fun visitParameterExpression(node: ParameterExpression, param: Unit): TypeMirrorDomain {
		if (parameterTypeDeduceMode) {
			return TypeMirrorDomain.create(typeMap, typeMap.unknown)
		}
		// A derivative parameter gets its type when it is created.
		check(!node.derivative) { "Not precomputed type for derivative parameter" }
		return parameterValues.getParameter(node.name, node.position).getType(typeMap)
	}
}
