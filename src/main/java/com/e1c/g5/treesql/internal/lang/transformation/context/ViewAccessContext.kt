/*
 * Carries one view access: the view, the operation, whether an RLS implicit join caused it, and an
 * optional error position.
 */
package com.e1c.g5.treesql.internal.lang.transformation.context

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.treesql.lang.execution.ViewOperation

data class ViewAccessContext(
    val view: INamedView,
    val operation: ViewOperation,
    val fromRlsImplicitJoin: Boolean,
    val errorPosition: TextPosition?
)
