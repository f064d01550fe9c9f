/*
 * A serializable named field that belongs to a view, carries its type domain and converts to
 * FieldData.
 */
package com.e1c.g5.datalayer.views

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.impl.FieldData
import com.e1c.g5rt.utils.common.INamedElement
import java.io.Serializable

interface IField : Serializable, INamedElement {
    val view: IView
    val typeDomain: TypeDomain
    fun toData(): FieldData
}
