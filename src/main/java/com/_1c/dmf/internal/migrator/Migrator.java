/*
 * Runs the lifecycle of a data migration against one SQL data source. createMigration builds the
 * migration from a model and the database introspection, turns it into bytes with Java
 * serialization and hands it to the persistence manager. Every later step reloads and deserializes
 * that stored copy, so no migration object is kept between calls and steps may run in separate
 * migrator instances. Revert and delete also remove the stored copy afterwards, while execute and
 * commit leave it in place. Each step logs its elapsed milliseconds at debug level.
 */
package com._1c.dmf.internal.migrator;

import com._1c.chassis.gears.time.StopWatch;
import com._1c.dmf.internal.migrator.migration.IMigration;
import com._1c.dmf.internal.migrator.migration.IMigrationFactory;
import com._1c.dmf.migrator.ControlResult;
import com._1c.dmf.migrator.IControlResultRowConverterFactory;
import com._1c.dmf.migrator.IMigrator;
import com._1c.dmf.migrator.IPersistenceManager;
import com._1c.dmf.migrator.MigratorException;
import com._1c.dmf.model.migration.MigrationModel;
import com._1c.dmf.sourceframework.ISourceProcessorFactory;
import com._1c.dmf.sqlframework.ISqlDataSource;
import com.e1c.g5rt.bytes.ByteString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Implementation of {@link IMigrator} for performing migrations
 */
public class Migrator implements IMigrator {
	private static final Logger LOGGER = LoggerFactory.getLogger("DMF.Migrator");
	private final IMigrationFactory migrationFactory;
	private final IPersistenceManager persistenceManager;
	private final ISourceProcessorFactory sourceProcessorFactory;
	private final IControlResultRowConverterFactory controlResultRowConverterFactory;
	private final ISqlDataSource sqlDataSource;

	/**
	 * Creates migrator instance
	 */
	public Migrator(IMigrationFactory migrationFactory, IPersistenceManager persistenceManager,
					ISourceProcessorFactory sourceProcessorFactory, ISqlDataSource sqlDataSource,
					IControlResultRowConverterFactory controlResultRowConverterFactory) {
		// No argument is checked here; the data source is checked at the start of every operation,
		// the other collaborators are not checked at all.
		this.migrationFactory = migrationFactory;
		this.persistenceManager = persistenceManager;
		this.sourceProcessorFactory = sourceProcessorFactory;
		this.sqlDataSource = sqlDataSource;
		this.controlResultRowConverterFactory = controlResultRowConverterFactory;
	}

	@Override
	public void createMigration(MigrationModel migrationModel) {
		checkNotNull(sqlDataSource, "sqlDataSource must not be null");
		checkNotNull(migrationModel, "migrationModel must not be null");
		StopWatch sw = StopWatch.newMillisInstance();
		sw.start();
		IMigration migration = migrationFactory.createMigration(migrationModel, sqlDataSource.getIntrospection());
		// With EmbeddedPersistenceManager, saving fails when a migration is already stored, so a
		// new one can be created only after revert or delete.
		persistenceManager.saveMigration(serializeMigration(migration));
		LOGGER.debug(IMessagesList.Messages.migration_was_prepared(sw.stop()));
	}

	@Override
	public List<ControlResult> executeMigration() {
		checkNotNull(sqlDataSource, "sqlDataSource must not be null");
		StopWatch sw = StopWatch.newMillisInstance();
		sw.start();
		IMigration migration = loadMigration();
		// Control results from the migration are returned unchanged; only their count is logged.
		List<ControlResult> controlResults = migration.execute(sqlDataSource, sourceProcessorFactory,
			controlResultRowConverterFactory);
		LOGGER.debug(IMessagesList.Messages.migration_was_executed(sw.stop(), controlResults.size()));
		return controlResults;
	}

	@Override
	public void commitMigration() {
		checkNotNull(sqlDataSource, "sqlDataSource must not be null");
		StopWatch sw = StopWatch.newMillisInstance();
		sw.start();
		loadMigration().commit(sqlDataSource, sourceProcessorFactory, controlResultRowConverterFactory);
		LOGGER.debug(IMessagesList.Messages.migration_was_committed(sw.stop()));
	}

	@Override
	public void revertMigration() {
		checkNotNull(sqlDataSource, "sqlDataSource must not be null");
		StopWatch sw = StopWatch.newMillisInstance();
		sw.start();
		// The stored migration is deleted only after revert returns, so an exception from revert
		// leaves it stored for another attempt.
		loadMigration().revert(sqlDataSource, sourceProcessorFactory, controlResultRowConverterFactory);
		persistenceManager.deleteMigration();
		LOGGER.debug(IMessagesList.Messages.migration_was_reverted(sw.stop()));
	}

	@Override
	public void deleteMigration() {
		checkNotNull(sqlDataSource, "sqlDataSource must not be null");
		StopWatch sw = StopWatch.newMillisInstance();
		sw.start();
		// Same order as revert: clear runs first, then the stored copy is removed.
		loadMigration().clear(sqlDataSource, sourceProcessorFactory, controlResultRowConverterFactory);
		persistenceManager.deleteMigration();
		LOGGER.debug(IMessagesList.Messages.migration_was_clear(sw.stop()));
	}

	private IMigration loadMigration() {
		return deserializeMigration(persistenceManager.loadMigration());
	}

	/**
	 * Writes the whole migration object graph with Java serialization, so every object reachable
	 * from the migration must be serializable; an IOException becomes a MigratorException.
	 */
	private ByteString serializeMigration(IMigration migration) {
		try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
			 ObjectOutput output = new ObjectOutputStream(baos)) {
			output.writeObject(migration);
			return ByteString.wrap(baos.toByteArray());
		} catch (IOException e) {
			throw new MigratorException(IMessagesList.Messages.migration_serialization_error(), e);
		}
	}

	/**
	 * Reverses serializeMigration; stream failures and classes missing on the classpath are both
	 * reported as a MigratorException with the cause attached.
	 */
	private IMigration deserializeMigration(ByteString data) {
		try (ByteArrayInputStream bais = new ByteArrayInputStream(data.asUnsafeByteArray());
			 ObjectInputStream input = new ObjectInputStream(bais)) {
			return (IMigration) input.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new MigratorException(IMessagesList.Messages.migration_deserialization_error(), e);
		}
	}
}
