/*
 * Runs query text and returns a closeable row set, or runs a DML statement and returns an Int.
 * Queries take a namespace context, a namespace registry, an optional owner context and, in some
 * overloads, host parameter values. The arbitrary-user-query variants default these to the empty
 * parameter container, the user namespace context, the ALL_EXISTS registry and no owner.
 */
package com.e1c.g5.treesql.execution

import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.types.misc.ns.UserNamespaceContext
import com.e1c.g5.treesql.customsource.IValueBasedSourceServices
import com.e1c.g5.treesql.parameters.EmptyHostParameterContainer
import com.e1c.g5.treesql.parameters.IHostParameterContainer
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.INamespaceRegistry

interface ITreeSqlTextExecutor {

    fun executeQuery(
        query: String,
        namespaceContext: INamespaceContext,
        namespaceRegistry: INamespaceRegistry,
        ownerContext: OwnerContext?
    ): ITreeSqlRowSet

    fun executeQuery(
        query: String,
        hostParameterValues: IHostParameterContainer,
        namespaceContext: INamespaceContext,
        namespaceRegistry: INamespaceRegistry,
        ownerContext: OwnerContext?
    ): ITreeSqlRowSet

    fun executeDml(operator: String): Int

    fun executeDml(operator: String, hostParameterValues: IHostParameterContainer): Int

    fun executeArbitraryUserQuery(
        query: String,
        hostParameterValues: IHostParameterContainer = EmptyHostParameterContainer,
        namespaceContext: INamespaceContext = UserNamespaceContext,
        namespaceRegistry: INamespaceRegistry = INamespaceRegistry.ALL_EXISTS,
        ownerContext: OwnerContext? = null
    ): ITreeSqlRowSet

    /**
     * Takes an optional temp-table scope as its first parameter, plus optional value-based source
     * services and an isolateBatch flag that defaults to false.
     */
    fun executeArbitraryUserQuery(
        tempTablesScope: ITreeSqlTempTablesScope?,
        query: String,
        hostParameterValues: IHostParameterContainer = EmptyHostParameterContainer,
        namespaceContext: INamespaceContext = UserNamespaceContext,
        namespaceRegistry: INamespaceRegistry = INamespaceRegistry.ALL_EXISTS,
        ownerContext: OwnerContext? = null,
        valueBasedSourceServices: IValueBasedSourceServices? = null,
        isolateBatch: Boolean = false
    ): ITreeSqlRowSet

}
