/*
 * Exposes the temporary-table views of a fixed, ordered list of scope ids as a view provider. It
 * asks the internal temp tables manager for each scope's views on every call and keeps no copy of
 * its own. Name lookups walk the scopes in the given order. Reference-type and inner-view lookups
 * always return nothing.
 */
package com.e1c.g5.treesql.execution.impl.temp

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

/**
 * Temporary views provider.
 */
internal class TempTableViewProvider(
    private val tempTablesManagerInternal: ITreeSqlTempTablesManagerInternal,
    private val tempTableScopes: List<Int>
) : IViewProvider {
    init {
        // Every scope id must be non-negative, the same rule TempTablesScope applies to its own
        // id.
        require(tempTableScopes.all { it >= 0 })
    }

    override fun findView(ownerName: QNames?, name: Name): List<INamedView> {
        val result = mutableListOf<INamedView>()
        // Matches from every scope are collected, so a name present in two scopes yields two
        // views, in scope order.
        for (scopeId in tempTableScopes) {
            result.addAll(
                tempTablesManagerInternal.getScopeViews(scopeId).values
                    .filter { it.nameFits(ownerName, name) }
            )
        }
        return result
    }

    override fun findView(name: QName): INamedView? {
        // Returns on the first match, so a scope listed earlier hides a later scope's view with
        // the same qualified name.
        for (scopeId in tempTableScopes) {
            tempTablesManagerInternal.getScopeViews(scopeId).values
                .find { it.qNames.hasQName(name) }
                ?.let { return it }
        }
        return null
    }

    override fun findView(type: IReferenceType): IReferenceView? {
        // Reference types are not supported
        return null
    }

    override fun getInnerViews(ownerViewName: QName): List<IInnerView> {
        return emptyList()
    }

    override fun getAllViews(): List<INamedView> {
        val result = mutableListOf<INamedView>()
        for (scopeId in tempTableScopes) {
            result.addAll(
                tempTablesManagerInternal.getScopeViews(scopeId).values
            )
        }
        return result
    }
}
