package com.e1c.g5.treesql.execution.impl.temp

import com.e1c.g5.datalayer.mapping.CompoundViewMappingProvider
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.impl.CompoundViewProvider
import com.e1c.g5.treesql.customsource.IExternalConnectionsManagerBase
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope

/**
 * Ids of the scope and of the scopes it includes; the empty scope (a negative id) has no tables.
 */
private fun scopeIds(tempTablesScope: ITreeSqlTempTablesScope): List<Int> =
    (listOf(tempTablesScope) + tempTablesScope.includedScopes).map { it.scopeId }.filter { it >= 0 }

/**
 * The views a statement sees: the base views, then the temporary tables of the scope, then the views of the external
 * connections.
 */
fun getTransientViewProvider(
    baseViewProvider: IViewProvider,
    tempTablesManagerInternal: ITreeSqlTempTablesManagerInternal,
    tempTablesScope: ITreeSqlTempTablesScope,
    externalConnectionsManager: IExternalConnectionsManagerBase,
): IViewProvider = CompoundViewProvider(
    baseViewProvider,
    TempTableViewProvider(tempTablesManagerInternal, scopeIds(tempTablesScope)),
    ExternalViewProvider(externalConnectionsManager),
)

/**
 * The table mappings of the views of [getTransientViewProvider], in the same order.
 */
fun getTransientViewMappingProvider(
    baseViewMappingProvider: IViewMappingProvider,
    tempTablesManagerInternal: ITreeSqlTempTablesManagerInternal,
    tempTablesScope: ITreeSqlTempTablesScope,
    externalConnectionsManager: IExternalConnectionsManagerBase,
): IViewMappingProvider = CompoundViewMappingProvider(
    baseViewMappingProvider,
    TempTableViewMappingProvider(tempTablesManagerInternal, scopeIds(tempTablesScope)),
    ExternalViewMappingProvider(externalConnectionsManager),
)

/**
 * Both providers at once: the views first, the mappings second.
 */
fun getTransientProviders(
    baseViewProvider: IViewProvider,
    baseViewMappingProvider: IViewMappingProvider,
    tempTablesManagerInternal: ITreeSqlTempTablesManagerInternal,
    tempTablesScope: ITreeSqlTempTablesScope,
    externalConnectionsManager: IExternalConnectionsManagerBase,
): Pair<IViewProvider, IViewMappingProvider> = Pair(
    getTransientViewProvider(baseViewProvider, tempTablesManagerInternal, tempTablesScope, externalConnectionsManager),
    getTransientViewMappingProvider(baseViewMappingProvider, tempTablesManagerInternal, tempTablesScope, externalConnectionsManager),
)
