/*
 * Computes the type domain (the set of type mirrors, their descriptors and nullability) of query
 * expression nodes. The abstract visitor dispatches on each expression kind, reads linked fields,
 * select views and resolved attributes from its collaborators, and stores every result on the
 * node's typeDomain so later requests reuse it. Arithmetic, aggregate and CASE results derive
 * decimal precision and scale from their operands and then cap the total digit count through
 * adjustNumberDescriptor. Top-level helpers merge select item types across union parts, type
 * sliced slot essences, pick descriptors for casts of NULL and decide when outer joins make a
 * value nullable.
 */
package com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation

import com.e1c.g5.datalayer.mapping.typemapping.requireNoAbstractTypes
import com.e1c.g5.datalayer.misc.nanooptimizations.DenseSortedSet
import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.StructuralTypeFieldData
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.UnknownTypeMirror
import com.e1c.g5.datalayer.typemirrors.expandAbstractTypesToCompound
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.TUPLE_TYPE_NAME
import com.e1c.g5.datalayer.types.getTupleComponentFieldName
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.IConstComputer
import com.e1c.g5.treesql.IValueValidatorBindingContainer
import com.e1c.g5.treesql.ast.FakeNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.ArithmeticOperation
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IBinaryExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.RemoveTypesExpression
import com.e1c.g5.treesql.ast.expressions.ResolvedField
import com.e1c.g5.treesql.ast.expressions.RestrictedTypesExpression
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.StructureFieldExpression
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
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.check.MatchesExpression
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnAliasExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnNumberExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.NamedValueExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.astprocessing.QueryNodeVisitorShallowBase
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.schema.ISelectViewField
import com.e1c.g5.treesql.internal.lang.transformation.AttributeResolver
import com.e1c.g5.treesql.internal.lang.transformation.context.IOuterJoinedDeterminer
import com.e1c.g5.treesql.internal.lang.transformation.context.IScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.FieldLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.TableLinker
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.ISmartCastGenerator
import com.e1c.g5.treesql.internal.lang.validation.IQueryNodeValidator
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5.treesql.lang.functions.numeric.PowerFunction
import com.e1c.g5.treesql.lang.transformation.context.getFunction
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.utils.common.LangAlias
import kotlin.math.max
import kotlin.math.min
import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.datalayer.typemirrors.dbms.DbTypeMirrorRegistry
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.ILeafFromListItem
import com.e1c.g5.treesql.ast.statements.IQueryFieldsSource
import com.e1c.g5.treesql.ast.statements.JoinFromListItem

/**
 * Subclasses must supply parameter types. The attribute resolver, table linker and field linker
 * may be null, but any visit that needs one fails its check when it is absent. init may be called
 * at most once.
 */
