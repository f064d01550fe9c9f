/*
 * Holds one database column of a mapped entity as an immutable value: the caller's column id, the
 * SQL name, the definition and a computed flag. The three-argument constructor delegates with the
 * flag false, so columns count as non-computed unless stated. There is no equals override, so
 * instances compare by identity.
 */
package com._1c.dmf.migrationbuilder.mapping;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com.google.common.base.Preconditions;

/**
 * A database column of a mapped entity: its id, name and definition.
 */
public class ColumnDescription<ColumnId> {
	private final ColumnId columnId;
	private final SqlIdentifier name;
	private final ColumnDefinition columnDefinition;
	private final boolean computed;

	public ColumnDescription(ColumnId columnId, SqlIdentifier name, ColumnDefinition columnDefinition) {
		this(columnId, name, columnDefinition, false);
	}

	public ColumnDescription(ColumnId columnId, SqlIdentifier name, ColumnDefinition columnDefinition,
			boolean computed) {
		// Only the flag can be left out; the three references are checked eagerly, so a null fails
		// here with a NullPointerException that names the argument.
		Preconditions.checkNotNull(columnId, "columnId must not be null");
		Preconditions.checkNotNull(name, "name must not be null");
		Preconditions.checkNotNull(columnDefinition, "columnDefinition must not be null");
		this.columnId = columnId;
		this.name = name;
		this.columnDefinition = columnDefinition;
		this.computed = computed;
	}

	public ColumnId getColumnId() {
		return columnId;
	}

	public SqlIdentifier getName() {
		return name;
	}

	public ColumnDefinition getColumnDefinition() {
		return columnDefinition;
	}

	/**
	 * @return true if the database computes the column from other columns
	 */
	public boolean isComputed() {
		return computed;
	}

	@Override
	public String toString() {
		return name + " " + columnDefinition + " " + columnId;
	}
}
