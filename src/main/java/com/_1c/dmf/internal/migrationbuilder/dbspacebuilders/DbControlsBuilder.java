package com._1c.dmf.internal.migrationbuilder.dbspacebuilders;

import com._1c.dmf.internal.migrationbuilder.IChangesModelMapping;
import com._1c.dmf.internal.migrationbuilder.IDbSpaceBuilder;
import com._1c.dmf.internal.migrationbuilder.IEvaluationServiceFactoryInternal;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbControl;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationService;
import com._1c.dmf.migrationbuilder.mapping.ColumnDescription;
import com._1c.dmf.model.changes.Control;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.Source;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Collections;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Adds to database space {@link IDbControl DbControls} ({@link Control controls} presented in changes model).
 *
 * @param <Entity> entity (or aggregate or set) type.
 * @param <Attribute> entity attribute (or attribute path) type.
 * @param <Expression> migration expression
 * @param <RowSource> source of row (e.g. table) that used by control.
 * @param <ColumnIdInMapping> identifier of column used by mapping (model columns are matched with database columns using
 * this identifier).
 * @param <ChangesModelMapping> type of mapping.
 */
public class DbControlsBuilder<Entity,
		Attribute,
		Expression,
		RowSource,
		ColumnIdInMapping,
		ChangesModelMapping extends IChangesModelMapping<Entity, Attribute, Expression, RowSource, ColumnIdInMapping>>
	implements IDbSpaceBuilder<ChangesModelMapping>
{
	private final Collection<? extends Control<? extends RowSource>> controls;
	private final IEvaluationServiceFactoryInternal<
		Entity,
		Attribute,
		Expression,
		?,
		RowSource,
		ColumnIdInMapping> evaluationServiceFactory;

	/**
	 * Creates instance of DbControlsBuilder.
	 *
	 * @param controls collection of {@link Control controls} that should be added to database space.
	 * @param evaluationServiceFactory factory of migration evaluation services.
	 */
	public DbControlsBuilder(
		Collection<? extends Control<? extends RowSource>> controls,
		IEvaluationServiceFactoryInternal<
			Entity,
			Attribute,
			Expression,
			?,
			RowSource,
			ColumnIdInMapping> evaluationServiceFactory)
	{
		Preconditions.checkNotNull(controls, "controls must not be null");
		Preconditions.checkNotNull(evaluationServiceFactory, "evaluationServiceFactory must not be null");

		this.controls = controls;
		this.evaluationServiceFactory = evaluationServiceFactory;
	}

	@Override
	public void build(IDbSpace dbSpace, ChangesModelMapping mapping)
	{
		Preconditions.checkNotNull(dbSpace, "dbSpace must not be null");
		Preconditions.checkNotNull(mapping, "mapping must not be null");

		// One evaluation service serves all controls. It is created over this dbSpace and mapping,
		// so it resolves against the tables and columns that earlier builders added.
		IMigrationEvaluationService<Expression, ?, RowSource, ColumnIdInMapping> evaluationService =
			evaluationServiceFactory.create(dbSpace, mapping);

		// add controls to db space
		for (Control<? extends RowSource> control : controls)
		{
			RowSource controlRowSource = control.getControlRowSource();

			// Every column the row source describes is requested by id, so the evaluated control
			// gets one expression per source column. The second argument is always an empty list.
			IMigrationEvaluationService.EvaluationResult<SourceExpression, Source> eval = evaluationService.
				evaluateSource(controlRowSource,
					Collections.emptyList(),
					StreamSupport
						.stream(evaluationService.getSourceColumnDescriptions(controlRowSource))
						.map(ColumnDescription::getColumnId)
						.collect(Collectors.toList()));

			// The control's critical flag and static info are copied as they are. The result
			// mapping from evaluation is attached so control columns can be traced back.
			IDbControl dbControl = dbSpace.addControl(
				control.isCritical(),
				control.getControlStaticInfo(),
				eval.getResultMapping());

			dbControl.setControlSource(eval.getEvaluatedSource());
			// Each expression is cast to ColumnSourceExpression. Any other expression type fails
			// here with ClassCastException.
			for (SourceExpression expression : eval.getExpressions())
				dbControl.addColumn((ColumnSourceExpression)expression);
		}
	}
}