abstract class ExpressionTypeCalculatorBase(
	private val langAlias: LangAlias,
	private val namespaceContext: INamespaceContext,
	private val functionRegistry: IFunctionRegistry,
	protected val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
	private val attributeResolver: AttributeResolver?,
	private val validator: IQueryNodeValidator,
	private val tableLinker: TableLinker?,
	private val fieldLinker: FieldLinker?,
	protected val smartCastGenerator: ISmartCastGenerator,
	private val scopeManager: IScopeManager,
	private val outerJoinedDeterminer: IOuterJoinedDeterminer,
	private val valueValidatorBindingContainer: IValueValidatorBindingContainer,
	private val derivativeParameterContainer: DerivativeParameterContainer
) : QueryNodeVisitorShallowBase<TypeMirrorDomain, Unit>(), ITypeCalculator {
	/**
	 * Read from the registry on each access, so every domain built here uses the registry's
	 * primitive type map.
	 */
	protected val typeMap: PrimitiveTypeMap
		get() = typeMirrorRegistry.typeMap

	/**
	 * Each access builds a fresh forwarding object that exposes this calculator and its containers
	 * to function type computations, including those of PowerFunction.
	 */
	private val functionDependencies: IFunctionTypeComputationDependencies
		get() = object : IFunctionTypeComputationDependencies {
			override val langAlias: LangAlias
				get() = this@ExpressionTypeCalculatorBase.langAlias
			override val typeCalculator: ITypeCalculator
				get() = this@ExpressionTypeCalculatorBase
			override val valueValidatorBindingContainer
				get() = this@ExpressionTypeCalculatorBase.valueValidatorBindingContainer
			override val derivativeParameterContainer
				get() = this@ExpressionTypeCalculatorBase.derivativeParameterContainer
			override val typeMirrorRegistry
				get() = this@ExpressionTypeCalculatorBase.typeMirrorRegistry
		}

	/**
	 * Stays null until init is called.
	 */
	private var constComputer: IConstComputer? = null

	/**
	 * The check throws IllegalStateException on a second call, so the computer cannot be replaced
	 * once it is set.
	 */
	fun init(constComputer: IConstComputer) {
		check(this.constComputer == null)
		this.constComputer = constComputer
	}

	/**
	 * Goes through visit, so the result is cached on the expression and the expression is
	 * validated only the first time.
	 */
	override fun getExpressionType(expression: IExpression): TypeMirrorDomain = visit(expression, Unit)

	/**
	 * Any node kind with no override here or in a subclass throws instead of receiving a default
	 * type.
	 */
	override fun defaultResult(param: Unit): Nothing = throw IllegalStateException()

	/**
	 * Only expressions are accepted. A node that already has a typeDomain returns it unchanged.
	 * Otherwise the domain is computed once and stored, so shared subexpressions are validated and
	 * typed a single time.
	 */
	override fun visit(node: IQueryNode, param: Unit): TypeMirrorDomain {
		require(node is IExpression) { "Expected IExpression but got ${node::class.java}" }
		return node.typeDomain ?: visitInternal(node, param).also { node.typeDomain = it }
	}

	/**
	 * Validation runs before accept, so an invalid node throws before any type is derived for it.
	 * Neither the cache nor the IExpression requirement applies here, which lets
	 * visitInSelectExpression type a select statement directly.
	 */
	private fun visitInternal(node: IQueryNode, param: Unit): TypeMirrorDomain {
		validator.validate(node)
		@Suppress("UNCHECKED_CAST")
		return node.accept(this, param) as TypeMirrorDomain
	}

	/**
	 * Every operand is typed, with no short-circuit. The result is nullable when any operand is
	 * nullable: an AND of a non-null and a nullable operand gives a nullable boolean. reduce
	 * throws if the operand list is empty.
	 */
	override fun visitLogicalMultiExpression(node: LogicalMultiExpression, param: Unit): TypeMirrorDomain {
		val nullable = node.operands.map { visit(it, param).isNullable }.reduce { acc, next -> acc || next }
		return TypeMirrorDomain.create(typeMap, nullable, typeMap.boolean)
	}

	/**
	 * If the base holds an unknown type, the result is unknown. If no field resolves, the result
	 * is the null type. Otherwise the resolved fields' domains are merged.
	 */
	override fun visitAttributeExpression(node: AttributeExpression, param: Unit): TypeMirrorDomain {
		check(attributeResolver != null)
		val baseType = getExpressionType(node.baseExpression)
		if (baseType.types.any { it is UnknownTypeMirror }) {
			return TypeMirrorDomain.create(typeMap, typeMap.unknown)
		}
		val (fields, _) = attributeResolver.getResolveData(node, false)
		if (fields.isEmpty()) {
			return TypeMirrorDomain.create(typeMap, typeMap.null_)
		}
		val baseResolvedType = TypeMirrorDomain.simpleMerge(typeMap, fields.values.map { it.typeDomain })
		val resolvedErrorReference = fields.any { it.value is ResolvedField.Reference }
		// The base typeSet has more entries than there are resolved fields when some base types
		// yielded no field. With base types {A, B} and only A resolved, 2 > 1, so the result
		// becomes nullable.
		val mainTypesErroneous = baseType.typeSet.size > fields.size
		return if (mainTypesErroneous || resolvedErrorReference) {
			baseResolvedType.makeNullable()
		} else {
			baseResolvedType
		}
	}

	/**
	 * The function implementation registered for this node computes its own result type, using the
	 * dependencies object.
	 */
	override fun visitFunctionExpression(node: FunctionExpression, param: Unit): TypeMirrorDomain {
		return functionRegistry.getFunction(namespaceContext, node).getType(functionDependencies, node)
	}

	/**
	 * The value types of all alternatives are merged. reduce throws when there are no
	 * alternatives.
	 */
	override fun visitCaseExpression(node: CaseExpression, param: Unit): TypeMirrorDomain {
		var result = node.alternatives.map { visit(it.value, param) }.reduce { acc, it -> TypeMirrorDomain.simpleMerge(typeMap, acc, it) }
		val elseValue = node.elseValue
		if (elseValue != null) {
			// An ELSE value together with the unreachableElse flag is rejected as an inconsistent
			// node.
			check(!node.unreachableElse)
			result = TypeMirrorDomain.simpleMerge(typeMap, result, visit(elseValue, param))
		} else if (!node.unreachableElse) {
			result = TypeMirrorDomain.simpleMerge(typeMap, result, TypeMirrorDomain.create(typeMap, typeMap.null_))
		}
		// Merging can widen decimal descriptors past the cap, so the result is trimmed to
		// MAX_NUMBER_LENGTH digits.
		return result.adjustNumberDescriptor()
	}

	/**
	 * NOT keeps its operand's nullability and always produces a boolean.
	 */
	override fun visitLogicalNotExpression(node: LogicalNotExpression, param: Unit): TypeMirrorDomain {
		return TypeMirrorDomain.create(typeMap, visit(node.operand, param).isNullable, typeMap.boolean)
	}

	/**
	 * The constant's value determines the type domain.
	 */
	override fun visitConstantExpression(node: ConstantExpression, param: Unit): TypeMirrorDomain {
		return ValueTypeDomainDeterminer.inferTypeDomain(typeMap, node.value)
	}

	abstract override fun visitParameterExpression(node: ParameterExpression, param: Unit): TypeMirrorDomain

	/**
	 * fieldLinker must be set. A select view field takes the merged type of the view's select
	 * item, computed recursively through this calculator. Any other field has its declared domain
	 * translated into this registry.
	 */
	override fun visitFieldExpression(node: FieldExpression, param: Unit): TypeMirrorDomain {
		check(fieldLinker != null)
		val linkedField = fieldLinker.getLinkedField(node)

		val result = linkedField.field.let {
			when (it) {
				is ISelectViewField ->
					getSelectItemTypeDomain(typeMap, this, it.view.select, it.selectItemIndex)
				else -> TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, linkedField.field.typeDomain)
			}
		}

		// A field from an outer-joined table becomes nullable, unless the expression lies inside
		// the JoinFromListItem that directly holds that table, as isOriginJoinConditionPart
		// checks.
		if ((linkedField.table as? IFromListItem)?.let { outerJoinedDeterminer.isOuterJoined(it) } == true && !isOriginJoinConditionPart(linkedField.table, node)) {
			return result.makeNullable()
		}
		return result
	}

	/**
	 * MIN and MAX keep the operand's domain. COUNT returns at once as a non-nullable LONG_LIKE
	 * decimal, so it skips the nullability step below. AVG and SUM keep a duration operand's
	 * domain as it is, and otherwise produce a decimal.
	 */
	override fun visitUnaryAggregateExpression(node: UnaryAggregateExpression, param: Unit): TypeMirrorDomain {
		val internalType = visit(node.operand, param)
		// The operand's only non-null type, or null when there are zero or several such types.
		fun singleNonNullType() = internalType.typeSet.singleOrNull { it != typeMap.null_ }
		// Falls back to INT_LIKE only when the operand contains an unknown type. Any other
		// non-decimal operand fails the check with the message below.
		fun decimalDescriptorOrInt() = internalType.decimalDescriptor() ?: run {
			check(internalType.types.any { it is UnknownTypeMirror }) {
				"Expected decimal or unknown type, but got $internalType"
			}
			DecimalTypeDescriptor.INT_LIKE
		}
		val typeDomain = when (node.function) {
			UnaryAggregateFunction.MIN, UnaryAggregateFunction.MAX -> internalType
			UnaryAggregateFunction.COUNT -> return TypeMirrorDomain.create(typeMap, typeMap.decimal, DecimalTypeDescriptor.LONG_LIKE)
			UnaryAggregateFunction.AVG -> {
				val singleNonNullType = singleNonNullType()
				if (singleNonNullType is PrimitiveTypeMirror.Duration) {
					internalType
				} else {
					// The fraction is at least MIN_FRACTIONAL_PART_LENGTH: AVG over decimal(10,2)
					// gives decimal(10,5).
					val decimalDescriptor = decimalDescriptorOrInt()
					TypeMirrorDomain.create(
						typeMap,
						typeMap.decimal,
						DecimalTypeDescriptor.create(decimalDescriptor.integerPartLength, max(decimalDescriptor.fractionalPartLength, MIN_FRACTIONAL_PART_LENGTH))
					)
				}
			}
			UnaryAggregateFunction.SUM -> {
				val singleNonNullType = singleNonNullType()
				if (singleNonNullType is PrimitiveTypeMirror.Duration) {
					internalType
				} else {
					// The fraction is kept and the integer part takes all remaining digits: SUM
					// over decimal(10,2) gives decimal(35,2).
					val decimalDescriptor = decimalDescriptorOrInt()
					TypeMirrorDomain.create(
						typeMap,
						typeMap.decimal,
						DecimalTypeDescriptor.create(MAX_NUMBER_LENGTH - decimalDescriptor.fractionalPartLength, decimalDescriptor.fractionalPartLength)
					)
				}
			}
		}.adjustNumberDescriptor()
		// An aggregate over a part without GROUP BY may produce NULL on empty input
		return if (internalType.isNullable || findEnclosingUnionPart(node)?.groupBy?.isEmpty() == true) {
			typeDomain.makeNullable()
		} else {
			typeDomain
		}
	}

	/**
	 * Walks up the parents to the first UnionPart. If a SelectStatement is reached first, its only
	 * union part is used, and single throws when it has none or several. Returns null once the
	 * root, whose parent is FakeNode, is reached.
	 */
	private fun findEnclosingUnionPart(node: IQueryNode): UnionPart? {
		tailrec fun filterUnionPart(node: IQueryNode): UnionPart? {
			if (node is UnionPart) {
				return node
			}
			if (node is SelectStatement) {
				return node.unionParts.single()
			}
			if (node.parent == FakeNode) {
				return null
			}
			return filterUnionPart(node.parent)
		}

		return filterUnionPart(node)
	}

	/**
	 * COUNT(*) is a non-nullable LONG_LIKE decimal whatever the input.
	 */
	override fun visitCountAllExpression(node: CountAllExpression, param: Unit): TypeMirrorDomain {
		return TypeMirrorDomain.create(typeMap, typeMap.decimal, DecimalTypeDescriptor.LONG_LIKE)
	}

	/**
	 * The comparison is nullable when either side, or any component of either side, can be null.
	 */
	override fun visitCompareExpression(node: CompareExpression, param: Unit): TypeMirrorDomain {
		val nullable = getExpressionType(node.first).isNullableOrAnyComponentNullable || getExpressionType(node.second).isNullableOrAnyComponentNullable
		return TypeMirrorDomain.create(typeMap, nullable, typeMap.boolean)
	}

	override fun visitArithmeticExpression(node: ArithmeticExpression, param: Unit): TypeMirrorDomain {
		return getArithmeticLikeType(node, node.operation)
	}

	/**
	 * Concatenation reuses the addition rules, which cover string, binary and decimal operands.
	 */
	override fun visitConcatenationExpression(node: ConcatenationExpression, param: Unit): TypeMirrorDomain {
		return getArithmeticLikeType(node, ArithmeticOperation.ADDITION)
	}

	/**
	 * Both operand domains come from node.getTypeInfo. If the operands count as null, the result
	 * is the null type. Known operand types follow the per-operation rules; an unknown type on
	 * either side takes the fallback branch. Operand nullability is applied last.
	 */
	private fun getArithmeticLikeType(node: IBinaryExpression, operation: ArithmeticOperation): TypeMirrorDomain {
		val typeInfo = node.getTypeInfo(this)

		if (typeInfo.isNull(typeMap)) {
			return TypeMirrorDomain.create(typeMap, typeMap.null_)
		}
		val result = if (!typeInfo.first.contains(typeMap.unknown) && !typeInfo.second.contains(typeMap.unknown)) {
			when (operation) {
				// The integer part is the dividend's integer part plus the divisor's fraction, and
				// the fraction is the larger of the two, at least 5. decimal(10,2)/decimal(5,3)
				// gives decimal(13,5). Both operands must carry decimal descriptors, otherwise !!
				// throws.
				ArithmeticOperation.DIVISION -> {
					val firstQualifier = typeInfo.first.decimalDescriptor()!!
					val secondQualifier = typeInfo.second.decimalDescriptor()!!

					val fractionalPartLength = max(max(firstQualifier.fractionalPartLength, secondQualifier.fractionalPartLength), MIN_FRACTIONAL_PART_LENGTH)
					val descriptor = DecimalTypeDescriptor.create(
						integerPartLength = firstQualifier.integerPartLength + secondQualifier.fractionalPartLength,
						fractionalPartLength = fractionalPartLength
					)
					TypeMirrorDomain.create(typeMap, typeMap.decimal, descriptor.adjustNumberDescriptor())
				}

				ArithmeticOperation.ADDITION -> additionType(typeInfo)

				// Subtraction goes straight to the decimal rule, so string or binary operands fail
				// on the missing decimal descriptors.
				ArithmeticOperation.SUBTRACTION -> {
					additionDecimalType(typeInfo)
				}

				// The integer parts add up, and the fraction is the larger one, at least 5.
				// decimal(20,2)*decimal(20,3) gives (40,5), 45 digits, which
				// adjustNumberDescriptor trims to (32,5).
				ArithmeticOperation.MULTIPLICATION -> {
					val firstQualifier = typeInfo.first.decimalDescriptor()!!
					val secondQualifier = typeInfo.second.decimalDescriptor()!!

					val fractionalPartLength = max(max(firstQualifier.fractionalPartLength, secondQualifier.fractionalPartLength), MIN_FRACTIONAL_PART_LENGTH)
					val descriptor = DecimalTypeDescriptor.create(
						integerPartLength = firstQualifier.integerPartLength + secondQualifier.integerPartLength,
						fractionalPartLength = fractionalPartLength
					)
					TypeMirrorDomain.create(typeMap, typeMap.decimal, descriptor.adjustNumberDescriptor())
				}

				// The integer part is the smaller one and the fraction the larger one, with no
				// adjustment. The total never exceeds the length of the operand with the larger
				// fraction.
				ArithmeticOperation.MODULO -> {
					val firstQualifier = typeInfo.first.decimalDescriptor()!!
					val secondQualifier = typeInfo.second.decimalDescriptor()!!

					val integerPartLength = min(firstQualifier.integerPartLength,
						secondQualifier.integerPartLength)
					TypeMirrorDomain.create(typeMap, typeMap.decimal, DecimalTypeDescriptor.create(integerPartLength, max(firstQualifier.fractionalPartLength, secondQualifier.fractionalPartLength)))
				}

				// Power has its result type computed by PowerFunction's own rule.
				ArithmeticOperation.POWER ->
					PowerFunction.getType(functionDependencies, node)
			}
		} else {
			// With an unknown operand only a coarse type is possible. A string on either side of
			// an addition gives an unlimited string; otherwise a binary on either side gives an
			// unlimited binary. Every other case gives decimal(1,0).
			val unknownDecimal = DecimalTypeDescriptor.create(
				integerPartLength = 1,
				fractionalPartLength = 0
			)
			when {
				operation == ArithmeticOperation.ADDITION -> {
					when {
						typeInfo.first.contains(typeMap.string) || typeInfo.second.contains(typeMap.string) -> {
							TypeMirrorDomain.create(typeMap, typeMap.string, StringTypeDescriptor.create(Length.Unlimited))
						}

						typeInfo.first.contains(typeMap.binary) || typeInfo.second.contains(typeMap.binary) -> {
							TypeMirrorDomain.create(typeMap, typeMap.binary, BinaryTypeDescriptor.create(Length.Unlimited))
						}

						else -> {
							TypeMirrorDomain.create(typeMap, typeMap.decimal, unknownDecimal)
						}
					}
				}

				else -> {
					TypeMirrorDomain.create(typeMap, typeMap.decimal, unknownDecimal)
				}

			}
		}

		// If either operand is nullable, the result is too, whichever branch produced it.
		return when (typeInfo.first.isNullable || typeInfo.second.isNullable) {
			true -> result.makeNullable()
			false -> result
		}
	}

	/**
	 * The kind is taken from the first operand's single non-null type. single throws when it has
	 * none or several. The second operand must carry a descriptor of the same kind, otherwise !!
	 * throws. Any kind other than string, binary or decimal throws.
	 */
	private fun additionType(typeInfo: BinaryExpressionTypeInfo): TypeMirrorDomain {
		val type = typeInfo.first.types.minus(typeMap.null_).single()
		return when {
			type == typeMap.string -> {
				// The result is case-sensitive when either input is. For lengths, string(10,
				// fixed) + string(5, not fixed) gives a limited length of 15 that is not fixed.
				val caseSensitive = typeInfo.first.stringDescriptor()!!.caseSensitive
						|| typeInfo.second.stringDescriptor()!!.caseSensitive
				val length = concatenationLength(
					typeInfo.first.stringDescriptor()!!.length,
					typeInfo.second.stringDescriptor()!!.length
				)
				TypeMirrorDomain.create(
					typeMap,
					typeMap.string,
					when (caseSensitive) {
						true -> StringTypeDescriptor.createCaseSensitive(length)
						false -> StringTypeDescriptor.create(length)
					}
				)
			}

			type == typeMap.binary -> {
				val length = concatenationLength(
					typeInfo.first.binaryDescriptor()!!.length,
					typeInfo.second.binaryDescriptor()!!.length
				)
				TypeMirrorDomain.create(
					typeMap,
					typeMap.binary,
					BinaryTypeDescriptor.create(length)
				)
			}

			type == typeMap.decimal -> {
				additionDecimalType(typeInfo)
			}

			else -> throw IllegalStateException()
		}
	}

	/**
	 * One integer digit is added for a possible carry, and the fraction is the larger one.
	 * decimal(5,2)+decimal(3,4) gives decimal(6,4). The result is then capped at
	 * MAX_NUMBER_LENGTH.
	 */
	private fun additionDecimalType(typeInfo: BinaryExpressionTypeInfo): TypeMirrorDomain {
		val firstQualifier = typeInfo.first.decimalDescriptor()!!
		val secondQualifier = typeInfo.second.decimalDescriptor()!!

		val fractionalPartLength = max(firstQualifier.fractionalPartLength, secondQualifier.fractionalPartLength)
		val descriptor = DecimalTypeDescriptor.create(
			integerPartLength = max(firstQualifier.integerPartLength, secondQualifier.integerPartLength) + 1,
			fractionalPartLength = fractionalPartLength
		)

		return TypeMirrorDomain.create(typeMap, typeMap.decimal, descriptor.adjustNumberDescriptor())
	}

	/**
	 * A sign keeps the operand's domain, descriptor and nullability included.
	 */
	override fun visitUnarySignExpression(node: UnarySignExpression, param: Unit): TypeMirrorDomain {
		return visit(node.operand, param)
	}

	/**
	 * EXISTS is always a non-nullable boolean.
	 */
	override fun visitExistsExpression(node: ExistsExpression, param: Unit): TypeMirrorDomain {
		return TypeMirrorDomain.create(typeMap, typeMap.boolean)
	}

	/**
	 * Nullable when the checked value or any of its components is nullable, or when any list item
	 * is nullable. An empty list contributes a non-nullable boolean, so only the left side counts
	 * then.
	 */
	override fun visitInListExpression(node: InListExpression, param: Unit): TypeMirrorDomain {
		val left = getExpressionType(node.check).isNullableOrAnyComponentNullable
		val right = visitExpressions(node.list, param).isNullable
		return TypeMirrorDomain.create(typeMap, left || right, typeMap.boolean)
	}

	override fun visitInSelectExpression(node: InSelectExpression, param: Unit): TypeMirrorDomain {
		val left = getExpressionType(node.check).isNullableOrAnyComponentNullable
		// visitInternal is used rather than visit, so the select's domain is neither read from nor
		// stored in typeDomain. Its nullability comes from the first output column.
		val right = visitInternal(node.select, param).isNullable
		return TypeMirrorDomain.create(typeMap, left || right, typeMap.boolean)
	}

	/**
	 * IS NULL always yields a non-nullable boolean.
	 */
	override fun visitIsNullExpression(node: IsNullExpression, param: Unit): TypeMirrorDomain {
		return TypeMirrorDomain.create(typeMap, typeMap.boolean)
	}

	/**
	 * Only the checked value's nullability is used; the pattern side is not typed here. MATCHES
	 * and REFS below follow the same rule.
	 */
	override fun visitLikeExpression(node: LikeExpression, param: Unit): TypeMirrorDomain {
		val left = visit(node.check, param).isNullable
		return TypeMirrorDomain.create(typeMap, left, typeMap.boolean)
	}

	override fun visitMatchesExpression(node: MatchesExpression, param: Unit): TypeMirrorDomain {
		val left = visit(node.check, param).isNullable
		return TypeMirrorDomain.create(typeMap, left, typeMap.boolean)
	}

	/**
	 * BETWEEN is nullable if any of its three operands is.
	 */
	override fun visitBetweenExpression(node: BetweenExpression, param: Unit): TypeMirrorDomain {
		val checkNullable = visit(node.check, param).isNullable
		val firstNullable = visit(node.first, param).isNullable
		val secondNullable = visit(node.second, param).isNullable
		val result = checkNullable || firstNullable || secondNullable
		return TypeMirrorDomain.create(typeMap, result, typeMap.boolean)
	}

	override fun visitRefsExpression(node: RefsExpression, param: Unit): TypeMirrorDomain {
		val left = visit(node.check, param).isNullable
		return TypeMirrorDomain.create(typeMap, left, typeMap.boolean)
	}

	/**
	 * tableLinker must be set. A select used as a value takes the domain of its first output
	 * column, translated into this registry.
	 */
	override fun visitSelectStatement(node: SelectStatement, param: Unit): TypeMirrorDomain {
		check(tableLinker != null)
		return TypeDomainUtils.translateTypeDomain(
			typeMirrorRegistry,
			tableLinker.getSelectView(node).fields.first().typeDomain
		)
	}

	/**
	 * An empty list yields a non-nullable boolean. Otherwise all item domains are merged into one.
	 */
	private fun visitExpressions(nodes: List<IExpression>, param: Unit): TypeMirrorDomain {
		if (nodes.isEmpty()) {
			return TypeMirrorDomain.create(typeMap, typeMap.boolean)
		}
		val itemTypeDomains = Array(nodes.size) { visit(nodes[it], param) }
		return TypeMirrorDomain.simpleMerge(typeMap, *itemTypeDomains)
	}

	/**
	 * Builds an anonymous structural type with one field per component. Each field is named from
	 * its index by getTupleComponentFieldName and keeps that component's full domain, nullability
	 * included.
	 */
	override fun visitTupleExpression(node: TupleExpression, param: Unit): TypeMirrorDomain {
		val type = StructuralTypeMirror.Anonymous(
			typeSystemId = typeMirrorRegistry.typeSystemId,
			qNames = TUPLE_TYPE_NAME,
			hostTypeId = "3SqlTuple",
			fieldsData = node.components
				.map { getExpressionType(it) }
				.mapIndexed { index, type ->
					StructuralTypeFieldData(
						nameTerm = getTupleComponentFieldName(index),
						typeDomain = type,
						restrictions = emptyList(),
					)
				},
		)
		return TypeMirrorDomain.create(typeMap, type)
	}

	/**
	 * A cast of the bare null type stays the null type. For any other operand, the descriptor is
	 * taken from node.descriptor if present, then from the operand's descriptor of the target
	 * nature. Otherwise an optimized operand gets descriptorForNullCast's minimal descriptor, and
	 * any other operand raises an error.
	 */
	override fun visitCastExpression(node: CastExpression, param: Unit): TypeMirrorDomain {
		val operand = visit(node.operand, param)
		if (operand.types.singleOrNull() == typeMap.null_) {
			return operand
		}
		val type = node.type as? PrimitiveTypeMirror
		// Only primitive types with a descriptor class need a descriptor
		val descriptor = when (type?.typeDescriptorClass) {
			null -> null
			else -> when {
				node.descriptor != null -> node.descriptor
				operand.typeDescriptor<TypeDescriptor>((node.type as PrimitiveTypeMirror).nature) != null -> operand.typeDescriptor((node.type as PrimitiveTypeMirror).nature)
				else -> if (node.operand.isOptimized)
					descriptorForNullCast(type)
				else
					error("Type descriptor required for ${node.type} and not (single) null operand")
			}
		}

		// Non-null only when the operand is non-nullable and its single type is the target:
		// non-null decimal to decimal stays non-null, while {string, decimal} to decimal becomes
		// nullable.
		val nullable = operand.isNullable || operand.types.singleOrNull() != node.type
		return TypeMirrorDomain.create(typeMap, nullable, node.type, descriptor)
	}

	/**
	 * Searches the output columns of the nearest enclosing select for one whose English name term
	 * equals the alias. The first match wins, and no match raises a validation exception.
	 */
	override fun visitColumnAliasExpression(node: ColumnAliasExpression, param: Unit): TypeMirrorDomain {
		check(tableLinker != null)
		val columns = tableLinker.getSelectView(getEnclosingSelect(node)).fields

		val column = columns.firstOrNull { it.nameTerm.en() == node.alias }
			?: throw createValidationException(node, messages.query_column_with_alias_not_found(node.alias))

		return TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, column.typeDomain)
	}

	/**
	 * Column numbers are 1-based. With two columns, number 3 or 0 throws a validation exception,
	 * while number 1 reads columns[0].
	 */
	override fun visitColumnNumberExpression(node: ColumnNumberExpression, param: Unit): TypeMirrorDomain {
		check(tableLinker != null)
		val columns = tableLinker.getSelectView(getEnclosingSelect(node)).fields

		if (node.number > columns.size || node.number <= 0) {
			throw createValidationException(node, messages.query_column_with_number_not_found(node.number))
		}
		val column = columns[node.number - 1]

		return TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, column.typeDomain)
	}

	/**
	 * Returns the node itself if it is a select, otherwise the nearest select ancestor. Reaching
	 * the root without one throws IllegalArgumentException.
	 */
	private fun getEnclosingSelect(node: IQueryNode): SelectStatement {
		tailrec fun findSelect(node: IQueryNode): SelectStatement? {
			if (node is SelectStatement) {
				return node
			} else if (node.parent == FakeNode) {
				return null
			}
			return findSelect(node.parent)
		}

		return findSelect(node) ?: throw IllegalArgumentException("Enclosing scope not found for $node (${node::class.java})")
	}

	/**
	 * A named value has its declared type.
	 */
	override fun visitNamedValueExpression(node: NamedValueExpression, param: Unit): TypeMirrorDomain {
		return TypeMirrorDomain.create(typeMap, node.type)
	}

	/**
	 * The structure becomes nullable only when its bound row source is outer-joined and it is not
	 * part of that source's own join.
	 */
	override fun visitStructureExpression(node: StructureExpression, param: Unit): TypeMirrorDomain {
		val domain = TypeMirrorDomain.create(typeMap, node.structureType)
		val isOuterJoined = isStructureOuterJoined(scopeManager, outerJoinedDeterminer, node)
		return if (isOuterJoined) domain.makeNullable() else domain
	}

	/**
	 * The field's stored domain is returned as is, with no translation into this registry.
	 */
	override fun visitStructureFieldExpression(node: StructureFieldExpression, param: Unit): TypeMirrorDomain {
		return node.field.typeDomain
	}

	/**
	 * IS DISTINCT FROM treats NULLs as comparable, so its result is never nullable.
	 */
	override fun visitIsDistinctFromExpression(node: IsDistinctFromExpression, param: Unit): TypeMirrorDomain {
		return TypeMirrorDomain.create(typeMap, typeMap.boolean)
	}

	override fun visitRestrictedTypesExpression(node: RestrictedTypesExpression, param: Unit): TypeMirrorDomain {
		// Abstract types are expanded into compound types first, so that concrete restriction
		// types can match them. Only the types present in both sets are kept.
		val operandType = getExpressionType(node.operand).expandAbstractTypesToCompound(typeMirrorRegistry)
		return operandType.restrictDomain(source = operandType.typeSet.intersect(node.types.toSet()))
	}

	/**
	 * The excluded types must not be abstract. Any abstract reference in the operand that also
	 * appears among the excluded types is replaced by its compound expansion before subtraction.
	 */
	override fun visitRemoveTypesExpression(node: RemoveTypesExpression, param: Unit): TypeMirrorDomain {
		val excludedTypes = node.excludedTypes.toSet()
		requireNoAbstractTypes(excludedTypes)
		val sourceOperandType = getExpressionType(node.operand)
		val expandedOperandType = if (sourceOperandType.types.none { type -> type is StructuralTypeMirror.Named.AbstractReference }) {
			sourceOperandType
		} else {
			val typesToExpand = sourceOperandType.types
				.filterIsInstance<StructuralTypeMirror.Named.AbstractReference>().filter { it in excludedTypes }.toSet()
			TypeMirrorDomain.create(
				typeMap,
				sourceOperandType.typeSet.minus(typesToExpand).plus(typeMirrorRegistry.expandAbstractTypesToCompound(typesToExpand)),
				sourceOperandType.descriptors,
			)
		}
		// Whatever remains after removing the excluded types forms the new domain. If nothing
		// remains, the result is the never type.
		return expandedOperandType.restrictDomain(source = expandedOperandType.typeSet.minus(excludedTypes))
	}

	/**
	 * Only descriptors whose nature's type is still in the set are kept. An empty set yields the
	 * never type.
	 */
	private fun TypeMirrorDomain.restrictDomain(source: Set<TypeMirror>): TypeMirrorDomain {
		val typeSet = source.createDenseSortedSet()
		return when {
			typeSet.isEmpty() -> TypeMirrorDomain.create(typeMap, typeMap.never)
			else -> TypeMirrorDomain.create(typeMap, typeSet, descriptors.filter { typeMap[it.nature] in typeSet })
		}
	}

	/**
	 * The array is sorted in place before being wrapped in DenseSortedSet, so TypeMirror values
	 * must be comparable. An empty input gives emptySet.
	 */
	private fun Set<TypeMirror>.createDenseSortedSet(): Set<TypeMirror> = when {
		isEmpty() -> emptySet()
		else -> {
			val data = toTypedArray()
			data.sort()
			@Suppress("UNCHECKED_CAST")
			(DenseSortedSet(data) as Set<TypeMirror>)
		}
	}

	// Concatenation of two limited lengths stays limited; fixed only if both are fixed
	private fun concatenationLength(first: Length, second: Length) =
		if (first is Length.Unlimited || second is Length.Unlimited) {
			Length.Unlimited
		} else {
			first as Length.Limited
			second as Length.Limited
			// Two fixed lengths of 10 and 5 give a fixed length of 15. If either one is not fixed,
			// the result is not fixed.
			Length.Limited.create(first.value + second.value, first.fixed && second.fixed)
		}
}

