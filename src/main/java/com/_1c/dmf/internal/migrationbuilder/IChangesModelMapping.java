/*
 * Declares the mapping between changes-model objects (entities, attributes, row sources,
 * expressions) and database-space tables and columns. PreparedMigrationBuilder creates one
 * instance per build and passes it to every builder of every phase, so the registrations made by
 * earlier builders stay visible to later ones. After conversion, that builder uses
 * getEntityByTable to turn the used tables back into entities.
 */
package com._1c.dmf.internal.migrationbuilder;

import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.migrationbuilder.mapping.ColumnIdInModel;

/**
 * Mapping between changes model and database
 */
public interface IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping>
{
	/**
	 * The table is keyed by position as well as entity, so one entity can map to a different table
	 * at SOURCE and at TARGET; getTableByEntity takes the same pair.
	 */
	void entityMapTo(DbPosition dbPosition, Entity entity, IDbTable dbTable);

	void mapColumn(IDbTable dbTable, IDbColumn dbColumn, ColumnIdInModel<Attribute, ColumnIdInMapping> columnIdInModel);

	void mapTableToRowSource(IDbTable dbTable, RowSource rowSource);

	void mapNamedSource(String namedSource, IDbTable dbTable);

	void mapColumnToRowSource(IDbColumn dbColumn, Expression expression, ColumnIdInMapping columnIdInMapping);

	IDbTable getTableByEntity(DbPosition dbPosition, Entity entity);

	/**
	 * PreparedMigrationBuilder calls this for every non-temporary table that the converted
	 * migration model uses.
	 */
	Entity getEntityByTable(IDbTable dbTable);

	ColumnIdInMapping getColumnIdInMapping(IDbColumn dbColumn);

	IDbColumn getColumn(IDbTable dbTable, ColumnIdInModel<Attribute, ColumnIdInMapping> columnIdInModel);

	Attribute getAttributeForColumn(IDbColumn dbColumn);

	boolean isTemporaryRowSourceMapped(String temporaryRowSourceId);

	boolean hasColumn(IDbTable dbTable, ColumnIdInModel<Attribute, ColumnIdInMapping> columnIdInModel);

	boolean isAttribute(IDbColumn dbColumn);

	String getNameForTemporaryTable(IDbTable dbTable);

	RowSource getRowSourceForTemporaryTable(IDbTable dbTable);

	Expression getSourceColumnExpression(IDbColumn dbColumn);
}
