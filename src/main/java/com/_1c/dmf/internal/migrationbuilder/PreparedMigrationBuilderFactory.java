/*
 * Assembles PreparedMigrationBuilder instances for a given changes model and a source and target
 * model-to-database mapping. The factory is bound to one data source and one database type, and
 * only five types are accepted. Each create call builds two phases. The first builds source and
 * target tables, columns and indexes from the entities models, then temporary tables, transfers
 * and controls, and optimizes with rules that do not depend on the database. The second reads
 * column definitions and indexes from the live database, rebuilds target columns and indexes, and
 * optimizes with merge conditions chosen for the actual server type and version.
 */
package com._1c.dmf.internal.migrationbuilder;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObjectFactory;
import com._1c.dmf.internal.migrationbuilder.dbspace.impl.DbObjectFactory;
import com._1c.dmf.internal.migrationbuilder.dbspacebuilders.DbColumnDefinitionsFromDatabase;
import com._1c.dmf.internal.migrationbuilder.dbspacebuilders.DbColumnsBuilderFromEntitiesModel;
import com._1c.dmf.internal.migrationbuilder.dbspacebuilders.DbControlsBuilder;
import com._1c.dmf.internal.migrationbuilder.dbspacebuilders.DbIndexesBuilderFromDatabase;
import com._1c.dmf.internal.migrationbuilder.dbspacebuilders.DbIndexesBuilderFromEntities;
import com._1c.dmf.internal.migrationbuilder.dbspacebuilders.DbTablesBuilderFromEntitiesModel;
import com._1c.dmf.internal.migrationbuilder.dbspacebuilders.DbTransfersBuilder;
import com._1c.dmf.internal.migrationbuilder.dbspacebuilders.TemporaryTablesBuilder;
import com._1c.dmf.internal.migrationbuilder.dbspacebuilders.TemporaryTablesTransferBuilder;
import com._1c.dmf.internal.migrationbuilder.dbspaceconvertor.DbSpaceConverter;
import com._1c.dmf.internal.migrationbuilder.dbspaceconvertor.DbSpaceValidator;
import com._1c.dmf.internal.migrationbuilder.dbspaceconvertor.NamesMapFactory;
import com._1c.dmf.internal.migrationbuilder.mergingconditions.IMergingConditionsFactory;
import com._1c.dmf.internal.migrationbuilder.mergingconditions.MergingConditionsFactory;
import com._1c.dmf.internal.migrationbuilder.optimizers.DeleteColumnsProjectionsOptimizer;
import com._1c.dmf.internal.migrationbuilder.optimizers.EmptyDbTransfersOptimizer;
import com._1c.dmf.internal.migrationbuilder.optimizers.NewColumnsOptimizer;
import com._1c.dmf.internal.migrationbuilder.optimizers.NotUsedTemporaryColumnsOptimizer;
import com._1c.dmf.internal.migrationbuilder.optimizers.ReduceTemporaryColumnsForIntraTableTransfersOptimizer;
import com._1c.dmf.internal.migrationbuilder.optimizers.ReduceTemporaryColumnsOptimizer;
import com._1c.dmf.internal.migrationbuilder.optimizers.RemoveIndexesOptimizer;
import com._1c.dmf.internal.migrationbuilder.optimizers.SimplifyJoinedExpressionsOptimizer;
import com._1c.dmf.internal.migrationbuilder.optimizers.merging.IMergingConditions;
import com._1c.dmf.internal.migrationbuilder.optimizers.merging.IdenticalMergingConditions;
import com._1c.dmf.internal.migrationbuilder.optimizers.merging.MergeOptimizer;
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationServiceFactory;
import com._1c.dmf.migrationbuilder.mapping.IModelDatabaseMapping;
import com._1c.dmf.migrationbuilder.mapping.ITemporaryRowSourceCollector;
import com._1c.dmf.model.BaseEntitiesModel;
import com._1c.dmf.model.changes.Control;
import com._1c.dmf.sourceframework.ISourceProcessorFactory;
import com._1c.dmf.sqlframework.ISqlDataSource;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class PreparedMigrationBuilderFactory<Entity, Attribute, Expression, BooleanExpression, RowSource,
	ColumnIdInMapping, EntitiesModel extends BaseEntitiesModel<Entity, Attribute>,
	Migration extends com._1c.dmf.model.changes.Migration<Entity, Attribute, RowSource, BooleanExpression, Expression>,
	ChangesModel extends com._1c.dmf.model.changes.ChangesModel<EntitiesModel, Entity, Migration, ? extends Control<RowSource>>>
	implements IPreparedMigrationBuilderFactory<Entity, Attribute, ColumnIdInMapping, ChangesModel>
{
	/**
	 * Only these five types pass the constructor check; any other type is rejected before the
	 * factory can be used.
	 */
	private static final Set<DatabaseType> SUPPORTED_DATABASES = ImmutableSet.of(DatabaseType.MS_SQL_SERVER,
		DatabaseType.POSTGRESQL, DatabaseType.DBENG8, DatabaseType.SQLITE, DatabaseType.H2);
	private final ISqlDataSource sqlDataSource;
	private final DatabaseType databaseType;
	private final ISourceProcessorFactory sourceProcessorFactory;
	private final IDbObjectFactory dbObjectFactory;
	private final IMergingConditionsFactory mergingConditionsFactory;
	private final IMigrationEvaluationServiceFactory<Entity, Attribute, EntitiesModel, Expression, BooleanExpression,
		RowSource, ColumnIdInMapping> evaluationServiceFactory;
	private final ITemporaryRowSourceCollector<Expression, BooleanExpression, RowSource> temporaryRowSourceCollector;

	public PreparedMigrationBuilderFactory(ISqlDataSource sqlDataSource, DatabaseType databaseType,
		ISourceProcessorFactory sourceProcessorFactory, IMigrationEvaluationServiceFactory<Entity, Attribute,
		EntitiesModel, Expression, BooleanExpression, RowSource, ColumnIdInMapping> evaluationServiceFactory,
		ITemporaryRowSourceCollector<Expression, BooleanExpression, RowSource> temporaryRowSourceCollector)
	{
		Preconditions.checkNotNull(sqlDataSource, "sqlDataSource must not be null");
		Preconditions.checkNotNull(databaseType, "databaseType must not be null");
		Preconditions.checkNotNull(sourceProcessorFactory, "sourceProcessorFactory must not be null");
		Preconditions.checkNotNull(evaluationServiceFactory, "evaluationServiceFactory must not be null");
		Preconditions.checkNotNull(temporaryRowSourceCollector, "temporaryRowSourceCollector must not be null");
		// An unsupported type fails here with IllegalArgumentException, with the type inserted
		// into the message.
		Preconditions.checkArgument(SUPPORTED_DATABASES.contains(databaseType), "Database type %s is unsupported",
			databaseType);

		this.sqlDataSource = sqlDataSource;
		this.databaseType = databaseType;
		this.sourceProcessorFactory = sourceProcessorFactory;
		this.evaluationServiceFactory = evaluationServiceFactory;
		this.temporaryRowSourceCollector = temporaryRowSourceCollector;

		// Both factories are created once per factory instance and shared by every builder and
		// phase that create produces.
		dbObjectFactory = new DbObjectFactory();
		mergingConditionsFactory = new MergingConditionsFactory();
	}

	@Override
	public IPreparedMigrationBuilder<Entity> create(ChangesModel changesModel,
		IModelDatabaseMapping<Entity, Attribute, ColumnIdInMapping> sourceMapping,
		IModelDatabaseMapping<Entity, Attribute, ColumnIdInMapping> targetMapping)
	{
		Preconditions.checkNotNull(changesModel, "changesModel must not be null");
		Preconditions.checkNotNull(sourceMapping, "sourceMapping must not be null");
		Preconditions.checkNotNull(targetMapping, "targetMapping must not be null");

		PreparedMigrationBuilder.BuildPhase<IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping>> fromModelOptimizationPhase =
			fromModelOptimizationPhase(changesModel, sourceMapping, targetMapping);
		// Merge conditions are derived from the database type and the server version reported by
		// the data source. This makes the second phase's merging server-specific, while the first
		// phase uses identical-only conditions.
		PreparedMigrationBuilder.BuildPhase<IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping>> realChangesOptimizationPhase =
			realChangesOptimizationPhase(sqlDataSource, changesModel, targetMapping, mergingConditionsFactory
				.create(databaseType, sqlDataSource.getVersion()));

		// True only for PostgreSQL and H2; NamesMapFactory receives this flag when generating
		// index names.
		boolean globalIndexNames = DatabaseType.POSTGRESQL.equals(databaseType) || DatabaseType.H2.equals(databaseType);

		// Phases run in this order, so database reads and server-specific merging always follow
		// the model-only pass.
		return new PreparedMigrationBuilder<>(dbObjectFactory,
			ImmutableList.of(fromModelOptimizationPhase, realChangesOptimizationPhase), new DbSpaceConverter(new DbSpaceValidator(),
				new NamesMapFactory(globalIndexNames), sourceProcessorFactory, sqlDataSource));
	}

	private PreparedMigrationBuilder.BuildPhase<IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping>> fromModelOptimizationPhase(
		ChangesModel changesModel, IModelDatabaseMapping<Entity, Attribute, ColumnIdInMapping> sourceMapping,
		IModelDatabaseMapping<Entity, Attribute, ColumnIdInMapping> targetMapping)
	{
		// The evaluation wrapper is bound to this changes model's source and target entities
		// models. One instance is shared by the temporary-table, transfer and control builders.
		IEvaluationServiceFactoryInternal<Entity, Attribute, Expression, BooleanExpression, RowSource,
			ColumnIdInMapping> internalEvaluationServiceFactory =
				new EvaluationServiceFactoryInternal<>(evaluationServiceFactory, changesModel.getSource(),
					changesModel.getTarget());

		ImmutableList.Builder<IDbSpaceBuilder<IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping>>> builders =
			ImmutableList.builder();
		// Builders run in exactly this order on the shared space and mapping. Source structure
		// comes first, then target structure, then temporary tables, data transfers,
		// temporary-table transfers and finally controls.
		builders.addAll(dbSpacePositionBuilders(DbPosition.SOURCE, changesModel.getSource(), sourceMapping))
			.addAll(dbSpacePositionBuilders(DbPosition.TARGET, changesModel.getTarget(), targetMapping))
			.add(new TemporaryTablesBuilder<>(changesModel, dbObjectFactory, internalEvaluationServiceFactory,
				temporaryRowSourceCollector))
			.add(new DbTransfersBuilder<>(changesModel, internalEvaluationServiceFactory))
			.add(new TemporaryTablesTransferBuilder<>(internalEvaluationServiceFactory))
			.add(new DbControlsBuilder<>(changesModel.getControls(), internalEvaluationServiceFactory));

		// The first-phase optimizers are the two base optimizers, a merge that uses identical
		// conditions, index removal at both positions, and deletion of column projections on the
		// target only.
		ImmutableList.Builder<IDbSpaceOptimizer> optimizers =
			ImmutableList.<IDbSpaceOptimizer>builder().addAll(baseOptimizers())
				.add(new MergeOptimizer(new IdenticalMergingConditions()))
				.add(new RemoveIndexesOptimizer(DbPosition.SOURCE))
				.add(new RemoveIndexesOptimizer(DbPosition.TARGET))
				.add(new DeleteColumnsProjectionsOptimizer(DbPosition.TARGET));
		return new PreparedMigrationBuilder.BuildPhase<>(builders.build(), optimizers.build());
	}

	/**
	 * Returns table, column and index builders for one position, in that order, all reading from
	 * the given entities model and mapping.
	 */
	private ImmutableList<IDbSpaceBuilder<IChangesModelMapping<Entity, Attribute, Expression, RowSource,
		ColumnIdInMapping>>> dbSpacePositionBuilders(DbPosition position, EntitiesModel entitiesModel,
			IModelDatabaseMapping<Entity, Attribute, ColumnIdInMapping> modelDatabaseMapping)
	{
		return ImmutableList.of(new DbTablesBuilderFromEntitiesModel<>(position, entitiesModel, dbObjectFactory, modelDatabaseMapping),
			new DbColumnsBuilderFromEntitiesModel<>(position, entitiesModel, dbObjectFactory, modelDatabaseMapping),
			new DbIndexesBuilderFromEntities<>(position, entitiesModel, dbObjectFactory, modelDatabaseMapping));
	}

	/**
	 * Builds the second phase. Its builders work on the space already rewritten by the first
	 * phase's optimizers.
	 */
	private PreparedMigrationBuilder.BuildPhase<IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping>> realChangesOptimizationPhase(
		ISqlDataSource sqlDataSource, ChangesModel changesModel,
		IModelDatabaseMapping<Entity, Attribute, ColumnIdInMapping> targetMapping,
		IMergingConditions mergingConditions)
	{
		ImmutableList.Builder<IDbSpaceBuilder<IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping>>> builders =
			ImmutableList.builder();
		// Column definitions and indexes are read from the database first. Only then are target
		// columns and indexes built again from the entities model.
		builders.add(new DbColumnDefinitionsFromDatabase(sqlDataSource))
			.add(new DbIndexesBuilderFromDatabase(sqlDataSource, dbObjectFactory))
			.add(new DbColumnsBuilderFromEntitiesModel<>(DbPosition.TARGET, changesModel.getTarget(), dbObjectFactory,
				targetMapping))
			.add(new DbIndexesBuilderFromEntities<>(DbPosition.TARGET, changesModel.getTarget(), dbObjectFactory,
				targetMapping));

		// The second phase also starts with the base optimizers, so they run again on the rebuilt
		// space.
		ImmutableList.Builder<IDbSpaceOptimizer> optimizers = ImmutableList.<IDbSpaceOptimizer>builder().addAll(baseOptimizers());
		// NewColumnsOptimizer is added for every supported type except DBENG8.
		if (!DatabaseType.DBENG8.equals(databaseType))
		{
			optimizers.add(new NewColumnsOptimizer());
		}
		// Order matters: merging runs before the temporary-column cleanups, and the empty-transfer
		// removal runs last.
		optimizers.add(new MergeOptimizer(mergingConditions))
			.add(new NotUsedTemporaryColumnsOptimizer())
			.add(new ReduceTemporaryColumnsForIntraTableTransfersOptimizer())
			.add(new EmptyDbTransfersOptimizer())
			.build();

		return new PreparedMigrationBuilder.BuildPhase<>(builders.build(), optimizers.build());
	}

	/**
	 * Builds a new list with new optimizer instances on each call, so the two phases do not share
	 * optimizer objects.
	 */
	private ImmutableList<IDbSpaceOptimizer> baseOptimizers()
	{
		return ImmutableList.<IDbSpaceOptimizer>builder().add(new ReduceTemporaryColumnsOptimizer())
			.add(new SimplifyJoinedExpressionsOptimizer())
			.build();
	}
}
