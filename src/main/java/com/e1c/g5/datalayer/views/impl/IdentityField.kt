/*
 * An identity field bound to a table view; it has no default value, and its view is narrowed back
 * to ITableView.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.views.DefaultFieldValue
import com.e1c.g5.datalayer.views.IIdentityField
import com.e1c.g5.datalayer.views.ITableView

class IdentityField(view: ITableView, data: IdentityFieldData): Field(view, data), IIdentityField {

    override val view: ITableView
        get() = super.view as ITableView

    override val defaultValue: DefaultFieldValue?
        get() = null

    /**
     * Only the name term is kept, since IdentityFieldData always sets an int-like type domain.
     */
    override fun toData() = IdentityFieldData(nameTerm)

    override fun toString(): String {
        return "IdentityField: ${nameTerm.en()}"
    }

}
