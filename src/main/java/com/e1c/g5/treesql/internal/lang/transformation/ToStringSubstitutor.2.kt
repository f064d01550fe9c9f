package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.datalayer.views.impl.TableFieldData
import com.e1c.g5.datalayer.views.impl.TempTableView
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

private const val toStringColumnName = "to_string"

private const val typeColumnName = "type"

private val TRANSIENT_TYPE_VIEW_NAME = QNames.create(QName.inSys("TransientTypeInfo"))

/**
 * Global temporary view with columns type, id and to_string. The first and last names come from
 * the constants above, so lookups using those constants match this view.
 */
private val TRANSIENT_TYPE_INFO_VIEW: ITempTableView = TempTableView.create(
    TRANSIENT_TYPE_VIEW_NAME,
    null,
    null,
    VisibilityScope.GLOBAL,
    listOf(
        TableFieldData(Term.term(typeColumnName), TypeDomain.type()),
        TableFieldData(Term.term("id"), TypeDomain.string(0)),
        TableFieldData(Term.term(toStringColumnName), TypeDomain.string(0))
    ),
    emptyMap(),
    false
)
