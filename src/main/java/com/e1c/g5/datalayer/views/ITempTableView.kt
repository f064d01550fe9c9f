/*
 * A named transient table that holds its parameter values.
 */
package com.e1c.g5.datalayer.views

import com.e1c.g5.datalayer.misc.OwnerContext

interface ITempTableView : INamedView, ITransientTable {
    val parameterValues: Map<String, Any?>
    /**
     * Null when there is no owner name; otherwise the owner name paired with this view's scope.
     */
    val ownerContext: OwnerContext?
        get() = when (val ownerName = ownerName) {
            null -> null
            else -> OwnerContext(ownerName, visibilityScope)
        }
}
