/*
 * Adds row-level security predicates to every named table reference in a query statement. append
 * first records, by identity, all NamedFromListItem nodes present before any change, then walks
 * the tree and asks prepareRlsPredicate for each recorded item's view. Each predicate is spliced
 * in through TablePredicateAppender using the live iterator. The parents of the inserted
 * predicates are collected and resolved with AttributeResolver only after traversal ends. The
 * restriction mode of the statement decides whether a predicate filters rows or is wrapped in an
 * access assertion.
 */
package com.e1c.g5.treesql.internal.lang.transformation.rls

import com.e1c.g5rt.utils.common.Term
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.FakeNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.lightNodeIterator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.astprocessing.nodeIterator
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.schema.IFieldExpressionProvider
import com.e1c.g5.treesql.internal.lang.transformation.AttributeResolver
import com.e1c.g5.treesql.internal.lang.transformation.TablePredicateAppender
import com.e1c.g5.treesql.internal.lang.transformation.context.TableAliasGenerator
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.execution.ViewOperation
import com.e1c.g5.treesql.lang.execution.assertion.AssertionErrorExData
import com.e1c.g5.treesql.lang.execution.assertion.AssertionType
import com.e1c.g5.treesql.lang.functions.AssertFunctionExpression
import com.e1c.g5.treesql.lang.functions.OBJECT_MAPPER
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId
import java.text.Collator
import java.util.IdentityHashMap

/**
 * Holds the settings and services that append forwards unchanged to prepareRlsPredicate for each
 * table reference.
 */
class RlsPredicateAppender(
	private val collator: Collator,
	private val langAlias: LangAlias,
	private val supportEngineerMode: Boolean,
	private val accessControl: IAccessControl,
	private val typesMapping: ITypesMapping?,
	private val viewProvider: IViewProvider,
	private val virtualViewProcessingProvider: IVirtualViewProcessingProvider,
	private val textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
	private val functionRegistry: IFunctionRegistry,
	private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
	private val baseValueConverter: BaseValueConverter<IG5Type>,
	private val fieldExpressionProvider: IFieldExpressionProvider,
	private val attributeResolver: AttributeResolver,
	private val tableAliasGenerator: TableAliasGenerator,
	private val tablePredicateAppender: TablePredicateAppender,
	private val beginOfWeek: DayOfWeek,
	private val timeZone: ZoneId,
	private val isV8: Boolean
) {

	fun append(statement: IStatement) {
		// Each named item of the original statement must be processed exactly once
		val processedNamedItems = collectNamedFromItems(statement)
		// This iterator is also handed to appendPredicate below, so predicates are spliced in
		// while the walk is still running.
		val iterator = nodeIterator(statement, false, false, true)
		val appendedPredicatesParents = mutableListOf<IQueryNode>()
		while (iterator.hasNext()) {
			val node = iterator.next()
			// Only items recorded before any insertion are handled, so tables that come from
			// inserted predicates get no further predicate of their own.
			if (node is NamedFromListItem && processedNamedItems.containsKey(node)) {
				if (DO_SLOW_CHECK) {
					// Guards against the iterator reaching the same item twice.
					check(processedNamedItems[node] == false) { "" }
				}
				processedNamedItems[node] = true
				val view = viewProvider.getView(node.name as QName)
				val alias = node.alias!!
				// A null result means no predicate applies to this view, and the item is skipped
				// after being marked processed.
				var predicate = prepareRlsPredicate(
					collator = collator,
					typesMapping = typesMapping,
					accessControl = accessControl,
					viewProvider = viewProvider,
					virtualViewProcessingProvider = virtualViewProcessingProvider,
					textGeneratorFactory = textGeneratorFactory,
					typeMirrorRegistry = typeMirrorRegistry,
					baseValueConverter = baseValueConverter,
					functionRegistry = functionRegistry,
					fieldExpressionProvider = fieldExpressionProvider,
					langAlias = langAlias,
					tableAliasGenerator = tableAliasGenerator,
					supportEngineerMode = supportEngineerMode,
					view = view,
					alias = alias,
					beginOfWeek = beginOfWeek,
					timeZone = timeZone,
					isV8 = isV8
				) ?: continue
				// With ALLOWED the predicate stays a plain filter. With COMPLETE it is wrapped in
				// an assertion that carries JSON-serialized ACCESS error data, holding a
				// read-denied message for the view and the item's source position.
				predicate = when (getRestrictionMode(statement)) {
					RestrictionMode.ALLOWED -> predicate
					RestrictionMode.COMPLETE -> {
						val exData = AssertionErrorExData(
							AssertionType.ACCESS,
							messages.no_right_for_table_row(
								operation = ViewOperation.READ.term.inLang(langAlias),
								view = view.qNames.inLang(langAlias)
							),
							node.position
						)
						AssertFunctionExpression(
							predicate,
							ConstantExpression.stringConst(OBJECT_MAPPER.writeValueAsString(exData)),
							msgIsJson = true
						)
					}
				}
				tablePredicateAppender.appendPredicate(
					node = node,
					predicate = predicate,
					iterator = iterator
				)
				// The appended predicate must hang under a real parent, because that parent is
				// what gets resolved later.
				check(predicate.parent != FakeNode)
				appendedPredicatesParents.add(predicate.parent)
			}
		}
		if (DO_SLOW_CHECK) {
			check(processedNamedItems.values.all { it }) { "" }
		}
		// Resolution waits until the walk is over, so it does not change nodes the iterator has
		// yet to visit.
		appendedPredicatesParents.forEach {
			attributeResolver.resolve(it, isRls = true)
		}
	}

	/**
	 * For a union only the first part's mode counts, and any statement that is not a SELECT is
	 * treated as ALLOWED.
	 */
	private fun getRestrictionMode(statement: IStatement): RestrictionMode = when (statement) {
		is SelectStatement -> statement.unionParts.first().restrictionMode
		else -> RestrictionMode.ALLOWED
	}

	/**
	 * An IdentityHashMap keeps equal but separate items apart, and every entry starts as false,
	 * meaning not yet processed.
	 */
	private fun collectNamedFromItems(startNode: IQueryNode): MutableMap<IQueryNode, Boolean> =
		IdentityHashMap<IQueryNode, Boolean>().also { result ->
			val iterator = lightNodeIterator(startNode)
			while (iterator.hasNext()) {
				val node = iterator.next()
				if (node is NamedFromListItem) {
					result[node] = false
				}
			}
		}

}

/**
 * The alias given to a table of an RLS predicate whose alias is already used in the query.
 */
val RENAMED_TABLE_ALIAS: Term = Term.term("RT", "ПТ")
