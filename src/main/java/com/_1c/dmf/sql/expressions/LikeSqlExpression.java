/*
 * Models a like match of an expression against a pattern, with an optional escape expression,
 * marked for all four listed database types. The expression and the pattern must be non-null, but
 * the escape may be null. For that reason equals and hashCode go through the Objects helpers,
 * which accept a null escape.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * {@code like(expression, pattern, escapeExpression)} expression.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class LikeSqlExpression extends SqlExpression {
	private final SqlExpression expression;
	private final SqlExpression pattern;
	@Nullable
	private final SqlExpression escape;

	LikeSqlExpression(SqlExpression expression, SqlExpression pattern, @Nullable SqlExpression escape) {
		Preconditions.checkNotNull(expression, "expression must not be null");
		Preconditions.checkNotNull(pattern, "pattern must not be null");

		this.expression = expression;
		this.pattern = pattern;
		this.escape = escape;
	}

	public SqlExpression getExpression() {
		return expression;
	}

	public SqlExpression getPattern() {
		return pattern;
	}

	@Nullable
	public SqlExpression getEscape() {
		return escape;
	}

	@Override
	public String toString() {
		// A missing escape prints as the text null, for example like(a, b, null).
		return "like(" + expression + ", " + pattern + ", " + escape + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Because the class is final, this getClass comparison accepts exactly the same objects as
		// an instanceof check would.
		if (o == null || getClass() != o.getClass()) return false;
		LikeSqlExpression that = (LikeSqlExpression) o;
		return Objects.equals(expression, that.expression) &&
				Objects.equals(pattern, that.pattern) &&
				Objects.equals(escape, that.escape);
	}

	@Override
	public int hashCode() {
		// Objects.hash counts a null escape as 0, which agrees with equals treating two null
		// escapes as equal.
		return Objects.hash(expression, pattern, escape);
	}
}
