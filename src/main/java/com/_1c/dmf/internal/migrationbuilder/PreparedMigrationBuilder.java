/*
 * Runs a fixed list of build phases over a fresh database space and converts the result into a
 * migration model. In each phase, all of its builders run first: they fill the space and record
 * correspondences in one shared mapping. Then the phase's optimizers rewrite the space. Phases run
 * in list order, so each phase's builders see the space as the previous phase's optimizers left
 * it. The converter returns the model together with the tables it uses, and the mapping turns the
 * non-temporary ones back into entities.
 */
package com._1c.dmf.internal.migrationbuilder;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObjectFactory;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspaceconvertor.IDbSpaceConverter;
import com._1c.dmf.internal.migrationbuilder.dbspaceconvertor.WithUsedDbTables;
import com._1c.dmf.migrationbuilder.IMigrationBuilder;
import com._1c.dmf.model.migration.MigrationModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java8.util.stream.StreamSupport;

public class PreparedMigrationBuilder<Entity, Attribute, Expression, RowSource, ColumnIdInMapping>
	implements IPreparedMigrationBuilder<Entity>
{
	private final IDbObjectFactory dbObjectFactory;
	private final ImmutableList<BuildPhase<IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping>>> buildPhases;
	private final IDbSpaceConverter dbSpaceConverter;

	public PreparedMigrationBuilder(IDbObjectFactory dbObjectFactory,
		ImmutableList<BuildPhase<IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping>>> buildPhases,
		IDbSpaceConverter dbSpaceConverter)
	{
		Preconditions.checkNotNull(dbObjectFactory, "dbObjectFactory must not be null");
		Preconditions.checkNotNull(buildPhases, "buildPhases must not be null");
		Preconditions.checkNotNull(dbSpaceConverter, "dbSpaceConverter must not be null");

		this.dbObjectFactory = dbObjectFactory;
		this.buildPhases = buildPhases;
		this.dbSpaceConverter = dbSpaceConverter;
	}

	@Override
	public IMigrationBuilder.ExtendedMigrationModel<Entity> buildMigration()
	{
		// A new space and mapping are made on every call, so repeated calls do not share state.
		IDbSpace dbSpace = dbObjectFactory.createDbSpace();
		IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping> mapping =
			new ChangesModelMapping<>();
		for (BuildPhase<IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping>> buildPhase : buildPhases)
		{
			for (IDbSpaceBuilder<IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping>> dbSpaceBuilder : buildPhase
				.getBuilders())
			{
				dbSpaceBuilder.build(dbSpace, mapping);
			}
			// Optimizers run only after all builders of the phase have run, so they work on that
			// phase's complete space.
			for (IDbSpaceOptimizer optimizer : buildPhase.getOptimizers())
			{
				optimizer.optimize(dbSpace);
			}
		}

		WithUsedDbTables<MigrationModel> migrationModelAndUsedTables = dbSpaceConverter.convertToMigrationModel(dbSpace);

		// Temporary tables are dropped before the entity lookup. ImmutableSet.copyOf collapses
		// duplicates, so two used tables that map to one entity give a single element.
		return new IMigrationBuilder.ExtendedMigrationModel<>(migrationModelAndUsedTables.getResult(), ImmutableSet.copyOf(
			StreamSupport.stream(migrationModelAndUsedTables.getUsedTables()).filter(dbTable -> !dbTable.isTemporary()).map(mapping::getEntityByTable).iterator()));
	}

	/**
	 * Pairs an ordered list of builders with an ordered list of optimizers for one pass; both
	 * lists must be non-null.
	 */
	public static class BuildPhase<ChangesModelMapping extends IChangesModelMapping<?, ?, ?, ?, ?>>
	{
		private final ImmutableList<IDbSpaceBuilder<ChangesModelMapping>> builders;
		private final ImmutableList<IDbSpaceOptimizer> optimizers;

		public BuildPhase(ImmutableList<IDbSpaceBuilder<ChangesModelMapping>> builders,
			ImmutableList<IDbSpaceOptimizer> optimizers)
		{
			Preconditions.checkNotNull(builders, "builders must not be null");
			Preconditions.checkNotNull(optimizers, "optimizers must not be null");

			this.builders = builders;
			this.optimizers = optimizers;
		}

		public ImmutableList<IDbSpaceBuilder<ChangesModelMapping>> getBuilders()
		{
			return builders;
		}

		public ImmutableList<IDbSpaceOptimizer> getOptimizers()
		{
			return optimizers;
		}
	}
}
