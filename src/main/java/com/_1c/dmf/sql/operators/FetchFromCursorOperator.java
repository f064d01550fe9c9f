/*
 * Immutable operator holding a cursor name and a row count to fetch from that cursor, marked as
 * supported on PostgreSQL only.
 */
package com._1c.dmf.sql.operators;

import static com.e1c.g5rt.utils.common.G5Preconditions.checkArgumentNotNull;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.SupportedDatabases;

import java.util.Objects;

@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class FetchFromCursorOperator extends SqlOperator {
	private final int count;
	private final SqlIdentifier name;

	/**
	 * Only the name is checked for null. The count is stored as given, with no range check.
	 */
	FetchFromCursorOperator(int count, SqlIdentifier name) {
		checkArgumentNotNull(name);
		this.count = count;
		this.name = name;
	}

	public int getCount() {
		return count;
	}

	public SqlIdentifier getName() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		FetchFromCursorOperator that = (FetchFromCursorOperator) o;
		// Compares the primitive count first and then the name. hashCode hashes the same two
		// fields with Objects.hash.
		return count == that.count && name.equals(that.name);
	}

	@Override
	public int hashCode() {
		return Objects.hash(count, name);
	}
}
