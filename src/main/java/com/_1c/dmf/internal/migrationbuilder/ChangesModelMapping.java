/*
 * Records how model entities, attributes and row sources correspond to database-space tables and
 * columns, and answers lookups over those records. The mapping methods each write to their own
 * maps, with one exception: both mapColumn and mapColumnToRowSource write columnIdMap, so the two
 * registration paths share column ids. Most getters check that the key was registered and
 * otherwise throw IllegalArgumentException. getEntityByTable and getNameForTemporaryTable instead
 * return null for an unknown table, so lookups are only meaningful after the matching mapping call
 * has run.
 */
package com._1c.dmf.internal.migrationbuilder;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.collect.Maps.newHashMap;
import static java8.util.function.Functions.identity;
import static java8.util.stream.Collectors.toMap;

import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.migrationbuilder.mapping.ColumnIdInModel;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Table;

import java.util.Map;

import java8.util.stream.RefStreams;

public class ChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping>
	implements IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping> {
	
	/**
	 * Holds one entity-to-table BiMap per DbPosition, created for every enum value up front so
	 * get(dbPosition) is never null. Because it is a BiMap, binding a table that another entity
	 * already holds at the same position throws IllegalArgumentException.
	 */
	private final Map<DbPosition, BiMap<Entity, IDbTable>> dbTablesByEntities = RefStreams
		.of(DbPosition.values())
		.collect(toMap(identity(), p -> HashBiMap.create()));
	
	/**
	 * Stores the column id for every column registered through either mapColumn or
	 * mapColumnToRowSource.
	 */
	private final Map<IDbColumn, ColumnIdInMapping> columnIdMap = newHashMap();
	
	/**
	 * Rows are tables and columns are model column ids, so the pair (table, id) resolves to one
	 * physical column.
	 */
	private final Table<IDbTable, ColumnIdInModel<Attribute, ColumnIdInMapping>, IDbColumn> entityToColumnMap = 
		HashBasedTable.create();
	
	private final Map<IDbColumn, Attribute> columnToAttributeMap = newHashMap();
	
	/**
	 * Kept as a BiMap so isTemporaryRowSourceMapped can search names with containsValue; reusing a
	 * name for a different table throws.
	 */
	private final BiMap<IDbTable, String> temporarySourceMap = HashBiMap.create();

	private final Map<IDbTable, RowSource> tableSourcesMap = newHashMap();

	private final Map<IDbColumn, Expression> dbColumnRowSourceMap = newHashMap();
		
	@Override
	public void entityMapTo(DbPosition dbPosition, Entity entity, IDbTable dbTable) {
		checkNotNull(dbPosition, "position must not be null");
		checkNotNull(entity, "entity must not be null");
		checkNotNull(dbTable, "dbTable must not be null");
		
		// Mapping the same entity again at the same position replaces its previous table.
		dbTablesByEntities.get(dbPosition).put(entity, dbTable);
	}
	
	@Override
	public void mapColumn(IDbTable dbTable, IDbColumn column, ColumnIdInModel<Attribute, ColumnIdInMapping> columnIdInModel) {
		checkNotNull(dbTable, "dbTable must not be null");
		checkNotNull(column, "column must not be null");
		checkNotNull(columnIdInModel, "columnIdInModel must not be null");
		
		// This path overwrites earlier entries without checking, unlike mapColumnToRowSource.
		columnIdMap.put(column, columnIdInModel.getColumnIdInMapping());
		entityToColumnMap.put(dbTable, columnIdInModel, column);
		columnToAttributeMap.put(column, columnIdInModel.getAttribute());
	}
	
	@Override
	public void mapNamedSource(String name, IDbTable dbTable) {
		checkNotNull(name, "name must not be null");
		checkNotNull(dbTable, "dbTable must not be null");
		
		temporarySourceMap.put(dbTable, name);
	}

	@Override
	public void mapTableToRowSource(IDbTable dbTable, RowSource rowSource) {
		checkNotNull(dbTable, "dbTable must not be null");
		checkNotNull(rowSource, "rowSource must not be null");
		// Each table can be bound to a row source once; a second call throws
		// IllegalArgumentException.
		checkArgument(!tableSourcesMap.containsKey(dbTable),
					  "DbTable \"%s\" must not be mapped to row source", dbTable);

		tableSourcesMap.put(dbTable, rowSource);
	}

	@Override
	public void mapColumnToRowSource(IDbColumn dbColumn, Expression sourceColumnExpression, ColumnIdInMapping columnIdInMapping) {
		checkNotNull(dbColumn, "dbColumn must not be null");
		checkNotNull(sourceColumnExpression, "sourceColumnExpression must not be null");
		checkNotNull(columnIdInMapping, "columnKind must not be null");
		// Together these checks refuse a column that mapColumn or an earlier call of this method
		// already registered.
		checkArgument(!columnIdMap.containsKey(dbColumn),
				      "DbColumn \"%s\" must not be present in mapping", dbColumn);
		checkArgument(!dbColumnRowSourceMap.containsKey(dbColumn),
					  "DbColumn \"%s\" must not map to row source", dbColumn);
		
		columnIdMap.put(dbColumn, columnIdInMapping);
		dbColumnRowSourceMap.put(dbColumn, sourceColumnExpression);
	}
	
	@Override
	public IDbTable getTableByEntity(DbPosition dbPosition, Entity entity) {
		checkNotNull(dbPosition, "position must not be null");
		checkNotNull(entity, "entity must not be null");
		checkArgument(dbTablesByEntities.get(dbPosition).containsKey(entity), "Entity \"%s\" must be present in mapping", entity);
		
		return dbTablesByEntities.get(dbPosition).get(entity);
	}
	
	@Override
	public Entity getEntityByTable(IDbTable dbTable) {
		checkNotNull(dbTable, "dbTable must not be null");
		// The position comes from the table itself, so a table present in the target is searched
		// only among target mappings. An unmapped table yields null.
		DbPosition dbPosition = dbTable.presentInTarget() ? DbPosition.TARGET : DbPosition.SOURCE;

		return dbTablesByEntities.get(dbPosition).inverse().get(dbTable);
	}
	
	@Override
	public IDbColumn getColumn(IDbTable dbTable, ColumnIdInModel<Attribute, ColumnIdInMapping> columnIdInModel) {
		checkNotNull(dbTable, "attribute must not be null");
		checkNotNull(columnIdInModel, "columnKind must not be null");
		checkArgument(entityToColumnMap.contains(dbTable, columnIdInModel), "dbTable \"%s\" does not contain column \"%s\"", dbTable, columnIdInModel);
		
		return entityToColumnMap.get(dbTable, columnIdInModel);
	}
	
	@Override
	public Attribute getAttributeForColumn(IDbColumn dbColumn) {
		checkNotNull(dbColumn, "dbColumn must not be null");
		checkArgument(columnToAttributeMap.containsKey(dbColumn), "DbColumn \"%s\" does not map to attribute", dbColumn);

		return columnToAttributeMap.get(dbColumn);
	}

	@Override
	public boolean isTemporaryRowSourceMapped(String rowSourceName) {
		// Has no null check, and returns false for any name that mapNamedSource never stored.
		return temporarySourceMap.containsValue(rowSourceName);
	}

	@Override
	public boolean hasColumn(IDbTable dbTable, ColumnIdInModel<Attribute, ColumnIdInMapping> columnIdInModel) {
		checkNotNull(dbTable, "attribute must not be null");
		checkNotNull(columnIdInModel, "columnKind must not be null");

		return entityToColumnMap.contains(dbTable, columnIdInModel);
	}

	@Override
	public boolean isAttribute(IDbColumn dbColumn) {
		checkNotNull(dbColumn, "dbColumn must not be null");

		return columnToAttributeMap.containsKey(dbColumn);
	}

	@Override
	public String getNameForTemporaryTable(IDbTable dbTable) {
		checkNotNull(dbTable, "name must not be null");
		
		// Returns null when the table was never given a name by mapNamedSource.
		return temporarySourceMap.get(dbTable);
	}
	
	@Override
	public RowSource getRowSourceForTemporaryTable(IDbTable temporaryTable) {
		checkNotNull(temporaryTable, "temporaryTable must not be null");
		checkArgument(tableSourcesMap.containsKey(temporaryTable), "DbTable \"%s\" does not map to row source", temporaryTable);
		
		return tableSourcesMap.get(temporaryTable);
	}

	@Override
	public Expression getSourceColumnExpression(IDbColumn dbColumn) {
		checkNotNull(dbColumn, "dbColumn must not be null");
		checkArgument(dbColumnRowSourceMap.containsKey(dbColumn), "DbColumn \"%s\" does not map to source", dbColumn);

		return dbColumnRowSourceMap.get(dbColumn);
	}

	@Override
	public ColumnIdInMapping getColumnIdInMapping(IDbColumn column) {
		checkNotNull(column, "column must not be null");
		checkArgument(columnIdMap.containsKey(column), "DbColumn \"%s\" does not present in mapping", column);

		return columnIdMap.get(column);
	}
	
}
