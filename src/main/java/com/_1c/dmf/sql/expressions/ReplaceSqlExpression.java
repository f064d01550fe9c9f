/*
 * Models a replace call over three sub-expressions held in the order string, pattern,
 * stringToReplace. They are printed, compared and hashed in that same order. The constructor
 * rejects any null part, so equals and hashCode never need null checks. The node is marked for SQL
 * Server, PostgreSQL and SQLite.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * {@code replace} expression.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class ReplaceSqlExpression extends SqlExpression {
	private final SqlExpression string;
	private final SqlExpression pattern;
	private final SqlExpression stringToReplace;

	ReplaceSqlExpression(SqlExpression string, SqlExpression pattern, SqlExpression stringToReplace) {
		Preconditions.checkNotNull(string, "string must not be null");
		Preconditions.checkNotNull(pattern, "pattern must not be null");
		Preconditions.checkNotNull(stringToReplace, "stringToReplace must not be null");

		this.string = string;
		this.pattern = pattern;
		this.stringToReplace = stringToReplace;
	}

	public SqlExpression getString() {
		return string;
	}

	public SqlExpression getPattern() {
		return pattern;
	}

	public SqlExpression getStringToReplace() {
		return stringToReplace;
	}

	@Override
	public String toString() {
		return "replace(" + string + ", " + pattern + ", " + stringToReplace + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ReplaceSqlExpression)) return false;

		ReplaceSqlExpression that = (ReplaceSqlExpression) o;

		// The fields are checked in fixed order, and the first one that differs returns false
		// without looking at the rest.
		if (!string.equals(that.string)) return false;
		if (!pattern.equals(that.pattern)) return false;
		return stringToReplace.equals(that.stringToReplace);
	}

	@Override
	public int hashCode() {
		// The multiplier 31 makes the result depend on field order: hashes 2, 0 and 5 give
		// (2*31+0)*31+5 = 1927.
		int result = string.hashCode();
		result = 31 * result + pattern.hashCode();
		result = 31 * result + stringToReplace.hashCode();
		return result;
	}
}
