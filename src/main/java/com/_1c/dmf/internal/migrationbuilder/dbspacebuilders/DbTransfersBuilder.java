/*
 * Turns each migration of the changes model into a transfer in the database space that fills its
 * target table. build looks up the target table for the migration's entity and adds a transfer to
 * it, then hands off to fillDbTransferByMigration. That method picks the target-only, non-computed
 * columns and gets each one's expression from getExpressionForColumn. It then evaluates the row
 * source, filters and column expressions twice: once into source expressions, which must succeed,
 * and once into SQL, which may be unsupported. One evaluation service, made from the space and
 * mapping at the start of build, is shared by all migrations.
 */
package com._1c.dmf.internal.migrationbuilder.dbspacebuilders;

import static com._1c.dmf.internal.migrationbuilder.dbspacebuilders.IMessagesList.Messages;
import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.common.evaluation.UnsupportedEvaluableException;
import com._1c.dmf.internal.migrationbuilder.IChangesModelMapping;
import com._1c.dmf.internal.migrationbuilder.IDbSpaceBuilder;
import com._1c.dmf.internal.migrationbuilder.IEvaluationServiceFactoryInternal;
import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTransfer;
import com._1c.dmf.migrationbuilder.MigrationBuilderException;
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationService;
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationService.EvaluationResult;
import com._1c.dmf.migrationbuilder.mapping.ColumnIdInSource;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.TableSource;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Builds transfers according to Migrations from ChangesModel.
 *
 * @param <Entity>                 Entity type.
 * @param <Attribute>              Attribute type.
 * @param <Expression>             Expression type.
 * @param <BooleanExpression>      Boolean expression type.
 * @param <RowSource>              RowSource type.
 * @param <ColumnIdInMapping>      ColumnId in mapping type.
 * @param <Migration>              Migration type.
 * @param <ChangesModel>           Changes model type.
 * @param <ChangesModelMapping>    Changesmodel mapping type.
 */
