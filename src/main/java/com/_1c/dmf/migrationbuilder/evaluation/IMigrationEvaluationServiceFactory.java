package com._1c.dmf.migrationbuilder.evaluation;

import com._1c.dmf.model.BaseEntitiesModel;

/**
 * A factory for creation {@link IMigrationEvaluationService migration evaluation service} for
 * the provided source and target models.
 *
 * @param <Entity>
 *            type for entities
 * @param <Attribute>
 *            type for attributes
 * @param <EntitiesModel>
 *            type for {@link EntitiesModel entities model}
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
 */
public interface IMigrationEvaluationServiceFactory
		<Entity, Attribute, EntitiesModel extends BaseEntitiesModel<?, ?>, Expression, BooleanExpression,
		RowSource, ColumnIdInMapping> {
	/**
	 * Creates {@link IMigrationEvaluationService migration evaluation service}.
	 *
	 * @param sourceModel
	 *            the source state of the model
	 * @param targetModel
	 *            the target state of the model
	 * @param mapping
	 *            migration specific part of model to database mapping
	 * @return created {@link IMigrationEvaluationService migration evaluation service}
	 */
	IMigrationEvaluationService<Expression, BooleanExpression, RowSource, ColumnIdInMapping> create(
			EntitiesModel sourceModel,
			EntitiesModel targetModel,
			IMigrationEvaluationMapping<Entity, Attribute, Expression, ColumnIdInMapping> mapping);
}
