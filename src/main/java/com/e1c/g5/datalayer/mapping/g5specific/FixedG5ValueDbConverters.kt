/*
 * Supplies the converter for each primitive nature of the G5 layout from one fixed enum map. Ten
 * natures map to converters, and strings and binary values pass through unchanged. Any nature that
 * is not in the map gets null from findConverter, and the inherited getConverter then throws
 * IllegalArgumentException with the nature's name. The object is built once when first used, and
 * the map is read-only afterwards.
 */
package com.e1c.g5.datalayer.mapping.g5specific

import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5BooleanValueDbConverter
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5DurationValueDbConverter
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5InstantValueDbConverter
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5LocalDateTimeValueDbConverter
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5LocalDateValueDbConverter
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5LocalTimeValueDbConverter
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5NumberValueDbConverter
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5UuidValueDbConverter
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverter
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import java.util.EnumMap

/**
 * The converters of the natures whose storage does not depend on the database: all but Type.
 */
object FixedG5ValueDbConverters : IValueDbConverterProvider {

    /**
     * Strings and bytes are stored as they are.
     */
    private object AsIsValueDbConverter : IValueDbConverter {
        /**
         * Returns the database value itself; it is not copied or checked.
         */
        override fun convertFromDb(dbValue: Any): Any = dbValue

        /**
         * A null base value throws IllegalArgumentException here, so null fields must be handled
         * before conversion.
         */
        override fun convertToDb(baseValue: Any?): Any = requireNotNull(baseValue)
    }

    /**
     * The EnumMap constructor throws on an empty non-EnumMap source, so the list must not be
     * emptied. If mapOf were given a duplicate nature it would keep the last pair, so each nature
     * is listed once. EnumMap lookups are array reads by ordinal.
     */
    private val converters: Map<PrimitiveTypeNature, IValueDbConverter> = EnumMap(
        mapOf(
            PrimitiveTypeNature.Boolean to G5BooleanValueDbConverter,
            PrimitiveTypeNature.Decimal to G5NumberValueDbConverter,
            PrimitiveTypeNature.Duration to G5DurationValueDbConverter,
            PrimitiveTypeNature.LocalDate to G5LocalDateValueDbConverter,
            PrimitiveTypeNature.LocalTime to G5LocalTimeValueDbConverter,
            PrimitiveTypeNature.LocalDateTime to G5LocalDateTimeValueDbConverter,
            PrimitiveTypeNature.Instant to G5InstantValueDbConverter,
            PrimitiveTypeNature.String to AsIsValueDbConverter,
            PrimitiveTypeNature.Binary to AsIsValueDbConverter,
            PrimitiveTypeNature.Uuid to G5UuidValueDbConverter,
        )
    )

    /**
     * Returns null for any nature without an entry; callers that need a converter use
     * getConverter.
     */
    override fun findConverter(nature: PrimitiveTypeNature): IValueDbConverter? = converters[nature]
}
