/*
 * Registers the number qualifier as a runtime type under an English and a Russian name, with the
 * abstract data type qualifier type as its base. Only NumberTypeQualifier values pass its check.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5.datalayer.types.NumberTypeQualifier
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

object NumberQualifierG5Type : G5SimpleType() {
    private val TYPE_NAME = QNames.create(StdBaseNs.STD_DATABASE, "NumberQualifier", "КвалификаторЧисла")

    override fun getQNames(): QNames {
        return TYPE_NAME
    }

    override fun getUniqueId(): String {
        return "NumberQualifier"
    }

    override fun getBaseTypes(): Set<IG5Type> {
        return DataTypeQualifierG5Type.asTypeSet()
    }

    /**
     * Null and bytes qualifiers both return false here, even though they share the same base type.
     */
    override fun canValueBeAssigned(value: Any?): Boolean {
        return value is NumberTypeQualifier
    }

}
