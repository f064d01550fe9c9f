/*
 * Wraps tree SQL ColumnInfo objects as the query result column description type, so only
 * ColumnInfo values pass the assignment check.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5.treesql.ColumnInfo
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

object QueryResultColumnDescriptionG5Type : G5SimpleType() {
    private val TYPE_NAME =
        QNames.create(StdBaseNs.STD_DATABASE, "QueryResultColumnDescription", "ОписаниеКолонкиРезультатаЗапроса")

    override fun getQNames(): QNames {
        return TYPE_NAME
    }

    override fun getUniqueId(): String {
        return "QueryResultColumnDescription"
    }

    /**
     * Takes a non-null value, unlike the Any? overrides of the qualifier types.
     */
    override fun canValueBeAssigned(value: Any): Boolean {
        return value is ColumnInfo
    }
}
