/*
 * Assembles a Migrator for one database kind. create first picks a dialect-specific step factory,
 * then wraps it in a factory for each phase and hands them all to a MigrationFactory. The Migrator
 * receives that factory together with the persistence manager, the source processor factory held
 * here, the data source and the converter factory. Only the data modification phase is built
 * without the dialect factory.
 */
package com._1c.dmf.migrator;

import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.migrator.Migrator;
import com._1c.dmf.internal.migrator.migration.IMigrationStepFactory;
import com._1c.dmf.internal.migrator.migration.MigrationFactory;
import com._1c.dmf.internal.migrator.migration.dbeng.DbEngMigrationStepFactory;
import com._1c.dmf.internal.migrator.migration.h2.H2MigrationStepFactory;
import com._1c.dmf.internal.migrator.migration.mssql.MsSqlMigrationStepFactory;
import com._1c.dmf.internal.migrator.migration.postgresql.PostgresqlMigrationStepFactory;
import com._1c.dmf.internal.migrator.preparation.ClearStepFactory;
import com._1c.dmf.internal.migrator.preparation.CommitStepFactory;
import com._1c.dmf.internal.migrator.preparation.ControlStepFactory;
import com._1c.dmf.internal.migrator.preparation.DataModificationStepFactory;
import com._1c.dmf.internal.migrator.preparation.DataTransferStepFactory;
import com._1c.dmf.internal.migrator.preparation.IndexCreationStepFactory;
import com._1c.dmf.internal.migrator.preparation.RevertStepFactory;
import com._1c.dmf.internal.migrator.preparation.SchemaCreationStepFactory;
import com._1c.dmf.sourceframework.ISourceProcessorFactory;
import com._1c.dmf.sqlframework.ISqlDataSource;

/**
 * Собирает {@link IMigrator} с шагами миграции для заданного типа СУБД.
 */
public class MigratorFactory
{
	/**
	 * Shared by every migrator this factory creates; it is checked once, in the constructor.
	 */
	private final ISourceProcessorFactory sourceProcessorFactory;

	public MigratorFactory(ISourceProcessorFactory sourceProcessorFactory)
	{
		checkNotNull(sourceProcessorFactory, "sourceProcessorFactory must not be null");
		this.sourceProcessorFactory = sourceProcessorFactory;
	}

	/**
	 * Arguments other than the database type pass through unchecked here; a null database type
	 * fails inside createStepFactory before any phase factory is built.
	 */
	public IMigrator create(DatabaseType databaseType, ISqlDataSource sqlDataSource,
		IPersistenceManager persistenceManager, IControlResultRowConverterFactory controlResultRowConverterFactory)
	{
		IMigrationStepFactory stepFactory = createStepFactory(databaseType);
		// Every phase factory except data modification gets the same dialect step factory
		// instance, so all those phases of one migration use one dialect.
		MigrationFactory migrationFactory = new MigrationFactory(
			new ControlStepFactory(stepFactory),
			new SchemaCreationStepFactory(stepFactory),
			new DataTransferStepFactory(stepFactory),
			new IndexCreationStepFactory(stepFactory),
			new DataModificationStepFactory(),
			new CommitStepFactory(stepFactory),
			new ClearStepFactory(stepFactory),
			new RevertStepFactory(stepFactory));
		return new Migrator(migrationFactory, persistenceManager, sourceProcessorFactory, sqlDataSource,
			controlResultRowConverterFactory);
	}

	/**
	 * Maps each supported database type to its step factory; for example DBENG8 yields a
	 * DbEngMigrationStepFactory.
	 */
	private static IMigrationStepFactory createStepFactory(DatabaseType databaseType)
	{
		checkNotNull(databaseType, "databaseType must not be null");
		switch (databaseType)
		{
			case POSTGRESQL:
				return new PostgresqlMigrationStepFactory();
			case MS_SQL_SERVER:
				return new MsSqlMigrationStepFactory();
			case H2:
				return new H2MigrationStepFactory();
			case DBENG8:
				return new DbEngMigrationStepFactory();
			// Any other constant of the enum fails with an IllegalArgumentException that names the
			// type.
			default:
				throw new IllegalArgumentException("Migrations are not supported for " + databaseType);
		}
	}
}
