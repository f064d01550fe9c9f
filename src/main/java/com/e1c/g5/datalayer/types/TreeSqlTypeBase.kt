/*
 * Base for simple runtime types whose names and unique id are fixed at construction and whose
 * visibility scope is always global.
 */
package com.e1c.g5.datalayer.types

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

abstract class TreeSqlTypeBase(
    private val qNamesField: QNames,
    private val uniqueIdField: String
) : G5SimpleType() {
    override fun getVisibilityScope(): VisibilityScope = VisibilityScope.GLOBAL

    override fun getUniqueId(): String = uniqueIdField

    override fun getQNames(): QNames = qNamesField
}
