/*
 * Describes the custom query type in the database namespace under an English and a Russian name.
 * Its only declared base is the abstract query type, and it has no assignment check of its own.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

object CustomQueryG5Type : G5SimpleType() {
    private val TYPE_NAME = QNames.create(StdBaseNs.STD_DATABASE, "CustomQuery", "ПроизвольныйЗапрос")

    override fun getQNames(): QNames {
        return TYPE_NAME
    }

    override fun getUniqueId(): String {
        return "CustomQuery"
    }

    override fun getBaseTypes(): Set<IG5Type> {
        return QueryG5Type.asTypeSet()
    }
}
