/*
 * A singleton query type in the standard database namespace with an English and a Cyrillic name.
 * Its only base type is QueryG5Type, so it is treated as a kind of query.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

internal object QueryWithoutSelectG5Type : G5SimpleType() {
    private val TYPE_NAME = QNames.create(
        StdBaseNs.STD_DATABASE,
        "QueryWithoutSelect",
        "ЗапросБезВыборки"
    )

    override fun getQNames(): QNames = TYPE_NAME

    /**
     * The id is a fixed literal that matches the English name but is not derived from it.
     */
    override fun getUniqueId(): String = "QueryWithoutSelect"

    override fun getBaseTypes(): kotlin.collections.Set<IG5Type> = QueryG5Type.asTypeSet()
}
