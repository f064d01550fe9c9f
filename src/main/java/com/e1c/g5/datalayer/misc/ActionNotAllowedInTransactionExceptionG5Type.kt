/*
 * Declares the G5 type for the database exception "action not allowed in transaction", with
 * English and Russian names, a fixed unique id, and IllegalTransactionStateException as its base
 * type.
 */
package com.e1c.g5.datalayer.misc

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

object ActionNotAllowedInTransactionExceptionG5Type : G5SimpleType() {

    private val TYPE_NAME = QNames.create(
            StdBaseNs.STD_DATABASE, "ActionNotAllowedInTransactionException",
            "ИсключениеДействиеНеРазрешеноВТранзакции")

    override fun getQNames(): QNames = TYPE_NAME
    override fun getUniqueId(): String = "Std::ActionNotAllowedInTransactionException"

    override fun getBaseTypes(): G5TypeSet {
        return IllegalTransactionStateExceptionG5Type.asTypeSet()
    }
}
