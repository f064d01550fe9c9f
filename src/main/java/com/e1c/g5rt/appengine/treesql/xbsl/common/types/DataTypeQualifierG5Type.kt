/*
 * Defines the abstract data type qualifier type that the bytes and number qualifier types list as
 * their base. Any ITypeQualifier value passes its assignment check, and null does not.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5.datalayer.types.ITypeQualifier
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

object DataTypeQualifierG5Type : G5SimpleType() {
    private val TYPE_NAME = QNames.create(StdBaseNs.STD_DATABASE, "DataTypeQualifier", "КвалификаторТипаДанных")

    override fun getQNames(): QNames {
        return TYPE_NAME
    }

    override fun getUniqueId(): String {
        return "DataTypeQualifier"
    }

    /**
     * Marked abstract because it serves only as the common base of the concrete qualifier types.
     */
    override fun isAbstract(): Boolean {
        return true
    }

    override fun canValueBeAssigned(value: Any?): Boolean {
        return value is ITypeQualifier
    }
}
