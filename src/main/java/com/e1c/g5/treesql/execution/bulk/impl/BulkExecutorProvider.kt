/*
 * Creates bulk executors that share one connection manager and one set of type converters but
 * differ in which views they can see. One overload wraps any given view and mapping providers
 * directly. The other derives transient providers for a temporary-tables scope from the base
 * providers and then delegates to the first. The temp-table overload needs
 * tempTablesManagerInternal to be assigned beforehand.
 */
package com.e1c.g5.treesql.execution.bulk.impl

import com._1c.dmf.common.DatabaseType
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.execution.FakeExternalConnectionsManager
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope
import com.e1c.g5.treesql.execution.bulk.IBulkExecutor
import com.e1c.g5.treesql.execution.impl.ITreeSqlRowReaderFactory
import com.e1c.g5.treesql.execution.impl.TreeSqlConnectionManager
import com.e1c.g5.treesql.execution.impl.temp.ITreeSqlTempTablesManagerInternal
import com.e1c.g5.treesql.execution.impl.temp.getTransientProviders
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.types.IG5Type

class BulkExecutorProvider(
    private val connectionManager: TreeSqlConnectionManager,
    private val conversionsProvider: IDBMSSpecificConversionsProvider,
    private val databaseType: DatabaseType,
    private val typesMapping: ITypesMapping,
    private val baseViewProvider: IViewProvider,
    private val baseViewMappingProvider: IViewMappingProvider,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val converterProvider: IValueDbConverterProvider,
    private val dbTypeRegistry: IDbTypeRegistry,
    private val rowReaderFactory: ITreeSqlRowReaderFactory,
) {
    /**
     * Set after construction; reading it in the scope-based getExecutor before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var tempTablesManagerInternal: ITreeSqlTempTablesManagerInternal

    /**
     * Each call returns a new BulkExecutor, and the base providers held by this class are ignored
     * here in favour of the arguments.
     */
    fun getExecutor(viewProvider: IViewProvider, viewMappingProvider: IViewMappingProvider): IBulkExecutor {
        return BulkExecutor(
            connectionManager,
            conversionsProvider,
            databaseType,
            typesMapping,
            viewProvider,
            viewMappingProvider,
            typeMirrorRegistry,
            converterProvider,
            dbTypeRegistry,
            rowReaderFactory
        )
    }


    fun getExecutor(tempTablesScope: ITreeSqlTempTablesScope): IBulkExecutor {
        // The returned pair is unpacked below with the view provider first and the mapping
        // provider second, so the executor resolves names through providers built from both the
        // base providers and the temp-tables scope.
        val transientProviders = getTransientProviders(
            baseViewProvider,
            baseViewMappingProvider,
            tempTablesManagerInternal,
            tempTablesScope,
            FakeExternalConnectionsManager
        )
        val viewProvider = transientProviders.first
        val viewMappingProvider = transientProviders.second
        return getExecutor(viewProvider, viewMappingProvider)
    }
}
