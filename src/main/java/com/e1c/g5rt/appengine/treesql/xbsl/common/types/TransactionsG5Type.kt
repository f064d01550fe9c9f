/*
 * An internal Transactions type built on G5SingletonType instead of G5SimpleType and named in the
 * standard database namespace; it does not override its base types.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5rt.types.G5SingletonType
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

internal object TransactionsG5Type : G5SingletonType() {
    private val TYPE_NAME = QNames.create(
        StdBaseNs.STD_DATABASE,
        "Transactions",
        "Транзакции"
    )

    override fun getQNames(): QNames = TYPE_NAME

    override fun getUniqueId(): String = "Transactions"
}
