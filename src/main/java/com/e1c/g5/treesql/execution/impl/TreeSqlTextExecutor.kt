/*
 * Runs TreeSql text against the connection manager's storage by parsing it into an AST and handing
 * the node to the executor core. The text is parsed by a parser that is created fresh for each
 * call, or is taken from a shared cache of sealed parse results. The single-query and DML entry
 * points each expect exactly one statement of a given kind. Within an active transaction they also
 * put the connection into rollback state when parsing throws an execution exception. The
 * arbitrary-query entry points run a whole batch inside a temp-tables scope, with DML restricted.
 * Each successful run is timed and logged at debug level together with its formatted parameters.
 */
package com.e1c.g5.treesql.execution.impl

import com._1c.chassis.gears.time.StopWatch
import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.misc.use
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.statements.IDmlStatement
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.customsource.IValueBasedSourceServices
import com.e1c.g5.treesql.dsl.HostParameterContainer
import com.e1c.g5.treesql.execution.ITreeSqlRowSet
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope
import com.e1c.g5.treesql.execution.ITreeSqlTextExecutor
import com.e1c.g5.treesql.execution.TreeSqlCursorUsage
import com.e1c.g5.treesql.execution.cache.ITreeSqlCache
import com.e1c.g5.treesql.execution.cache.TreeSqlCacheUsage
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.parameters.IHostParameterContainer
import com.e1c.g5.treesql.parser.api.ITreeSqlParser
import com.e1c.g5.treesql.parser.api.ITreeSqlParserFactory
import com.e1c.g5.treesql.parser.api.ParsedNodeInfo
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias

/**
 * The default namespace context and registry are compared by identity in parseBatch, so only
 * callers passing these exact instances can hit the parse cache.
 */
