/*
 * Rewrites the generation column of the blob view during migration when the old view has no
 * validGeneration parameter but does have an expiration-time column. getConvertCondition picks the
 * field, and getConvertExpression gives the value the migrated column takes, which turns transient
 * rows that have no expiration time into persistent ones. It runs at SECONDARY priority. hasField
 * only narrows the generic types for the nested source-view check.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com._1c.dmf.comparator.converters.ConverterPriority;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5rt.appengine.binary.common.BinaryTableDescription;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.NamedG5ParameterPointer;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceViewParametersHolder;

import javax.inject.Inject;

@ProcessScope
public class BlobViewGenerationConverter implements IFieldConverter {

	@Inject
	public BlobViewGenerationConverter() {
	}

	@Override
	public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition() {
		// Matches only when the field has the generation name, exists in the source and belongs to
		// the blob view. The old source view must also lack the validGeneration parameter and
		// contain the expiration-time field. An old view that has validGeneration, or that has no
		// expiration column, is not matched.
		return CommonPredicates.and(
			CommonPredicates.eq(ConverterPredicates.fieldName(),
				CommonPredicates.value(BinaryTableDescription.GENERATION_FIELD_NAME.en())),
			Correlations.fieldPresentInSource(),
			ConverterPredicates.view(
				CommonPredicates.and(
					CommonPredicates.eq(ConverterPredicates.viewName(),
						CommonPredicates.value(BinaryTableDescription.BLOB_VIEW_MD.getQNames().en())),
					Correlations.oldView(
						CommonPredicates.and(CommonPredicates.not(CommonPredicates.has(NamedG5ParameterPointer.param("validGeneration"))),
							hasField(CommonPredicates.eq(ConverterPredicates.fieldName(),
								CommonPredicates.value(BinaryTableDescription.EXPIRATION_TIME_FIELD_NAME.en())))))))
			);
	}

	@Override
	public ConverterPriority getPriority() {
		return ConverterPriority.SECONDARY;
	}

	@Override
	public IExpression getConvertExpression(IG5MigrationComparisonContext ctx, IExpression mainExp,
			INewFieldParametersHolder fldPH) {

		// Reads as CASE WHEN generation = TRANSIENT AND expiration time IS NULL THEN PERSISTENT
		// ELSE generation. A transient row with no expiration becomes persistent, while a
		// transient row with an expiration time, or a row that is already persistent, keeps its
		// value.
		return Expressions.caseExpr(

			Expressions.elseExpr(QueryConstruct.field(BinaryTableDescription.GENERATION_FIELD_NAME)),

			Expressions.when(
				Expressions.and(
					QueryConstruct.field(BinaryTableDescription.GENERATION_FIELD_NAME).eq(
						Expressions.constant(BlobGeneration.TRANSIENT.id())),
					QueryConstruct.field(BinaryTableDescription.EXPIRATION_TIME_FIELD_NAME).isNull())
				).then(
					Expressions.constant(BlobGeneration.PERSISTENT.id()))
			);
	}

	/**
	 * Pins the type parameters of ConverterPredicates.hasField to the source view and field
	 * holders so the check fits inside Correlations.oldView.
	 */
	private IPredicate<ISourceViewParametersHolder, IViewComparisonContext> hasField(
		IPredicate<ISourceFieldParametersHolder, IViewComparisonContext> condition) {

		return ConverterPredicates.hasField(condition);
	}
}
