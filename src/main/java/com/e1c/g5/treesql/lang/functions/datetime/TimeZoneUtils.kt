/*
 * Tells whether an expression is a constant time-zone structural value whose identifier is one of
 * four fixed UTC aliases; any other expression yields false.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.datalayer.typemirrors.g5.TIME_ZONE_G5_TYPE_MIRROR
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression

fun isUtcTimeZoneConstant(timeZoneParameter: IExpression): Boolean {
    if (timeZoneParameter !is ConstantExpression) return false
    val value = timeZoneParameter.value as? StructuralValue ?: return false
    if (value.type != TIME_ZONE_G5_TYPE_MIRROR) {
        return false
    }
    // single() throws unless the value holds exactly one data item.
    val id = value.data.single()
    require(id is String)
    return id == "Z" || id == "UTC" || id == "GMT" || id == "UT"
}
