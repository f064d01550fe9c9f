package com._1c.dmf.migrationbuilder;

import com._1c.dmf.migrationbuilder.mapping.IModelDatabaseMapping;
import com._1c.dmf.model.migration.MigrationModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

/**
 * Creates {@link MigrationModel migration model} from the {@link ChangesModel changes model} and the database
 * mappings.
 */
public interface IMigrationBuilder<ChangesModel extends com._1c.dmf.model.changes.ChangesModel<?, Entity, ?, ?>,
		Entity, Attribute, ColumnIdInMapping> {
	/**
	 * Builds the migration model.
	 *
	 * @param model
	 *            the changes model to read
	 * @param sourceMapping
	 *            the database mapping of the source ("old") configuration
	 * @param targetMapping
	 *            the database mapping of the target ("new") configuration
	 * @return the migration model
	 */
	ExtendedMigrationModel<Entity> buildMigration(ChangesModel model,
			IModelDatabaseMapping<Entity, Attribute, ColumnIdInMapping> sourceMapping,
			IModelDatabaseMapping<Entity, Attribute, ColumnIdInMapping> targetMapping);

	/**
	 * A {@link MigrationModel} with additional information.
	 *
	 * @param <Entity>
	 *            type for entities
	 */
	public static class ExtendedMigrationModel<Entity> {
		/**
		 * Both fields are checked for null at construction, so the getters never return null.
		 */
		private final MigrationModel migrationModel;
		/**
		 * This is an ImmutableSet, so the getter can return it directly and callers cannot change
		 * the set.
		 */
		private final ImmutableSet<Entity> entitiesInMigrationModel;

		/**
		 * Constructs the object with required parameters.
		 *
		 * @param migrationModel
		 *            the built migration model
		 * @param entitiesInMigrationModel
		 *            an additional information containing the entities that are present in the built
		 *            migration model
		 */
		public ExtendedMigrationModel(MigrationModel migrationModel, ImmutableSet<Entity> entitiesInMigrationModel) {
			// Only nullness is checked. The set is not compared against the model's contents, so
			// the caller must keep the two consistent.
			Preconditions.checkNotNull(migrationModel, "migrationModel must not be null");
			Preconditions.checkNotNull(entitiesInMigrationModel, "entitiesInMigrationModel must not be null");
			this.migrationModel = migrationModel;
			this.entitiesInMigrationModel = entitiesInMigrationModel;
		}

		/**
		 * Returns the migration model.
		 *
		 * @return the migration model
		 */
		public MigrationModel getMigrationModel() {
			return migrationModel;
		}

		/**
		 * Returns the entities in the migration model.
		 *
		 * @return the entities in the migration model
		 */
		public ImmutableSet<Entity> getEntitiesInMigrationModel() {
			return entitiesInMigrationModel;
		}
	}
}
