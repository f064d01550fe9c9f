/*
 * Copies a field's English name, as a new term, and its type domain into table field data.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.impl.TableFieldData
import com.e1c.g5rt.utils.common.Term

internal object TableFieldDataFactory : (IField) -> TableFieldData {
    override fun invoke(it: IField): TableFieldData =
        TableFieldData(Term.term(it.nameTerm.en()), it.typeDomain)
}