/**
 * The cap on total decimal digits, integer plus fraction. Every decimal result passed through
 * adjustNumberDescriptor or produced by SUM respects it.
 */
const val MAX_NUMBER_LENGTH = 37
/**
 * The fraction floor for division, multiplication and AVG, and the number of fraction digits kept
 * when an overlong descriptor is trimmed.
 */
const val MIN_FRACTIONAL_PART_LENGTH = 5

/**
 * Returns type of SELECT statement item #[itemIndex], i.e.
 * common "type domain" for all corresponding expressions.
 */
fun getSelectItemTypeDomain(typeMap: PrimitiveTypeMap,
                            typeCalculator: ITypeCalculator,
                            select: SelectStatement,
                            itemIndex: Int
): TypeMirrorDomain {
    // Each union part must have an ExpressionSelectListItem at itemIndex. Otherwise the cast
    // throws, and an index out of range throws too.
    val selectItems = select.unionParts.asSequence()
            .map { it.selectList[itemIndex] as ExpressionSelectListItem }

    val typeDomain =
            TypeMirrorDomain.simpleMerge(
                    typeMap,
                    selectItems.map { typeCalculator.getExpressionType(it.expression) }.toList()
            )
    // TODO: it would be nice to check for union compatibility after this adjustment
    return adjustNumberDescriptor(typeDomain)
}