class TreeSqlTextExecutor(
		private val connectionManager: TreeSqlConnectionManager,
		private val executorCore: TreeSqlAstExecutorCore,
		private val langAlias: LangAlias,
		private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
		baseValueConverter: BaseValueConverter<IG5Type>,
		private val parserFactory: ITreeSqlParserFactory,
		private val defaultNamespaceContext: INamespaceContext,
		private val defaultNamespaceRegistry: INamespaceRegistry,
		private val textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
		accessControl: IAccessControl,
		private val cache: ITreeSqlCache,
		private val isV8: Boolean
) : ITreeSqlTextExecutor {

	private var defaultOwnerContext: OwnerContext? = null

	/**
	 * Built once per executor and reused by every call; prepare turns the host parameter container
	 * into a ParameterMetaContainer resolved against a temp-tables scope.
	 */
	private val parametersPreparer = ParametersPreparer(langAlias, baseValueConverter, accessControl)

	override fun executeQuery(query: String,
	                          namespaceContext: INamespaceContext,
	                          namespaceRegistry: INamespaceRegistry,
	                          ownerContext: OwnerContext?
	): ITreeSqlRowSet {
		// An empty container makes parametersPassed false, so text run through this overload never
		// uses the parse cache.
		return executeQuery(
				query, HostParameterContainer.empty(),
				namespaceContext, namespaceRegistry, ownerContext
		)
	}

	override fun executeQuery(query: String,
	                          hostParameterValues: IHostParameterContainer,
	                          namespaceContext: INamespaceContext,
	                          namespaceRegistry: INamespaceRegistry,
	                          ownerContext: OwnerContext?
	): ITreeSqlRowSet {
		val stopwatch = StopWatch.newMillisInstance().start()

		// Single statements have no batch of their own, so parameters are prepared against the
		// empty temp-tables scope.
		val parameterValues: ParameterMetaContainer = parametersPreparer.prepare(hostParameterValues, EmptyTempTablesScope)
		// The rollback-only check runs before parsing, so no parse work is done when it throws.
		connectionManager.checkNotRollbackOnly()
		// Parsing is wrapped in a lambda so that the same code can run either bare or inside the
		// try/catch below.
		val parse = {
			connectionManager.externalConnectionsManager.transientConnectionsHolder.use {
				// parseStatement throws when the text holds anything other than exactly one
				// statement, and returns null when that one statement is not a select.
				val statementNode = parseStatement<SelectStatement>(
						statementString = query,
						parametersPassed = hostParameterValues.isNotEmpty(),
						namespaceContext = namespaceContext,
						namespaceRegistry = namespaceRegistry,
						ownerName = ownerContext?.ownerName
				)

				// Reaching this point means the text held a single non-select statement, for
				// example a delete passed to executeQuery.
				if (statementNode == null) {
					throw TreeSqlValidationG5Exception(TextPosition.EMPTY, IMessageList.messages.select_query_expected())
				}
				statementNode
			}
		}
		// The rollback state is reset only on failures inside an active transaction
		val selectNode: ParsedNodeInfo<SelectStatement> =
				if (!connectionManager.isTransactionActive) {
					parse()
				} else {
					try {
						parse()
					} catch (ex: Exception) {
						// Only execution exceptions move the connection into rollback state; any
						// other exception is rethrown without touching that state.
						if (ex is TreeSqlExecutionG5Exception) {
							connectionManager.resetToRollbackState(ex)
						}
						throw ex
					}
				}

		// selectNode.useCache is derived from whether the parsed node has parameters, not from
		// whether the parse cache was used.
		val result = executorCore.executeQuery(
				valueBasedSourceServices = null,
				tempTablesScope = EmptyTempTablesScope,
				query = selectNode.node,
				parameterValues = parameterValues,
				namespaceContext = namespaceContext,
				ownerContext = ownerContext,
				cacheUsage = selectNode.useCache,
				cursorUsage = TreeSqlCursorUsage.AUTO
		)

		val elapsed = stopwatch.stop()
		// The formatter is passed as an object rather than a prebuilt string, so its text is only
		// produced when the message is rendered.
		TEXT_LOGGER.debug(
				"TreeSql query executed in {} millis. Query: '{}', parameters: {}",
				elapsed, query, ParametersLogFormatter(textGeneratorFactory, langAlias, parameterValues)
		)

		return result
	}

	override fun executeDml(operator: String): Int {
		// As with the query overload, an empty container keeps this text out of the parse cache.
		return executeDml(operator, HostParameterContainer.empty())
	}

	override fun executeDml(operator: String, hostParameterValues: IHostParameterContainer): Int {
		val stopwatch = StopWatch.newMillisInstance().start()

		val parameterValues: ParameterMetaContainer = parametersPreparer.prepare(hostParameterValues, EmptyTempTablesScope)
		connectionManager.checkNotRollbackOnly()
		val parse = {
			connectionManager.externalConnectionsManager.transientConnectionsHolder.use {
				// DML always uses the default namespace context and registry with no owner, so
				// parameterised DML containing '&' qualifies for the parse cache.
				val node = parseStatement<IDmlStatement>(
						statementString = operator,
						parametersPassed = hostParameterValues.isNotEmpty(),
						namespaceContext = defaultNamespaceContext,
						namespaceRegistry = defaultNamespaceRegistry,
						ownerName = null
				)

				if (node == null) {
					throw TreeSqlValidationG5Exception(TextPosition.EMPTY, IMessageList.messages.dml_statement_expected())
				}
				node
			}
		}
		// The rollback state is reset only on failures inside an active transaction
		val dmlStatementNode: ParsedNodeInfo<IDmlStatement> =
				if (!connectionManager.isTransactionActive) {
					parse()
				} else {
					try {
						parse()
					} catch (ex: Exception) {
						if (ex is TreeSqlExecutionG5Exception) {
							connectionManager.resetToRollbackState(ex)
						}
						throw ex
					}
				}

		// Unlike batch execution, DML here runs with restrictDml false and with the executor's
		// default owner context.
		val result = executorCore.executeDml(
				valueBasedSourceServices = null,
				tempTablesScope = EmptyTempTablesScope,
				operator = dmlStatementNode.node,
				parameterValues = parameterValues,
				namespaceContext = defaultNamespaceContext,
				ownerContext = defaultOwnerContext,
				restrictDml = false,
				cacheUsage = dmlStatementNode.useCache
		)

		val elapsed = stopwatch.stop()
		TEXT_LOGGER.debug(
				"TreeSql DML statement executed in {} millis. Statement: '{}', parameters: {}",
				elapsed, operator, ParametersLogFormatter(textGeneratorFactory, langAlias, parameterValues)
		)

		return result
	}

	override fun executeArbitraryUserQuery(query: String,
	                                       hostParameterValues: IHostParameterContainer,
	                                       namespaceContext: INamespaceContext,
	                                       namespaceRegistry: INamespaceRegistry,
	                                       ownerContext: OwnerContext?
	): ITreeSqlRowSet {
		val stopwatch = StopWatch.newMillisInstance().start()

		// The text is parsed as a whole batch, which may hold several statements; parsing has to
		// come first because the implicit scope is derived from the parsed batch.
		val parsedBatch = parseBatch(query, hostParameterValues.isNotEmpty(), namespaceContext, namespaceRegistry, ownerContext?.ownerName)

		// The scope comes from the executor core for this batch and is closed by use once
		// execution returns or throws.
		return executorCore.getImplicitBatchScope(parsedBatch.node).use {

			// Parameters are prepared against the batch scope rather than the empty scope.
			val parameterValues: ParameterMetaContainer = parametersPreparer.prepare(hostParameterValues, it)
			return@use executorCore.executeBatch(
					valueBasedSourceServices = null,
					tempTablesScope = it,
					batch = parsedBatch.node,
					parameterValues = parameterValues,
					namespaceContext = namespaceContext,
					ownerContext = ownerContext,
					restrictDml = true,
					cacheUsage = parsedBatch.useCache
			).also {
				// The timing is taken inside also, so only runs that complete without throwing are
				// logged.
				val elapsed = stopwatch.stop()
				TEXT_LOGGER.debug(
						"TreeSql statement executed in {} millis. Statement: '{}', parameters: {}",
						elapsed, query, ParametersLogFormatter(textGeneratorFactory, langAlias, parameterValues)
				)
			}
		}
	}

	override fun executeArbitraryUserQuery(tempTablesScope: ITreeSqlTempTablesScope?,
	                                       query: String,
	                                       hostParameterValues: IHostParameterContainer,
	                                       namespaceContext: INamespaceContext,
	                                       namespaceRegistry: INamespaceRegistry,
	                                       ownerContext: OwnerContext?,
	                                       valueBasedSourceServices: IValueBasedSourceServices?,
	                                       isolateBatch: Boolean
	): ITreeSqlRowSet {
		val stopwatch = StopWatch.newMillisInstance().start()
		val parsedBatch = parseBatch(query, hostParameterValues.isNotEmpty(), namespaceContext, namespaceRegistry, ownerContext?.ownerName)

		// There are three cases: with no caller scope, an implicit scope is built from the batch
		// alone; with a caller scope and isolateBatch true, an implicit scope is built with the
		// caller scope passed in a list; with a caller scope and isolateBatch false, there is no
		// implicit scope at all.
		val implicitBatchScope: ITreeSqlTempTablesScope? =
				if (tempTablesScope == null)
					executorCore.getImplicitBatchScope(parsedBatch.node)
				else if (isolateBatch)
					executorCore.getImplicitBatchScope(parsedBatch.node, listOf(tempTablesScope))
				else null
		// The non-null assertion holds because implicitBatchScope is null only in the branch where
		// tempTablesScope is non-null.
		val scope = implicitBatchScope ?: tempTablesScope!!

		// Only an implicitly created scope is closed here; a caller's scope stays open
		return implicitBatchScope.use {
			val parameterValues: ParameterMetaContainer = parametersPreparer.prepare(hostParameterValues, scope)

			executorCore.executeBatch(
					valueBasedSourceServices = valueBasedSourceServices,
					tempTablesScope = scope,
					batch = parsedBatch.node,
					parameterValues = parameterValues,
					namespaceContext = namespaceContext,
					ownerContext = ownerContext,
					restrictDml = true,
					cacheUsage = parsedBatch.useCache
			).also {
				val elapsed = stopwatch.stop()
				TEXT_LOGGER.debug(
						"TreeSql statement executed in {} millis. Statement: '{}', parameters: {}",
						elapsed, query, ParametersLogFormatter(textGeneratorFactory, langAlias, parameterValues)
				)
			}
		}
	}

	// ====================
	// Private methods
	// ====================

	private inline fun <reified TStatement : IStatement> parseStatement(statementString: String,
	                                                                    parametersPassed: Boolean,
	                                                                    namespaceContext: INamespaceContext,
	                                                                    namespaceRegistry: INamespaceRegistry,
	                                                                    ownerName: QNames?
	): ParsedNodeInfo<TStatement>? {
		// Statement parsing reuses batch parsing, so single statements share the same cache and
		// closed-connection check.
		val batch: ParsedNodeInfo<Batch> = parseBatch(
				batchString = statementString,
				parametersPassed = parametersPassed,
				namespaceContext = namespaceContext,
				namespaceRegistry = namespaceRegistry,
				ownerName = ownerName
		)

		// singleOrNull gives null both for an empty batch and for one holding several statements;
		// for example "select 1; select 2" throws here rather than returning null.
		val statement = batch.node.statements.singleOrNull()
		if (statement == null) {
			throw batch.node.createValidationException(IMessageList.messages.single_statement_expected())
		}
		// The reified type check lets each caller report its own message when the statement has
		// the wrong kind.
		if (statement !is TStatement) return null

		// The batch's hasParameters flag is carried over, so the statement's cache usage matches
		// that of its batch.
		return (ParsedNodeInfo(statement, batch.hasParameters))
	}

	private fun parseBatch(batchString: String,
	                       parametersPassed: Boolean,
	                       namespaceContext: INamespaceContext,
	                       namespaceRegistry: INamespaceRegistry,
	                       ownerName: QNames?
	): ParsedNodeInfo<Batch> {
		// The closed check runs before the cache lookup, so a closed connection fails even when
		// the text is already cached.
		connectionManager.checkNotClosed()

		// Caching applies only when the text contains '&', host parameters were supplied, and the
		// default namespace context and registry are used with no owner; for example,
		// "select … where x = &p" with one value passed is cached, but the same text with an empty
		// container is parsed every time.
		val useCache = batchString.contains('&') && parametersPassed &&
				namespaceContext === defaultNamespaceContext &&
				namespaceRegistry === defaultNamespaceRegistry &&
				ownerName == null
		if (useCache) {
			// The key is the raw text, so texts that differ only in whitespace or letter case are
			// stored as separate entries.
			val fromCache = cache.parsedAstCache.getIfPresent(batchString)

			if (fromCache != null) {
				@Suppress("UNCHECKED_CAST")
				return fromCache as ParsedNodeInfo<Batch>
			}
		}

		val parser = getParser(namespaceContext, namespaceRegistry, ownerName)
		val result = parser.parseBatch(batchString).nodeInfo

		if (useCache) {
			// A copy with a deeply sealed node is stored, because one cached AST is handed to many
			// callers; the value returned by putOrGet is what gets returned, not the local result.
			val cached = cache.parsedAstCache.putOrGet(batchString, result.copy(node = result.node.sealDeep()))

			@Suppress("UNCHECKED_CAST")
			return cached as ParsedNodeInfo<Batch>
		}
		// Results that are not cached are returned unsealed, exactly as the parser produced them.
		return result
	}

	private fun getParser(namespaceContext: INamespaceContext,
	                      namespaceRegistry: INamespaceRegistry,
	                      ownerName: QNames?
	): ITreeSqlParser {
		// A new parser is created on every uncached parse, configured with this executor's type
		// registry, language alias and V8 flag, and with literal parameter mode turned off.
		return parserFactory.create(
				typeMirrorRegistry = typeMirrorRegistry,
				namespaceContext = namespaceContext,
				namespaceRegistry = namespaceRegistry,
				ownerName = ownerName,
				langAlias = langAlias,
				isV8 = isV8,
				parametersLiteralMode = false
		)
	}

	/**
	 * A node with parameters maps to TRUE and any other node to FALSE; this value goes to the
	 * executor core as its cache usage.
	 */
	private val ParsedNodeInfo<*>.useCache: TreeSqlCacheUsage
		get() = if (hasParameters) TreeSqlCacheUsage.TRUE else TreeSqlCacheUsage.FALSE

}
