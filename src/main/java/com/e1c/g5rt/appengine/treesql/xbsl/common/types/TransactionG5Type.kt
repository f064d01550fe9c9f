/*
 * An internal singleton transaction type, named in the standard database namespace, whose single
 * base type is the context type.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.ContextG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

internal object TransactionG5Type : G5SimpleType() {
    private val TYPE_NAME = QNames.create(
        StdBaseNs.STD_DATABASE,
        "Transaction",
        "Транзакция"
    )

    override fun getQNames(): QNames = TYPE_NAME

    override fun getUniqueId(): String = "Transaction"

    /**
     * The base set is built with typeSet() on ContextG5Type, not the asTypeSet() call that the
     * other types in this package use.
     */
    override fun getBaseTypes(): kotlin.collections.Set<IG5Type> = ContextG5Type.typeSet()
}
