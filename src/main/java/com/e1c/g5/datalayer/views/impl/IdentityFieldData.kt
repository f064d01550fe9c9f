/*
 * Field data whose type domain is always int-like and whose third TableFieldData argument is null,
 * so only the name term varies.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.IIdentityField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.IView
import com.e1c.g5rt.utils.common.Term

open class IdentityFieldData(nameTerm: Term) :
        TableFieldData(nameTerm, TypeDomain.intLike(), null) {

    /**
     * The cast throws ClassCastException when given a view that is not an ITableView.
     */
    override fun toField(view: IView): IIdentityField {
        return IdentityField(view as ITableView, this)
    }
}
