/*
 * Defines the decimal column mapping used for instants, together with a reference instant and a
 * nanoseconds-per-second factor.
 */
package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.typemapping.TypeMapping
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import java.math.BigDecimal
import kotlin.math.ceil
import kotlin.math.log10
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

private const val G5_INSTANT_EPOCH_OFFSET: Long = 500000000000L

/**
 * Midnight UTC on 1 January of year 1.
 */
val G5_INSTANT_EPOCH: Instant = LocalDateTime.of(1, 1, 1, 0, 0).toInstant(ZoneOffset.UTC)

// Number of decimal digits needed for the integer part of a stored instant
private val INSTANT_INTEGER_PART_LENGTH: Int = ceil(log10(G5_INSTANT_EPOCH_OFFSET.toDouble())).toInt()
    .also { check(it == 12) }
val NANOS_PER_SECOND: BigDecimal = BigDecimal(1_000_000_000L)
/**
 * The integer part length is ceil(log10(500000000000)) = ceil(11.70) = 12, and the check confirms
 * this when the file is initialized.
 */
val g5InstantTypeMapping: TypeMapping = TypeMapping(
    essence = G5DbFieldEssence.INSTANT,
    fixedDescriptor = DecimalTypeDescriptor.create(INSTANT_INTEGER_PART_LENGTH, 3)
)
