/*
 * Holds transient external connections and can be closed through AutoCloseable, so use blocks
 * work.
 */
package com.e1c.g5.treesql.execution

interface ITransientExternalConnectionsHolder : AutoCloseable {
    override fun close()
}
