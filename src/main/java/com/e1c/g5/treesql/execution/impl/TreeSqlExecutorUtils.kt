/*
 * Serves helper operations that need no live query execution: expanding automatic ordering,
 * building cursor conditions, and deducing parameter types from query text. The constructor wires
 * its dependencies into an AutoOrderProcessor, a ParametersPreparer and a view provider that has
 * no temp tables. deduceParameterTypes parses the text into a batch, then transforms and validates
 * each statement in its own domain context. It merges the parameter type mirrors found for each
 * name across statements and tracks temp tables as they are created and dropped, so that later
 * statements can resolve them. Finally it maps the mirrors back to host types.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.misc.ns.UserNamespaceContext
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.DeducedTypes
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.FakeParameterCachingBoundContainer
import com.e1c.g5.treesql.FakeValueValidatorBindingContainer
import com.e1c.g5.treesql.ParameterType
import com.e1c.g5.treesql.ParameterTypeDeducer
import com.e1c.g5.treesql.SingleValueParameterType
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.ValueListParameterType
import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.DropStatement
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.cursor.AutoOrderProcessor
import com.e1c.g5.treesql.cursor.CursorBuilder
import com.e1c.g5.treesql.cursor.CursorDirection
import com.e1c.g5.treesql.cursor.NullsOrder
import com.e1c.g5.treesql.cursor.OrderItem
import com.e1c.g5.treesql.customsource.IExternalConnectionsManagerBase
import com.e1c.g5.treesql.execution.ITreeSqlExecutorUtils
import com.e1c.g5.treesql.execution.impl.temp.EmptyTreeSqlTempTablesManagerInternal
import com.e1c.g5.treesql.execution.impl.temp.getTransientViewProvider
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.schema.IFieldExpressionProvider
import com.e1c.g5.treesql.internal.lang.transformation.DumbTempTablesViewProvider
import com.e1c.g5.treesql.lang.TreeSqlDomainFacility
import com.e1c.g5.treesql.lang.execution.AllAccess
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.parameters.EmptyParameterMetaContainer
import com.e1c.g5.treesql.parameters.IHostParameterContainer
import com.e1c.g5.treesql.parser.api.ITreeSqlParserFactory
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias

import java.text.Collator
import java.util.IdentityHashMap
import java.util.TreeMap

import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

/**
 * Most constructor arguments are kept and passed through to the parser, domain facility,
 * auto-order processor and cursor builder; only isV8 reaches the auto-order processor alone.
 */
