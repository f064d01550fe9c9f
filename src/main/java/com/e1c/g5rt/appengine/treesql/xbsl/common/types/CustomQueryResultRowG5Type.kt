/*
 * Names the row type of a custom query result in the database namespace, with an English and a
 * Russian name and a fixed unique id. It overrides nothing else from the simple type base.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

object CustomQueryResultRowG5Type : G5SimpleType() {
    private val TYPE_NAME =
        QNames.create(StdBaseNs.STD_DATABASE, "CustomQueryResultRow", "СтрокаРезультатаПроизвольногоЗапроса")

    override fun getQNames(): QNames {
        return TYPE_NAME
    }

    override fun getUniqueId(): String {
        return "CustomQueryResultRow"
    }
}
