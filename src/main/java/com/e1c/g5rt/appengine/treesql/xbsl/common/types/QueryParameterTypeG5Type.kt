/*
 * Maps the query parameter type to the tree SQL parameter kinds, so a value is assignable when it
 * is either a SingleValueParameterType or a ValueListParameterType.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5.treesql.SingleValueParameterType
import com.e1c.g5.treesql.ValueListParameterType
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

object QueryParameterTypeG5Type : G5SimpleType() {
    private val TYPE_NAME = QNames.create(StdBaseNs.STD_DATABASE, "QueryParameterType", "ТипПараметраЗапроса")

    override fun getQNames(): QNames {
        return TYPE_NAME
    }

    override fun getUniqueId(): String {
        return "QueryParameterType"
    }

    /**
     * Both parameter kinds share this one type; null and any other object return false.
     */
    override fun canValueBeAssigned(value: Any?): Boolean {
        return value is SingleValueParameterType || value is ValueListParameterType
    }
}
