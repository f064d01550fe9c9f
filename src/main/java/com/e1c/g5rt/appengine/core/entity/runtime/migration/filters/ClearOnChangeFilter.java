/*
 * View-level filter that empties a view marked clear-on-change whenever anything in that view
 * changed between model versions. isClearOnChange is the shared predicate for the flag; the other
 * clear-on-change filters in this package reuse it. When the condition matches, createFilter
 * returns a filter that rejects every source row.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.filters;

import static com._1c.dmf.comparator.predicates.CommonPredicates.and;
import static com._1c.dmf.comparator.predicates.CommonPredicates.eq;
import static com._1c.dmf.comparator.predicates.CommonPredicates.has;
import static com._1c.dmf.comparator.predicates.CommonPredicates.not;
import static com._1c.dmf.comparator.predicates.CommonPredicates.value;
import static com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.all;
import static com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.patternOfChanges;

import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;

import javax.inject.Inject;

/**
 * Фильтр, очищающий данные представления с признаком очистки при изменении,
 * если в представлении есть изменения.
 */
public final class ClearOnChangeFilter implements IFilterG5Converter
{
	@Inject
	ClearOnChangeFilter()
	{}

	/**
	 * Реализация явного условия фильтрации: у view стоит признак очистки при
	 * изменении.
	 * 
	 * @return - условие фильтрации.
	 */
	public static IPredicate<INewViewParametersHolder, IG5MigrationComparisonContext> isClearOnChange()
	{
		// Only the presence of the parameter is checked here; its value is not inspected.
		return has(Parameters.CLEAR_ON_CHANGE);
	}

	@Override
	public IPredicate<INewViewParametersHolder, IG5MigrationComparisonContext> getConvertCondition()
	{
		// patternOfChanges(all()) summarizes the change kind across all of the view's fields. If
		// that kind is NOTHING, the view keeps its data even though clear-on-change is set.
		return and(isClearOnChange(),
				not(
						eq(patternOfChanges(all()), value(IG5MigrationComparisonContext.ChangesKind.NOTHING))));
	}

	@Override
	public IExpression createFilter(IG5MigrationComparisonContext context, INewViewParametersHolder newView)
	{
		// A constant false filter rejects every row regardless of the context, so the migrated
		// view starts empty.
		return Expressions.constant(false);
	}
}
