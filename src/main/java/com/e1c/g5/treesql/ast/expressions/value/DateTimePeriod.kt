/*
 * Lists calendar periods, each with the bilingual names of its start and end functions.
 * Declaration order classifies a period as date-typed (YEAR through DAY) or time-typed (HOUR
 * through SECOND). That classification decides which single type isValidType accepts and which
 * nature heads nullableTypeNatures.
 */
package com.e1c.g5.treesql.ast.expressions.value

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5rt.utils.common.Term

/**
 * Date and time periods with the names of their start and end functions
 */
enum class DateTimePeriod(
    internal val nameStart: Term,
    internal val nameEnd: Term
) {
    YEAR(
        Term.term("BeginOfYear", "НачалоГода"),
        Term.term("EndOfYear", "КонецГода")),
    MONTH(
        Term.term("BeginOfMonth", "НачалоМесяца"),
        Term.term("EndOfMonth", "КонецМесяца")),
    /**
     * QUARTER sits after MONTH, but it is still on the date side because the split compares
     * ordinals with DAY.
     */
    QUARTER(
        Term.term("BeginOfQuarter", "НачалоКвартала"),
        Term.term("EndOfQuarter", "КонецКвартала")),
    DAY(
        Term.term("BeginOfDay", "НачалоДня"),
        Term.term("EndOfDay", "КонецДня")),
    HOUR(
        Term.term("BeginOfHour", "НачалоЧаса"),
        Term.term("EndOfHour", "КонецЧаса")),
    MINUTE(
        Term.term("BeginOfMinute", "НачалоМинуты"),
        Term.term("EndOfMinute", "КонецМинуты")),
    SECOND(
        Term.term("BeginOfSecond", "НачалоСекунды"),
        Term.term("EndOfSecond", "КонецСекунды"));

    fun getNameStart() = nameStart

    fun getNameEnd() = nameEnd

    /**
     * Ordinal comparison against DAY: YEAR, MONTH, QUARTER and DAY give true. Reordering constants
     * changes the result.
     */
    fun isDateType() = ordinal <= DAY.ordinal

    fun isTimeType() = ordinal > DAY.ordinal

    fun isValidType(typeDomain: TypeMirrorDomain): Boolean {

        // A multi-type domain must reduce to one non-Null type, else false. For example,
        // {LocalTime, Null} passes for HOUR but fails for DAY.
        val typeMirror = if (typeDomain.typeSet.size > 1) {
            typeDomain.typeSet.singleOrNull { it !is PrimitiveTypeMirror.Null }
                ?: return false
        } else typeDomain.types.single()

        return when (typeMirror) {
            is PrimitiveTypeMirror.LocalDate -> isDateType()
            is PrimitiveTypeMirror.LocalTime -> isTimeType()
            is PrimitiveTypeMirror.LocalDateTime -> true
            is PrimitiveTypeMirror.Null -> true
            else -> false
        }
    }

    /**
     * A date period yields [LocalDate, LocalDateTime, Null]; a time period yields [LocalTime,
     * LocalDateTime, Null].
     */
    val nullableTypeNatures: List<PrimitiveTypeNature>
        get() = listOf(
            if (isDateType()) PrimitiveTypeNature.LocalDate else PrimitiveTypeNature.LocalTime,
            PrimitiveTypeNature.LocalDateTime,
            PrimitiveTypeNature.Null)
}
