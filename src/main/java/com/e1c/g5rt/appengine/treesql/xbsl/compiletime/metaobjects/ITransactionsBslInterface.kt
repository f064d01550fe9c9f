/*
 * Contract for a transaction manager obtained per BSL process. It begins transactions and checks
 * whether one is active.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.xbsl.api.IBslProcess

/** Бизнес-интерфейс для менеджера транзакций (ITransactions).  */
interface ITransactionsBslInterface<TTransactionsManager, TTransaction> {

    fun getInstance(process: IBslProcess): TTransactionsManager

    fun begin(receiver: TTransactionsManager, bslProcess: IBslProcess): TTransaction

    /**
     * These three checks take only the process, not a manager returned by getInstance.
     */
    fun hasActive(bslProcess: IBslProcess): Boolean

    fun checkHasActive(bslProcess: IBslProcess)

    fun checkNoActive(bslProcess: IBslProcess)
}
