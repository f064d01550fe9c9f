/*
 * Migration field converter that shortens user presentation values. When the new model's field
 * carries the Presentation parameter, the matching source field exists, and that source field
 * lacks the parameter, getConvertCondition lets the comparison use the expression from
 * getConvertExpression instead of copying the value unchanged. getPriority ranks the converter as
 * secondary among the candidates.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

import com._1c.dmf.comparator.converters.ConverterPriority;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.NamedG5ParameterPointer;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;

import javax.inject.Inject;

@ProcessScope
public final class UserPresentationCropperConverter implements IFieldConverter {

	/**
	 * Parameter pointer named Presentation. The condition tests for it twice: directly on the new
	 * field, and on the old field through the source correlation.
	 */
	public final static NamedG5ParameterPointer<Void> USER_PRESENTATION =
			NamedG5ParameterPointer.param("Presentation");

	@Inject
	public UserPresentationCropperConverter() {
	}

	@Override
	public ConverterPriority getPriority() {
		return ConverterPriority.SECONDARY;
	}

	@Override
	public IPredicate<? super INewFieldParametersHolder, ? super IG5MigrationComparisonContext> getConvertCondition() {
		// All three predicates must hold. For example, a source field that already has
		// Presentation fails the negated check, so its value is not cropped.
		return CommonPredicates.and(
				CommonPredicates.has(USER_PRESENTATION),
				Correlations.fieldPresentInSource(),
				CommonPredicates.not(Correlations.fieldFromSource(CommonPredicates.has(USER_PRESENTATION)))
		);
	}

	@Override
	public IExpression getConvertExpression(
			IG5MigrationComparisonContext context, IExpression argument, INewFieldParametersHolder newField) {
		// Wraps the source value expression in substring with bounds 0 and 50, which caps the
		// migrated presentation length. It only builds the expression; the context and the target
		// field are not consulted.
		return Expressions.substring(argument, 0, 50);
	}



}