/**
 * Returns the type domain (type and nullability) of the [target] slot essence of [domainType],
 * as computed by [typesMapping].
 * @param typesMapping used to calculate nesting types
 * @param domainType base expression type
 * @param target slot and essence to take the type of
 */
internal fun getSlicedExpressionTypeDomain(typesMapping: ITypesMapping,
                                           domainType: TypeMirrorDomain,
                                           target: SlotEssence): TypeMirrorDomain {
    // The mapping supplies the descriptor and nullability of the slot essence. The type comes from
    // DB_TYPE_MAP by the essence's value nature and is built on the DBMS registry's type map, not
    // the caller's.
    val (descriptor, nullability) =
            typesMapping.getEssenceTypeDescriptorAndNullability(domainType, target.slot, target.essence)

    return TypeMirrorDomain.create(DbTypeMirrorRegistry.typeMap,
            nullability,
            DB_TYPE_MAP[target.essence.valueNature],
            descriptor)
}

/**
 * Keeps the integer part where possible and trims the fraction first, though not below 5 digits.
 * (40,10): max(5, -3) = 5, so the fraction is 5, giving (32,5). (30,10): the fraction becomes 7,
 * giving (30,7). (40,2): the fraction stays 2, so the integer part shrinks to 35.
 */
fun adjustNumberDescriptor(descriptor: DecimalTypeDescriptor): DecimalTypeDescriptor {
    if (descriptor.length <= MAX_NUMBER_LENGTH)
        return descriptor

    val availableForFractionalPart = max(MIN_FRACTIONAL_PART_LENGTH, MAX_NUMBER_LENGTH - descriptor.integerPartLength)
    val fractionalPartLength = min(availableForFractionalPart, descriptor.fractionalPartLength)

    return DecimalTypeDescriptor.create(MAX_NUMBER_LENGTH - fractionalPartLength, fractionalPartLength)
}

