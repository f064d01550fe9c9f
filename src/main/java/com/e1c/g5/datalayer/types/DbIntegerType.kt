/*
 * Singleton integer database type: only Int values can be assigned, and the default value is 0.
 */
package com.e1c.g5.datalayer.types

import com.e1c.g5rt.types.utils.QNames

object DbIntegerType : TreeSqlTypeBase(
    qNamesField = QNames.inStd("DbIntegerType", "ЦелоеБД"),
    uniqueIdField = "DbIntegerType"
) {
    override fun getDefaultValue(): Int = 0

    override fun canValueBeAssigned(value: Any?) = value is Int
}
