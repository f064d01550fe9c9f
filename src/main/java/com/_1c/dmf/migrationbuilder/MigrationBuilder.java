package com._1c.dmf.migrationbuilder;

import com._1c.chassis.gears.time.StopWatch;
import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.migrationbuilder.IPreparedMigrationBuilderFactory;
import com._1c.dmf.internal.migrationbuilder.PreparedMigrationBuilderFactory;
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationServiceFactory;
import com._1c.dmf.migrationbuilder.mapping.IModelDatabaseMapping;
import com._1c.dmf.migrationbuilder.mapping.ITemporaryRowSourceCollector;
import com._1c.dmf.model.BaseEntitiesModel;
import com._1c.dmf.model.changes.Control;
import com._1c.dmf.model.migration.DataTransfer;
import com._1c.dmf.model.migration.MigrationModel;
import com._1c.dmf.sourceframework.ISourceProcessorFactory;
import com._1c.dmf.sqlframework.ISqlDataSource;
import com.google.common.base.Preconditions;

import java.util.Map;

import java8.util.Maps;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates {@link MigrationModel migration model} from the {@link ChangesModel changes model} and the database
 * mappings.
 *
 * @param <Entity>
 *            type for entities
 * @param <Attribute>
 *            type for attributes
 * @param <Expression>
 *            type for expressions in {@link SourceProcessorModel source process model} and in
 *            {@link ChangesModel changes model}
 * @param <BooleanExpression>
 *            type for boolean expressions (WHERE clause) in {@link SourceProcessorModel source process model} and in
 *            {@link ChangesModel changes model}
 * @param <RowSource>
 *            type for row source descriptions in {@link SourceProcessorModel source process model} and in
 *            {@link ChangesModel changes model}
 * @param <ColumnIdInMapping>
 *            type for id in {@link ColumnDescription column description}
 * @param <EntitiesModel>
 *            type for {@link EntitiesModel entities model}
 * @param <Migration>
 *            type for {@link Migration migration}
 * @param <ChangesModel>
 *            type for {@link ChangesModel changes model}
 */
public class MigrationBuilder<Entity, Attribute, Expression, BooleanExpression, RowSource, ColumnIdInMapping,
		EntitiesModel extends BaseEntitiesModel<Entity, Attribute>,
		Migration extends com._1c.dmf.model.changes.Migration<Entity, Attribute, RowSource, BooleanExpression,
			Expression>,
		ChangesModel extends com._1c.dmf.model.changes.ChangesModel<EntitiesModel, Entity, Migration,
			? extends Control<RowSource>>>
		implements IMigrationBuilder<ChangesModel, Entity, Attribute, ColumnIdInMapping> {

	/**
	 * The logger uses a fixed category name rather than the class name. Logging configuration must
	 * refer to "DMF.MigrationBuilder".
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger("DMF.MigrationBuilder");

	/**
	 * Created once in the constructor. Each buildMigration call asks it for a new prepared
	 * builder.
	 */
	private final IPreparedMigrationBuilderFactory<Entity, Attribute, ColumnIdInMapping, ChangesModel> factory;

	/**
	 * Constructs the object with required services.
	 *
	 * @param changesModelClass
	 *            the class of the changes model
	 * @param sqlDataSource
	 *            a data source used to get the information about the database
	 * @param databaseType
	 *            the type of the database (SQL Server, PostgreSQL etc.)
	 * @param sourceProcessorFactory
	 *            a factory for building source processor
	 * @param evaluationServiceFactory
	 *            a factory for building migration evaluation service
	 * @param temporaryRowSourceCollector
	 *            a service used to collect all temporary row sources created via copy
	 */
	public MigrationBuilder(Class<ChangesModel> changesModelClass, ISqlDataSource sqlDataSource,
			DatabaseType databaseType, ISourceProcessorFactory sourceProcessorFactory,
			IMigrationEvaluationServiceFactory<Entity, Attribute, EntitiesModel, Expression, BooleanExpression,
					RowSource, ColumnIdInMapping>
					evaluationServiceFactory,
			ITemporaryRowSourceCollector<Expression, BooleanExpression, RowSource> temporaryRowSourceCollector) {
		factory = new PreparedMigrationBuilderFactory<>(sqlDataSource, databaseType, sourceProcessorFactory,
				evaluationServiceFactory, temporaryRowSourceCollector);
	}

	@Override
	public IMigrationBuilder.ExtendedMigrationModel<Entity> buildMigration(ChangesModel model,
			IModelDatabaseMapping<Entity, Attribute, ColumnIdInMapping> sourceMapping,
			IModelDatabaseMapping<Entity, Attribute, ColumnIdInMapping> targetMapping) {
		// Only the model is checked here. Both mappings go to the factory unchanged.
		Preconditions.checkNotNull(model, "model must not be null");
		// The measured time covers preparing and building the model and the transfer grouping
		// below, because stop() is only called inside the first log statement.
		StopWatch sw = StopWatch.newMillisInstance();
		sw.start();
		IMigrationBuilder.ExtendedMigrationModel<Entity> result =
			factory.create(model, sourceMapping, targetMapping).buildMigration();
		MigrationModel migrationModel = result.getMigrationModel();
		// Transfers are grouped by their exact runtime class. For example, 3 intra-table transfers
		// and 1 in-database transfer give {IntraTableTransfer=3, InDatabaseTransfer=1}. A missing
		// kind is reported as 0 by the lookups below, and a subclass gets a group of its own.
		Map<Class<?>, Long> tableTransfersCount = StreamSupport
				.stream(migrationModel.getDataTransfer().getTableTransfers())
				.collect(Collectors.groupingBy(o -> o.getClass(), Collectors.counting()));
		LOGGER.debug(IMessagesList.Messages.building_was_completed(sw.stop()));
		// The arguments are evaluated before debug() runs, so all counts are computed and the
		// message is formatted even when debug logging is off.
		LOGGER.debug(IMessagesList.Messages.migration_model_metrics(
			migrationModel.getPreconditionControl().getControlItems().size(),
			migrationModel.getSchemaCreation().getNewTables().size(),
			migrationModel.getSchemaCreation().getChangedTables().size(),
			migrationModel.getDataTransfer().getTableTransfers().size(),
			Maps.getOrDefault(tableTransfersCount, DataTransfer.IntraTableTransfer.class, 0L),
			Maps.getOrDefault(tableTransfersCount, DataTransfer.InDatabaseTransfer.class, 0L),
			Maps.getOrDefault(tableTransfersCount, DataTransfer.TransferWithServerProcessing.class, 0L),
			migrationModel.getIndexCreation().getNewIndexes().size(),
			migrationModel.getControl().getControlItems().size(),
			migrationModel.getCommit().getRenameOperations().size(),
			migrationModel.getCommit().getChangedClusteredIndexes().size(),
			migrationModel.getClear().getDeletedObjects().size()));
		return result;
	}
}
