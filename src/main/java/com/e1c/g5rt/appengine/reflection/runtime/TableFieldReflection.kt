/*
 * Describes one view field for reflection. The key flag is supplied by whoever creates the
 * wrapper. The computed flag is set when the field is an expression field.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5rt.appengine.reflection.common.TableFieldReflectionG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.vals.IG5TypeHolder
import com.e1c.g5rt.utils.common.Term

class TableFieldReflection internal constructor(
    private val field: IField,
    val isKeyField: Boolean
) : IG5TypeHolder {

    /**
     * Evaluated once at construction, whereas dataType and name are read from the field on each
     * access.
     */
    val isComputed: Boolean = field is IExpressionField
    val dataType: TypeDomain get() = this.field.typeDomain
    val name: Term get() = this.field.nameTerm

    override fun getG5Type(): IG5Type = TableFieldReflectionG5Type

    /**
     * Equality and hash depend on the field alone, so isKeyField plays no part. Two wrappers of
     * the same field with different key flags compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TableFieldReflection
        if (field != other.field) return false
        return true
    }

    override fun hashCode(): Int {
        return field.hashCode()
    }
}
