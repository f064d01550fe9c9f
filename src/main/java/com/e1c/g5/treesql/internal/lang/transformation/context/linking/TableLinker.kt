/*
 * Resolves the row sources of a query to views and builds the views of select lists and temporary
 * tables. The getNamedView extension looks a table name up through an IViewProvider, narrows the
 * candidates to what the namespace context allows, and then either returns the single match,
 * raises a validation error, or, for nodes made by error recovery, falls back to a placeholder
 * view or the first match. TableLinker keeps the views it makes per AST node and is used by the
 * type calculator and the validator, so init must be called before any select list or expression
 * field is typed.
 */
package com.e1c.g5.treesql.internal.lang.transformation.context.linking

import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.datalayer.views.IView
import com.e1c.g5.datalayer.views.IViewWithParameters
import com.e1c.g5.datalayer.views.ViewParameterDeclaration
import com.e1c.g5.datalayer.views.impl.ExpressionFieldData
import com.e1c.g5.datalayer.views.impl.FieldData
import com.e1c.g5.datalayer.views.impl.TempTableIdentityFieldData
import com.e1c.g5.treesql.lang.functions.RecordAutoNumberFunctionExpression
import com.e1c.g5.datalayer.views.impl.TempTableRegularFieldData
import com.e1c.g5.datalayer.views.impl.TempTableView
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IQueryFieldsSource
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.QueryExternalName
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem
import com.e1c.g5.treesql.ast.statements.supplementary.ExpressionFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IdentityFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.RegularFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.customsource.IExternalConnectionsManagerBase
import com.e1c.g5.treesql.customsource.IValueBasedSourceDataGetterFactory
import com.e1c.g5.treesql.customsource.IValueBasedSourceDescriptionGenerator
import com.e1c.g5.treesql.customsource.ValueBasedSource
import com.e1c.g5.treesql.customsource.ValueBasedSourceDescription
import com.e1c.g5.treesql.customsource.ValueBasedSourcePlaceHolderView
import com.e1c.g5.treesql.customsource.ValueBasedSourceView
import com.e1c.g5.treesql.internal.lang.schema.SelectView
import com.e1c.g5.treesql.internal.lang.schema.SelectViewFieldData
import com.e1c.g5.treesql.internal.lang.scopes.DmlTargetFieldsSource
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.internal.lang.validation.IQueryNodeValidator
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.Term
import java.util.IdentityHashMap
import kotlin.reflect.KClass
import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.types.misc.ns.filterByNs
import com.e1c.g5.datalayer.types.misc.ns.filterByNsAndOwner
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.impl.NamedView
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.supplementary.IFieldDescription
import com.e1c.g5.treesql.astprocessing.NamedElementNotFoundDiagnostics
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.LangAlias

internal fun IViewProvider.getNamedView(
	langAlias: LangAlias,
	namespaceContext: INamespaceContext?,
	ownerName: QNames?,
	name: IName,
	errorPosition: TextPosition?,
	filledByErrorRecovery: Boolean = false,
): INamedView {
	// A provider-side lookup failure becomes a validation exception at errorPosition, before any
	// namespace filtering is done.
	val allViews = when (val result = findViewWithDiagnostic(ownerName, name)) {
		is IViewProvider.FindViewResult.Success -> result.views
		is IViewProvider.FindViewResult.Error -> {
			throw TreeSqlValidationG5Exception(errorPosition, result.diagnostic)
		}
	}

	// Owner and namespace together narrow by both; a namespace alone narrows by visibility of the
	// name; with no namespace context every found view stays a candidate.
	val views = when {
		namespaceContext != null && ownerName != null -> allViews.filterByNsAndOwner(namespaceContext, name.nsAvailability, ownerName, name)
		namespaceContext != null -> allViews.filterByNs(namespaceContext, name.nsAvailability)
		else -> allViews
	}
	return when {
		views.isEmpty() -> {
			when {
				filledByErrorRecovery -> FakeNamedView
				// Without a namespace context there is no visibility to explain, so an empty
				// result is a plain "table not found" error.
				namespaceContext == null -> throw TreeSqlValidationG5Exception(errorPosition, messages.table_not_found(name))
				else -> {
					// Explains why none of the found views is usable from this namespace, with the
					// table messages of ERROR_MESSAGE_STRATEGY_GETTER and the given exception
					// factory.
					NamedElementNotFoundDiagnostics.reportNoSuitableNamedElements(
						allViews,
						namespaceContext, langAlias, name, errorPosition,
						TableLinker.ERROR_MESSAGE_STRATEGY_GETTER
					) { position, message ->
						TreeSqlValidationG5Exception(position, message)
					}
					views.single()
				}
			}
		}
		views.size > 1 -> {
			when {
				// With error recovery an ambiguous name takes the first candidate; otherwise the
				// error lists each candidate's namespace in the query's language, quoted and
				// comma-separated, for example "A", "B" for two tables in namespaces A and B.
				filledByErrorRecovery -> views.first()
				else -> throw TreeSqlValidationG5Exception(errorPosition, messages.ambiguous_unqualified_table_name(name, views.asSequence().map { it.qNames.inLang(langAlias).namespace }.joinToString { "\"$it\"" }))
			}
		}
		else -> views.single()
	}
}

