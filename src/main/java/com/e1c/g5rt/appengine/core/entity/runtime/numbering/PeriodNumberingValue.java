/*
 * Wraps a LocalDate or LocalDateTime numbering value with a periodicity, and derives from it a
 * space id string and a query filter at that period's granularity. With periodicity NOT_USED the
 * value is insignificant: the id is empty and the filter matches every row.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.numbering;

import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo.NumberingPeriodicity;
import com.e1c.g5rt.appengine.core.numbering.runtime.NumberingValue;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Оболочка для значения нумерационного признака периодического вида.
 */
public class PeriodNumberingValue extends NumberingValue {

    private final NumberingPeriodicity periodicity;

    /**
     * Конструктор.
     *
     * @param value         значение
     * @param periodicity   периодичность
     */
    public PeriodNumberingValue(Object value, NumberingPeriodicity periodicity) {
        super(value);

        // Exact class check, so only these two types pass; a null value cannot pass it.
        if (value.getClass() != LocalDate.class && value.getClass() != LocalDateTime.class)
            throw new IllegalArgumentException();

        this.periodicity = periodicity;
    }

    @Override
    public String getSpaceIdValue() {
        if (!isSignificant())
            return "";

        // A date-time is cut to its date, so the time never changes the id. With MONTH, every day
        // of one month formats to the same yyyy-MM string and shares one id.
        LocalDate val = (getValue() instanceof LocalDate) ? (LocalDate) getValue() : ((LocalDateTime) getValue()).toLocalDate();
        return val.format(DateTimeFormatter.ofPattern(periodPattern()));
    }

    @Override
    public IExpression getQueryFilterExpression(String fieldName) {
        if (!isSignificant())
            return Expressions.constant(true);

        // The helper gets the original value, so a date-time keeps its time part inside the filter
        // expression.
        return PeriodicalNumberingHelper.getDateIntervalFilter(fieldName, getValue(), periodicity);
    }

    @Override
    public boolean isSignificant() {
        return periodicity != NumberingPeriodicity.NOT_USED;
    }

    private String periodPattern() {
        switch (periodicity) {
            case YEAR:
                return "yyyy";
            case MONTH:
                return "yyyy-MM";
            case DAY:
                return "yyyy-MM-dd";
            // NOT_USED never reaches here, because getSpaceIdValue returns before calling this.
            default:
                return "";
        }
    }
}
