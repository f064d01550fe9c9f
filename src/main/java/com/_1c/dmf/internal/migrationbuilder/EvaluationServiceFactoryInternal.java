/*
 * Builds migration evaluation services that work against database-space tables. create first
 * collects a row-source mapping for each temporary table, keyed by its registered name. It then
 * hands both models and a MigrationEvaluationMapping to the wrapped factory, and wraps the
 * resulting service in LinkingEvaluationService. The mapping gives target tables names prefixed
 * with "(TARGET)", and getDbTable strips that prefix to recover the table and its position. After
 * evaluation the linking service rewrites the output in two passes. DbTableLinker turns table
 * references into DbTableReference values cached per alias, and DbColumnLinker then reads that
 * alias map to turn column expressions into DbColumnExpression, so the table pass must run first.
 */
package com._1c.dmf.internal.migrationbuilder;

import com._1c.dmf.common.Pair;
import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.internal.migrationbuilder.specialsql.DbColumnExpression;
import com._1c.dmf.internal.migrationbuilder.specialsql.DbTableReference;
import com._1c.dmf.internal.migrationbuilder.specialsql.SpecialCloneSqlVisitor;
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationMapping;
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationService;
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationServiceFactory;
import com._1c.dmf.migrationbuilder.evaluation.TemporaryRowSourceMapping;
import com._1c.dmf.migrationbuilder.mapping.ColumnDescription;
import com._1c.dmf.migrationbuilder.mapping.ColumnIdInModel;
import com._1c.dmf.migrationbuilder.mapping.ColumnIdInSource;
import com._1c.dmf.model.BaseEntitiesModel;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.sourceframework.visitor.CloneSqlSourceVisitor;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sql.operators.TableReference;
import com._1c.dmf.sqlframework.visitor.AbstractSqlVisitor;
import com._1c.dmf.sqlframework.visitor.CloneSqlVisitor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Iterators;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import java8.util.function.UnaryOperator;
import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

