/*
 * Represents a ZoneId as one string field, its id. compose parses that string with ZoneId.of,
 * which throws for an unknown or malformed id.
 */
package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactory
import org.threeten.bp.ZoneId

object TimeZoneG5StructuralValueFactory : IStructuralValueFactory {
    override fun compose(values: Array<Any>): ZoneId {
        val value = values.single()
        require(value is String)
        return ZoneId.of(value)
    }
    override fun getFieldValue(value: Any, fieldIndex: Int): Any {
        require(value is ZoneId)
        require(fieldIndex == 0)
        return value.id
    }
}