/**
 * A domain without a decimal descriptor is returned unchanged. Otherwise only its decimal
 * descriptor is replaced.
 */
fun adjustNumberDescriptor(typeDomain: TypeMirrorDomain): TypeMirrorDomain {
    val descriptor = typeDomain.typeDescriptor<DecimalTypeDescriptor>(PrimitiveTypeNature.Decimal) ?: return typeDomain
    val resultDescriptor = adjustNumberDescriptor(descriptor)
    return typeDomain.with(resultDescriptor)
}

/**
 * Both extensions would compile to the same static JVM signatures as the top-level functions
 * above, so JvmName gives them a separate name.
 */
@JvmName("adjustNumberDescriptorOf")
fun DecimalTypeDescriptor.adjustNumberDescriptor(): DecimalTypeDescriptor = adjustNumberDescriptor(this)

@JvmName("adjustNumberDescriptorOf")
fun TypeMirrorDomain.adjustNumberDescriptor(): TypeMirrorDomain = adjustNumberDescriptor(this)

/** Descriptor for the NULL expression cast, or null for types other than binary, decimal and string. */
fun descriptorForNullCast(type: TypeMirror): TypeDescriptor? = when (type) {
    is PrimitiveTypeMirror.Binary -> BinaryTypeDescriptor.create(Length.Limited.create(1, false))
    is PrimitiveTypeMirror.Decimal -> DecimalTypeDescriptor.create(1, 0)
    is PrimitiveTypeMirror.String -> StringTypeDescriptor.create(Length.Limited.create(1, false))
    else -> null
}

