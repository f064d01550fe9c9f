/*
 * Resolves entities and attributes of a changes model to SQL table and column identifiers, and
 * supplies the temporary tables of named row sources, so expressions can be evaluated against
 * them.
 */
package com._1c.dmf.migrationbuilder.evaluation;

import com._1c.dmf.migrationbuilder.mapping.ColumnIdInModel;
import com._1c.dmf.sql.SqlIdentifier;

import java.util.Map;

/**
 * Names the database objects that expressions of a changes model are evaluated against.
 */
public interface IMigrationEvaluationMapping<Entity, Attribute, Expression, ColumnIdInMapping> {

	/**
	 * Source and target tables are looked up separately, so one entity can resolve to different
	 * tables on each side of the migration.
	 */
	SqlIdentifier getTableNameForSourceEntity(Entity entity);

	SqlIdentifier getTableNameForTargetEntity(Entity entity);

	/**
	 * The column is resolved within the given table name.
	 */
	SqlIdentifier getColumnName(SqlIdentifier tableName, ColumnIdInModel<Attribute, ColumnIdInMapping> columnKind);

	/**
	 * @return temporary tables of the named temporary row sources, by name
	 */
	Map<String, TemporaryRowSourceMapping<Expression, ColumnIdInMapping>> getTemporaryRowSourceMappings();
}
