/*
 * Drops the integer id from an (id, connection) pair and returns only the connection, as
 * createContext does when collecting external connections.
 */
package com.e1c.g5.treesql.execution.impl.dmf

import com.e1c.g5.treesql.execution.IExternalCustomConnection

internal object ExternalConnectionFromPair : Function1<Pair<Int, IExternalCustomConnection>, IExternalCustomConnection> {
    override fun invoke(pair: Pair<Int, IExternalCustomConnection>): IExternalCustomConnection {
        pair.let { (_, connection) -> return connection }
    }
}
