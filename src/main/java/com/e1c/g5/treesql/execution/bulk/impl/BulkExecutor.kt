/*
 * Runs bulk insert, replace and select against a table view that it resolves by name from the
 * supplied view provider. Each call resolves and checks the view, confirms the connection manager
 * is not closed, and then builds a fresh RowSlicer and BulkInserter, or a BulkSelector, which does
 * the actual work. Only the BaseValueSlicer is built once and reused across calls. Insert and
 * replace share one path that differs only in the unsafe flag handed to the inserter.
 */
package com.e1c.g5.treesql.execution.bulk.impl

import com._1c.dmf.common.DatabaseType
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.execution.bulk.IBulkExecutor
import com.e1c.g5.treesql.execution.bulk.IBulkRowIterator
import com.e1c.g5.treesql.execution.impl.BaseValueSlicer
import com.e1c.g5.treesql.execution.impl.ITreeSqlRowReaderFactory
import com.e1c.g5.treesql.execution.impl.TreeSqlConnectionManager
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName

class BulkExecutor(
    private val connectionManager: TreeSqlConnectionManager,
    private val conversionsProvider: IDBMSSpecificConversionsProvider,
    private val databaseType: DatabaseType,
    private val typesMapping: ITypesMapping,
    private val viewProvider: IViewProvider,
    private val viewMappingProvider: IViewMappingProvider,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    converterProvider: IValueDbConverterProvider,
    dbTypeRegistry: IDbTypeRegistry,
    private val rowReaderFactory: ITreeSqlRowReaderFactory,
) : IBulkExecutor {

    /**
     * Built once from the type mappings, the registry's type map and the converters, and shared by
     * every RowSlicer this executor creates.
     */
    private val baseValueSlicer: BaseValueSlicer

    init {
        baseValueSlicer =
            BaseValueSlicer(typesMapping, typeMirrorRegistry.typeMap, converterProvider, dbTypeRegistry)
    }

    override fun insert(viewName: QName, data: Iterator<Array<Any?>>) {
        insertInt(false, viewName, data)
    }

    override fun replaceViewData(viewName: QName, data: Iterator<Array<Any?>>) {
        insertInt(true, viewName, data)
    }

    /**
     * The view is resolved before the closed check, so a view that is not an ITableView fails here
     * before the connection state is looked at.
     */
    private fun insertInt(unsafe: Boolean, viewName: QName, data: Iterator<Array<Any?>>) {
        val view = getView(viewName)
        connectionManager.checkNotClosed()
        val rowSlicer = RowSlicer(baseValueSlicer, viewMappingProvider, view)
        val inserter = BulkInserter(
            rowSlicer, viewMappingProvider, typesMapping, typeMirrorRegistry,
            conversionsProvider, connectionManager, view
        )
        inserter.insert(data, unsafe)
    }

    override fun select(viewName: QName): IBulkRowIterator {
        val view = getView(viewName)
        connectionManager.checkNotClosed()
        val selector = BulkSelector(
            viewMappingProvider, typeMirrorRegistry, rowReaderFactory,
            connectionManager, view
        )
        return selector.select()
    }

    private fun getView(viewName: QName): ITableView {
        val view = viewProvider.getView(viewName)
        // check throws IllegalStateException for any view that is not an ITableView.
        check(view is ITableView) { "Bulk operations supported only for ITableView instances" }
        return view
    }
}
