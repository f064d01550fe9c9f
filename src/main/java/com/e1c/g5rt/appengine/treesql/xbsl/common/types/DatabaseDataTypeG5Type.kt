/*
 * Exposes the database data type as a runtime type whose values are TypeDomain instances. The same
 * name is used for the single type parameter of the query data source description type.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

object DatabaseDataTypeG5Type : G5SimpleType() {
    private val TYPE_NAME = QNames.create(StdBaseNs.STD_DATABASE, "DatabaseDataType", "ТипДанныхБазыДанных")

    override fun getQNames(): QNames {
        return TYPE_NAME
    }

    override fun getUniqueId(): String {
        return "DatabaseDataType"
    }

    /**
     * Unlike the qualifier types, this override takes a non-null value.
     */
    override fun canValueBeAssigned(value: Any): Boolean {
        return value is TypeDomain
    }
}