public class EvaluationServiceFactoryInternal<Entity, Attribute, EntitiesModel extends BaseEntitiesModel<Entity, Attribute>, Expression, BooleanExpression, RowSource, ColumnIdInMapping>
		implements IEvaluationServiceFactoryInternal<Entity, Attribute, Expression, BooleanExpression, RowSource, ColumnIdInMapping> {

	/**
	 * Marks a target-side table name inside the SQL the base service produces; source-side names
	 * carry no prefix. For example, target table ORDERS appears as "(TARGET)ORDERS".
	 */
	private static final String TARGET_TABLE_PREFIX = "(TARGET)";

	private final IMigrationEvaluationServiceFactory<Entity, Attribute, EntitiesModel, Expression, BooleanExpression, RowSource, ColumnIdInMapping> evaluationServiceFactory;
	private final EntitiesModel sourceModel;
	private final EntitiesModel targetModel;

	public EvaluationServiceFactoryInternal(IMigrationEvaluationServiceFactory<Entity, Attribute, EntitiesModel, Expression, BooleanExpression, RowSource, ColumnIdInMapping> evaluationServiceFactory,
											EntitiesModel sourceModel,
											EntitiesModel targetModel) {
		this.evaluationServiceFactory = evaluationServiceFactory;
		this.sourceModel = sourceModel;
		this.targetModel = targetModel;
	}

	@Override
	public IMigrationEvaluationService<Expression, BooleanExpression, RowSource, ColumnIdInMapping> create(
		IDbSpace dbSpace, IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping> changesModelMapping) {
		// Collectors.toMap throws IllegalStateException when two temporary tables share a
		// registered name.
		Map<String, TemporaryRowSourceMapping<Expression, ColumnIdInMapping>> temporaryRowSourceMappings =
			StreamSupport.stream(dbSpace.getTemporaryTables())
						 .collect(Collectors.toMap(changesModelMapping::getNameForTemporaryTable,
												   dbTable -> createTemporaryRowSourceMapping(dbTable, changesModelMapping)));

		IMigrationEvaluationService<Expression, BooleanExpression, RowSource, ColumnIdInMapping> baseEvaluationService = 
			evaluationServiceFactory.create(sourceModel, targetModel,
											new MigrationEvaluationMapping(dbSpace, changesModelMapping, temporaryRowSourceMappings));
		return new LinkingEvaluationService(baseEvaluationService, dbSpace);
	}

	private TemporaryRowSourceMapping<Expression, ColumnIdInMapping> createTemporaryRowSourceMapping(
		IDbTable dbTable,
		IChangesModelMapping<?, ?, Expression, RowSource, ColumnIdInMapping> changesModelMapping) {
		ImmutableTable.Builder<Expression, ColumnIdInMapping, SqlIdentifier> columnMapping = ImmutableTable.builder();

		// Temporary columns are skipped. Every other column must have been registered through
		// mapColumnToRowSource, otherwise getSourceColumnExpression throws; a repeated
		// (expression, id) pair makes build() throw.
		for (IDbColumn dbColumn : dbTable.getColumns()) {
			if (!dbColumn.isTemporary()) {
				columnMapping.put(changesModelMapping.getSourceColumnExpression(dbColumn),
								  changesModelMapping.getColumnIdInMapping(dbColumn),
								  dbColumn.onTarget().getName());
			}
		}

		// Both the table name and the column names are taken from the target side.
		return new TemporaryRowSourceMapping<>(dbTable.onTarget().getName(), columnMapping.build());
	}
	
	/**
	 * Maps a name produced by MigrationEvaluationMapping back to its table and the position where
	 * that table lives.
	 */
	private static Pair<DbPosition, IDbTable> getDbTable(IDbSpace dbSpace, SqlIdentifier tableName) {
		DbPosition position = DbPosition.SOURCE;
		if (tableName.getName().startsWith(TARGET_TABLE_PREFIX)) {
			position = DbPosition.TARGET;
			tableName = SqlIdentifier.name(tableName.getName().substring(TARGET_TABLE_PREFIX.length()));
		}
		IDbTable dbTable = dbSpace.getTable(position, tableName);
		// The returned position is recomputed from where the table is actually present.
		// getOnlyElement throws IllegalArgumentException if the table is present in both positions
		// and NoSuchElementException if it is present in neither.
		position = Iterators.getOnlyElement(RefStreams.of(DbPosition.values()).filter(dbTable::presentIn).iterator());
		
		return Pair.pair(position, dbTable);
	}
	
	/**
	 * Exposes the changes mapping to the base factory as SQL table and column names.
	 */
	private class MigrationEvaluationMapping implements IMigrationEvaluationMapping<Entity, Attribute, Expression, ColumnIdInMapping> {

		private final IDbSpace dbSpace;
		private final IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping> changesModelMapping;
		private final Map<String, TemporaryRowSourceMapping<Expression, ColumnIdInMapping>> temporaryRowSourceMappings;


		private MigrationEvaluationMapping(
			IDbSpace dbSpace,
			IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping> changesModelMapping,
			Map<String, TemporaryRowSourceMapping<Expression, ColumnIdInMapping>> temporaryRowSourceMappings) {

			this.dbSpace = dbSpace;
			this.changesModelMapping = changesModelMapping;
			this.temporaryRowSourceMappings = temporaryRowSourceMappings;
		}

		@Override
		public SqlIdentifier getTableNameForSourceEntity(Entity entity) {
			return changesModelMapping.getTableByEntity(DbPosition.SOURCE, entity).onSource().getName();
		}
		
		@Override
		public SqlIdentifier getTableNameForTargetEntity(Entity entity) {
			// For example, a target table named ORDERS yields "(TARGET)ORDERS", which getDbTable
			// later decodes back to TARGET and ORDERS.
			return SqlIdentifier.name(TARGET_TABLE_PREFIX + changesModelMapping.getTableByEntity(DbPosition.TARGET, entity).onTarget().getName().getName());
		}
		
		@Override
		public SqlIdentifier getColumnName(SqlIdentifier tableName, ColumnIdInModel<Attribute, ColumnIdInMapping> columnKind) {
			Pair<DbPosition, IDbTable> positionAndTable = getDbTable(dbSpace, tableName);
			
			// Projecting onto the position found by getDbTable makes the column name come from the
			// side where the table lives.
			return changesModelMapping.getColumn(positionAndTable.getSecond(), columnKind)
									  .projectOn(positionAndTable.getFirst()).getName();
		}

		@Override
		public Map<String, TemporaryRowSourceMapping<Expression, ColumnIdInMapping>> getTemporaryRowSourceMappings() {
			return temporaryRowSourceMappings;
		}
	}
	
	private class LinkingEvaluationService implements IMigrationEvaluationService<Expression, BooleanExpression, RowSource, ColumnIdInMapping> {

		private final IMigrationEvaluationService<Expression, BooleanExpression, RowSource, ColumnIdInMapping> baseEvaluationService;
		private final IDbSpace dbSpace;

		private LinkingEvaluationService(
			IMigrationEvaluationService<Expression, BooleanExpression, RowSource, ColumnIdInMapping> baseEvaluationService,
			IDbSpace dbSpace) {
			this.baseEvaluationService = baseEvaluationService;
			this.dbSpace = dbSpace;
		}

		@Override
		public EvaluationResult<SqlExpression, TableSource> evaluateSql(RowSource rowSource,
																		List<BooleanExpression> predicates,
																		List<ColumnIdInSource<Expression, ColumnIdInMapping>> expressions) {

			// A fresh linker is created per call because it accumulates an alias map for this one
			// result.
			DbTableLinker tableLinker = new DbTableLinker(dbSpace);
			
			EvaluationResult<SqlExpression, TableSource> tableLinkedResult = linkEvaluationResult(baseEvaluationService.evaluateSql(rowSource, predicates, expressions),
																								  tableLinker::visit, tableLinker::visit);
			// Built from the table pass's map, so it only recognises aliases that pass has
			// recorded.
			DbColumnLinker columnLinker = new DbColumnLinker(tableLinker.dbTableMap);
			return linkEvaluationResult(tableLinkedResult, columnLinker::visit, columnLinker::visit);
		}

		@Override
		public EvaluationResult<SourceExpression, Source> evaluateSource(RowSource rowSource,
																		 List<BooleanExpression> predicates,
																		 List<ColumnIdInSource<Expression, ColumnIdInMapping>> expressions) {

			DbTableLinker sqlTableLinker = new DbTableLinker(dbSpace);
			// Wraps the SQL table linker so that SQL inside sources fills the same alias map the
			// column pass reads.
			DbTableSourceLinker tableLinker = new DbTableSourceLinker(sqlTableLinker);
			
			EvaluationResult<SourceExpression, Source> tableLinkedResult = linkEvaluationResult(baseEvaluationService.evaluateSource(rowSource, predicates, expressions),
					tableLinker::visit, tableLinker::visit);
			DbColumnLinker sqlColumnLinker = new DbColumnLinker(sqlTableLinker.dbTableMap);
			// CloneSqlSourceVisitor applies the SQL column linker to the queries held inside
			// sources.
			CloneSqlSourceVisitor columnLinker = new CloneSqlSourceVisitor(sqlColumnLinker);
			
			return linkEvaluationResult(tableLinkedResult, columnLinker::visit, columnLinker::visit);
		}

		@Override
		public List<ColumnDescription<ColumnIdInSource<Expression, ColumnIdInMapping>>> getSourceColumnDescriptions(
				RowSource rowSource) {
			
			return baseEvaluationService.getSourceColumnDescriptions(rowSource);
		}

		private <E, S> EvaluationResult<E, S> linkEvaluationResult(EvaluationResult<E, S> evaluationResult,
																   UnaryOperator<E> expressionLinker,
																   UnaryOperator<S> sourceLinker) {
			// The source, the optional predicate and every expression are each linked, while the
			// result mapping is passed through unchanged.
			S linkedSource = sourceLinker.apply(evaluationResult.getEvaluatedSource());
			E linkedPredicate = null;

			// 'predicate' can be null in an evaluation result
			if (evaluationResult.getPredicate() != null) {
				linkedPredicate = expressionLinker.apply(evaluationResult.getPredicate());
			}

			ImmutableList<E> linkedExpressions = ImmutableList
				.copyOf(StreamSupport.stream(evaluationResult.getExpressions()).map(expressionLinker).iterator());
			return new EvaluationResult<>(linkedSource, linkedPredicate, linkedExpressions, evaluationResult.getResultMapping());
		}

	}

	
	private static class DbTableLinker extends CloneSqlVisitor {
		
		private final IDbSpace dbSpace;
		private final Map<SqlIdentifier, DbTableReference> dbTableMap = Maps.newHashMap();
		
		private DbTableLinker(IDbSpace dbSpace) {
			this.dbSpace = dbSpace;
		}

		@Override
		protected TableSource visitTableReference(SqlIdentifier visitedAlias, AbstractSqlVisitor.VisitedTableDescription<SqlIdentifier> visitedTableDescription) {
			// Results are cached per alias, so repeated references to one alias share one
			// DbTableReference, and the first table name seen for an alias decides it.
			DbTableReference result = dbTableMap.get(visitedAlias);
			if (result == null) {
				Pair<DbPosition, IDbTable> positionAndTable = getDbTable(dbSpace, visitedTableDescription.getVisitedTableName());
				result = new DbTableReference(positionAndTable.getFirst(), positionAndTable.getSecond());
				dbTableMap.put(visitedAlias, result);
			}
			
			return result;
		}
	}
	
	private static class DbTableSourceLinker extends CloneSqlSourceVisitor {
		
		private final DbTableLinker tableLinker;
		
		private DbTableSourceLinker(DbTableLinker tableLinker) {
			super(tableLinker);
			this.tableLinker = tableLinker;
		}
		
		@Override
		protected Source visitTableSource_(SourceIdentifier alias, SqlIdentifier visitedTableName, List<SqlIdentifier> visitedColumns, List<Class<?>> columnClasses, SqlSourceId sqlSourceId) {
			// Rewrites the table source as a query that selects each listed column from the table,
			// so the SQL table linker can link it. For example, columns A and B of T become select
			// A = T.A, B = T.B from T.
			TableReference tr = SqlOperators.table(visitedTableName);
			SqlQuery query = SqlOperators.select(StreamSupport.stream(visitedColumns).map(vc -> SqlOperators.assign(vc, SqlExpressions.column(tr, vc))).collect(Collectors.toList()),
					SqlOperators.from(tr));
			// The linked query is wrapped back into a source with the original alias, column
			// classes and source id.
			return Sources.sqlSource(alias, (SqlQuery)tableLinker.visit(query), columnClasses, ImmutableList.of(), sqlSourceId);
		}
	}

	
	private static class DbColumnLinker extends SpecialCloneSqlVisitor {
		
		private final Map<SqlIdentifier, TableSource> dbTableMap;
		
		private DbColumnLinker(Map<SqlIdentifier, DbTableReference> dbTableMap) {
			// transformValues gives a live view, so each lookup visits the stored DbTableReference
			// again through this visitor.
			this.dbTableMap = Maps.transformValues(dbTableMap, this::visit);
		}
		
		@Override
		protected SqlExpression visitColumnSqlExpression(SqlIdentifier visitedTableSourceAlias, SqlIdentifier visitedName) {
			// The cast relies on visiting a DbTableReference yielding a DbTableReference.
			DbTableReference dbTableReference = (DbTableReference) dbTableMap.get(visitedTableSourceAlias);
			if (dbTableReference != null) {
				DbPosition position = dbTableReference.getPosition();
				return new DbColumnExpression(dbTableReference, dbTableReference.getDbTable().getColumn(position, visitedName));
			}
			// An alias that the table pass never recorded keeps a plain column expression.
			return SqlExpressions.column(visitedTableSourceAlias, visitedName);
		}
	}
}
