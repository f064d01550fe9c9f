/*
 * Runs select, DML and temporary table DDL statements against the connection manager's connection
 * and turns DMF SQL and source failures into G5 exceptions. For a select or DML statement,
 * prepareParameters first validates the checked values and builds a parameter value provider. Only
 * then is the statement translated and executed inside trySqlConnection. Selects go either through
 * a DMF source context or through a plain translated SQL query, and both paths wrap the result in
 * a TreeSqlRowSet.
 */
package com.e1c.g5.treesql.execution.impl

import com._1c.dmf.sourceframework.SourceAssertionException
import com._1c.dmf.sqlframework.SqlAssertionException
import com._1c.dmf.sqlframework.SqlComputingException
import com._1c.dmf.sqlframework.SqlConnectionException
import com._1c.dmf.sqlframework.SqlDuplicateKeyValueException
import com._1c.dmf.sqlframework.SqlExecutionException
import com._1c.dmf.sqlframework.SqlInvalidTimeZoneException
import com._1c.dmf.sqlframework.SqlLockingException
import com._1c.dmf.sqlframework.SqlOverflowException
import com._1c.dmf.sqlframework.SqlQueryCancelledException
import com.e1c.g5.datalayer.misc.TreeSqlComputationG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlInvalidTimeZoneG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlOverflowG5Exception
import com.e1c.g5.treesql.execution.TreeSqlConnectionG5Exception
import com.e1c.g5.treesql.execution.TreeSqlLockG5Exception
import com.e1c.g5.treesql.execution.TreeSqlUniquenessViolationG5Exception
import com.e1c.g5.treesql.lang.execution.AssertionHandler
import com.e1c.g5rt.exceptions.common.G5InterruptedException
import com._1c.dmf.sql.ISqlRowSet
import com._1c.dmf.sql.SqlOperator
import com._1c.dmf.sqlframework.CursorUsage
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.treesql.IConstComputer
import com.e1c.g5.treesql.ast.statements.IDmlStatement
import com.e1c.g5.treesql.ast.statements.ITempTableDdlStatement
import com.e1c.g5.treesql.execution.IExternalConnectionsManager
import com.e1c.g5.treesql.execution.ITreeSqlRowSet
import com.e1c.g5.treesql.execution.TreeSqlCursorUsage
import com.e1c.g5.treesql.execution.impl.dmf.DmfSourceTranslator
import com.e1c.g5.treesql.execution.impl.dmf.DmfSqlTranslator
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.types.IG5Type
import java.text.Collator

/**
 * Catch clauses are tried in order, so SqlExecutionException, listed last, only receives
 * exceptions not matched above; any other exception passes through unchanged.
 */
inline fun <TReturn> trySqlConnection(block: () -> TReturn): TReturn {
    try {
        return block()
    } catch (ex: SqlConnectionException) {
        throw TreeSqlConnectionG5Exception(false, cause = ex)
    } catch (ex: SqlDuplicateKeyValueException) {
        throw TreeSqlUniquenessViolationG5Exception(cause = ex)
    } catch (ex: SqlLockingException) {
        throw TreeSqlLockG5Exception(cause = ex)
    } catch (ex: SqlComputingException) {
        throw TreeSqlComputationG5Exception(cause = ex)
    } catch (ex: SqlOverflowException) {
        throw TreeSqlOverflowG5Exception(cause = ex)
    } catch (ex: SqlInvalidTimeZoneException) {
        throw TreeSqlInvalidTimeZoneG5Exception(cause = ex)
    } catch (ex: SqlQueryCancelledException) {
        // A cancelled query surfaces as an interruption rather than as a database error.
        throw G5InterruptedException(ex)
    } catch (ex: SqlAssertionException) {
        // Requires assertionMessage to be non-null, otherwise a NullPointerException is thrown
        // instead of the assertion exception; fillInStackTrace records the stack at this point.
        throw AssertionHandler.makeException(
            ex.assertionMessage!!,
            ex.isAssertMessageJson,
            ex
        ).also { it.fillInStackTrace() }
    } catch (ex: SourceAssertionException) {
        // Same conversion as for SqlAssertionException, for assertions raised by a DMF source.
        throw AssertionHandler.makeException(
            ex.assertionMessage!!,
            ex.isAssertMessageJson,
            ex
        ).also { it.fillInStackTrace() }
    } catch (ex: SqlExecutionException) {
        // Catch-all for remaining DMF execution errors: a generic DBMS error message with the
        // original kept as cause.
        throw TreeSqlExecutionG5Exception(false, IMessageList.messages.dbms_error(), ex)
    }
}

/**
 * Runs processed statements on the database of the connection manager: a select or a DML statement
 * is translated into a DMF SQL operator (or, for a select embedded into a DMF source, into a
 * source run by the source processor) with the parameter values sliced into its constants.
 * Temporary table DDL goes the same way with no parameters.
 */
