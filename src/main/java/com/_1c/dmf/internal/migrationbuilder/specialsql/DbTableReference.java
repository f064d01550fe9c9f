/*
 * Table source that points at a db-space table at a given position; the clone visitor and
 * aggregator in this package unwrap it into these two parts.
 */
package com._1c.dmf.internal.migrationbuilder.specialsql;

import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.sql.TableSource;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Table reference in db space.
 * Holds {@link IDbTable} and {@link DbPosition}.
 */
public class DbTableReference extends TableSource {
	private final DbPosition position;
	private final IDbTable dbTable;

	/**
	 * Both parts are mandatory; a null position or table fails here with a NullPointerException.
	 */
	public DbTableReference(DbPosition position, IDbTable dbTable) {
		checkNotNull(position, "position must not be null");
		checkNotNull(dbTable, "dbTable must not be null");
		this.position = position;
		this.dbTable = dbTable;
	}

	public DbPosition getPosition() {
		return position;
	}

	public IDbTable getDbTable() {
		return dbTable;
	}

	@Override
	public String toString() {
		return "dbTableReference(" + position + ", " + dbTable + ")";
	}
}
