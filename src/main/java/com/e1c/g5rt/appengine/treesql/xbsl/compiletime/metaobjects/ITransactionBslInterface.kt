/*
 * Contract for a single transaction: it reads the transaction's id and main flag, commits, rolls
 * back, closes, and renders the transaction as text.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.xbsl.api.IBslProcess

/** Бизнес-интерфейс для транзакции (ITransaction).  */
interface ITransactionBslInterface<TTransaction> {

    fun getId(transaction: TTransaction): String

    fun getMain(transaction: TTransaction): Boolean

    /**
     * Commit, rollback and close each need the BSL process in addition to the transaction.
     */
    fun commit(transaction: TTransaction, bslProcess: IBslProcess)

    fun rollback(transaction: TTransaction, bslProcess: IBslProcess)

    fun close(transaction: TTransaction, bslProcess: IBslProcess)

    fun asString(transaction: TTransaction): String
}
