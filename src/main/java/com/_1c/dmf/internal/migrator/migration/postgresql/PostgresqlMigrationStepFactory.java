/*
 * Builds PostgreSQL steps, wrapping immutable copies of the inputs in step classes from this
 * package.
 */
package com._1c.dmf.internal.migrator.migration.postgresql;

import com._1c.dmf.internal.migrator.migration.BaseMigrationStepFactory;
import com._1c.dmf.internal.migrator.migration.ClusteredIndexInfo;
import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.SqlOperatorWithConditions;
import com._1c.dmf.sql.SqlOperator;
import com.google.common.collect.ImmutableList;

import java.util.List;

import java8.util.stream.StreamSupport;

/**
 * Фабрика шагов миграции для Postgresql.
 */
public class PostgresqlMigrationStepFactory extends BaseMigrationStepFactory {
	
	@Override
	public IMigrationStep createChangeClusteredIndexes(List<ClusteredIndexInfo> clusteredIndexInfos) {
		// Only the index name part of each requested index is kept. The table, columns and
		// uniqueness in ClusteredIndexInfo are dropped, because the step finds the table through
		// introspection.
		return new PostgresqlChangeClusteredIndexesStep(ImmutableList.copyOf(StreamSupport.stream(clusteredIndexInfos)
				.map(i -> i.getName().getName()).iterator()));
	}

	@Override
	public IMigrationStep createDdlStep(List<SqlOperator> operators) {
		return new PostgreDdlMigrationStep(ImmutableList.copyOf(operators));
	}

	@Override
	public IMigrationStep createDdlStepWithCondition(List<SqlOperatorWithConditions> operators) {
		return new PostgreDdlWithConditionMigrationStep(ImmutableList.copyOf(operators));
	}
}
