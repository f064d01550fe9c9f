/*
 * Gives each temporary row source named in the migrations its own temporary table in the database
 * space. build first gathers name-to-row-source pairs from each migration's row source, filters
 * and target attribute expressions. createTemporaryTableForRowSources then walks those pairs,
 * recursing first into row sources the current one references. For each pair it adds a randomly
 * named table, registers it in the mapping and adds one column per column description the
 * evaluation service reports. The mapping is the shared state: it records the new tables and,
 * through isTemporaryRowSourceMapped, keeps a name from getting a second table.
 */
package com._1c.dmf.internal.migrationbuilder.dbspacebuilders;

import static com.e1c.g5rt.utils.common.UuidUtil.createRandomUUID;
import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.internal.migrationbuilder.IChangesModelMapping;
import com._1c.dmf.internal.migrationbuilder.IDbSpaceBuilder;
import com._1c.dmf.internal.migrationbuilder.IEvaluationServiceFactoryInternal;
import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObjectFactory;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationService;
import com._1c.dmf.migrationbuilder.mapping.ColumnDescription;
import com._1c.dmf.migrationbuilder.mapping.ColumnIdInSource;
import com._1c.dmf.migrationbuilder.mapping.ITemporaryRowSourceCollector;
import com._1c.dmf.model.BaseEntitiesModel;
import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Creates temporary tables for a complex migrations (which have nested transfers).
 *
 * @param <Entity>						Entity type.
 * @param <Attribute>					Attribute type.
 * @param <BooleanExpression>			BooleanExpression type.
 * @param <Expression>					Expression type.
 * @param <RowSource>					RowSource type.
 * @param <ColumnIdInMapping>			ColumnId in mapping type.
 * @param <Migration>					Migration type.
 * @param <ChangesModel>				ChangesModel type.
 * @param <ChangesModelMapping>			ChangesModelMapping type.
 */
