/*
 * Walks a query tree and collects, for each named parameter, the set of types it may take.
 * deduceParameterTypes visits every node while a PropertyListener tracks the property through
 * which the current node is reached. For each ParameterExpression it merges types from that
 * property's expression metadata with types inferred from the parent node: an expression, an
 * insert value, an update SET value or a view parameter. The parent helpers return DeducedTypes,
 * and updateTypes copies their isList flag onto the accumulated entry. The map is cleared and
 * refilled on each call, and that same map instance is returned.
 */
package com.e1c.g5.treesql

import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StructuralTypeField
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.ViewParameterDeclaration
import com.e1c.g5.treesql.ast.DynamicPropertyMetadata
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.PredicatePropertyMetadata
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateFunction
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.ExpressionInsertValue
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement
import com.e1c.g5.treesql.ast.statements.SetExpressionsFieldValue
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.astprocessing.PropertyListener
import com.e1c.g5.treesql.astprocessing.nodeIterator
import com.e1c.g5.treesql.internal.lang.FunctionSignatureMatcher
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.internal.lang.validation.getTargetTable
import com.e1c.g5.treesql.lang.transformation.context.getFunction
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Deduces type of parameters of query
 *
 */
internal class ParameterTypeDeducer(
	private val langAlias: LangAlias,
	private val namespaceContext: INamespaceContext,
	private val functionRegistry: IFunctionRegistry,
	private val viewProvider: IViewProvider,
	private val typeCalculator: ITypeCalculator,
	private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>
) {

	private val typeMap get() = typeMirrorRegistry.typeMap
	/**
	 * Passed to the node iterator so that currentProperty describes the property holding the node
	 * being visited; the dynamic metadata lookup also depends on this state.
	 */
	private val propertyListener = PropertyListener()
	/**
	 * Keyed by parameter name, so every occurrence of the same parameter adds to one shared entry.
	 */
	private val parameterTypes = mutableMapOf<ParameterName, DeducedTypes<MutableSet<TypeMirror>>>()

	private val currentPropertyAndOwner get() = propertyListener.currentProperty
	private val currentProperty get() = currentPropertyAndOwner.property

	fun deduceParameterTypes(startNode: IQueryNode): Map<ParameterName, DeducedTypes<Set<TypeMirror>>> {
		parameterTypes.clear()

		for (node in startNode.nodeIterator(propertyListeners = listOf(propertyListener))) {
			if (node !is ParameterExpression) continue

			if (node.derivative) {
				error("Derivative parameter encountered while deducing parameter types")
			}

			// If :p appears in "a + :p" and again in ":p IN (...)", both visits reach this entry.
			// The types are unioned, and the second visit sets isList to true.
			val currentTypes = parameterTypes.getOrPut(node.name) { DeducedTypes(mutableSetOf()) }

			// A property without expression metadata contributes nothing here; the parent-based
			// deduction below still runs.
			currentProperty.expressionMetadata
				?.let { currentTypes.types += deduceTypeFromMetadata(it) }

			currentTypes.types += when (val parent = node.parent) {
				is IExpression -> deduceTypeFromParentExpression(parent = parent, parameter = node).updateTypes(currentTypes)
				is ExpressionInsertValue -> deduceTypeFromInsertValue(parent).updateTypes(currentTypes)
				is SetExpressionsFieldValue -> deduceTypeFromSetValue(parent).updateTypes(currentTypes)
				is ViewParameterValue -> deduceTypeFromVirtualTableParameter(parent).updateTypes(currentTypes)
				else -> emptySet()
			}

		}

		// Unknown is removed only after all occurrences are merged, so a parameter whose only
		// deduced type was unknown ends with an empty set.
		for ((_, deducedTypes) in parameterTypes) {
			deducedTypes.types -= typeMap.unknown
		}

		return parameterTypes
	}

	private fun deduceTypeFromMetadata(metadata: ExpressionPropertyMetadata): Set<TypeMirror> {
		return when (metadata) {
			is PredicatePropertyMetadata -> setOf(typeMap.boolean)
			is ValuePropertyMetadata ->
				metadata.typeNatures
					?.asSequence()
					?.map { typeMap.get(it) }
					?.toSet()
					.orEmpty()
			// Dynamic metadata is resolved against the owner of the current property and then
			// handled recursively, so this branch only works while the iteration in
			// deduceParameterTypes is in progress.
			DynamicPropertyMetadata -> deduceTypeFromMetadata(currentProperty.getDynamicExpressionMetadata(currentPropertyAndOwner.owner))
		}
	}

	private fun deduceTypeFromParentExpression(parent: IExpression, parameter: ParameterExpression): DeducedTypes<Set<TypeMirror>> {
		return when (parent) {
			is ArithmeticExpression,
			is ConcatenationExpression,
			is IsDistinctFromExpression,
			is CompareExpression ->
				DeducedTypes(
					types = deduceTypeFromAllOperands(parent)
				)
			is InListExpression ->
				DeducedTypes(
					types = deduceTypeFromAllOperands(parent),
					isList = true
				)
			is CastExpression -> DeducedTypes(
				types = setOf(parent.type)
			)
			is StructureExpression -> DeducedTypes(
				types = deduceTypeFromStructure(parent, parameter)
			)
			is CaseExpression ->
				DeducedTypes(
					types = deduceTypeFromCase(parent, parameter)
				)
			is LikeExpression -> DeducedTypes(
				types = setOf(typeMap.string)
			)
			is LogicalMultiExpression, is LogicalNotExpression ->
				DeducedTypes(
					types = setOf(typeMap.boolean)
				)
			is UnaryAggregateExpression ->
				DeducedTypes(
					types = deduceTypeFromUnaryAggregate(parent)
				)
			is FunctionExpression -> DeducedTypes(
				types = deduceTypeFromFunction(parent, parameter)
			)
				//other types of parents either do not have to deduce its parameter type
				//or the parameter is resolved separately
			else -> DeducedTypes(
				types = emptySet()
			)
		}
	}

	/**
	 * Collects the calculated types of every operand that has expression metadata, including the
	 * parameter itself. The parameter therefore takes the union of its siblings' types: for
	 * example, int in "x + :p" when x is int.
	 */
	private fun deduceTypeFromAllOperands(parent: IExpression): Set<TypeMirror> {
		return mutableSetOf<TypeMirror>().also { result ->
			for (property in parent.description.properties) {
				if (property.expressionMetadata == null) continue

				when (property.kind) {
					// A property with no node set is skipped rather than failing.
					PropertyKind.Node -> addOperandType(result, parent.getValueNode<IQueryNode>(property) ?: continue)
					PropertyKind.Nodes ->
						for (value in parent.getValueNodes<IQueryNode>(property)) {
							addOperandType(result, value)
						}
					else -> continue
				}
			}
		}
	}

	private fun deduceTypeFromStructure(
		parent: StructureExpression,
		parameter: ParameterExpression
	): Set<TypeMirror> {
		// The parameter's position among the field values selects the structure type field at the
		// same index; check throws IllegalStateException if the parameter is absent.
		val parameterIndex = parent.fieldValues.indexOf(parameter)
		check(parameterIndex >= 0)

		// Throws ClassCastException if that field is not a StructuralTypeField.
		return (parent.structureType.fields[parameterIndex] as StructuralTypeField).typeDomain.typeSet
	}

	private fun deduceTypeFromCase(parent: CaseExpression, parameter: ParameterExpression): Set<TypeMirror> {
		// A parameter used as the CASE check operand takes the types of the compared WHEN values;
		// a parameter in another CASE position takes the types of the result values.
		val result = mutableSetOf<TypeMirror>()
		// Identity comparison, so only this exact node counts as the check operand, not an
		// equal-looking one.
		if (parent.check === parameter) {
			for ((condition, _) in parent.alternatives) {
				result += typeCalculator.getExpressionType(condition).typeSet
			}
			return result
		}

		// The ELSE value, when present, is counted together with every WHEN result value.
		parent.elseValue?.let {
			result += typeCalculator.getExpressionType(it).typeSet
		}
		for ((_, value) in parent.alternatives) {
			result += typeCalculator.getExpressionType(value).typeSet
		}
		return result
	}

	private fun deduceTypeFromUnaryAggregate(parent: UnaryAggregateExpression): Set<TypeMirror> {
		return when (parent.function) {
			// AVG and SUM accept decimal, and also duration when the registry defines the Duration
			// primitive nature.
			UnaryAggregateFunction.AVG, UnaryAggregateFunction.SUM ->
				if (typeMap.types.containsKey(PrimitiveTypeNature.Duration))
					setOf(typeMap.decimal, typeMap.duration)
				else
					setOf(typeMap.decimal)
			UnaryAggregateFunction.COUNT -> setOf(typeMap.decimal)
			// MAX and MIN impose no type on their argument.
			UnaryAggregateFunction.MAX, UnaryAggregateFunction.MIN -> emptySet()
		}
	}

	private fun deduceTypeFromFunction(parent: FunctionExpression, parameter: ParameterExpression): Set<TypeMirror> {
		// The signature is chosen by argument count only. Variadic parameters are then expanded
		// against the actual argument count so that the argument's position can index the expanded
		// list.
		val function = functionRegistry.getFunction(namespaceContext, parent)
		val signatureMatcher = FunctionSignatureMatcher(langAlias, typeMirrorRegistry, function, parent)
		val signature = signatureMatcher.findMatchingByParametersCountSignature()
		val expandedParameters = signatureMatcher.expandVariableCountParameters(signature, parent.parameters.size)
		val parameterIndex = parent.parameters.indexOf(parameter)
		check(parameterIndex >= 0)

		// A signature parameter without declared types yields an empty set.
		return expandedParameters[parameterIndex]
			.parameterTypes
			?.asSequence()
			?.map { getFunctionParameterTypeMirror(typeMirrorRegistry, it) }
			?.toSet()
			.orEmpty()
	}

	/**
	 * INSERT values are positional. In "INSERT INTO t (a, b) VALUES (1, :p)", :p is at index 1 and
	 * takes the type domain of field b of view t.
	 */
	private fun deduceTypeFromInsertValue(parent: ExpressionInsertValue): DeducedTypes<Set<TypeMirror>> {
		val insert = parent.parent
		check(insert is InsertValuesStatement)

		val index = insert.values.indexOf(parent)
		check(index >= 0)

		val fieldName = insert.fields[index]
		// Throws ClassCastException if the statement name is not a QName.
		val view = viewProvider.getView(insert.name as QName)
		val field = view.getField(fieldName)

		return DeducedTypes(
			types = TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, field.typeDomain)
				.typeSet
		)
	}

	private fun deduceTypeFromSetValue(parent: SetExpressionsFieldValue): DeducedTypes<Set<TypeMirror>> {
		val update = parent.parent
		check(update is UpdateStatement)

		val fromList = update.fromList
		// The UPDATE alias must be set, otherwise the non-null assertion throws. The alias is
		// resolved in the FROM list at the statement's position to find the table being updated.
		val targetTable = fromList.getTargetTable(update.alias.value!!, update.position)
		val view = viewProvider.getView(targetTable.name as QName)
		val field = view.getField(parent.field)

		return DeducedTypes(
			types = TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, field.typeDomain)
				.typeSet
		)
	}

	private fun deduceTypeFromVirtualTableParameter(parent: ViewParameterValue): DeducedTypes<Set<TypeMirror>> {
		// A view parameter with no resolved declaration contributes no types.
		val declaration = parent.declaration
			?: return DeducedTypes(emptySet())

		return when (declaration) {
			is ViewParameterDeclaration.Value ->
				DeducedTypes(types = declaration.typeDomain.types.map { typeMirrorRegistry.getTypeMirror(it) }.toSet())
		}
	}

	/**
	 * isList is only ever raised to true, never reset, so one list-context occurrence marks the
	 * parameter as a list for the whole query.
	 */
	private fun DeducedTypes<Set<TypeMirror>>.updateTypes(currentTypes: DeducedTypes<MutableSet<TypeMirror>>): Set<TypeMirror> {
		if (isList) {
			currentTypes.isList = true
		}

		return types
	}

	private fun addOperandType(result: MutableSet<TypeMirror>, node: IQueryNode) {
		// Nodes that are not expressions have no calculable type and are skipped.
		if (node !is IExpression) return

		result += typeCalculator.getExpressionType(node).typeSet
	}

}
