package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.sql.ISqlRow;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.expressions.ConstantSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.BigDecimalUtil;
import com.google.common.collect.Iterators;

import java.math.BigDecimal;
import java.util.Iterator;

public interface ISqlConstantCreator
{
    Class<?> getSqlClass(Class<?> constantClass);

    Object convert(Class<?> constantClass, @Nullable Object value);

    /**
     * Returns type that is compatible with constants of given class.
     * Null result means that constant does not have a compatible type and cannot be translated to SQL.
     */
    @Nullable
    SqlConstantType getType(ResultType.ResultClass resultClass);

    /**
     * Same as {@link #getType(ResultType.ResultClass)} but make a guess about more specific type after enumerating all constants.
     */
    @Nullable
    SqlConstantType getType(ResultType.ResultClass resultClass, Iterator<?> constants);

    /**
     * Translate norm decimal SQL type parameters to internal decimal SQL type parameters
     * according to the database supporting decimals with some maximum scale.
     */
    @Nullable
    SqlConstantType getNumericType(int precision, int scale);

    /**
     * Create constant SqlExpression from passed object with matching SqlConstantType defined in getType(ResultClass, Iterator)
     */
    @Nullable
    default ConstantSqlExpression createConstant(ResultType.ResultClass resultClass, @Nullable Object value)
    {
        // Null becomes the SQL NULL constant before the type lookup, so getType never receives a
        // null value.
        if (value == null)
        {
            return SqlExpressions.nullConstant();
        }

        // The type is chosen from this single value, which lets the narrowing variant of getType
        // inspect it.
        SqlConstantType type = getType(resultClass, Iterators.singletonIterator(value));
        // This overload returns null for a value that cannot be translated. The overload without
        // resultClass throws instead.
        if (type == null)
        {
            return null;
        }

        return SqlExpressions.constant(type.getSqlType(), type.getToSqlValue().apply(value));
    }

    /**
     * Create constant SqlExpression from passed object with matching SqlConstantType defined in getType(ResultClass, Iterator)
     */
    default ConstantSqlExpression createConstant(@Nullable Object value)
    {
        if (value == null)
        {
            return SqlExpressions.nullConstant();
        }

        // The result class is derived from the runtime class of the value.
        SqlConstantType type = getType(ResultType.resultClassFromType(value.getClass()), Iterators.singletonIterator(value));
        if (type == null)
        {
            // Unlike the overload taking resultClass, an unsupported value fails here rather than
            // returning null.
            throw new SourceException(String.format("Unsupported constant class: %s", value.getClass()));
        }

        return SqlExpressions.constant(type.getSqlType(), type.getToSqlValue().apply(value));
    }

    /**
     * Read constant from SqlRow column with given index.
     */
    default Object readConstant(Class<?> constantClass, ISqlRow sqlRow, int columnIndex)
    {
        // The column is read as the SQL-side class mapped from constantClass, then converted back
        // to constantClass.
        Object object = sqlRow.getObject(columnIndex, getSqlClass(constantClass));
        // A BigDecimal is normalized first, so convert always receives the normalized form.
        if (object instanceof BigDecimal)
        {
            object = BigDecimalUtil.normalize((BigDecimal) object);
        }

        return convert(constantClass, object);
    }

    SqlExpression true_();

    SqlExpression false_();
}
