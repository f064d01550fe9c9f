/*
 * Describes each date/time part by a bilingual name, its ChronoField and its digit width, and
 * derives the add and change function names from the English name plus the given Russian name.
 * Declaration order splits the parts into date parts (before HOUR_OF_DAY) and time parts. That
 * split drives nullableTypeNatures, isValidType and the companion's date/time lookups. The
 * companion builds its name and ChronoField maps once from values().
 */
package com.e1c.g5.treesql.ast.expressions.value

import com.e1c.g5.datalayer.misc.createByExactNameMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5rt.utils.common.INamedElement
import com.e1c.g5rt.utils.common.Term
import org.threeten.bp.temporal.ChronoField

/**
 * Parts of a date and time value.
 * @param chronoField - the corresponding value of [org.threeten.bp.temporal.ChronoField].
 * @param integerPartLength - length of integer part
 */
enum class DateTimePart(
    private val nameTerm: Term,
    ruAddFunctionName: String,
    ruChangeFunctionName: String,
    val chronoField: ChronoField,
    val integerPartLength: Int) : INamedElement {
    /**
     * The English function names are derived from the first term, e.g. YEAR gives "AddYears" and
     * "WithYear"; integerPartLength is 4 here, 2 for most parts and 3 for milliseconds.
     */
    YEAR(Term.term("Year", "Год"), "ДобавитьГоды", "СГодом", ChronoField.YEAR, 4),
    MONTH_OF_YEAR(Term.term("Month", "Месяц"), "ДобавитьМесяцы", "СМесяцем", ChronoField.MONTH_OF_YEAR, 2),
    DAY_OF_MONTH(Term.term("Day", "День"), "ДобавитьДни", "СДнем", ChronoField.DAY_OF_MONTH, 2),
    HOUR_OF_DAY(Term.term("Hour", "Час"), "ДобавитьЧасы", "СЧасом", ChronoField.HOUR_OF_DAY, 2),
    MINUTE_OF_HOUR(Term.term("Minute", "Минута"), "ДобавитьМинуты", "СМинутой", ChronoField.MINUTE_OF_HOUR, 2),
    SECOND_OF_MINUTE(Term.term("Second", "Секунда"), "ДобавитьСекунды", "ССекундой", ChronoField.SECOND_OF_MINUTE, 2),
    MILLI_OF_SECOND(Term.term("Millisecond", "Миллисекунда"), "ДобавитьМиллисекунды", "СМиллисекундой", ChronoField.MILLI_OF_SECOND, 3);

    /**
     * The name of the ADD function
     */
    val addFunctionName = Term.term("Add${nameTerm.en()}s", ruAddFunctionName)

    /**
     * The name of the CHANGE function
     */
    val changeFunctionName = Term.term("With${nameTerm.en()}", ruChangeFunctionName)

    /**
     * Enum comparison uses ordinal, so only YEAR, MONTH_OF_YEAR and DAY_OF_MONTH count as date
     * parts; inserting a constant before HOUR_OF_DAY moves it into that group.
     */
    fun isDate() = this < HOUR_OF_DAY

    fun isTime() = !isDate()

    override fun getNameTerm() = nameTerm

    /**
     * The list is the LocalDate or LocalTime nature by the date/time split, followed by
     * LocalDateTime and Null.
     */
    val nullableTypeNatures: List<PrimitiveTypeNature>
        get() = listOf(
            if (isDate()) PrimitiveTypeNature.LocalDate else PrimitiveTypeNature.LocalTime,
            PrimitiveTypeNature.LocalDateTime,
            PrimitiveTypeNature.Null)

    fun isValidType(typeDomain: TypeMirrorDomain): Boolean {

        // With several types, exactly one non-Null type must remain or the result is false:
        // {LocalDate, Null} for MONTH_OF_YEAR yields LocalDate, but {LocalDate, LocalTime, Null}
        // returns false.
        val typeMirror = if (typeDomain.typeSet.size > 1) {
            typeDomain.typeSet.singleOrNull { it !is PrimitiveTypeMirror.Null }
                ?: return false
        } else typeDomain.types.single()

        // LocalDateTime and Null fit every part; LocalDate and LocalTime fit only their own group.
        return when (typeMirror) {
            is PrimitiveTypeMirror.LocalDate -> isDate()
            is PrimitiveTypeMirror.LocalTime -> isTime()
            is PrimitiveTypeMirror.LocalDateTime -> true
            is PrimitiveTypeMirror.Null -> true
            else -> false
        }
    }

    companion object {
        /**
         * associateBy keeps the last entry for a repeated key; the seven ChronoFields here are
         * distinct.
         */
        private val VALUE_BY_CHRONO: Map<ChronoField, DateTimePart> = values().associateBy { it.chronoField }
        private val VALUE_BY_NAME: Map<String, DateTimePart> = values().createByExactNameMap()
        fun find(name: String) = VALUE_BY_NAME[name]

        fun findDateField(name: String): DateTimePart? {
            // Returns null both for an unknown name and for a name that belongs to a time part.
            return VALUE_BY_NAME[name].takeIf { it?.isDate() == true }
        }

        fun findTimeField(name: String): DateTimePart? {
            return VALUE_BY_NAME[name].takeIf { it?.isTime() == true }
        }

        /**
         * getValue throws NoSuchElementException for a field not listed here, such as
         * ChronoField.DAY_OF_WEEK.
         */
        fun of(chronoField: ChronoField) = VALUE_BY_CHRONO.getValue(chronoField)
    }
}
