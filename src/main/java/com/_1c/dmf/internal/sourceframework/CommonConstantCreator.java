/*
 * Picks the SQL constant creator for a database type. MS SQL Server and the file engine come from
 * their own factories, while PostgreSQL and H2 share one base class here. That base class keeps
 * constant values in their Java class and maps result classes to engine types. It also computes
 * one numeric type for a group of decimal constants. The two engines differ only in the type
 * constructors they call.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.common.UnexpectedEnumValueException;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.types.h2.H2Types;
import com._1c.dmf.sql.types.postgresql.PostgresqlTypes;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.util.Iterator;

/**
 * The constant creator of each database type. MS SQL Server and the file engine have their own creators;
 * PostgreSQL and H2 keep values in their own classes, with boolean, date and time types of their own.
 */
public final class CommonConstantCreator
{
    /**
     * Created once and returned on every call. The subclasses in this file declare no fields of
     * their own.
     */
    private static final PostgresqlConstantCreator POSTGRESQL = new PostgresqlConstantCreator();
    private static final H2ConstantCreator H2 = new H2ConstantCreator();

    /**
     * Private constructor, so the class is used only through the static lookup.
     */
    private CommonConstantCreator()
    {
    }

    public static ISqlConstantCreator getConstantCreator(DatabaseType databaseType)
    {
        // Any enum value without a case ends in UnexpectedEnumValueException, and a null type
        // throws NullPointerException at the switch.
        switch (databaseType)
        {
            case MS_SQL_SERVER:
                return MsSqlConstantCreator.msSqlConstantCreator();
            case DBENG8:
                return DbEngConstantCreator.dbEngConstantCreator();
            case POSTGRESQL:
                return POSTGRESQL;
            case H2:
                return H2;
            default:
                throw new UnexpectedEnumValueException(databaseType);
        }
    }

    /**
     * Decimal constants get the smallest numeric type that holds all of them, at most 38 digits.
     */
    private abstract static class SameClassConstantCreator extends AbstractSqlConstantCreator
    {
        /**
         * The SQL class is the constant's own class, so a BigDecimal stays a BigDecimal.
         */
        @Override
        public Class<?> getSqlClass(Class<?> constantClass)
        {
            return constantClass;
        }

        /**
         * Values pass through unchanged, null included.
         */
        @Override
        public Object convert(Class<?> constantClass, @Nullable Object value)
        {
            return value;
        }

        @Nullable
        @Override
        public SqlConstantType getType(ResultType.ResultClass resultClass, Iterator<?> constants)
        {
            // Other result classes go to the single-argument getType, which ignores the values.
            // Only decimals depend on the constants themselves.
            if (resultClass != ResultType.ResultClass.BIG_DECIMAL)
            {
                return getType(resultClass);
            }
            // Digits left and right of the point are maximized separately so the type fits every
            // constant. For example, 123.4 (precision 4, scale 1) and 0.567 (precision 3, scale 3)
            // give 3 integer digits and 3 fraction digits, hence precision 6 and scale 3.
            int integerPart = 0;
            int fractionPart = 0;
            while (constants.hasNext())
            {
                // The cast requires every constant to be a BigDecimal or null; any other class
                // throws ClassCastException.
                BigDecimal constant = (BigDecimal) constants.next();
                if (constant != null)
                {
                    // Precision minus scale can be negative: 0.001 has precision 1 and scale 3,
                    // giving -2, which the floor of 0 absorbs. A negative scale, as in 1E+3
                    // (precision 1, scale -3), counts as 4 integer digits.
                    integerPart = Math.max(integerPart, constant.precision() - constant.scale());
                    fractionPart = Math.max(fractionPart, constant.scale());
                }
            }
            // More than 38 digits returns null instead of a numeric type. With no non-null
            // constants, both parts stay 0 and getNumericType is called with precision 0 and scale
            // 0.
            return integerPart + fractionPart > 38 ? null : getNumericType(integerPart + fractionPart, fractionPart);
        }

        /**
         * Boolean literals are typed with the engine type that booleanType supplies.
         */
        @Override
        protected SqlExpression getTrue()
        {
            return SqlExpressions.constant(booleanType(), Boolean.TRUE);
        }

        @Override
        protected SqlExpression getFalse()
        {
            return SqlExpressions.constant(booleanType(), Boolean.FALSE);
        }

        /**
         * Each engine names its own boolean type, which getTrue and getFalse attach to their
         * constants.
         */
        protected abstract SqlType booleanType();
    }

    private static final class PostgresqlConstantCreator extends SameClassConstantCreator
    {
        @Override
        public SqlConstantType getNumericType(int precision, int scale)
        {
            // PostgreSQL builds the decimal type as numeric with the computed precision and scale.
            return new SqlConstantType(PostgresqlTypes.numeric(precision, scale));
        }

        @Override
        protected ImmutableMap<ResultType.ResultClass, SqlConstantType> getSpecificConstantTypes()
        {
            // Result classes not in this map get no PostgreSQL-specific type here.
            return ImmutableMap.<ResultType.ResultClass, SqlConstantType>builder()
                .put(ResultType.ResultClass.BOOLEAN, new SqlConstantType(PostgresqlTypes.boolean_()))
                .put(ResultType.ResultClass.LOCAL_DATE, new SqlConstantType(PostgresqlTypes.date()))
                .put(ResultType.ResultClass.LOCAL_TIME, new SqlConstantType(PostgresqlTypes.time()))
                .put(ResultType.ResultClass.LOCAL_DATE_TIME, new SqlConstantType(PostgresqlTypes.timestamp()))
                .put(ResultType.ResultClass.LONG, new SqlConstantType(PostgresqlTypes.bigInteger()))
                .build();
        }

        @Override
        protected SqlType booleanType()
        {
            return PostgresqlTypes.boolean_();
        }
    }

    private static final class H2ConstantCreator extends SameClassConstantCreator
    {
        @Override
        public SqlConstantType getNumericType(int precision, int scale)
        {
            // H2 builds its decimal type from the same precision and scale.
            return new SqlConstantType(H2Types.decimal(precision, scale));
        }

        @Override
        protected ImmutableMap<ResultType.ResultClass, SqlConstantType> getSpecificConstantTypes()
        {
            // Result classes not in this map get no H2-specific type here. Unlike the PostgreSQL
            // time type, the H2 time type is built with the argument 9.
            return ImmutableMap.<ResultType.ResultClass, SqlConstantType>builder()
                .put(ResultType.ResultClass.BOOLEAN, new SqlConstantType(H2Types.boolean_()))
                .put(ResultType.ResultClass.LOCAL_DATE, new SqlConstantType(H2Types.date()))
                .put(ResultType.ResultClass.LOCAL_TIME, new SqlConstantType(H2Types.time(9)))
                .put(ResultType.ResultClass.LOCAL_DATE_TIME, new SqlConstantType(H2Types.timeStamp()))
                .put(ResultType.ResultClass.LONG, new SqlConstantType(H2Types.bigInt()))
                .build();
        }

        @Override
        protected SqlType booleanType()
        {
            return H2Types.boolean_();
        }
    }
}
