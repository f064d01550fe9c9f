/*
 * Models an SQLite strftime call made from a literal format string, a time-string expression and
 * an ordered list of modifier expressions. The constructor requires all three to be non-null, but
 * the modifier list may be empty. equals and hashCode cover the same three fields, so they stay
 * consistent.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * {@code strftime()} expression.
 */
@SupportedDatabases(DatabaseType.SQLITE)
public final class StrftimeSqlExpression extends SqlExpression {
	private final String format;
	private final SqlExpression timeString;
	private final ImmutableList<SqlExpression> modifiers;

	StrftimeSqlExpression(String format, SqlExpression timeString, ImmutableList<SqlExpression> modifiers) {
		Preconditions.checkNotNull(format, "format must not be null");
		Preconditions.checkNotNull(timeString, "timeString must not be null");
		Preconditions.checkNotNull(modifiers, "modifiers must not be null");

		this.format = format;
		this.timeString = timeString;
		this.modifiers = modifiers;
	}

	public String getFormat() {
		return format;
	}

	public SqlExpression getTimeString() {
		return timeString;
	}

	public ImmutableList<SqlExpression> getModifiers() {
		return modifiers;
	}

	@Override
	public String toString() {
		// The format is wrapped in double quotes, and modifiers are appended only when there are
		// any. Format %Y, time t and modifiers [a, b] print as strftime("%Y", t, a, b); with no
		// modifiers the result is strftime("%Y", t).
		return "strftime(\"" + format + "\", " + timeString + (modifiers.isEmpty() ? "" : (", " + Joiner.on(", ").join(modifiers))) + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof StrftimeSqlExpression)) return false;

		StrftimeSqlExpression that = (StrftimeSqlExpression) o;

		if (!format.equals(that.format)) return false;
		if (!timeString.equals(that.timeString)) return false;
		// List equality compares element by element, so the same modifiers in a different order
		// make two nodes unequal.
		return modifiers.equals(that.modifiers);
	}

	@Override
	public int hashCode() {
		// Mixes the format, time-string and modifier-list hashes with multiplier 31, in the same
		// order that equals checks them.
		int result = format.hashCode();
		result = 31 * result + timeString.hashCode();
		result = 31 * result + modifiers.hashCode();
		return result;
	}
}
