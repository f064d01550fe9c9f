/*
 * Fills the expiration-time column of the blob view during migration when the source view has no
 * such column. getConvertCondition selects that field, and getConvertExpression derives its value
 * from the source generation and timestamp columns. Persistent rows get a null expiration time,
 * which is the same case that BlobViewGenerationConverter treats as persistent.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com._1c.dmf.comparator.converters.ConverterPriority;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.runtime.core.binary.espi.IObjectStoreSettingsManager;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5rt.appengine.binary.common.BinaryTableDescription;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.utils.common.Term;

import javax.inject.Inject;

@ProcessScope
public class BlobViewTimestampConverter implements IFieldConverter {

	/**
	 * Name of the system timestamp column read from the source row as the base for the computed
	 * expiration time.
	 */
	public static final Term TIMESTAMP_FIELD_NAME = Term.sysTerm("TIMESTAMP");

	@Inject
	public BlobViewTimestampConverter() {
	}

	@Override
	public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition() {
		// The negated fieldPresentInSource limits this converter to migrations that add the
		// column, so an existing expiration column is not matched.
		return CommonPredicates.and(
			CommonPredicates.eq(ConverterPredicates.fieldName(),
				CommonPredicates.value(BinaryTableDescription.EXPIRATION_TIME_FIELD_NAME.en())),
			ConverterPredicates.view(
				CommonPredicates.eq(ConverterPredicates.viewName(),
					CommonPredicates.value(BinaryTableDescription.BLOB_VIEW_MD.getQNames().en()))),
			CommonPredicates.not(Correlations.fieldPresentInSource()));
	}

	@Override
	public ConverterPriority getPriority() {
		return ConverterPriority.SECONDARY;
	}

	@Override
	public IExpression getConvertExpression(IG5MigrationComparisonContext ctx, IExpression mainExp,
			INewFieldParametersHolder fldPH) {

		// Reads as CASE WHEN generation = PERSISTENT THEN NULL ELSE timestamp + default timeout. A
		// transient row written at time T gets T plus the default new-blob expiration timeout, and
		// a persistent row gets no expiration.
		return Expressions.caseExpr(

			Expressions.elseExpr(
				Expressions.add(
					QueryConstruct.field(TIMESTAMP_FIELD_NAME),
					Expressions
						.constant(IObjectStoreSettingsManager.DEFAULT_GC_NEW_BLOB_EXPIRATION_TIMEOUT))),

			Expressions.when(QueryConstruct.field(BinaryTableDescription.GENERATION_FIELD_NAME).eq(
				Expressions.constant(BlobGeneration.PERSISTENT.id()))).then(Expressions.constantNull()));
	}
}
