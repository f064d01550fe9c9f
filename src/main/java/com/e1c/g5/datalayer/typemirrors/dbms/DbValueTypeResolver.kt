/*
 * Picks the runtime G5 type for a database value by its class, or returns null when the value has
 * no supported type.
 */
package com.e1c.g5.datalayer.typemirrors.dbms

import com.e1c.g5.datalayer.typemirrors.spi.IValueTypeResolver
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.DateG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.NullG5Type
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.base.TimeG5Type
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import java.math.BigDecimal

object DbValueTypeResolver : IValueTypeResolver<IG5Type> {

    override fun findType(value: Any): IG5Type? = when (value) {
        // This branch matches by equality with the null sentinel, not by class. A Kotlin null
        // cannot reach here because value is non-null. Int and Long values fall to else, so
        // DbIntegerType and DbLongType are never returned; for example, findType(5) is null.
        NullG5Type.VALUE_INSTANCE -> NullG5Type.INSTANCE
        is Boolean -> BooleanG5Type.INSTANCE
        is BigDecimal -> NumberG5Type.INSTANCE
        is LocalDate -> DateG5Type.INSTANCE
        is LocalTime -> TimeG5Type.INSTANCE
        is LocalDateTime -> DateTimeG5Type.INSTANCE
        is String -> StringG5Type.INSTANCE
        is ByteString -> BytesG5Type.INSTANCE
        else -> null
    }
}
