/*
 * Pairs a SqlType with two serializable conversion functions, one turning a value into its SQL
 * form and one reading it back. The single-argument constructor uses the shared identity function
 * for both.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.sql.SqlType;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import java8.util.function.Function;

public class SqlConstantType
{
	private final SqlType sqlType;
	private final Function<Object, Object> toSqlValue;
	private final Function<Object, Object> fromSqlValue;

	private static final Function<Object, Object> IDENTITY_FUNCTION = new IdentityFunction();

	public SqlConstantType(SqlType sqlType)
	{
		this(sqlType, IDENTITY_FUNCTION, IDENTITY_FUNCTION);
	}

	public SqlConstantType(SqlType sqlType, Function<Object, Object> toSqlValue, Function<Object, Object> fromSqlValue)
	{
		Preconditions.checkNotNull(sqlType, "sqlType must not be null");
		Preconditions.checkNotNull(toSqlValue, "toSqlValue must not be null");
		Preconditions.checkNotNull(fromSqlValue, "fromSqlValue must not be null");
		Preconditions.checkArgument(toSqlValue instanceof Serializable, "toSqlValue must be serializable");
		Preconditions.checkArgument(fromSqlValue instanceof Serializable, "fromSqlValue must be serializable");
		// Both converters must be identity or both custom, so isFromSqlValueIdentity also tells
		// whether toSqlValue is identity. Mixing them, for example an identity toSqlValue with a
		// custom fromSqlValue, is rejected with IllegalArgumentException.
		Preconditions.checkArgument(
				fromSqlValue.equals(IDENTITY_FUNCTION) == toSqlValue.equals(IDENTITY_FUNCTION),
				"fromSqlValue and toSqlValue should both be either identity or not");

		this.sqlType = sqlType;
		this.toSqlValue = toSqlValue;
		this.fromSqlValue = fromSqlValue;
	}

	public SqlType getSqlType()
	{
		return sqlType;
	}

	public Function<Object, Object> getToSqlValue()
	{
		return toSqlValue;
	}

	public Function<Object, Object> getFromSqlValue()
	{
		return fromSqlValue;
	}

	public boolean isFromSqlValueIdentity()
	{
		return fromSqlValue.equals(IDENTITY_FUNCTION);
	}

	/**
	 * Has no equals override, so identity checks compare against the one shared IDENTITY_FUNCTION
	 * instance; a separately created or deserialized IdentityFunction counts as custom.
	 */
	private static class IdentityFunction implements Function<Object, Object>, Serializable
	{
		@Override
		public Object apply(Object x)
		{
			return x;
		}
	}
}
