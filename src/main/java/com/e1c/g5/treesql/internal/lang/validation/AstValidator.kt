/*
 * Performs semantic checks over a parsed query tree in one depth-first walk that starts at a given
 * node. Three listeners ride along with the iterator and record whether the current statement is
 * grouped, each expression's nature, and where the current expression sits inside each union part.
 * Checks made during the walk read that listener state, so they describe the node being visited.
 * Each node first goes through the injected node validator. Predicate expressions, statements,
 * aggregates and column numbers then get their own checks, and temp table statements and index
 * column lists are resolved against views. Every violation is thrown as a validation exception
 * positioned at the offending node or index field.
 */
package com.e1c.g5.treesql.internal.lang.validation

import com.e1c.g5.datalayer.mapping.g5specific.IndexValidationError
import com.e1c.g5.datalayer.mapping.g5specific.IndexValidator
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IView
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.FakeNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.isAggregateFunction
import com.e1c.g5.treesql.ast.expressions.aggregate.CountAllExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnAliasExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnNumberExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.ast.statements.DropStatement
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IQueryFieldsSource
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.TruncateStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.astprocessing.ExpressionNatureListener
import com.e1c.g5.treesql.astprocessing.HierarchicalExpressionPlaceListener
import com.e1c.g5.treesql.astprocessing.nodeIterator
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.transformation.containsUnionPartsFieldOrHasNoFields
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.FieldLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.TableLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias
import java.util.IdentityHashMap

/**
 * Ast semantic validator.
 */
