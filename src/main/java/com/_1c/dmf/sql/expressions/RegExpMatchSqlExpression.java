/*
 * Models a regExpMatch test of an expression against a regular expression, marked for PostgreSQL
 * and H2. The regular expression is held as a plain Java String, not as a SqlExpression. Both
 * parts must be non-null, so equals and hashCode use them directly and compare the pattern text
 * exactly, character for character.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * {@code regExpMatch(expression, regExp)} expression.
 */
@SupportedDatabases({DatabaseType.POSTGRESQL, DatabaseType.H2})
public final class RegExpMatchSqlExpression extends SqlExpression {
	private final SqlExpression expression;
	private final String regExp;

	RegExpMatchSqlExpression(SqlExpression expression, String regExp) {
		Preconditions.checkNotNull(expression, "expression must not be null");
		Preconditions.checkNotNull(regExp, "regExp must not be null");

		this.expression = expression;
		this.regExp = regExp;
	}

	public SqlExpression getExpression() {
		return expression;
	}

	public String getRegExp() {
		return regExp;
	}

	@Override
	public String toString() {
		// The pattern is appended as is, without quotes, so a column col and a pattern ^a.* print
		// as regExpMatch(col, ^a.*).
		return "regExpMatch(" + expression + ", " + regExp + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof RegExpMatchSqlExpression)) return false;

		RegExpMatchSqlExpression that = (RegExpMatchSqlExpression) o;

		if (!expression.equals(that.expression)) return false;
		return regExp.equals(that.regExp);
	}

	@Override
	public int hashCode() {
		int result = expression.hashCode();
		// Uses the same 31-based combination as the other multi-field nodes, with the expression
		// hash weighted first.
		result = 31 * result + regExp.hashCode();
		return result;
	}
}
