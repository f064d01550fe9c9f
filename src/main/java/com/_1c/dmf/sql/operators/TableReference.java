/*
 * An aliased table source that names one table through a table description, for use as the source
 * of rows in a selection; schema and table names are read from that description, and equality and
 * hashing combine the superclass check with the description.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * Ссылка на таблицу.
 * Используется для указания источника записей в выборке
 */
@SupportedDatabases({
	DatabaseType.MS_SQL_SERVER,
	DatabaseType.POSTGRESQL,
	DatabaseType.SQLITE,
	DatabaseType.DBENG8,
	DatabaseType.H2,
})
public final class TableReference extends AliasedTableSource {

	private final TableDescription tableDescription;

	TableReference(SqlIdentifier alias, TableDescription tableDescription) {
		super(alias);
		// The alias goes to the superclass first; a null description is rejected here with a
		// NullPointerException.
		Preconditions.checkNotNull(tableDescription, "tableDescription must not be null");
		this.tableDescription = tableDescription;
	}

	public TableDescription getTableDescription() {
		return tableDescription;
	}

	// The result can be null when the description carries no schema.
	public @Nullable SqlIdentifier getSchemaName() {
		return tableDescription.getSchemaName();
	}

	public SqlIdentifier getTableName() {
		return tableDescription.getTableName();
	}

	@Override
	public String toString() {
		return "table(" + getAlias() + ", " + tableDescription + ")";
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// An exact class match is needed before the superclass comparison and the cast below.
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		TableReference that = (TableReference) o;

		return tableDescription.equals(that.tableDescription);
	}

	@Override
	public int hashCode() {
		// Uses the superclass hash plus the description, the same parts that equals compares.
		int result = super.hashCode();
		result = 31 * result + tableDescription.hashCode();
		return result;
	}

}