public class TemporaryTablesBuilder<
		Entity,
		Attribute,
		BooleanExpression,
		Expression,
		RowSource,
		ColumnIdInMapping,
		Migration extends com._1c.dmf.model.changes.Migration<Entity, Attribute, RowSource, BooleanExpression, Expression>,
		ChangesModel extends com._1c.dmf.model.changes.ChangesModel<? extends BaseEntitiesModel<Entity, Attribute>, Entity, Migration, ?>,
		ChangesModelMapping extends IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping>
	> implements IDbSpaceBuilder<ChangesModelMapping> {
	/**
	 * Table names are this prefix followed by a random UUID with its hyphens removed, that is 32
	 * hex digits.
	 */
	private static final String TABLE_PREFIX = "_tempTable";
	/**
	 * Column names are this prefix plus the column's zero-based position, e.g. _col0, _col1.
	 */
	private static final String COLUMN_PREFIX = "_col";
	private final ChangesModel changesModel;
	private final IDbObjectFactory dbObjectFactory;
	/**
	 * The boolean expression type is a wildcard here; the service is only used for
	 * getSourceColumnDescriptions.
	 */
	private final IEvaluationServiceFactoryInternal<Entity, Attribute, Expression, ?, RowSource, ColumnIdInMapping> evaluationServiceFactory;
	/**
	 * Extracts name-to-row-source maps from row sources, boolean expressions and plain
	 * expressions.
	 */
	private final ITemporaryRowSourceCollector<Expression, BooleanExpression, RowSource>
		temporaryRowSourceCollector;

	public TemporaryTablesBuilder(
		ChangesModel changesModel,
		IDbObjectFactory dbObjectFactory,
		IEvaluationServiceFactoryInternal<Entity, Attribute, Expression, ?, RowSource, ColumnIdInMapping> evaluationServiceFactory,
		ITemporaryRowSourceCollector<Expression, BooleanExpression, RowSource> temporaryRowSourceCollector
	) {
		checkNotNull(changesModel, "changesModel must not be null");
		checkNotNull(dbObjectFactory, "dbObjectFactory must not be null");
		checkNotNull(evaluationServiceFactory, "evaluationServiceFactory must not be null");
		checkNotNull(temporaryRowSourceCollector, "temporaryRowSourceCollector must not be null");
		this.changesModel = changesModel;
		this.dbObjectFactory = dbObjectFactory;
		this.evaluationServiceFactory = evaluationServiceFactory;
		this.temporaryRowSourceCollector = temporaryRowSourceCollector;
	}

	/**
	 * All names are collected before any table is created, so tables are built from one fixed,
	 * insertion-ordered map.
	 */
	@Override
	public void build(IDbSpace dbSpace, ChangesModelMapping mapping) {
		checkNotNull(dbSpace, "dbSpace must not be null");
		checkNotNull(mapping, "mapping must not be null");

		createTemporaryTableForRowSources(dbSpace, mapping, collectFromMigrations(changesModel.getMigrations()));
	}

	/**
	 * Attributes come from the target entities model for the migration's entity, and attributes
	 * with no expression in the migration add nothing. The returned copy is immutable and keeps
	 * the order in which names were first put.
	 */
	private Map<String, RowSource> collectFromMigrations(
		Collection<Migration> migrations
	) {
		// A name collected more than once from these parts is kept once, so it gets one
		// temporary table.
		Map<String, RowSource> result = new LinkedHashMap<>();
		for (Migration migration : changesModel.getMigrations()) {
			result.putAll(
				temporaryRowSourceCollector.collectFromRowSource(migration.getRowSource()));

			for (BooleanExpression filter : migration.getFilters()) {
				result.putAll(temporaryRowSourceCollector.collectFromBooleanExpression(filter));
			}
			for (Attribute attribute :
				changesModel.getTarget().getEntityAttributes(migration.getEntity())
			) {
				Expression expression = migration.getAttributeExpression(attribute);
				if (expression != null) {
					result.putAll(
						temporaryRowSourceCollector.collectFromExpression(expression)
					);
				}
			}
		}
		return ImmutableMap.copyOf(result);
	}

	private void createTemporaryTableForRowSources(
		IDbSpace dbSpace,
		ChangesModelMapping mapping,
		Map<String, RowSource> temporaryRowSources
	) {
		for (Entry<String, RowSource> entry : temporaryRowSources.entrySet()) {
			String temporarySourceName = entry.getKey();
			// Names already mapped, by an earlier entry or by a nested call, are skipped, so a row
			// source referenced by several others still gets one table.
			if (!mapping.isTemporaryRowSourceMapped(temporarySourceName)) {
				RowSource rowSource = entry.getValue();
				// recursive construction of temporary tables:
				// we may have RowSource referencing temporary RowSource
				createTemporaryTableForRowSources(
					dbSpace,
					mapping,
					temporaryRowSourceCollector.collectFromRowSource(rowSource)
				);

				// This table is created only after the tables for its nested row sources, so those
				// are already mapped when this one is registered and described.
				IDbTable temporaryTable = dbSpace.addTemporaryTable(
					dbObjectFactory.createDbTable(
						SqlIdentifier.name(TABLE_PREFIX + createRandomUUID().toString().replace("-", ""))
					)
				);
				// The name and the row source are bound to the new table before the evaluation
				// service is created below, so the service is built from a mapping that already
				// holds them.
				mapping.mapNamedSource(temporarySourceName,temporaryTable);
				mapping.mapTableToRowSource(temporaryTable, rowSource);

				IMigrationEvaluationService<Expression, ?, RowSource, ColumnIdInMapping>
					evaluationService = evaluationServiceFactory.create(dbSpace, mapping);
				// Positions follow the order of the descriptions; three descriptions give columns
				// _col0, _col1 and _col2.
				int columnIndex = 0;
				for (ColumnDescription<ColumnIdInSource<Expression, ColumnIdInMapping>>
					columnDescription
					: evaluationService.getSourceColumnDescriptions(rowSource
				)) {
					// Each column is added in the target position with the definition taken from
					// its description.
					IDbColumn dbColumn = temporaryTable.addColumn(
						DbPosition.TARGET,
						dbObjectFactory.createDbColumn(
							SqlIdentifier.name(COLUMN_PREFIX + columnIndex),
							columnDescription.getColumnDefinition()
						)
					);
					columnIndex++;
					// Each column is tied to the expression and mapping id that produce its values
					// in the row source.
					mapping.mapColumnToRowSource(
						dbColumn,
						columnDescription.getColumnId().getExpression(),
						columnDescription.getColumnId().getIdInMapping()
					);
				}
			}
		}
	}

}
