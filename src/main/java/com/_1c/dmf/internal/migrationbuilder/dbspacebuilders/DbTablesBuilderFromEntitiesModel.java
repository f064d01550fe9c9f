package com._1c.dmf.internal.migrationbuilder.dbspacebuilders;

import com._1c.dmf.internal.migrationbuilder.IChangesModelMapping;
import com._1c.dmf.internal.migrationbuilder.IDbSpaceBuilder;
import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObjectFactory;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.migrationbuilder.mapping.IModelDatabaseMapping;
import com._1c.dmf.model.BaseEntitiesModel;
import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;

/**
 * Creates DbTables according data in the model and fills mapping between model entities and tables.
 *
 * @param <Entity> entity (or aggregate or set) type.
 * @param <ChangesModelMapping> mapping between changes in model into database space.
 * @see IModelDatabaseMapping
 */
public class DbTablesBuilderFromEntitiesModel<Entity, ChangesModelMapping extends IChangesModelMapping<Entity, ?, ?, ?, ?>>
	implements IDbSpaceBuilder<ChangesModelMapping>
{
	private final DbPosition position;
	private final BaseEntitiesModel<Entity, ?> entitiesModel;
	private final IDbObjectFactory dbObjectFactory;
	private final IModelDatabaseMapping<Entity, ?, ?> modelDatabaseMapping;

	/**
	 * Creates instance of DbTablesBuilderFromEntitiesModel.
	 *
	 * @param position changes should be added as not deleted in position (source of target) of database space builder.
	 * @param entitiesModel entities model.
	 * @param dbObjectFactory factory of database objects.
	 * @param modelDatabaseMapping mapping between model (entities, attributes) and database (tables, columns).
	 */
	public DbTablesBuilderFromEntitiesModel(
		DbPosition position,
		BaseEntitiesModel<Entity, ?> entitiesModel,
		IDbObjectFactory dbObjectFactory,
		IModelDatabaseMapping<Entity, ?, ?> modelDatabaseMapping)
	{
		Preconditions.checkNotNull(position, "position must not be null");
		Preconditions.checkNotNull(entitiesModel, "entitiesModel must not be null");
		Preconditions.checkNotNull(dbObjectFactory, "dbObjectFactory must not be null");
		Preconditions.checkNotNull(modelDatabaseMapping, "modelDatabaseMapping must not be null");

		this.position = position;
		this.entitiesModel = entitiesModel;
		this.dbObjectFactory = dbObjectFactory;
		this.modelDatabaseMapping = modelDatabaseMapping;
	}

	/**
	 * Builds database space tables according data in the model and fills mapping between model entities and tables.
	 *
	 * @param dbSpace empty database space.
	 * @param mapping mapping that connected model entities with tables in database space.
	 *
	 * @throws NullPointerException if some parameters are null.
	 */
	@Override
	public void build(IDbSpace dbSpace, ChangesModelMapping mapping)
	{
		Preconditions.checkNotNull(dbSpace, "dbSpace must not be null");
		Preconditions.checkNotNull(mapping, "mapping must not be null");

		// This builder must run before the column and index builders for the same position,
		// because they look tables up by entity.
		for (Entity entity : entitiesModel.getEntities())
		{
			SqlIdentifier tableName = modelDatabaseMapping.getSqlTableNameForEntity(entity);
			// Every entity gets a new table in this position, which is why the dbSpace is expected
			// to be empty. The table name comes from the model database mapping.
			IDbTable dbTable = dbSpace.addTable(position, dbObjectFactory.createDbTable(tableName));
			// The mapping is keyed by position, so source and target can map the same entity to
			// different tables.
			mapping.entityMapTo(position, entity, dbTable);
		}
	}

	@Override
	public String toString()
	{
		return "DbTablesBuilderFromEntitiesModel{" + "position=" + position + '}';
	}
}