internal fun getValueBasedSourceParameterName(table: NamedFromListItem): String {
	// Only FROM items of the value-based source kind are accepted; any other kind fails with
	// IllegalArgumentException.
	require(table.kind == NamedFromListItem.NamedItemKind.VALUE_BASED_SOURCE)
	return getValueBasedSourceParameterName(table.name as QName)
}

internal fun getValueBasedSourceParameterName(name: QName): String {
	check(isValueBasedSourceName(name))
	// Drops the leading '&', so a source written &Goods reads parameter Goods.
	return name.name.substring(1)
}

// Value-based source names are prefixed with '&'
internal fun isValueBasedSourceName(name: QName): Boolean = name.name[0] == '&'

/**
 * Returned only for an unresolved name on a node marked filledByErrorRecovery, so linking can go
 * on after a reported syntax error.
 */
private val FakeNamedView = NamedView(
	QNames.inStd("NotFoundTable", "НеНайденнаяТаблица"),
	VisibilityScope.GLOBAL,
	emptyList(),
	emptyList(),
	true,
)

/**
 * Links the row sources of a statement to their views: named views and value-based sources of a
 * FROM list, subqueries, DML targets and the temporary tables a statement creates. The type
 * calculator and validator come later, through init, since they need this linker themselves.
 * Views are kept per node until resetCaches.
 */
