/*
 * Supplies an external connections manager that holds no connections. Base-interface members are
 * delegated to FakeExternalConnectionsManagerBase, enumeration yields nothing, and the transient
 * holder's close does nothing.
 */
package com.e1c.g5.treesql.execution

import com.e1c.g5.treesql.customsource.FakeExternalConnectionsManagerBase
import com.e1c.g5.treesql.customsource.IExternalConnectionsManagerBase

/**
 * External connections manager which will not be used during execution.
 */
object FakeExternalConnectionsManager
    : IExternalConnectionsManager, IExternalConnectionsManagerBase by FakeExternalConnectionsManagerBase {

    // Every id is rejected because there is no connection to return.
    override fun getConnection(connectionId: Int): IExternalCustomConnection {
        throw UnsupportedOperationException()
    }

    override fun getAllConnectionsWithId(): Sequence<Pair<Int, IExternalCustomConnection>> {
        return emptySequence()
    }

    override val transientConnectionsHolder: ITransientExternalConnectionsHolder
        get() {
        return FakeTransientExternalConnectionsHolder
    }
}
