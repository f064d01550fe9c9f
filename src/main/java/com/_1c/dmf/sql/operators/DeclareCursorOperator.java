/*
 * Immutable operator pairing a cursor name with the query the cursor is declared over, marked as
 * supported on PostgreSQL only. Both parts are required at construction, and equals and hashCode
 * use both.
 */
package com._1c.dmf.sql.operators;

import static com.e1c.g5rt.utils.common.G5Preconditions.checkArgumentNotNull;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SupportedDatabases;

import java.util.Objects;

@SupportedDatabases({DatabaseType.POSTGRESQL})
public final class DeclareCursorOperator extends SqlOperator {
	private final SqlIdentifier name;
	private final SqlQuery query;

	// The value parameter becomes the cursor's query.
	DeclareCursorOperator(SqlIdentifier name, SqlQuery value) {
		checkArgumentNotNull(name);
		checkArgumentNotNull(value);
		this.name = name;
		this.query = value;
	}

	public SqlIdentifier getName() {
		return name;
	}

	public SqlQuery getQuery() {
		return query;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Uses an exact class comparison. Because the class is final, this gives the same result
		// as an instanceof check.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		DeclareCursorOperator that = (DeclareCursorOperator) o;
		return name.equals(that.name) && query.equals(that.query);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, query);
	}
}
