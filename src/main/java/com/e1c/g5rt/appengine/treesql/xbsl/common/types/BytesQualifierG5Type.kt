/*
 * Registers the database bytes qualifier as a runtime type under an English and a Russian name. It
 * declares the abstract data type qualifier type as its base and accepts only BytesTypeQualifier
 * values; null and any other object fail the check.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5.datalayer.types.BytesTypeQualifier
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

object BytesQualifierG5Type : G5SimpleType() {
    private val TYPE_NAME = QNames.create(StdBaseNs.STD_DATABASE, "BytesQualifier", "КвалификаторБайт")

    override fun getQNames(): QNames {
        return TYPE_NAME
    }

    override fun getUniqueId(): String {
        return "BytesQualifier"
    }

    override fun getBaseTypes(): Set<IG5Type> {
        return DataTypeQualifierG5Type.asTypeSet()
    }

    override fun canValueBeAssigned(value: Any?): Boolean {
        return value is BytesTypeQualifier
    }

}
