/*
 * Expands an automatic sort order into explicit sort expressions. Each order item holds one
 * expression per UNION part; a reference-typed value is replaced by the default order fields of
 * its referenced view, followed by the reference itself. When an expression can have several
 * types, CASE on its value type picks the right one. The batch entry point replays the earlier
 * statements so their temp tables are registered in the shared view provider, then expands the
 * order of the single main select. prepareOrder computes types, getAutoOrderExpressions expands
 * each expression, and expandAutoOrderInt aligns the results across union parts.
 */
package com.e1c.g5.treesql.cursor

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.IReferenceTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.misc.ns.UserNamespaceContext
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.IViewSortInfo
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.FakeParameterCachingBoundContainer
import com.e1c.g5.treesql.FakeValueValidatorBindingContainer
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnNumberExpression
import com.e1c.g5.treesql.ast.expressions.related.ExpressionWithDirection
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.DropStatement
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.customsource.IExternalConnectionsManagerBase
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.schema.IFieldExpressionProvider
import com.e1c.g5.treesql.internal.lang.transformation.DumbTempTablesViewProvider
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.TreeSqlDomainFacility
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.functions.ValueTypeFunctionExpression
import com.e1c.g5.treesql.lang.parameters.EmptyParameterMetaContainer
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias

import java.text.Collator
import java.util.IdentityHashMap
import java.util.TreeMap

import kotlin.math.max

import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

