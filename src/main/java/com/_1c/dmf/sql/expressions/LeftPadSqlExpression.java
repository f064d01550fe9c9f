/*
 * Models a leftPad call built from three sub-expressions: the string, the length and the fill. It
 * is marked for PostgreSQL only. The constructor rejects any null part, which lets equals and
 * hashCode use the fields directly without null checks. Both methods work over the same three
 * fields in the same order, so they stay consistent with each other.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * {@code leftPad} expression.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class LeftPadSqlExpression extends SqlExpression {
	private final SqlExpression string;
	private final SqlExpression length;
	private final SqlExpression fill;

	LeftPadSqlExpression(SqlExpression string, SqlExpression length, SqlExpression fill) {
		Preconditions.checkNotNull(string, "string must not be null");
		Preconditions.checkNotNull(length, "length must not be null");
		Preconditions.checkNotNull(fill, "fill must not be null");

		this.string = string;
		this.length = length;
		this.fill = fill;
	}

	public SqlExpression getString() {
		return string;
	}

	public SqlExpression getLength() {
		return length;
	}

	public SqlExpression getFill() {
		return fill;
	}

	@Override
	public String toString() {
		return "leftPad(" + string + ", " + length + ", " + fill + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof LeftPadSqlExpression)) return false;

		LeftPadSqlExpression that = (LeftPadSqlExpression) o;

		if (!string.equals(that.string)) return false;
		if (!length.equals(that.length)) return false;
		return fill.equals(that.fill);
	}

	@Override
	public int hashCode() {
		// Combines the three field hashes with the multiplier 31, so field order matters: hashes
		// 1, 2 and 3 give (1*31+2)*31+3 = 1026.
		int result = string.hashCode();
		result = 31 * result + length.hashCode();
		result = 31 * result + fill.hashCode();
		return result;
	}
}
