package com._1c.dmf.internal.migrationbuilder.dbspacebuilders;

import com._1c.dmf.internal.migrationbuilder.IChangesModelMapping;
import com._1c.dmf.internal.migrationbuilder.IDbSpaceBuilder;
import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumnProjection;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObjectFactory;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.migrationbuilder.mapping.ColumnDescription;
import com._1c.dmf.migrationbuilder.mapping.ColumnIdInModel;
import com._1c.dmf.migrationbuilder.mapping.IModelDatabaseMapping;
import com._1c.dmf.model.BaseEntitiesModel;
import com.google.common.base.Preconditions;

/**
 * Creates DbColumns according data in the model and fills mapping between model fields and columns.
 *
 * @param <Entity> entity (or aggregate or set) type.
 * @param <Attribute> entity attribute (or attribute path) type.
 * @param <ColumnIdInMapping> identifier of column used by mapping (model columns are matched with database columns using
 * this identifier).
 * @param <ChangesModelMapping> mapping between changes in model into database space.
 * @see IModelDatabaseMapping
 */
public class DbColumnsBuilderFromEntitiesModel<Entity,
		Attribute,
		ColumnIdInMapping,
		ChangesModelMapping extends IChangesModelMapping<Entity, Attribute, ?, ?, ColumnIdInMapping>>
	implements IDbSpaceBuilder<ChangesModelMapping>
{
	private final DbPosition position;
	private final BaseEntitiesModel<Entity, Attribute> entitiesModel;
	private final IDbObjectFactory dbObjectFactory;
	private final IModelDatabaseMapping<Entity, Attribute, ColumnIdInMapping> modelDatabaseMapping;

	/**
	 * Creates instance of DbColumnsBuilderFromEntitiesModel.
	 *
	 * @param position changes should be added as not deleted in position (source of target) of database space builder.
	 * @param entitiesModel entities model.
	 * @param dbObjectFactory factory of database objects.
	 * @param modelDatabaseMapping mapping between model (entities, attributes) and database (tables, columns).
	 */
	public DbColumnsBuilderFromEntitiesModel(
		DbPosition position,
		BaseEntitiesModel<Entity, Attribute> entitiesModel,
		IDbObjectFactory dbObjectFactory,
		IModelDatabaseMapping<Entity, Attribute, ColumnIdInMapping> modelDatabaseMapping)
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
	 * Builds database space columns ({@link IDbColumn}) according data in the model and fills mapping between model
	 * fields and columns.
	 *
	 * @param dbSpace database space with existing or empty tables.
	 * @param mapping mapping that connected model entities with tables in database space.
	 */
	@Override
	public void build(IDbSpace dbSpace, ChangesModelMapping mapping)
	{
		for (Entity entity : entitiesModel.getEntities())
		{
			// The entity must already be mapped to a table in this position, as
			// DbTablesBuilderFromEntitiesModel does. This builder therefore runs after it.
			IDbTable dbTable = mapping.getTableByEntity(position, entity);

			for (ColumnDescription<ColumnIdInModel<Attribute, ColumnIdInMapping>> columnDescription : modelDatabaseMapping
				.getColumnDescriptions(entity))
			{
				// A projection is built for every description, even when it is later discarded
				// because the column already has one in this position.
				IDbColumnProjection columnProjection = dbObjectFactory.createDbColumn(
					columnDescription.getName(),
					columnDescription.getColumnDefinition(),
					columnDescription.isComputed());

				// Columns are matched by the mapping column id, not by name. When the source and
				// target builders see the same id, both projections end up on one IDbColumn.
				if (mapping.hasColumn(dbTable, columnDescription.getColumnId()))
				{
					IDbColumn dbColumn = mapping.getColumn(dbTable, columnDescription.getColumnId());

					// column is already mapped: add the projection only if it is missing in this position
					if (!dbColumn.presentIn(position))
					{
						// An existing projection in this position is never replaced, so the first
						// builder to run for a position wins.
						dbColumn.addProjection(position, columnProjection);
					}
				}
				else
				{
					// add to mapping newly added column
					IDbColumn dbColumn = dbTable.addColumn(position, columnProjection);
					// Registering the id lets later builders, such as
					// DbIndexesBuilderFromEntities, resolve this column through mapping.getColumn.
					mapping.mapColumn(dbTable, dbColumn, columnDescription.getColumnId());
				}
			}
		}
	}

	@Override
	public String toString()
	{
		return "DbColumnsBuilderFromEntitiesModel{" + "position=" + position + '}';
	}
}