class TreeSqlExecutorUtils(
	private val collator: Collator,
	private val typesMapping: ITypesMapping,
	private val dbTypeRegistry: IDbTypeRegistry,
	private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
	private val externalConnectionsManager: IExternalConnectionsManagerBase,
	private val baseValueConverter: BaseValueConverter<IG5Type>,
	baseViewProvider: IViewProvider,
	private val virtualViewProcessingProvider: IVirtualViewProcessingProvider,
	accessControl: IAccessControl,
	private val langAlias: LangAlias,
	private val supportEngineerMode: Boolean,
	private val fieldExpressionProvider: IFieldExpressionProvider,
	private val functionRegistry: IFunctionRegistry,
	private val textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
	private val parserFactory: ITreeSqlParserFactory,
	private val beginOfWeek: DayOfWeek,
	private val timeZone: ZoneId,
	isV8: Boolean,
) : ITreeSqlExecutorUtils {

	private val namespaceContext: UserNamespaceContext = UserNamespaceContext
	private val namespaceRegistry : INamespaceRegistry = INamespaceRegistry.ALL_EXISTS
	/**
	 * Passed to the parser and the domain facility; while it is null the parser receives no owner
	 * name.
	 */
	private var ownerContext: OwnerContext? = null
	/**
	 * Base views combined with an empty temp tables manager and scope; the auto-order processor
	 * uses it, and each deduction wraps it in its own temp table provider.
	 */
	private val viewProvider = getTransientViewProvider(baseViewProvider, EmptyTreeSqlTempTablesManagerInternal, EmptyTempTablesScope, externalConnectionsManager)
	private val autoOrderProcessor = AutoOrderProcessor(
		collator,
		typesMapping,
		typeMirrorRegistry,
		externalConnectionsManager,
		dbTypeRegistry,
		baseValueConverter,
		viewProvider,
		virtualViewProcessingProvider,
		accessControl,
		langAlias,
		supportEngineerMode,
		fieldExpressionProvider,
		functionRegistry,
		textGeneratorFactory,
		beginOfWeek,
		timeZone,
		isV8,
	)
	private val parametersPreparer = ParametersPreparer(
			langAlias,
			baseValueConverter,
			accessControl,
		)

	/**
	 * Parameter values are prepared against the empty temp tables scope before the order is
	 * expanded, so they cannot refer to temp tables.
	 */
	override fun expandAutoOrder(
		sourceSelect: SelectStatement,
		sourceOrder: List<OrderItem>,
		parameterValues: IHostParameterContainer
	): List<OrderItem> = autoOrderProcessor.expandAutoOrder(
		sourceSelect,
		sourceOrder,
		parametersPreparer.prepare(parameterValues, EmptyTempTablesScope)
	)
	/**
	 * Nulls are fixed to sort first, so the generated condition treats null as lower than any
	 * other value in the given direction.
	 */
	override fun createCursorCondition(
		order: List<OrderItem>,
		currentValues: List<ConstantExpression>,
		direction: CursorDirection,
		includeCurrent: Boolean
	): List<IExpression> = CursorBuilder.createCursorCondition(
		typeMirrorRegistry,
		baseValueConverter,
		NullsOrder.First,
		order,
		currentValues,
		direction,
		includeCurrent,
	)

	override fun deduceParameterTypes(query: String): Map<String, ParameterType> {
		// The parser always gets isV8 = false, whatever was passed to the constructor; if the
		// parsed root is not a Batch, the cast throws ClassCastException.
		val batch = parserFactory.create(
			typeMirrorRegistry, namespaceContext, namespaceRegistry, ownerContext?.ownerName, langAlias,
			isV8 = false, parametersLiteralMode = false
		)
			.parseBatch(query)
			.nodeInfo.node as Batch

		// Created anew on each call, so temp tables declared in one query text are not visible to
		// another; the name uniqueness check stays on.
		val tempTablesViewProvider = DumbTempTablesViewProvider.create(viewProvider, disableTempTableNameUniqueCheck = false)
		val domainFacility = TreeSqlDomainFacility(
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
			tempTablesViewProvider,
			virtualViewProcessingProvider,
			AllAccess,
			fieldExpressionProvider,
			false,
			functionRegistry,
			null,
			IdentityHashMap(),
			null,
			false,
			true,
			true,
			beginOfWeek,
			timeZone,
			false,
			false,
			TypeInfoContext.Verification
		)
		// Keyed by plain parameter name; insertion order keeps parameters in the order they first
		// appear in the batch.
		val parameterTypeMirrors = LinkedHashMap<String, DeducedTypes<MutableSet<TypeMirror>>>()
		for (stmt in batch.statements) {
			val context = domainFacility.Context(
				stmt,
				EmptyParameterMetaContainer,
				DerivativeParameterContainer(),
				FakeValueValidatorBindingContainer,
				FakeParameterCachingBoundContainer,
				TreeMap(),
				domainFacility.namespaceContext,
				null,
				false,
			)
			// The statement must be transformed and validated before types are deduced, because
			// deduction reads the context's type calculator over the resulting tree.
			context.initialTransformer.transform(stmt)
			context.astValidator.validate(stmt)
			val parameterTypes = ParameterTypeDeducer(
				langAlias,
				namespaceContext,
				functionRegistry,
				tempTablesViewProvider,
				context.typeCalculator,
				typeMirrorRegistry
			).deduceParameterTypes(stmt)
			// Parameters from sections other than Main are dropped here, so they never appear in
			// the result.
			for ((name, types) in parameterTypes.filterKeys { it.section == ParameterSection.Main }) {
				updateTypes(parameterTypeMirrors, name.name, types)
			}

			// Keep the temp table views in step with the statements of the batch
			when (stmt) {
				is SelectStatement -> {
					// Only a SELECT that creates a temp table adds a view; ordinary SELECTs leave
					// the provider unchanged.
					if (stmt.isTempTableCreation()) {
						tempTablesViewProvider.addView(
							context.tableLinker.getTempTableView(stmt), stmt.position
						)
					}
				}
				is CreateTempTableStatement -> {
					tempTablesViewProvider.addView(
						context.tableLinker.getTempTableView(stmt, isSelectQuery = false), stmt.position
					)
				}
				is DropStatement -> {
					// The drop target must hold a QName; any other value type throws
					// ClassCastException here.
					val name = stmt.tempTableName.value as QName
					tempTablesViewProvider.removeView(name)
				}
			}
		}
		// Each mirror becomes a host type, and the set may merge mirrors that map to the same host
		// type.
		return parameterTypeMirrors
			.mapValues { (_, types) ->
				val hostTypes = types.types.asSequence()
					.map { typeMirrorRegistry.getHostType(it) }
					.toSet()
				when {
					// A parameter becomes a list type if any statement in the batch used it as a
					// list.
					types.isList -> ValueListParameterType(hostTypes)
					else -> SingleValueParameterType(hostTypes)
				}
			}
	}

	/**
	 * Merges one statement's deduction into the running map: types are unioned, and the list flag,
	 * once set, stays set. For example, P deduced as {Number} and then as a list of {String} ends
	 * as a list of {Number, String}.
	 */
	private fun updateTypes(parameterTypeMirrors: MutableMap<String, DeducedTypes<MutableSet<TypeMirror>>>, name: String, types: DeducedTypes<Set<TypeMirror>>) {
		val dbTypes = parameterTypeMirrors.getOrPut(name) {
			DeducedTypes(LinkedHashSet())
		}
		if (types.isList) {
			dbTypes.isList = true
		}
		dbTypes.types.addAll(types.types)
	}

}
