/*
 * Converts base primitive values for the database side, keeping inherited pass-through conversions
 * but returning the shared null value and throwing for undefined, instant, UUID and type values.
 */
package com.e1c.g5.datalayer.typemirrors.dbms

import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.PassThroughFromBasePrimitiveValueConverterBase
import com.e1c.g5rt.types.base.NullG5Type
import java.util.UUID
import org.threeten.bp.Instant

object DbFromBasePrimitiveValueConverter : PassThroughFromBasePrimitiveValueConverterBase() {

    /**
     * The !! throws NullPointerException if VALUE_INSTANCE is null.
     */
    override fun getNull(): NullG5Type.NullValue = NullG5Type.VALUE_INSTANCE!!

    /**
     * Return type Nothing: each call throws, never yields a value.
     */
    override fun getUndefined(): Nothing = throw UnsupportedOperationException()

    override fun getInstant(value: Instant): Nothing = throw UnsupportedOperationException()

    override fun getUuid(value: UUID): Nothing = throw UnsupportedOperationException()

    override fun getType(value: TypeMirror): Nothing = throw UnsupportedOperationException()

}
