/*
 * Describes a regular temp table field by handing a name term, a type domain and an optional
 * default value to TableFieldData.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.DefaultFieldValue
import com.e1c.g5rt.utils.common.Term

class TempTableRegularFieldData @JvmOverloads constructor(
        nameTerm: Term,
        typeDomain: TypeDomain,
        defaultValue: DefaultFieldValue? = null)
    : TableFieldData(nameTerm, typeDomain, defaultValue) {

    @JvmOverloads
    constructor(name: String, typeDomain: TypeDomain, defaultValue: DefaultFieldValue? = null)
        : this(Term.term(name), typeDomain, defaultValue)

}
