/*
 * Builds tree SQL filters that keep a date field inside the year, month or day that contains a
 * given value.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.numbering;

import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.expressions.value.DateTimePeriod;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePeriodEndFunctionExpression;
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePeriodStartFunctionExpression;
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo.NumberingPeriodicity;

import org.threeten.bp.LocalDate;

import static com.e1c.g5.treesql.ast.misc.DeepCopyableKt.deepCopy;
import static com.e1c.g5.treesql.dsl.Expressions.between;
import static com.e1c.g5.treesql.dsl.Expressions.constant;

public class PeriodicalNumberingHelper {

    private PeriodicalNumberingHelper() {
    }

    /**
     * Throws IllegalStateException from treeSqlPeriod for any periodicity other than YEAR, MONTH
     * or DAY, so callers check significance first, as PeriodNumberingValue does.
     */
    public static IExpression getDateIntervalFilter(String fieldName, Object dateValue, NumberingPeriodicity periodicity) {

        final var period = treeSqlPeriod(periodicity);

        // A plain date at DAY granularity covers the whole period, so equality replaces the range.
        // A LocalDateTime with DAY still takes the between branch.
        if (period == DateTimePeriod.DAY && dateValue instanceof LocalDate)
            return QueryConstruct.field(fieldName).eq(constant(dateValue));
        else {
            final var dateExpr = constant(dateValue);
            // The start and end functions each get their own deep copy of the constant, so the two
            // nodes share no expression node.
            return between(QueryConstruct.field(fieldName),
                    new DateTimePeriodStartFunctionExpression(period, deepCopy(dateExpr, false)),
                    new DateTimePeriodEndFunctionExpression(period, deepCopy(dateExpr, false)));
        }
    }

    private static DateTimePeriod treeSqlPeriod(NumberingPeriodicity periodicity) {
        switch (periodicity) {
            case YEAR:
                return DateTimePeriod.YEAR;
            case MONTH:
                return DateTimePeriod.MONTH;
            case DAY:
                return DateTimePeriod.DAY;
            default:
                throw new java.lang.IllegalStateException("Usage for insignificant periodicity (" + periodicity + ")");
        }
    }
}
