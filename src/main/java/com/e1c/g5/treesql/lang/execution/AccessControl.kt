/*
 * Throws TreeSqlAccessDeniedG5Exception at the given position unless the access control grants the
 * operation on the view.
 */
package com.e1c.g5.treesql.lang.execution

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5rt.utils.common.LangAlias

fun IAccessControl.checkPrivilegeGranted(
    viewProvider: IViewProvider,
    view: INamedView,
    operation: ViewOperation,
    position: TextPosition?,
    alias: LangAlias) {
    // inner views are checked against the privileges of their owner view
    val mainView = if (view is IInnerView) {
        viewProvider.getView(view.ownerName.en())
    } else {
        view
    }

    if (!isPrivilegeGranted(mainView, operation)) {
        val opName = operation.term.inLang(alias)

        // The message names the view that was asked for, so an inner view is reported by its own
        // names even though its owner's privilege was checked.
        throw TreeSqlAccessDeniedG5Exception(position, messages.no_right_for_table(opName, view.qNames.inLang(alias)));
    }
}
