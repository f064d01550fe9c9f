/*
 * Holds a table field's name, type domain and optional default value. toField builds a TableField
 * from it, and the view passed in must be an ITableView or the cast throws.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.DefaultFieldValue
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.IView
import com.e1c.g5rt.utils.common.Term

open class TableFieldData constructor(
    nameTerm: Term,
    typeDomain: TypeDomain,
    val defaultValue: DefaultFieldValue? = null
) : FieldData(nameTerm, typeDomain) {

    override fun toField(view: IView): ITableField {
        return TableField(view as ITableView, this)
    }
}
