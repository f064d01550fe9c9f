/*
 * Defines the transaction-state error family, which is raised through the connection exception
 * hierarchy. The base type reports IllegalTransactionStateExceptionG5Type, and nested variants
 * cover a missing active transaction, a rollback-only transaction and an action forbidden inside a
 * transaction. Each variant takes its message from IMessageList. The no-transaction and
 * not-allowed variants are non-recoverable and override getG5Type, while the rollback-only variant
 * stays recoverable and keeps the base type.
 */
package com.e1c.g5.treesql.execution

import com.e1c.g5.datalayer.misc.ActionNotAllowedInTransactionExceptionG5Type
import com.e1c.g5.datalayer.misc.IllegalTransactionStateExceptionG5Type
import com.e1c.g5.datalayer.misc.NoActiveTransactionExceptionG5Type
import com.e1c.g5.treesql.execution.impl.IMessageList
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.G5Name

@G5Name(value = "IllegalTransactionStateException")
open class TreeSqlTransactionStateG5Exception(val error: String, recoverable: Boolean = true, cause: Throwable? = null) :
    TreeSqlConnectionG5Exception(recoverable, error, cause) {
    override fun getG5Type(): IG5Type {
        return IllegalTransactionStateExceptionG5Type
    }

    @G5Name(value = "NoActiveTransactionException")
    class TreeSqlNoActiveTransactionG5Exception :
        TreeSqlTransactionStateG5Exception(IMessageList.messages.no_active_transaction_found(), false) {

        override fun getG5Type(): IG5Type {
            return NoActiveTransactionExceptionG5Type
        }
    }

    @G5Name(value = "IllegalTransactionStateException")
    class TreeSqlRollbackOnlyTransactionG5Exception(cause: Throwable? = null) : TreeSqlTransactionStateG5Exception(
        getMessage(cause),
        true,
        cause
    ) {
        companion object ErrorMessage {
            fun getMessage(cause: Throwable?): String {
                val reasonMessage = cause?.message
                // A null cause, a null message or a blank message all yield only the plain
                // rollback-only text, because isBlank() != false is true for both null and true;
                // for example, a cause whose message is "  " gets no reason suffix.
                return if (reasonMessage?.isBlank() != false) {
                    IMessageList.messages.rollback_only_transaction()
                } else {
                    IMessageList.messages.rollback_only_transaction() + " " + IMessageList.messages
                        .rollback_only_transaction_reason(reasonMessage)
                }
            }
        }
    }

    @G5Name(value = "ActionNotAllowedInTransactionException")
    class TreeSqlActionNotAllowedInTransactionG5Exception :
        TreeSqlTransactionStateG5Exception(IMessageList.messages.action_not_allowed_in_transaction(), false) {

        override fun getG5Type(): IG5Type {
            return ActionNotAllowedInTransactionExceptionG5Type
        }
    }
}
