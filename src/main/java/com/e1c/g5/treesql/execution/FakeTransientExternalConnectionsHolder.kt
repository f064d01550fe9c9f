/*
 * Provides a transient connections holder whose close releases nothing.
 */
package com.e1c.g5.treesql.execution

object FakeTransientExternalConnectionsHolder : ITransientExternalConnectionsHolder {
    override fun close() {
    }
}
