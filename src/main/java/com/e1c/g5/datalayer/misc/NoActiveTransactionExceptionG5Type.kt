/*
 * Declares the database-namespace exception type for a missing active transaction, with English
 * and Russian names, whose base type is the illegal-transaction-state exception type.
 */
package com.e1c.g5.datalayer.misc

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

internal object NoActiveTransactionExceptionG5Type: G5SimpleType() {
    private val TYPE_NAME = QNames.create(StdBaseNs.STD_DATABASE, "NoActiveTransactionException", "ИсключениеНетАктивнойТранзакции")
    override fun getBaseTypes(): G5TypeSet {
        return IllegalTransactionStateExceptionG5Type.asTypeSet();
    }

    override fun getQNames(): QNames {
        return TYPE_NAME;
    }

    /**
     * A constant id, returned unchanged on every call.
     */
    override fun getUniqueId(): String {
        return "Std::NoActiveTransactionException"
    }
}