public class DbTransfersBuilder<
		Entity,
		Attribute,
		Expression,
		BooleanExpression,
		RowSource,
		ColumnIdInMapping,
		Migration extends com._1c.dmf.model.changes.Migration<Entity, Attribute, RowSource, BooleanExpression, Expression>,
		ChangesModel extends com._1c.dmf.model.changes.ChangesModel<?, Entity, Migration, ?>,
		ChangesModelMapping extends IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping>
	> implements IDbSpaceBuilder<ChangesModelMapping> {
	/**
	 * Supplies the migrations and is read on every build call.
	 */
	private final ChangesModel changesModel;
	/**
	 * Creates the evaluation service for a given space and mapping; build calls it once per call,
	 * not once per migration.
	 */
	private final IEvaluationServiceFactoryInternal<Entity, Attribute, Expression, BooleanExpression, RowSource, ColumnIdInMapping> evaluationServiceFactory;

	public DbTransfersBuilder(
		ChangesModel changesModel,
		IEvaluationServiceFactoryInternal<Entity, Attribute, Expression, BooleanExpression, RowSource, ColumnIdInMapping> evaluationServiceFactory
	) {
		checkNotNull(changesModel, "changesModel must not be null");
		checkNotNull(evaluationServiceFactory, "evaluationServiceFactory must not be null");
		this.changesModel = changesModel;
		this.evaluationServiceFactory = evaluationServiceFactory;
	}

	/**
	 * Migrations are handled in the order the changes model returns them, each giving one
	 * transfer. A migration whose entity maps to a table not present in the target position stops
	 * the build with MigrationBuilderException.
	 */
	@Override
	public void build(IDbSpace dbSpace, ChangesModelMapping mapping) {
		checkNotNull(dbSpace, "dbSpace must not be null");
		checkNotNull(mapping, "mapping must not be null");

		IMigrationEvaluationService<Expression, BooleanExpression, RowSource, ColumnIdInMapping>
			evaluationService = evaluationServiceFactory.create(dbSpace, mapping);
		for (Migration migration : changesModel.getMigrations()) {
			IDbTable table = mapping.getTableByEntity(DbPosition.TARGET, migration.getEntity());
			if (!table.presentInTarget()) {
				throw new MigrationBuilderException(Messages.entity_must_be_mapped_to_db_table_in_target_position(
					migration.getEntity(),
				  	table
				));
			}
			final IDbTransfer dbTransfer = dbSpace.addTransfer(table);

			fillDbTransferByMigration(
				dbTransfer,
				migration,
				mapping,
				evaluationService
			);
		}
	}

	/**
	 * columns and expressions are parallel lists, so entry i of each evaluation result's
	 * expression list is paired with columns.get(i); this relies on the service returning
	 * expressions in the order given. Example: target-only columns A (computed), B and C, with B's
	 * attribute expression null, leave only C, so index 0 of both results belongs to C.
	 */
	private void fillDbTransferByMigration(
		IDbTransfer dbTransfer,
		Migration migration,
		ChangesModelMapping mapping,
		IMigrationEvaluationService<Expression, BooleanExpression, RowSource, ColumnIdInMapping> evaluationService
	) {
		List<IDbColumn> columns = Lists.newArrayList();
		List<ColumnIdInSource<Expression, ColumnIdInMapping>> expressions = Lists.newArrayList();
		for (IDbColumn dbColumn: dbTransfer.getTargetTable().getColumns()) {
			// Columns also present in the source position, and computed target columns, get no
			// expression here.
			if (dbColumn.presentOnlyInTarget() && !dbColumn.onTarget().isComputed()) {
				ColumnIdInMapping columnIdInMapping = mapping.getColumnIdInMapping(dbColumn);
				Expression columnExpression = getExpressionForColumn(dbColumn, migration, mapping);
				// A null expression means the migration gives this attribute no value, so the
				// column is left out of the transfer.
				if (columnExpression != null) {
					columns.add(dbColumn);
					expressions.add(new ColumnIdInSource<>(
						columnExpression,
						columnIdInMapping
					));
				}
			}
		}
		// The source form is required; any exception thrown here propagates out of build.
		EvaluationResult<SourceExpression, Source> sourceResult = evaluationService.evaluateSource(
			migration.getRowSource(),
			migration.getFilters(),
			expressions
		);

		EvaluationResult<SqlExpression, TableSource> sqlResult = null;
		// UnsupportedEvaluableException leaves sqlResult null, and every SQL setter below is then
		// skipped, so the transfer carries only the source form.
		try {
			sqlResult =  evaluationService.evaluateSql(
				migration.getRowSource(),
				migration.getFilters(),
				expressions
			);
		} catch (UnsupportedEvaluableException ignore) {
			// not supported case
		}

		dbTransfer.setRowSource(sourceResult.getEvaluatedSource());
		if (sqlResult != null) {
			dbTransfer.setSqlRowSource(sqlResult.getEvaluatedSource());
		}
		// The filter is set only when the migration has filters, and the predicate is cast to
		// BooleanSourceExpression, so another predicate kind fails with ClassCastException.
		if (!migration.getFilters().isEmpty()) {
			dbTransfer.setFilter((BooleanSourceExpression) sourceResult.getPredicate());
			if (sqlResult != null) {
				dbTransfer.setSqlRowSource(sqlResult.getEvaluatedSource());
				dbTransfer.setFilterExpression(sqlResult.getPredicate());
			}
		}
		for (int i = 0; i < columns.size(); i++) {
			IDbColumn dbColumn = columns.get(i);
			dbTransfer.addColumn(dbColumn, sourceResult.getExpressions().get(i));
			if (sqlResult != null) {
				dbTransfer.setColumnSqlExpression(dbColumn, sqlResult.getExpressions().get(i));
			}
		}
	}

	/**
	 * Only columns the mapping identifies as attributes are supported, and the result is the
	 * migration's expression for that attribute, which may be null. Any other target-only column
	 * fails the whole build with MigrationBuilderException.
	 */
	private Expression getExpressionForColumn(
		IDbColumn column,
		Migration migration,
		IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping> mapping
	) {
		if (mapping.isAttribute(column)) {
			return migration.getAttributeExpression(
				mapping.getAttributeForColumn(column)
			);
		}
		throw new MigrationBuilderException(Messages.migration_for_column_is_not_supported(column));
	}


}