/**
 * True only when the origin table is a leaf item directly under a JoinFromListItem and that same
 * join object is an ancestor of the expression. Ancestors are compared by identity, and the walk
 * stops at the root.
 */
internal fun isOriginJoinConditionPart(originTable: IQueryFieldsSource, node: IExpression): Boolean {
    if (originTable !is ILeafFromListItem)
        return false
    val parentJoin = originTable.parent as? JoinFromListItem ?: return false

    var currentNode: IQueryNode = node
    while (currentNode.parent !== FakeNode) {
        if (currentNode.parent === parentJoin)
            return true
        currentNode = currentNode.parent
    }
    return false
}

/**
 * Follows the same rule as fields in visitFieldExpression. A structure with no bound row source
 * alias is never outer-joined. Otherwise its table is looked up by alias in the enclosing scope at
 * the node's position.
 */
internal fun isStructureOuterJoined(scopeManager: IScopeManager,
                                    outerJoinedDeterminer: IOuterJoinedDeterminer,
                                    node: StructureExpression
): Boolean {
    val rowSourceAlias = node.boundRowSourceField?.tableAlias
    if (rowSourceAlias == null)
        return false

    val rowSource = scopeManager.getEnclosingScope(node)
            .getTable(rowSourceAlias, node.position)
    return (rowSource as? IFromListItem)?.let { outerJoinedDeterminer.isOuterJoined(it) } == true
            && !isOriginJoinConditionPart(rowSource, node)
}
