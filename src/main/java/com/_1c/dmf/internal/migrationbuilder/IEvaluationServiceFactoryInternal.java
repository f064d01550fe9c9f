/*
 * Binds an evaluation service to one database space and one changes-model mapping; each create
 * call yields a service for that pair, with the type parameters passed straight through to the
 * service.
 */
package com._1c.dmf.internal.migrationbuilder;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationService;

/**
 * Creates evaluation services whose results refer to tables and columns of the database space.
 */
public interface IEvaluationServiceFactoryInternal<Entity, Attribute, Expression, BooleanExpression, RowSource,
	ColumnIdInMapping>
{
	IMigrationEvaluationService<Expression, BooleanExpression, RowSource, ColumnIdInMapping> create(IDbSpace dbSpace,
		IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping> changesModelMapping);
}
