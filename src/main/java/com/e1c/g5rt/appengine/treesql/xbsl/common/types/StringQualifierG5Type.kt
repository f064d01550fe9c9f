/*
 * A public singleton type for string qualifiers in the standard database namespace, derived from
 * DataTypeQualifierG5Type.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5.datalayer.types.StringTypeQualifier
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

object StringQualifierG5Type : G5SimpleType() {
    private val TYPE_NAME = QNames.create(
        StdBaseNs.STD_DATABASE,
        "StringQualifier",
        "КвалификаторСтроки"
    )

    override fun getQNames(): QNames = TYPE_NAME

    override fun getUniqueId(): String = "StringQualifier"

    override fun getBaseTypes(): kotlin.collections.Set<IG5Type> = DataTypeQualifierG5Type.asTypeSet()

    /**
     * Assignability depends only on the runtime class: any StringTypeQualifier instance is
     * accepted, while null or any other object is rejected because `is` is false for them.
     */
    override fun canValueBeAssigned(aValue: Any?): Boolean = aValue is StringTypeQualifier
}
