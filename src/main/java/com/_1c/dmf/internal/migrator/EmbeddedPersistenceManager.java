/*
 * Keeps one serialized migration as a single binary row in a table named Migration inside the
 * target database. The presence of that table is the only marker of a stored migration: saving
 * creates it, deleting drops it, and loading expects exactly one row. Each operation opens its own
 * connection and closes it when done.
 */
package com._1c.dmf.internal.migrator;

import com._1c.dmf.migrator.IPersistenceManager;
import com._1c.dmf.migrator.MigratorException;
import com._1c.dmf.sql.ISqlRowSet;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.TableReference;
import com._1c.dmf.sql.types.CommonTypes;
import com._1c.dmf.sqlframework.ISqlConnection;
import com._1c.dmf.sqlframework.ISqlDataSource;
import com.e1c.g5rt.bytes.ByteString;

import java.util.Collections;

import static com._1c.dmf.sql.expressions.SqlExpressions.constant;
import static com._1c.dmf.sql.operators.SqlOperators.assign;
import static com._1c.dmf.sql.operators.SqlOperators.column;
import static com._1c.dmf.sql.operators.SqlOperators.columns;
import static com._1c.dmf.sql.operators.SqlOperators.createTable;
import static com._1c.dmf.sql.operators.SqlOperators.define;
import static com._1c.dmf.sql.operators.SqlOperators.dropTable;
import static com._1c.dmf.sql.operators.SqlOperators.dual;
import static com._1c.dmf.sql.operators.SqlOperators.from;
import static com._1c.dmf.sql.operators.SqlOperators.insert;
import static com._1c.dmf.sql.operators.SqlOperators.into;
import static com._1c.dmf.sql.operators.SqlOperators.select;
import static com._1c.dmf.sql.operators.SqlOperators.table;
import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Persistence manager implementation, which stores migration in a special table embedded to a database.
 */
public class EmbeddedPersistenceManager implements IPersistenceManager {
	/**
	 * Table and column identifiers are fixed, so a database can hold at most one stored migration
	 * at a time.
	 */
	private static final SqlIdentifier TABLE_NAME = SqlIdentifier.name("Migration");
	private static final SqlIdentifier DATA_COLUMN = SqlIdentifier.name("Data");
	private final ISqlDataSource sqlDataSource;

	public EmbeddedPersistenceManager(ISqlDataSource sqlDataSource) {
		checkNotNull(sqlDataSource, "sqlDataSource must not be null");
		this.sqlDataSource = sqlDataSource;
	}

	@Override
	public void saveMigration(ByteString data) {
		checkNotNull(data, "migration must not be null");
		// Refusing when the table already exists keeps an earlier migration from being overwritten
		// or joined by a second row.
		if (migrationExists()) {
			throw new MigratorException(IMessagesList.Messages.data_source_already_contains_migration());
		}
		try (ISqlConnection sqlConnection = sqlDataSource.getSqlConnection()) {
			sqlConnection.execute(createTable(TABLE_NAME,
				column(DATA_COLUMN, define(CommonTypes.binaryData()))));
			// The bytes are inserted through a select of a constant from the dual pseudo-table,
			// yielding exactly one row.
			sqlConnection.update(insert(into(TABLE_NAME),
				columns(DATA_COLUMN),
				select(columns(assign(DATA_COLUMN, constant(data))),
					from(dual()))));
		}
	}

	@Override
	public boolean migrationExists() {
		// Existence is decided from database introspection only; an empty table still counts as a
		// stored migration.
		return sqlDataSource.getIntrospection().tableExists(TABLE_NAME);
	}

	@Override
	public ByteString loadMigration() {
		TableReference migrationTable = table(TABLE_NAME);
		try (ISqlConnection sqlConnection = sqlDataSource.getSqlConnection();
			 ISqlRowSet sqlRowSet = sqlConnection.executeQuery(select(columns(assign(DATA_COLUMN,
					 SqlExpressions.column(migrationTable, DATA_COLUMN))),
				 from(migrationTable)), Collections.emptyMap())) {
			// No row and more than one row both fail, so the returned bytes always come from the
			// only row.
			if (!sqlRowSet.next()) {
				throw new MigratorException(IMessagesList.Messages.migration_table_has_no_rows());
			}
			ByteString data = sqlRowSet.getBytes(DATA_COLUMN);
			if (sqlRowSet.next()) {
				throw new MigratorException(IMessagesList.Messages.migration_table_has_more_than_one_row());
			}
			return data;
		}
	}

	@Override
	public void deleteMigration() {
		try (ISqlConnection sqlConnection = sqlDataSource.getSqlConnection()) {
			// Dropping the whole table, not just the row, makes migrationExists false afterwards
			// and lets saveMigration run again.
			sqlConnection.execute(dropTable(TABLE_NAME));
		}
	}
}
