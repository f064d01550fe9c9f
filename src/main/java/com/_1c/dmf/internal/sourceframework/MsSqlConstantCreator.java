/*
 * Maps result classes and Java constant values to SQL Server types for SQL constants, and back.
 * Booleans are carried as one-byte binary values: true becomes a single byte 1, false a single
 * byte 0, and on reading only a first byte of 1 gives true. Decimal constants get a numeric type
 * wide enough for every value in a column, or no type when that exceeds 38 digits. A single shared
 * instance is exposed through msSqlConstantCreator.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.ResultType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.types.mssql.MsSqlTypes;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;
import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Iterator;

import java8.util.function.Function;

public final class MsSqlConstantCreator extends AbstractSqlConstantCreator {

	private static final ByteString DB_TRUE_VALUE = ByteString.ofBytes(0x01);
	private static final ByteString DB_FALSE_VALUE = ByteString.ofBytes(0x00);

	private static final MsSqlConstantCreator INSTANCE = new MsSqlConstantCreator();

	private MsSqlConstantCreator() {
		;
	}

	public static MsSqlConstantCreator msSqlConstantCreator() {
		return INSTANCE;
	}

	@Override
	public Class<?> getSqlClass(Class<?> constantClass) {
		// Booleans travel as ByteString values on the SQL side; every other class is used as is.
		if (constantClass == Boolean.class) {
			return ByteString.class;
		}
		return constantClass;
	}

	@Override
 	public Object convert(Class<?> constantClass, @Nullable Object value) {
		if (value == null) {
			return null;
		}

		// A Boolean constant arrives from SQL as a ByteString and is decoded by its first byte.
		if (constantClass == Boolean.class) {
			return getaBooleanFromByte((ByteString) value);
		}

		return value;
	}

	@Nullable
	@Override
	public SqlConstantType getType(ResultType.ResultClass resultClass, Iterator<?> objects) {
		switch (resultClass) {
			case BIG_DECIMAL:
				int maxIntegerPart = 0;
				int maxFractionPart = 0;
				// Integer digits are precision minus scale and fraction digits are the scale, each
				// maximised over non-null values. Example: 123.45 gives 3 and 2, and 0.001 gives
				// -2 and 3, so the column becomes numeric(6, 3).
				while (objects.hasNext()) {
					BigDecimal nextObject = (BigDecimal) objects.next();
					if (nextObject != null) {
						if (nextObject.precision() - nextObject.scale() > maxIntegerPart) {
							maxIntegerPart = nextObject.precision() - nextObject.scale();
						}
						if (nextObject.scale() > maxFractionPart) {
							maxFractionPart = nextObject.scale();
						}
					}
				}
				// bigdecimal is too big for mssql
				if (maxIntegerPart + maxFractionPart > 38) {
					return null;
				}
				// Precision is the widest integer part plus the widest fraction part, so every
				// value fits.
				return getNumericType(
						maxIntegerPart + maxFractionPart,
						maxFractionPart);
			default:
				// Non-decimal classes are resolved by the inherited per-class lookup, independent
				// of the values.
				return getType(resultClass);
		}
	}

	@Override
	public SqlConstantType getNumericType(int precision, int scale) {
		return new SqlConstantType(MsSqlTypes.numeric(precision, scale));
	}

	@Override
	protected ImmutableMap<ResultType.ResultClass, SqlConstantType> getSpecificConstantTypes() {
		return ImmutableMap.<ResultType.ResultClass, SqlConstantType>builder()
				.put(ResultType.ResultClass.BOOLEAN, new SqlConstantType(MsSqlTypes.binary(1),
						new BooleanToSqlValueConverter(), new BooleanFromSqlValueConverter()))
				.put(ResultType.ResultClass.BYTES, new SqlConstantType(MsSqlTypes.binary(0)))
				.put(ResultType.ResultClass.LOCAL_DATE, new SqlConstantType(MsSqlTypes.date()))
				.put(ResultType.ResultClass.LOCAL_TIME, new SqlConstantType(MsSqlTypes.time(7)))
				.put(ResultType.ResultClass.LOCAL_DATE_TIME, new SqlConstantType(MsSqlTypes.datetime2(7)))
				.put(ResultType.ResultClass.LONG, new SqlConstantType(MsSqlTypes.bigInteger()))
				.build();
	}

	@Override
	protected SqlExpression getTrue() {
		return SqlExpressions.constant(MsSqlTypes.binary(1), ByteString.ofBytes(1));
	}

	@Override
	protected SqlExpression getFalse() {
		return SqlExpressions.constant(MsSqlTypes.binary(1), ByteString.ofBytes(0));
	}

	private static class BooleanToSqlValueConverter implements Function<Object, Object>, Serializable {

		@Override
		public Object apply(Object value) {
			return ((boolean) value) ? DB_TRUE_VALUE : DB_FALSE_VALUE;
		}
	}

	private static class BooleanFromSqlValueConverter implements Function<Object, Object>, Serializable {

		@Override
		public Object apply(Object value) {
			return getaBooleanFromByte((ByteString) value);
		}
	}
	private static Boolean getaBooleanFromByte(ByteString value) {
		// Any first byte other than 1 reads as false.
		return value.byteAt(0) == 1 ? Boolean.TRUE : Boolean.FALSE;
	}
}