class AutoOrderProcessor(
	collator: Collator,
	typesMapping: ITypesMapping,
	private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
	externalConnectionsManager: IExternalConnectionsManagerBase,
	dbTypeRegistry: IDbTypeRegistry,
	baseValueConverter: BaseValueConverter<IG5Type>,
	baseViewProvider: IViewProvider,
	virtualViewProcessingProvider: IVirtualViewProcessingProvider,
	accessControl: IAccessControl,
	langAlias: LangAlias,
	supportEngineerMode: Boolean,
	fieldExpressionProvider: IFieldExpressionProvider,
	functionRegistry: IFunctionRegistry,
	textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
	beginOfWeek: DayOfWeek,
	timeZone: ZoneId,
	isV8: Boolean
) {
	private val namespaceContext = UserNamespaceContext
	private var ownerContext: OwnerContext? = null
	/**
	 * Temp-table views from the batch being processed are added to and removed from this provider,
	 * and it is reset after every batch call.
	 */
	private val viewProvider = DumbTempTablesViewProvider.create(
		baseViewProvider,
		false
	)

	/**
	 * Shared factory for the per-statement Context objects; a fresh Context is built for each
	 * statement and each prepared select.
	 */
	private val facility = TreeSqlDomainFacility(
		collator,
		langAlias,
		namespaceContext,
		ownerContext,
		supportEngineerMode,
		textGeneratorFactory,
		typesMapping,
		dbTypeRegistry,
		typeMirrorRegistry,
		externalConnectionsManager,
		baseValueConverter,
		false,
		viewProvider,
		virtualViewProcessingProvider,
		accessControl,
		fieldExpressionProvider,
		false,
		functionRegistry,
		null,
		IdentityHashMap(),
		null,
		true,
		false,
		false,
		beginOfWeek,
		timeZone,
		isV8,
		false,
		TypeInfoContext.Verification
	)
	private val typeMap get() = typeMirrorRegistry.typeMap

	fun expandAutoOrder(
		sourceBatch: Batch,
		sourceOrder: List<OrderItem>,
		parameterValues: ParameterMetaContainer
	): List<OrderItem> {
		// Transformation mutates statements, so the work is done on a copy and the caller's batch
		// stays untouched.
		val batch = sourceBatch.deepCopyRaw(false) as Batch

		var result: List<OrderItem>? = null

		try {
			for (statement in batch.statements) {
				val context = facility.Context(
					statement,
					EmptyParameterMetaContainer,
					DerivativeParameterContainer(),
					FakeValueValidatorBindingContainer,
					FakeParameterCachingBoundContainer,
					sortedMapOf(),
					facility.namespaceContext,
					null,
					false
				)

				if (statement is SelectStatement && !statement.isTempTableCreation()) {
					// Only one plain select is allowed per batch; a second one fails this check
					// with IllegalStateException.
					check(result == null)

					result = expandAutoOrderInt(statement, sourceOrder, parameterValues)
				} else {
					// Non-main statements are only transformed, so that the table linker can
					// describe any temp table they create or use.
					context.initialTransformer.transform(statement)
				}

				// Keep the temp tables known to the view provider so later statements can resolve them
				when (statement) {
					is SelectStatement -> if (statement.isTempTableCreation()) {
						viewProvider.addView(context.tableLinker.getTempTableView(statement), statement.position)
					}
					is CreateTempTableStatement -> {
						val tempTableView = context.tableLinker.getTempTableView(statement, false)
						viewProvider.addView(tempTableView, statement.position)
					}
					is DropStatement -> {
						val tableName = statement.tempTableName.value as QName
						viewProvider.removeView(tableName)
					}
				}

			}
		} finally {
			// Runs even on failure, so temp tables from this batch never leak into the next call.
			viewProvider.reset()
		}

		// A batch without a plain, non-temp-table select throws here.
		return checkNotNull(result)
	}

	fun expandAutoOrder(
		sourceSelect: SelectStatement,
		sourceOrder: List<OrderItem>,
		parameterValues: ParameterMetaContainer
	): List<OrderItem> {
		// Every order item must give exactly one expression per UNION part, since later steps
		// index expressions by union part.
		require(sourceOrder.all { it.expressions.size == sourceSelect.unionParts.size })

		return expandAutoOrderInt(sourceSelect, sourceOrder, parameterValues)
	}

	private fun expandAutoOrderInt(
		sourceSelect: SelectStatement,
		sourceOrder: List<OrderItem>,
		parameterValues: ParameterMetaContainer
	): List<OrderItem> {
		val (order, typeCalculator) = prepareOrder(sourceSelect, sourceOrder, parameterValues)

		val result = mutableListOf<OrderItem>()

		for (orderItem in order) {
			val currentResult = mutableListOf<MutableList<IExpression>>()
			val unionPartsCount = sourceSelect.unionParts.size

			// Expansions are laid out as rows, one output item per row and one column per union
			// part; for example, if part 0 expands to [a, b] and part 1 to [c], the rows are [a,
			// c] and [b, NULL].
			for (unionPartIndex in 0 until orderItem.expressions.size) {
				val sourceExpression = orderItem.expressions[unionPartIndex]
				var currentResultIndex = 0

				getAutoOrderExpressions(typeCalculator, sourceExpression)
					.forEach { expression ->
						if (currentResult.lastIndex < currentResultIndex) {
							// A row first opened by a later union part gets NULL placeholders for
							// the parts that produced fewer expressions.
							val list = MutableList<IExpression>(unionPartsCount) {
								ConstantExpression.nullConst()
							}

							currentResult.add(list)
						}

						currentResult[currentResultIndex].set(unionPartIndex, expression)

						currentResultIndex++
					}
			}

			// Every expanded row keeps the direction of the order item it came from.
			currentResult.mapTo(result) { expressions ->
				OrderItem(expressions, orderItem.direction)
			}
		}

		return result
	}

	private fun getAutoOrderExpressions(
		typeCalculator: ITypeCalculator,
		sourceExpression: IExpression
	): List<IExpression> {
		// A value whose single type is special is sorted as is, without expansion.
		typeCalculator.getExpressionType(sourceExpression).typeSet.singleOrNull()?.let { type ->
			if (type.isSpecialType) {
				val expr = sourceExpression.deepCopyRaw(false) as IExpression

				return listOf(expr)
			}
		}

		// Position i maps each reference type to its i-th sort expression; TreeMap uses the
		// mirrors' natural ordering, which also fixes the order of the CASE alternatives.
		val refExpressions = mutableListOf<TreeMap<IReferenceTypeMirror, IExpression>>()
		var needBySourceOrder = false

		(typeCalculator.getExpressionType(sourceExpression).types - typeMap.null_).forEach { type ->
			if (type !is IReferenceTypeMirror || type.viewName == null) {
				needBySourceOrder = true
			} else {
				val castedSourceExpression = CastExpression(
					operand = sourceExpression.deepCopyRaw(false) as IExpression,
					type = type,
					descriptor = null
				)
				var currentExpressionIndex = 0

				with(viewProvider.getView(type.viewName!!) as IReferenceView) {
					for (sortRule in (this as IViewSortInfo).defaultOrderFields) {
						val expr = castedSourceExpression.deepCopyRaw(false) as IExpression

						addOrderExpression(
							refExpressions = refExpressions,
							currentExpressionIndex = currentExpressionIndex,
							type = type,
							expression = AttributeExpression(expr, sortRule.field.nameTerm.en())
						)

						currentExpressionIndex++
					}
				}

				// The reference itself goes after the view's default fields, as the final
				// tie-breaker.
				addOrderExpression(
					refExpressions = refExpressions,
					currentExpressionIndex = currentExpressionIndex,
					type = type,
					expression = sourceExpression.deepCopyRaw(false) as IExpression
				)
			}
		}

		// This holds only for exactly one reference type and no other types, so plain expressions
		// are returned. If only the null type was present, the list is empty and the item
		// contributes nothing.
		if (refExpressions.all { it.size == 1 } && !needBySourceOrder) {
			return refExpressions.map { it.values.single() }
		}

		val bySourceExpressions = mutableListOf<IExpression>()

		if (needBySourceOrder) {
			bySourceExpressions.add(sourceExpression.deepCopyRaw(false) as IExpression)
		}

		val result = mutableListOf<IExpression>()

		// Example: types Ref A (default field Description) and Number give position 0 as CASE WHEN
		// VALUETYPE(src) = A THEN CAST(src AS A).Description ELSE src END. Position 1 holds only
		// src, so it is emitted as is.
		for (index in 0..max(refExpressions.lastIndex, bySourceExpressions.lastIndex)) {
			val alternatives = mutableListOf<CaseExpression.Alternative>()
			val elseExpression = bySourceExpressions.getOrNull(index)
			val expressions = refExpressions.getOrNull(index)

			// If all types agree on one expression, and it also matches any ELSE value, the CASE
			// is dropped.
			val removeCase =
				expressions != null && expressions.values.distinct().size == 1 && (elseExpression == null || expressions.values.first() == elseExpression)

			if (expressions != null && removeCase) {
				result.add(expressions.values.first())
			} else {
				expressions?.forEach { (type, expression) ->
					alternatives.add(
						CaseExpression.Alternative(
							predicate = CompareExpression(
								operator = CompareOperator.EQ,
								first = ValueTypeFunctionExpression(
									operand = sourceExpression.deepCopyRaw(false) as IExpression,
									nullTypeIsNull = true
								),
								second = ConstantExpression.type(type as TypeMirror),
								validateType = false
							),
							value = expression
						)
					)
				}

				result.add(
					if (alternatives.isNotEmpty()) {
						CaseExpression(
							check = null,
							alternatives = alternatives,
							elseValue = elseExpression
						)
					} else {
						// This is reached only at position 0 when there are no reference types, so
						// the ELSE value is the source expression.
						elseExpression!!
					}
				)
			}
		}

		return result
	}

	/**
	 * Returns the order expressions as rewritten by the initial transformer, together with the
	 * type calculator that knows their types.
	 */
	private fun prepareOrder(
		sourceSelect: SelectStatement,
		order: List<OrderItem>,
		parameterValues: ParameterMetaContainer
	): OrderTypeCalculator {
		val select = sourceSelect.deepCopyRaw(false) as SelectStatement
		// Чтобы TypeCalculator правильно отработал нужно удалить порядок и самому посчитать его тип.
		select.orderBy.clear()

		// Order item i is inserted as select-list column i of every union part, and ORDER BY then
		// refers to it as column i+1; the original columns shift to the right.
		order.forEachIndexed { index, orderItem ->
			select.unionParts.forEachIndexed { unionPartIndex, unionPart ->
				unionPart.selectList.add(
					index,
					ExpressionSelectListItem(
						expression = orderItem.expressions[unionPartIndex].deepCopyRaw(false) as IExpression,
						alias = null
					)
				)
			}

			select.orderBy.add(
				ExpressionWithDirection(
					ColumnNumberExpression(index + 1),
					orderItem.direction
				)
			)
		}

		val context = facility.Context(
			select,
			parameterValues,
			DerivativeParameterContainer(),
			FakeValueValidatorBindingContainer,
			FakeParameterCachingBoundContainer,
			sortedMapOf(),
			facility.namespaceContext,
			null,
			false
		)

		// Parameter values take part here, so parameter types are resolved while the order
		// expressions are typed.
		context.initialTransformer.transform(select)

		val typeCalculator = context.typeCalculator

		// The order is read back from the transformed select lists, so the returned expressions
		// are the transformed ones that the type calculator has seen.
		val resultOrder = select.orderBy.map { orderItem ->
			val expression = orderItem.expression
			val index = (expression as ColumnNumberExpression).number - 1
			val list = select.unionParts.map { (it.selectList[index] as ExpressionSelectListItem).expression }

			OrderItem(list, orderItem.direction)
		}

		return OrderTypeCalculator(resultOrder, typeCalculator)
	}

	private data class OrderTypeCalculator(val order: List<OrderItem>, val typeCalculator: ITypeCalculator)

	private fun addOrderExpression(
		refExpressions: MutableList<TreeMap<IReferenceTypeMirror, IExpression>>,
		currentExpressionIndex: Int,
		type: IReferenceTypeMirror,
		expression: IExpression
	) {
		/**
		 * The list grows by at most one map per call, so callers must pass indexes in sequence
		 * starting from 0, as getAutoOrderExpressions does.
		 */
		if (refExpressions.lastIndex < currentExpressionIndex) {
			refExpressions.add(TreeMap())
		}

		/**
		 * With the slow check on, a second expression for the same type at one position is
		 * rejected instead of silently overwriting the first.
		 */
		if (DO_SLOW_CHECK) {
			if (refExpressions[currentExpressionIndex].containsKey(type)) {
				throw IllegalStateException("")
			}
		}

		refExpressions[currentExpressionIndex][type] = expression
	}
}
