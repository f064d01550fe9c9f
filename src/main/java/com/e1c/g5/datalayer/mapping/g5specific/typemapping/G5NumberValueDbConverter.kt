/*
 * Converts numbers by casting them to BigDecimal in both directions, and normalizes them only when
 * reading from the database.
 */
package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverter
import com.e1c.g5rt.utils.common.BigDecimalUtil
import java.math.BigDecimal

/**
 * Numbers are stored as they are; a value read back is normalized the way query literals are.
 */
object G5NumberValueDbConverter : IValueDbConverter {
    /**
     * A database value that is not a BigDecimal throws ClassCastException.
     */
    override fun convertFromDb(dbValue: Any): BigDecimal = BigDecimalUtil.normalize(dbValue as BigDecimal)

    /**
     * A null or non-BigDecimal base value fails the cast and throws.
     */
    override fun convertToDb(baseValue: Any?): BigDecimal = baseValue as BigDecimal
}
