/*
 * Maps each result class to the SQL type, and optional value converters, used for constants of
 * that class, and keeps the true and false constant expressions. Subclass-specific entries are
 * copied first when the field is initialised; the constructor then puts the BYTES, STRING, INTEGER
 * and UUID entries, which replace any subclass entry with the same key. getSpecificConstantTypes,
 * getTrue and getFalse are called while the base class is being constructed, so implementations
 * must not depend on fields of the subclass.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.types.CommonTypes;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.Converter;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;
import java.util.UUID;

import java8.util.function.Function;

abstract class AbstractSqlConstantCreator implements ISqlConstantCreator
{
    private final Map<ResultClass, SqlConstantType> constantTypes = Maps.newHashMap(getSpecificConstantTypes());

    private final SqlExpression trueExpression;

    private final SqlExpression falseExpression;

    protected AbstractSqlConstantCreator()
    {
        constantTypes.put(ResultClass.BYTES, new SqlConstantType(CommonTypes.binaryData()));
        constantTypes.put(ResultClass.STRING, new SqlConstantType(CommonTypes.string()));
        constantTypes.put(ResultClass.INTEGER, new SqlConstantType(CommonTypes.integer()));
        // UUIDs are stored as binary data; the first converter turns a UUID into bytes for writing
        // and the second turns a ByteString read back into a UUID.
        constantTypes.put(ResultClass.UUID, new SqlConstantType(CommonTypes.binaryData(), new UuidToSqlValueConverter(), //
                new UuidFromSqlValueConverter()));

        trueExpression = getTrue();
        falseExpression = getFalse();
    }

    @Override
    public final SqlConstantType getType(ResultClass resultClass)
    {
        // Returns null for a result class with no entry.
        return constantTypes.get(resultClass);
    }

    @Override
    public SqlConstantType getNumericType(int precision, int scale)
    {
        // Returns null here, meaning no numeric type; subclasses that support numbers override
        // this.
        return null;
    }

    protected abstract ImmutableMap<ResultClass, SqlConstantType> getSpecificConstantTypes();

    protected abstract SqlExpression getTrue();

    protected abstract SqlExpression getFalse();

    @Override
    public final SqlExpression true_()
    {
        return trueExpression;
    }

    @Override
    public final SqlExpression false_()
    {
        return falseExpression;
    }

    private static class UuidToSqlValueConverter implements Function<Object, Object>, Serializable
    {
        @Override
        public Object apply(Object value)
        {
            // The cast throws ClassCastException for any value that is not a UUID.
            UUID uuid = (UUID)value;
            return Converter.uuidToBytes(uuid);
        }
    }

    private static class UuidFromSqlValueConverter implements Function<Object, Object>, Serializable
    {
        @Override
        public Object apply(Object value)
        {
            return Converter.bytesToUUID((ByteString)value);
        }
    }
}
