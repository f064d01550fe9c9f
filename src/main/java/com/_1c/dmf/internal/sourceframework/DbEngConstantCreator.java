/*
 * A single shared constant creator for DbEng SQL types. Classes and values are passed through
 * unchanged. It adds logical, date, time and datetime types for booleans and date/time classes,
 * and builds numeric types on demand. For decimals it sizes the numeric type from the actual
 * values it is given.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.types.dbeng.DbEngTypes;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.util.Iterator;

public final class DbEngConstantCreator extends AbstractSqlConstantCreator
{
    private static final DbEngConstantCreator INSTANCE = new DbEngConstantCreator();

    private DbEngConstantCreator() {}

    public static DbEngConstantCreator dbEngConstantCreator()
    {
        return INSTANCE;
    }

    @Override
    public Class<?> getSqlClass(Class<?> constantClass)
    {
        return constantClass;
    }

    @Override
    public Object convert(Class<?> constantClass, @Nullable Object value)
    {
        return value;
    }

    @Override
    @Nullable
    public SqlConstantType getType(ResultClass resultClass, Iterator<?> objects)
    {
        // Example: the values 123.45 (precision 5, scale 2) and 0.5 (precision 1, scale 1) give 3
        // integer digits and 2 fraction digits, so numeric(5, 2). A negative scale counts only
        // toward integer digits: 1E+3 has precision 1 and scale -3, which gives 4 integer digits.
        // With no values, or only nulls, the result is numeric(0, 0).
        if (resultClass == ResultClass.BIG_DECIMAL)
        {
            int integerLen = 0;
            int fractionalPartLen = 0;

            while (objects.hasNext())
            {
                // Each value of a BIG_DECIMAL result must be a BigDecimal or null; any other type
                // fails the cast.
                BigDecimal nextObject = (BigDecimal)objects.next();
                if (nextObject != null)
                {
                    if (nextObject.precision() - nextObject.scale() > integerLen)
                    {
                        integerLen = nextObject.precision() - nextObject.scale();
                    }
                    if (nextObject.scale() > fractionalPartLen)
                    {
                        fractionalPartLen = nextObject.scale();
                    }
                }
            }
            // Total precision is the widest integer part plus the widest fraction part, which may
            // come from different values.
            return this.getNumericType(integerLen + fractionalPartLen, fractionalPartLen);
        }
        else
        {
            return getType(resultClass);
        }
    }

    @Override
    public SqlConstantType getNumericType(int precision, int scale)
    {
        return new SqlConstantType(DbEngTypes.numeric(precision, scale));
    }

    @Override
    protected ImmutableMap<ResultClass, SqlConstantType> getSpecificConstantTypes()
    {
        // These entries are copied in before the base class adds its common types, and none of
        // their keys overlap with those.
        return ImmutableMap.of(ResultClass.BOOLEAN, new SqlConstantType(DbEngTypes.logical()), ResultClass.LOCAL_DATE,
            new SqlConstantType(DbEngTypes.date()), ResultClass.LOCAL_TIME, new SqlConstantType(DbEngTypes.time(7)), ResultClass.LOCAL_DATE_TIME,
            new SqlConstantType(DbEngTypes.datetime()));
    }

    @Override
    protected SqlExpression getTrue()
    {
        return SqlExpressions.constant(DbEngTypes.logical(), Boolean.TRUE);
    }

    @Override
    protected SqlExpression getFalse()
    {
        return SqlExpressions.constant(DbEngTypes.logical(), Boolean.FALSE);
    }

}
