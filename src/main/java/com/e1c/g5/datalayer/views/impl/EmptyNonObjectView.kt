/*
 * A NamedView tagged with IEmptyView, built only from names, scope, field data and key field
 * names, which adds nothing but its string form.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.views.IEmptyView
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

class EmptyNonObjectView(
    qNames: QNames,
    scope: VisibilityScope,
    fields: List<FieldData>,
    keyFieldNames: List<String>,
) : NamedView(qNames, scope, fields, keyFieldNames, false), IEmptyView {

    override fun toString(): String = "EmptyNonObjectView: ${qNames.en()}"
}
