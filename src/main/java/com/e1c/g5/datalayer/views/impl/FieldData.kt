/*
 * Holds a field's name term and type domain; toField binds them to a view as a plain Field.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.IView
import com.e1c.g5rt.utils.common.Term

open class FieldData(val nameTerm: Term, val typeDomain: TypeDomain) {

    open fun toField(view: IView): IField {
        return Field(view, this)
    }
}
