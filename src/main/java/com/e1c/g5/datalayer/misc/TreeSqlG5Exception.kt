/*
 * Abstract root of these query exceptions: keeps an optional text position, hands message, cause
 * and recoverability to G5AppliedException, and reports QueryExceptionG5Type.
 */
package com.e1c.g5.datalayer.misc

import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.G5Name
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException

@G5Name("QueryException")
abstract class TreeSqlG5Exception(
    recoverable: Boolean = true,
    message: String? = null,
    cause: Throwable? = null,
    val position: TextPosition?,
) : G5AppliedException(message, cause, recoverable) {
    override fun getG5Type(): IG5Type = QueryExceptionG5Type
}
