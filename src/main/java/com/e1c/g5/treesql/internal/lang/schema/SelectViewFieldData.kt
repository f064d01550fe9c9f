/*
 * Holds a field's name, type domain and select item index, and builds a SelectViewField from them
 * against a view that must be an ISelectView.
 */
package com.e1c.g5.treesql.internal.lang.schema

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.IView
import com.e1c.g5.datalayer.views.impl.FieldData
import com.e1c.g5rt.utils.common.Term

class SelectViewFieldData(
    nameTerm: Term,
    typeDomain: TypeDomain,
    val selectItemIndex: Int
): FieldData(nameTerm, typeDomain) {
    override fun toField(view: IView): ISelectViewField =
        SelectViewField(view as ISelectView, this)
}
