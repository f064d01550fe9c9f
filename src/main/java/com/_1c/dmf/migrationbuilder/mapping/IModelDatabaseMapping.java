package com._1c.dmf.migrationbuilder.mapping;

import com._1c.dmf.sql.SqlIdentifier;

import java.util.Collection;
import java.util.List;

/**
 * The mapping between model entities and database objects.
 *
 * @param <Entity>
 *            type for entities
 * @param <Attribute>
 *            type for attributes
 * @param <ColumnIdInMapping>
 *            type for id in {@link ColumnDescription column description}
 */
public interface IModelDatabaseMapping<Entity, Attribute, ColumnIdInMapping> {
	/**
	 * Returns the full name of the table for the specified entity.
	 *
	 * @param entity
	 *            an entity
	 * @return the full name of the table
	 */
	SqlIdentifier getSqlTableNameForEntity(Entity entity);

	/**
	 * Returns the columns of the table for the specified entity.
	 *
	 * @param entity
	 *            an entity
	 * @return the columns of the table
	 */
	List<ColumnDescription<ColumnIdInModel<Attribute, ColumnIdInMapping>>> getColumnDescriptions(Entity entity);

	/**
	 * Returns the indices of the table for the specified entity.
	 *
	 * @param entity
	 *            an entity
	 * @return the indices of the table
	 */
	Collection<IndexDescription<Attribute, ColumnIdInMapping>> getIndexDescription(Entity entity);
}