class TableLinker(
	private val langAlias: LangAlias,
	private val namespaceContext: INamespaceContext,
	private val ownerContext: OwnerContext?,
	private val textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
	private val viewProvider: IViewProvider,
	private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
	private val valueBasedSourceDescriptionGenerator: IValueBasedSourceDescriptionGenerator?,
	private val valueBasedSourceDescriptions: IdentityHashMap<Collection<*>, ValueBasedSourceDescription>,
	private val valueBasedSourceDataGetterFactory: IValueBasedSourceDataGetterFactory?,
	@Suppress("unused") private val baseValueConverter: BaseValueConverter<IG5Type>,
	private val externalConnectionsManager: IExternalConnectionsManagerBase,
	private val parameterContainer: ParameterMetaContainer,
	private val parameterTypeDeduceMode: Boolean,
	private val allowUnknownType: Boolean,
) {
	// Both are set once by init; until then getSelectView and expression fields fail, while the
	// validator step is skipped.
	private var typeCalculator: ITypeCalculator? = null
	private var validator: IQueryNodeValidator? = null

	// Keyed by node identity, so two nodes that compare equal still get their own views.
	private val views = IdentityHashMap<IQueryNode, IView>()

	fun init(typeCalculator: ITypeCalculator, validator: IQueryNodeValidator) {
		// A second init fails this check, so the calculator cannot be swapped once set.
		check(this.typeCalculator == null)
		this.typeCalculator = typeCalculator
		this.validator = validator
	}

	/**
	 * Forgets the views made so far, after the statement was changed.
	 */
	fun resetCaches() {
		views.clear()
	}

	// Returns the cached view when present; otherwise resolves it by the kind of source and caches
	// it. DML targets never use error recovery.
	fun getView(source: IQueryFieldsSource): IView = views[source] ?: when (source) {
		is NamedFromListItem -> getNamedItemView(source)
		is SubQueryFromListItem -> getSelectView(source.subQuery)
		is DmlTargetFieldsSource -> viewProvider.getNamedView(langAlias, namespaceContext, ownerContext?.ownerName, source.name, source.node.position)
		else -> throw IllegalArgumentException("Unexpected row source ${source.javaClass}")
	}.also { views[source] = it }

	/**
	 * The view of the select list: a column per item, of the types the item has in all union
	 * parts.
	 */
	fun getSelectView(select: SelectStatement): SelectView = views[select] as SelectView? ?: run {
		// The select list is validated before any type is asked for.
		validator?.validateSelectList(select)
		val calculator = checkNotNull(typeCalculator) { "TableLinker is not initialized" }
		// Column count and aliases come from the first union part; the type of column i merges the
		// types of item i of every part, so in a two-part union column 1 combines the types of
		// both item 1 expressions.
		val columns = select.unionParts.first().selectList
		val fields = columns.indices.map { index ->
			val alias = checkNotNull((columns[index] as ExpressionSelectListItem).alias) { "Select list item $index has no alias" }
			val type = TypeMirrorDomain.simpleMerge(
				typeMirrorRegistry.typeMap,
				select.unionParts.map { calculator.getExpressionType((it.selectList[index] as ExpressionSelectListItem).expression) },
			)
			// The column keeps its index so it can be matched back to the select list position.
			SelectViewFieldData(Term.term(alias), TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, type), index)
		}
		SelectView(fields, select, allowUnknownType)
	}.also { views[select] = it }

	/**
	 * The temporary table a statement creates: SELECT ... INTO, or CREATE TEMPORARY TABLE when
	 * isSelectQuery is false.
	 */
	@JvmOverloads
	fun getTempTableView(statement: IStatement, isSelectQuery: Boolean = true): ITempTableView = when (statement) {
		is SelectStatement -> {
			// A SELECT must be passed with isSelectQuery true and a CREATE with false; a mismatch
			// fails with IllegalStateException.
			check(isSelectQuery)
			// The table name is taken from the INTO target of the first union part, which must be
			// a temporary name.
			val name = (statement.unionParts.first().externalName?.value as QueryExternalName.Temp).name
			// A RecordAutoNumber() item becomes the table's identity field, which the database numbers.
			val items = statement.unionParts.first().selectList
			// Goes through getSelectView, so the column types are the cached ones and index i
			// lines up with item i of the first union part.
			val fieldsData = getSelectView(statement).fields.mapIndexed { index, field ->
				if ((items[index] as ExpressionSelectListItem).expression is RecordAutoNumberFunctionExpression) {
					TempTableIdentityFieldData(field.nameTerm)
				} else {
					// Regular columns are named by the English form of the alias term.
					TempTableRegularFieldData(field.nameTerm.en(), field.typeDomain)
				}
			}
			// A SELECT ... INTO table lives in the linker's owner context and has no namespace of
			// its own.
			TempTableView.create(ownerContext, name.name, null, fieldsData, emptyMap(), allowUnknownType)
		}
		is CreateTempTableStatement -> {
			check(!isSelectQuery)
			// CREATE TEMPORARY TABLE carries its own owner context, name and namespace, which are
			// used instead of the linker's.
			TempTableView.create(
				statement.ownerContext, statement.ownName, statement.namespace,
				statement.fields.map(::getTempTableFieldData), emptyMap(), allowUnknownType,
			)
		}
		else -> throw IllegalArgumentException("Statement ${statement.javaClass} creates no temporary table")
	}

	// Turns one declared column of CREATE TEMPORARY TABLE into field data: identity, explicitly
	// typed, or computed from an expression.
	private fun getTempTableFieldData(field: IFieldDescription): FieldData = when (field) {
		is IdentityFieldDescription -> TempTableIdentityFieldData(Term.term(field.name))
		is RegularFieldDescription -> {
			// The domain is built from all declared types and only those descriptors that are
			// present.
			val type = TypeMirrorDomain.create(
				typeMirrorRegistry.typeMap,
				field.typeDescriptions.map { it.type },
				field.typeDescriptions.mapNotNull { it.descriptor },
			)
			TempTableRegularFieldData(field.name, TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, type))
		}
		is ExpressionFieldDescription -> {
			// The field keeps the text of its expression, written in the query's language.
			val type = checkNotNull(typeCalculator) { "TableLinker is not initialized" }.getExpressionType(field.expression)
			// The expression is written back to text by a generator from the factory, into a
			// builder set to the query's language.
			val text = QueryStringBuilder(langAlias).also { textGeneratorFactory(it).visit(field.expression, Unit) }.toString()
			ExpressionFieldData(Term.term(field.name), TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, type), text)
		}
		else -> throw IllegalArgumentException("Unexpected field description ${field.javaClass}")
	}

	/**
	 * The declaration of the parameter the value is given for, by its place in the view's
	 * parameter list.
	 */
	fun getViewParameterDeclaration(node: ViewParameterValue): ViewParameterDeclaration {
		// A parameter value always sits directly in its named FROM item, so its position there
		// gives the parameter index.
		val item = node.parent as NamedFromListItem
		// Compared by identity, so equal values given for different parameters keep their own
		// positions.
		val index = item.parameters.indexOfFirst { it === node }
		// A view without parameters is reported as a missing table at the value's position.
		val view = getView(item) as? IViewWithParameters
			?: throw TreeSqlValidationG5Exception(node.position, messages.table_not_found(item.name))
		// The declaration is also stored on the node, so later stages need not look it up again.
		return view.parameters[index].also { node.declaration = it }
	}

	// Value-based sources are built from parameters; every other kind is resolved by name with the
	// item's error-recovery flag.
	private fun getNamedItemView(item: NamedFromListItem): IView = when (item.kind) {
		NamedFromListItem.NamedItemKind.VALUE_BASED_SOURCE -> getValueBasedSourceView(item)
		else -> viewProvider.getNamedView(
			langAlias, namespaceContext, ownerContext?.ownerName, item.name, item.position, item.filledByErrorRecovery,
		)
	}

	/**
	 * A &Name source takes its fields from the collection passed as parameter Name; while
	 * parameter types are being deduced it is only a placeholder.
	 */
	private fun getValueBasedSourceView(item: NamedFromListItem): IView {
		val parameterName = getValueBasedSourceParameterName(item)
		// A placeholder is also used when no source is bound to the name in the main parameter
		// section.
		if (parameterTypeDeduceMode || !parameterContainer.hasSource(ParameterSection.Main, parameterName)) {
			return ValueBasedSourcePlaceHolderView(parameterName)
		}
		val source = parameterContainer.getSource(ParameterSection.Main, parameterName, item.position)
		// A ValueBasedSource brings its own description; other data gets one generated once per
		// collection, keyed by identity in the shared map, and without a generator this fails.
		val description = (source as? ValueBasedSource)?.description
			?: valueBasedSourceDescriptions.getOrPut(source.data) {
				checkNotNull(valueBasedSourceDescriptionGenerator) { "No description for value-based source $parameterName" }
					.generate(source.data)
			}
		val view = ValueBasedSourceView(description, parameterName, allowUnknownType)
		// The source is registered once, as a transient external source of the connection, whose view the
		// later stages find by name.
		val name = view.qNames.en()
		// Registration happens only with a data getter factory and only the first time the name is
		// seen; raw data is wrapped as a not-nullable ValueBasedSource with the description found
		// above.
		if (valueBasedSourceDataGetterFactory != null && externalConnectionsManager.findExternalView(name) == null) {
			externalConnectionsManager.registerTransientValueBasedSource(valueBasedSourceDataGetterFactory,
				source as? ValueBasedSource ?: ValueBasedSource.createNotNullable(source.data, description), parameterName)
		}
		// The registered external view wins when present; without a factory the view built here is
		// returned.
		return externalConnectionsManager.findExternalView(name) ?: view
	}

	companion object {
		/**
		 * The messages for a table that exists but cannot be used from the query's namespace.
		 */
		val ERROR_MESSAGE_STRATEGY_GETTER = object : NamedElementNotFoundDiagnostics.NamedElementVisibilityStrategyGetter {
			// One message factory per kind of failure, keyed by the strategy class the diagnostics
			// ask for.
			private val strategies: Map<KClass<*>, NamedElementNotFoundDiagnostics.NamedElementVisibilityStrategy> = mapOf(
				NamedElementNotFoundDiagnostics.NamedElementNotFoundStrategy::class to
					NamedElementNotFoundDiagnostics.NamedElementNotFoundStrategy { name -> messages.table_not_found(name) },
				NamedElementNotFoundDiagnostics.InvisibleNamedElementStrategy::class to
					NamedElementNotFoundDiagnostics.InvisibleNamedElementStrategy { name, scope -> messages.table_is_invisible_in_scope(name, scope) },
				NamedElementNotFoundDiagnostics.NotImportedNamedElementStrategy::class to
					NamedElementNotFoundDiagnostics.NotImportedNamedElementStrategy { name, ns -> messages.table_namespace_is_not_imported(name, ns) },
				NamedElementNotFoundDiagnostics.NotUsedNamedElementStrategy::class to
					NamedElementNotFoundDiagnostics.NotUsedNamedElementStrategy { name, subsystem, current ->
						messages.table_subsystem_is_not_used(name, subsystem, current)
					},
			)

			// getValue throws NoSuchElementException for a class not in the map; the cast is
			// unchecked because the map stores the base strategy type.
			@Suppress("UNCHECKED_CAST")
			override fun <T : NamedElementNotFoundDiagnostics.NamedElementVisibilityStrategy> getStrategy(type: KClass<T>): T =
				strategies.getValue(type) as T
		}
	}
}
