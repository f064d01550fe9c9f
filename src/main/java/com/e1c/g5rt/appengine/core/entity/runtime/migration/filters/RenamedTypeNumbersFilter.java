/*
 * Supplies a filter on the type column of the persistent type ids view during migration. Rows
 * carried over from the source whose type number belongs to a renamed type are dropped.
 * getConvertCondition decides whether the filter applies to a new field. createFilter builds the
 * expression that excludes those numbers. Both read the same renamedTypes view parameter from
 * RenamedTypeNumbersConverter.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.filters;

import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.appengine.core.datalayer.common.PersistentTypeInfoTableDescription;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.views.NewTypeNumbersConverter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.views.RenamedTypeNumbersConverter;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;

import javax.inject.Inject;

public final class RenamedTypeNumbersFilter implements IFilterOnFieldG5Converter {

	@Inject
	RenamedTypeNumbersFilter() {
	}

	@Override
	public IExpression createFilter(IG5MigrationComparisonContext context, INewFieldParametersHolder newField) {
		// Resolves the source field correlated with the new field and keeps only rows whose value
		// is not in the renamed types list. getConvertCondition requires that list to be non-empty
		// before this filter applies.
		return Correlations.fieldFromSource(context, newField).getExpression()
				.notInValues(ConverterPredicates.view(RenamedTypeNumbersConverter.renamedTypes()).value(context, newField));
	}

	@Override
	public IPredicate<? super INewFieldParametersHolder, ? super IG5MigrationComparisonContext> getConvertCondition() {
		// isNewName checks whether the view owning the correlated source field carries the
		// isNewNameForRenamedTypes parameter. A field of such a view is rejected by the last check
		// below.
		IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> isNewName = (context, field) -> Correlations
				.fieldFromSource(context, field)
				.getOwner(context)
				.hasParameter(context, RenamedTypeNumbersConverter.isNewNameForRenamedTypes.getName());

		// All five checks must hold. The view must be the persistent type ids view, and the field
		// must be its type column. The view must not be new. There must be at least one renamed
		// type. The source view must not carry the new-name parameter.
		return CommonPredicates.and(
				ConverterPredicates.view(NewTypeNumbersConverter.isPersistentTypeIdsView()),
				CommonPredicates.eq(
					ConverterPredicates.fieldName(),
					CommonPredicates.value(PersistentTypeInfoTableDescription.TYPE_COLUMN_NAME.en())
				),
				CommonPredicates.not(ConverterPredicates.view(Correlations.isNewView())),
				CommonPredicates.not(CommonPredicates.isEmpty(ConverterPredicates.view(RenamedTypeNumbersConverter.renamedTypes()))),
				CommonPredicates.not(isNewName)
		);
	}
}
