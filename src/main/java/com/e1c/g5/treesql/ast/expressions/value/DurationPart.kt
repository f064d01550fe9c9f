/*
 * Enumerates the units a duration can be split into, tying each to English and Russian names, a
 * threeten ChronoUnit, and the names of its "Add…" and "In…" functions. getValue turns a Duration
 * into a whole count of the unit, and getDuration goes the other way from a BigDecimal count. find
 * returns the entry whose name matches, or null, using a map built once from all entries.
 */
package com.e1c.g5.treesql.ast.expressions.value

import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5DurationValueDbConverter
import com.e1c.g5.datalayer.misc.createByExactNameMap
import com.e1c.g5rt.utils.common.INamedElement
import com.e1c.g5rt.utils.common.Term
import java.math.BigDecimal
import org.threeten.bp.Duration
import org.threeten.bp.temporal.ChronoUnit

@Suppress("KDocMissingDocumentation")
public enum class DurationPart(
    private val nameTermField: Term,
    ruConvertFunctionName: String,
    public val chronoUnit: ChronoUnit
) : INamedElement {
    DAYS(Term.term("Days", "Дни"), "ВДнях", ChronoUnit.DAYS),
    HOURS(Term.term("Hours", "Часы"), "ВЧасах", ChronoUnit.HOURS),
    MINUTES(Term.term("Minutes", "Минуты"), "ВМинутах", ChronoUnit.MINUTES),
    SECONDS(Term.term("Seconds", "Секунды"), "ВСекундах", ChronoUnit.SECONDS),
    MILLIS(Term.term("Milliseconds", "Миллисекунды"), "ВМиллисекундах", ChronoUnit.MILLIS);

    override fun getNameTerm(): Term = nameTermField

    /**
     * Adds a prefix in each language, so DAYS gives "AddDays" on the English side.
     */
    public val addFunctionName: Term = Term.term("Add" + nameTerm.en(), "Добавить" + nameTerm.ru())

    /**
     * The English side is derived, as in "InHours", while the Russian side comes from the
     * constructor argument.
     */
    public val convertFunctionName: Term = Term.term("In" + nameTerm.en(), ruConvertFunctionName)

    /**
     * Worked out on every read by passing the unit's length to the converter, for example 86400
     * seconds for DAYS.
     */
    public val seconds: BigDecimal
        get() = G5DurationValueDbConverter.convertToDb(this.chronoUnit.duration)

    /**
     * The threeten conversions truncate toward zero, so 90 minutes gives 1 for HOURS.
     */
    public fun getValue(duration: Duration): Long {
        return when (this) {
            DAYS -> duration.toDays()
            HOURS -> duration.toHours()
            MINUTES -> duration.toMinutes()
            SECONDS -> duration.seconds
            MILLIS -> duration.toMillis()
        }
    }

    /**
     * toLong drops any fraction, so 1.5 with HOURS yields exactly one hour.
     */
    public fun getDuration(value: BigDecimal): Duration {
        return when (this) {
            DAYS -> Duration.ofDays(value.toLong())
            HOURS -> Duration.ofHours(value.toLong())
            MINUTES -> Duration.ofMinutes(value.toLong())
            SECONDS -> Duration.ofSeconds(value.toLong())
            MILLIS -> Duration.ofMillis(value.toLong())
        }
    }

    public companion object {
        private val VALUE_BY_NAME = createByExactNameMap(values())

        public fun find(name: String): DurationPart? {
            return this.VALUE_BY_NAME[name]
        }
    }
}
