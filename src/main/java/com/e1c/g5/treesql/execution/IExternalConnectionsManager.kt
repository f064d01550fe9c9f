/*
 * Extends the base manager with connection lookup by integer id, enumeration paired with ids, and
 * a transient connections holder.
 */
package com.e1c.g5.treesql.execution

import com.e1c.g5.treesql.customsource.IExternalConnectionsManagerBase

interface IExternalConnectionsManager : IExternalConnectionsManagerBase {
    fun getConnection(connectionId: Int): IExternalCustomConnection

    fun getAllConnectionsWithId(): Sequence<Pair<Int, IExternalCustomConnection>>

    val transientConnectionsHolder: ITransientExternalConnectionsHolder
}
