/*
 * Singleton long database type: only Long values can be assigned, and the default value is 0L.
 */
package com.e1c.g5.datalayer.types

import com.e1c.g5rt.types.utils.QNames

object DbLongType : TreeSqlTypeBase(
        qNamesField = QNames.inStd("DbLongType", "ДлинноеЦелоеБД"),
        uniqueIdField = "DbLongType"
) {
    override fun getDefaultValue(): Long = 0L

    override fun canValueBeAssigned(value: Any?) = value is Long
}
