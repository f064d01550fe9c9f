/*
 * Read-only flag telling callers whether a transaction is already open.
 */
package com.e1c.g5.treesql

interface ITransactionInfoProvider {
    val isTransactionStarted: Boolean
}