class TreeSqlDmfExecutor internal constructor(
    private val collator: Collator,
    private val connectionManager: TreeSqlConnectionManager,
    private val dmfConversionsProvider: IDBMSSpecificConversionsProvider,
    private val dbTypesMapping: ITypesMapping,
    private val mirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val externalConnectionManager: IExternalConnectionsManager,
    private val rowReaderFactory: ITreeSqlRowReaderFactory,
    private val baseValueConverter: BaseValueConverter<IG5Type>,
    private val valueDbSlicer: BaseValueSlicer,
    private val isTempTableDbName: (String) -> Boolean,
    private val forceFullOptimizationForDmfSource: Boolean,
) {
    /**
     * Returns a row set built over the live database result, with processed.columns and
     * processed.mappings describing how rows are read and converted.
     */
    fun executeQuery(
        viewMappingProvider: IViewMappingProvider,
        constComputer: IConstComputer,
        processed: ProcessedStatement.Select,
        parameterValues: ParameterMetaContainer,
        cursorUsage: TreeSqlCursorUsage,
    ): ITreeSqlRowSet {
        // Validation runs before any translation or database call, so a rejected parameter means
        // no query is sent.
        val parameterValueProvider = prepareParameters(constComputer, processed, parameterValues)
        return trySqlConnection {
            // On this branch the query runs through the source context on the manager's
            // connection, and cursorUsage is not consulted.
            if (processed.forDmfSource) {
                val context = DmfSourceTranslator.createContext(
                    collator, dmfConversionsProvider, viewMappingProvider, parameterValueProvider,
                    isTempTableDbName, externalConnectionManager, connectionManager.connection,
                    forceFullOptimizationForDmfSource
                )
                TreeSqlRowSet.create(
                    connectionManager, processed.columns, context.executeQuery(processed.statement),
                    rowReaderFactory, baseValueConverter, processed.mappings
                )
            } else {
                val query = DmfSqlTranslator(
                    dmfConversionsProvider, parameterValueProvider, viewMappingProvider, isTempTableDbName
                ).visit(processed.statement, emptyMap())
                DB_LOGGER.debug("Query: {}", query)
                // TreeSqlCursorUsage.NO maps to DO_NOT_USE; every other value lets the connection
                // choose (AUTO).
                val rowSet: ISqlRowSet = connectionManager.connection.executeQuery(
                    query,
                    if (cursorUsage == TreeSqlCursorUsage.NO) CursorUsage.DO_NOT_USE else CursorUsage.AUTO
                )
                TreeSqlRowSet.create(
                    connectionManager, processed.columns, rowSet,
                    rowReaderFactory, baseValueConverter, processed.mappings
                )
            }
        }
    }

    /**
     * Returns the count of rows the statement changed. targetView, the view an INSERT writes to,
     * only names the target in the log.
     */
    fun executeDml(
        viewMappingProvider: IViewMappingProvider,
        constComputer: IConstComputer,
        processed: ProcessedStatement.Other,
        targetView: INamedView?,
        parameterValues: ParameterMetaContainer,
    ): Int {
        // Parameters are validated before translation, as in executeQuery.
        val parameterValueProvider = prepareParameters(constComputer, processed, parameterValues)
        return trySqlConnection {
            // The cast requires a DML statement; a ClassCastException here is not one of the types
            // trySqlConnection converts.
            val operator = DmfSqlTranslator(
                dmfConversionsProvider, parameterValueProvider, viewMappingProvider, isTempTableDbName
            ).visit(processed.statement as IDmlStatement, emptyMap())
            // Logs null as the target when targetView is absent.
            DB_LOGGER.debug("DML into {}: {}", targetView?.qNames?.en(), operator)
            // The update count from the connection is the method's result.
            connectionManager.connection.update(operator)
        }
    }

    /**
     * Runs a temporary table DDL statement (CREATE TABLE, CREATE INDEX, DROP, TRUNCATE); such
     * statements take no parameters.
     */
    fun executeTempTableDdl(viewMappingProvider: IViewMappingProvider, statement: ITempTableDdlStatement) {
        trySqlConnection {
            // Uses the empty provider and skips prepareParameters, so no value validation takes
            // place.
            val operator: SqlOperator = DmfSqlTranslator(
                dmfConversionsProvider, EmptyParameterValueProvider, viewMappingProvider, isTempTableDbName
            ).visit(statement, emptyMap())
            DB_SCHEMA_LOGGER.debug("Temp table DDL: {}", operator)
            connectionManager.connection.execute(operator)
        }
    }

    /**
     * Validates the parameter values the statement checks, then gives its sliced parameters their
     * database values.
     */
    private fun prepareParameters(
        constComputer: IConstComputer,
        processed: ProcessedStatement,
        parameterValues: ParameterMetaContainer,
    ): IParameterValueProvider {
        // Validation must finish before the provider is built, so invalid values never reach
        // slicing.
        ValueValidationInitiator(constComputer, processed.parametersInfo.valueValidatorBindings).validate()
        return ParameterValueProvider(
            valueDbSlicer,
            processed.parametersInfo.slicedParameters,
            parameterValues,
            constComputer
        )
    }
}