class AstValidator(
		private val langAlias: LangAlias,
		private val ownerName: QNames?,
		private val viewProvider: IViewProvider,
		private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
		private val typesMapping: ITypesMapping?,
		private val tableLinker: TableLinker,
		private val fieldLinker: FieldLinker,
		private val nodeValidator: IQueryNodeValidator,
		private val typeCalculator: ITypeCalculator
) {
	/**
	 * Read from the registry on each access rather than cached.
	 */
	private val typeMap get() = typeMirrorRegistry.typeMap
	/**
	 * The listeners are instance fields, so their state is shared by every call of validate on
	 * this instance and reflects only the walk in progress.
	 */
	private val isGroupedListener = GroupedStatementListener()
	private val expressionNatureListener = ExpressionNatureListener()
	private val hierarchicalExpressionPlaceListener = HierarchicalExpressionPlaceListener()

	/**
	 * Validates ast with specified [startNode].
	 */
	@Suppress("ComplexMethod", "LongMethod", "NestedBlockDepth")
	fun validate(startNode: IQueryNode) {
		// Keyed by object identity, not equals. The first union part found for each field source
		// table is kept for the rest of this call, and later aggregates over the same table reuse
		// it.
		val unionPartFieldStatementMap = IdentityHashMap<IQueryFieldsSource, UnionPart>()

		for (node in startNode.nodeIterator(nodeListeners = listOf(isGroupedListener), propertyListeners = listOf(hierarchicalExpressionPlaceListener, expressionNatureListener))) {
			nodeValidator.validate(node)

			if (node is IExpression) {
				// A null nature skips the predicate type check.
				val nature = expressionNatureListener.currentNatureAndNullDistinction?.nature
				if (nature == ExpressionNature.PREDICATE) {
					// Any member type other than boolean, null or unknown fails the check. For
					// example, a type set {boolean, null} passes, while {boolean, string} throws.
					val isCompoundExpression = typeCalculator
						.getExpressionType(node)
						.types
						.any { it != typeMap.boolean && it != typeMap.null_ && it != typeMap.unknown }
					if (isCompoundExpression) {
						throw createValidationException(
							node,
							messages.expression_with_not_compound_type_expected(BooleanG5Type.INSTANCE.qNames.inLang(langAlias).fullName)
						)
					}
				}
			}

			when (node) {
				is UnionPart -> {
					checkAggregates(node)
				}
				is SelectStatement -> {
					// Select statements get ORDER BY grouping checks, plus index checks when they
					// create a temp table.
					checkAggregates(node)
					validateSelectIntoIndex(node)
				}
				is CreateIndexStatement -> {
					validateCreateIndexStatement(node)
				}
				is DropStatement -> {
					validateDropStatement(node)
				}
				is TruncateStatement -> {
					validateTruncateStatement(node)
				}
				is UnaryAggregateExpression -> {
					// The place is judged in the union part that owns each aggregated field's
					// table, not necessarily the nearest one.
					checkAggregateExpressionPlace(
						unionPartFieldStatementMap,
						node,
						ExpressionPlace.Select,
						ExpressionPlace.Having,
						ExpressionPlace.Order
					)
				}
				is CountAllExpression -> {
					// COUNT(*) has no fields, so its place is judged in the nearest enclosing
					// union part.
					checkCountAllExpressionPlace(
						node,
						ExpressionPlace.Select,
						ExpressionPlace.Having,
						ExpressionPlace.Order
					)
				}
				is ColumnNumberExpression -> {
					val selectStatement = node.findEnclosingScopeOrFail<SelectStatement>()
					// Numbers are compared with the first union part's select list. For example,
					// ORDER BY 3 over a two-column select throws.
					if (node.number > selectStatement.unionParts[0].selectList.size) {
						throw createValidationException(node, messages.select_doesnt_contain_column_with_number(node.number))
					}
				}
			}
		}
	}

	/**
	 * Walks up the parents of this node to the nearest [T]; `null` when the root is reached first.
	 */
	private inline fun <reified T : IQueryNode> IQueryNode.findEnclosingScope(): T? {
		// The starting node itself counts as a match.
		var current: IQueryNode = this
		while (true) {
			(current as? T)?.let { return it }
			// FakeNode is the parent of the root and ends the walk.
			if (current.parent == FakeNode) {
				return null
			}
			current = current.parent
		}
	}

	/**
	 * Throws a plain IllegalArgumentException rather than a validation exception, so a missing
	 * scope surfaces as an internal error.
	 */
	private inline fun <reified T : IQueryNode> IQueryNode.findEnclosingScopeOrFail(): T =
		findEnclosingScope<T>() ?: throw IllegalArgumentException("Enclosing scope not found for $this (${javaClass})")

	private fun checkCountAllExpressionPlace(expression: IExpression, vararg allowedPlaces: ExpressionPlace) {
		val statement = expression.findEnclosingScopeOrFail<UnionPart>()

		checkExpressionPlaceInUnionPart(expression, statement, *allowedPlaces)
	}

	private fun checkAggregateExpressionPlace(
		unionPartFieldStatementMap: IdentityHashMap<IQueryFieldsSource, UnionPart>,
		expression: UnaryAggregateExpression,
		vararg allowedPlaces: ExpressionPlace
	) {
		// An aggregate with no field expressions inside it gets no place check here.
		for (fieldExpression in expression.nodeSequence().filterIsInstance<FieldExpression>()) {
			val field = fieldLinker.getLinkedField(fieldExpression)
			// A field whose table lies outside any union part means the aggregate is not inside a
			// select.
			val unionPart = field.table.findEnclosingScope<UnionPart>()
				?: throw createValidationException(expression, messages.aggregate_functions_supported_only_in_select_statement())

			val statementFromFields = unionPartFieldStatementMap.getOrPut(field.table) { unionPart }

			checkExpressionPlaceInUnionPart(expression, statementFromFields, *allowedPlaces)
		}
	}

	private fun checkExpressionPlaceInUnionPart(
		expression: IExpression,
		statementFromFields: UnionPart,
		vararg allowedPlaces: ExpressionPlace
	) {
		// Compares the recorded place of the current expression within the given union part
		// against the allowed list. The error message names the actual place.
		allowedPlaces.find {
			it == hierarchicalExpressionPlaceListener.getCurrentExpressionPlaceInUnionPart(statementFromFields)
		} ?: throw createValidationException(
			expression,
			messages.expression_not_allowed_in_place(
				hierarchicalExpressionPlaceListener.getCurrentExpressionPlaceInUnionPart(statementFromFields).term.inLang(langAlias)
			)
		)
	}

	private fun checkAggregates(node: UnionPart) {
		// Without grouping, any field may appear in the select list and HAVING.
		if (!isGroupedListener.isGrouped) return

		for (selectListItem in node.selectList) {
			// Each select list item is expected to be an ExpressionSelectListItem; any other kind
			// would fail the cast.
			checkExpressionInGroupedStatement((selectListItem as ExpressionSelectListItem).expression, node)
		}

		node.having?.also { checkExpressionInGroupedStatement(it, node) }
	}

	private fun checkAggregates(node: SelectStatement) {
		if (!isGroupedListener.isGrouped) return

		for (orderBy in node.orderBy) {
			val expression = orderBy.expression
			// Aliases and column numbers refer to select columns that are checked through the
			// union part.
			if (expression is ColumnAliasExpression || expression is ColumnNumberExpression) {
				continue
			}

			// ORDER BY expressions are checked against the first union part's GROUP BY.
			checkExpressionInGroupedStatement(expression, node.unionParts.first())
		}
	}

	private fun checkExpressionInGroupedStatement(expression: IExpression, statement: UnionPart) {
		// Walks the expression subtree. Subtrees that are aggregates or that equal a GROUP BY
		// expression are pruned, because fields inside them are allowed. For example, with GROUP
		// BY a, the item a + 1 has a pruned, while a bare b throws.
		val iterator = expression.nodeIterator()
		while (iterator.hasNext()) {
			val node = iterator.next()
			if (node !is IExpression) continue

			if (node.isAggregateFunction()) {
				iterator.prune()
				continue
			}

			if (statement.groupBy.any { node == it }) {
				iterator.prune()
				continue
			}

			// Only fields of this union part, or field expressions with no fields, must be
			// grouped; fields of other scopes are skipped.
			if (node is FieldExpression && node.containsUnionPartsFieldOrHasNoFields(statement)) {
				throw createValidationException(node, messages.field_not_in_group(node.field))
			}
		}
	}

	private fun validateCreateIndexStatement(node: CreateIndexStatement) {
		val view = getTempTableView(node.tempTableName.value, node.position)
		validateIndex(view, node.fields.map { IndexField(it, node.position) })
	}

	private fun validateDropStatement(node: DropStatement) {
		// The lookup is made only for its failures: a missing or non-temporary table throws.
		getTempTableView(node.tempTableName.value, node.position)
	}

	private fun validateTruncateStatement(node: TruncateStatement) {
		getTempTableView(node.tempTableName.value, node.position)
	}

	private fun validateSelectIntoIndex(node: SelectStatement) {
		// Index checks apply only to SELECT statements that create a temp table and list INDEX BY
		// columns.
		if (!node.isTempTableCreation()) {
			return
		}

		if (node.indexBy.isEmpty()) {
			return
		}

		val view = tableLinker.getSelectView(node)
		val indexFields = node.indexBy.map {
			val translatedName = when (it) {
				is ColumnAliasExpression -> it.alias
				is ColumnNumberExpression -> {
					// Column numbers are 1-based. With three view fields, 1 to 3 are valid and 0
					// or 4 throws.
					if (it.number > view.fields.size || it.number <= 0) {
						throw createValidationException(node, messages.query_column_with_number_not_found(it.number))
					}

					// The index field name is the column's English name term.
					view.fields[it.number - 1].nameTerm.en()
				}
				else -> throw IllegalStateException()
			}

			// The index field keeps the position of its own INDEX BY expression for error
			// reporting.
			return@map IndexField(translatedName, it.position)
		}

		validateIndex(view, indexFields)
	}

	private fun getTempTableView(tempTableName: IName, position: TextPosition?): ITempTableView {
		// An empty result means the table is missing. single() throws if more than one view is
		// returned, and a view that is not an ITempTableView is rejected as not temporary.
		val views = viewProvider.findView(ownerName, tempTableName)
		if (views.isEmpty()) {
			throw TreeSqlValidationG5Exception(position, messages.table_not_found(tempTableName))
		}
		return views.single() as? ITempTableView
			?: throw TreeSqlValidationG5Exception(position, messages.table_is_not_temporary(tempTableName))
	}

	private data class IndexField(val name: String, val position: TextPosition?)

	private fun validateIndex(view: IView, fields: List<IndexField>) {
		/**
		 * Only the first missing field is reported.
		 */
		fields.find { view.findField(it.name) == null }?.also {
			throw TreeSqlValidationG5Exception(it.position, messages.field_not_found(it.name))
		}
		/**
		 * A duplicate is reported at its second occurrence. For example, INDEX BY a, b, a points
		 * at the second a.
		 */
		fields.groupBy { it.name }.entries.find { it.value.size > 1 }?.also {
			throw TreeSqlValidationG5Exception(it.value[1].position, messages.not_unique_field_in_index(it.key))
		}

		/**
		 * Without a types mapping, only name existence and uniqueness are checked.
		 */
		val indexValidator = typesMapping?.let { IndexValidator(it) }
		if (indexValidator != null) {
			// Pairs each index field with its translated type domain for the index validator.
			val fieldsPairs = fields.associateWith { TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, view.getField(it.name).typeDomain) }
			val error = indexValidator.validateIndexFields(fieldsPairs)
			if (error.errors.isNotEmpty()) {
				// Only the first error is reported. Column-count and size errors point at the
				// first index field.
				val firstError = error.errors.first()
				throw when (firstError) {
					is IndexValidationError.ColumnsError -> TreeSqlValidationG5Exception(
						fields.first().position,
						messages.incorrect_index_columns_quantity(firstError.currentColumnsQuantity, firstError.maxColummnsQuantity)
					)
					is IndexValidationError.SizeError -> TreeSqlValidationG5Exception(
						fields.first().position,
						messages.incorrect_index_size(firstError.currentSize, firstError.maxSize)
					)
					is IndexValidationError.UnsupportedTypeError -> {
						// Picks the first view field, in view order, whose translated type domain
						// equals the reported one. It then maps that field back to the index field
						// with the same English name to obtain a position.
						val unsupportedTypeField = view.fields.first {
							TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, it.typeDomain) == firstError.typeDomain
						}
						val indexField = fields.first { it.name == unsupportedTypeField.nameTerm.en() }
						TreeSqlValidationG5Exception(
							indexField.position,
							messages.index_has_field_with_unsupported_type(unsupportedTypeField.nameTerm.inLang(langAlias), firstError.type.qNames.inLang(langAlias))
						)
					}
				}
			}
		}
	}
}
