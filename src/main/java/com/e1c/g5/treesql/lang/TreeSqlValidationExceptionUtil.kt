/*
 * Builds a TreeSqlValidationG5Exception positioned at a query node; the overloads differ only in
 * whether a cause is passed and whether the node is the receiver.
 */
package com.e1c.g5.treesql.lang

import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.treesql.ast.IQueryNode

fun createValidationException(errorNode: IQueryNode, message: String? = null, cause: Throwable? = null): TreeSqlValidationG5Exception {
    return TreeSqlValidationG5Exception(errorNode.position, message, cause)
}

/**
 * The form the validator calls: the node the error starts at and its message.
 */
fun createValidationException(start: IQueryNode, messages: String): TreeSqlValidationG5Exception =
    createValidationException(errorNode = start, message = messages)

/**
 * On the JVM this extension has the same signature as the two-argument overload, so it needs
 * another name.
 */
@JvmName("createValidationExceptionAt")
fun IQueryNode.createValidationException(message: String?): TreeSqlValidationG5Exception =
    createValidationException(errorNode = this, message = message)
