/*
 * Empty part used when there are no external connections: every lookup yields null or an empty
 * result. Its usedIdCount of 0 makes transient ids start at 0. Registration throws
 * UnsupportedOperationException, so it can only stand where nothing is added after construction.
 */
package com.e1c.g5.treesql.execution.impl.external

import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.views.IExternalView
import com.e1c.g5.treesql.execution.IExternalCustomConnection
import com.e1c.g5.treesql.execution.IExternalCustomDataSource
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName

internal object FakeExternalConnectionsManagerPart : IExternalConnectionsManagerPart {
    override val usedIdCount: Int
        get() = 0

    override fun findConnection(connectionId: Int): IExternalCustomConnection? = null

    override fun getAllConnectionsWithId(): Sequence<Pair<Int, IExternalCustomConnection>> = emptySequence()

    override fun findExternalView(name: Name): List<IExternalView> = emptyList()

    override fun findExternalView(name: QName): IExternalView? = null

    override fun findViewMapping(name: QName): ViewMapping? = null

    override fun findViewConnectionId(name: QName): Int? = null

    override fun registerDataSource(dataSource: IExternalCustomDataSource) {
        throw UnsupportedOperationException()
    }
}
