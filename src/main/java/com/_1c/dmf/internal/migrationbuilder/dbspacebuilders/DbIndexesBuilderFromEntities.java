package com._1c.dmf.internal.migrationbuilder.dbspacebuilders;

import com._1c.dmf.internal.migrationbuilder.IChangesModelMapping;
import com._1c.dmf.internal.migrationbuilder.IDbSpaceBuilder;
import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndexProjection;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObjectFactory;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.migrationbuilder.mapping.ColumnIdInModel;
import com._1c.dmf.migrationbuilder.mapping.IModelDatabaseMapping;
import com._1c.dmf.migrationbuilder.mapping.IndexDescription;
import com._1c.dmf.model.BaseEntitiesModel;
import com.google.common.base.Preconditions;

/**
 * Creates {@link IDbIndex indexes} according data in the model.
 *
 * @param <Entity> entity (or aggregate or set) type.
 * @param <Attribute> entity attribute (or attribute path) type.
 * @param <ColumnIdInMapping> identifier of column used by mapping (model columns are matched with database columns using
 * this identifier).
 * @param <ChangesModelMapping> type of mapping.
 */
public class DbIndexesBuilderFromEntities<Entity,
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
	 * Creates instance of DbIndexesBuilderFromEntities.
	 *
	 * @param position changes should be added as not deleted in position (source of target) of database space builder.
	 * @param entitiesModel entities model.
	 * @param dbObjectFactory factory of database objects.
	 * @param modelDatabaseMapping mapping between model (entities, attributes) and database (tables, columns).
	 */
	public DbIndexesBuilderFromEntities(
		DbPosition position, BaseEntitiesModel<Entity, Attribute> entitiesModel,
		IDbObjectFactory dbObjectFactory,
		IModelDatabaseMapping<Entity, Attribute, ColumnIdInMapping> modelDatabaseMapping)
	{
		Preconditions.checkNotNull(position, "position must not be null");
		Preconditions.checkNotNull(entitiesModel, "entitiesModel must not be null");
		Preconditions.checkNotNull(modelDatabaseMapping, "modelDatabaseMapping must not be null");
		Preconditions.checkNotNull(dbObjectFactory, "dbObjectFactory must not be null");
		this.position = position;
		this.entitiesModel = entitiesModel;
		this.modelDatabaseMapping = modelDatabaseMapping;
		this.dbObjectFactory = dbObjectFactory;
	}

	/**
	 * Builds database space indexes ({@link IDbIndex}) according data in the model.
	 *
	 * @param dbSpace database space.
	 * @param mapping mapping that connected model entities with tables in database space.
	 *
	 * @throws NullPointerException if some parameters are null.
	 */
	@Override
	public void build(IDbSpace dbSpace, ChangesModelMapping mapping)
	{
		Preconditions.checkNotNull(dbSpace, "dbSpace must not be null");
		Preconditions.checkNotNull(mapping, "mapping must not be null");

		for (Entity entity : entitiesModel.getEntities())
		{
			// The entity must already be mapped to a table in this position by
			// DbTablesBuilderFromEntitiesModel.
			IDbTable dbTable = mapping.getTableByEntity(position, entity);

			// A table that also has a projection in the other position gets no indexes from the
			// model here.
			if (dbTable.presentOnlyIn(position))
			{
				// we are interested only in new objects
				for (IndexDescription<Attribute, ColumnIdInMapping> indexDescription : modelDatabaseMapping
					.getIndexDescription(entity))
				{
					IDbIndexProjection dbIndex = dbObjectFactory.createDbIndex(indexDescription.getName());
					dbIndex.setUnique(indexDescription.isUnique());
					dbIndex.setClustered(indexDescription.isClustered());

					// mapping.getColumn needs the columns already mapped by
					// DbColumnsBuilderFromEntitiesModel, so this builder runs after it. Key order
					// follows the description.
					for (ColumnIdInModel<Attribute, ColumnIdInMapping> columnIdInModel : indexDescription.getColumns())
						dbIndex.add(mapping.getColumn(dbTable, columnIdInModel));

					for (ColumnIdInModel<Attribute, ColumnIdInMapping> columnIdInModel : indexDescription.getIncludedColumns())
						dbIndex.addIncluded(mapping.getColumn(dbTable, columnIdInModel));

					// The index is attached only to this builder's position.
					dbTable.addIndex(position, dbIndex);
				}
			}
		}
	}

	@Override
	public String toString()
	{
		return "DbIndexesBuilderFromEntities{" + "position=" + position + '}';
	}
}
