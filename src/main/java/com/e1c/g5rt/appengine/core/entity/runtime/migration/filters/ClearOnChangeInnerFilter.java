/*
 * View-level filter for clear-on-change views that have inner views. Instead of clearing the whole
 * view, it limits removal to the owner rows linked to changed inner views. The innerHasChanges
 * predicate selects which inner views count as changed, both in the condition and in createFilter.
 * For each migration of each changed inner view, createFilter builds a subquery over that inner
 * migration and excludes matching owner keys; the per-migration conditions are then combined with
 * AND.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.filters;

import static com._1c.dmf.comparator.predicates.CommonPredicates.and;
import static com._1c.dmf.comparator.predicates.CommonPredicates.hasInner;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.filters.ClearOnChangeFilter.isClearOnChange;
import static com.google.common.collect.Iterators.getOnlyElement;

import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.appengine.core.datalayer.runtime.migration.Parameters;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFromMigrationContextQueryBuilder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Фильтр для очистки при изменении внутренних представлений. Данный фильтр
 * очищает только те внутренние представления, которые подверглись изменению,
 * и только в том случае, если представлению выставлен ClearOnChange.
 */
public class ClearOnChangeInnerFilter implements IFilterG5Converter
{
	@Inject
	ClearOnChangeInnerFilter()
	{}

	@Override
	public IPredicate<INewViewParametersHolder, IG5MigrationComparisonContext> getConvertCondition()
	{
		// The filter applies only when the view has clear-on-change and at least one inner view
		// satisfies innerHasChanges.
		return and(isClearOnChange(), hasInner(innerHasChanges()));
	}

	@Override
	public IExpression createFilter(IG5MigrationComparisonContext context, INewViewParametersHolder newView)
	{
		List<INewViewParametersHolder> innersWithChanges =
				newView.getInners(context).filter(inner -> innerHasChanges().match(context, inner)).toList();
		List<IExpression> resultFilters = new ArrayList<>();
		// The view must have exactly one key field, because Guava's getOnlyElement throws
		// NoSuchElementException when there are none and IllegalArgumentException when there are
		// several.
		IExpression reference = context.getConvertExpression(getOnlyElement(newView.getKeyFields().iterator()));
		for (INewViewParametersHolder inner : innersWithChanges)
		{
			for (IG5MigrationComparisonContext innerContext : context.getMigrationsForInner(inner))
			{
				INewFieldParametersHolder containerField =
						inner.find(context, Parameters.INNER_VIEW_OWNER_FIELD_PARAM);
				// The subquery over the inner migration's rows appends the negation of that
				// migration's combined filters and selects the owner field.
				IFromMigrationContextQueryBuilder rs = innerContext.forQuery()
						.appendFilter(filters -> Expressions.not(Expressions.and(filters.toList())))
						.addField(containerField);
				// An owner row is kept only when its key is not among the owner values returned by
				// that subquery.
				resultFilters.add(reference.notIn(rs.build()));
			}
		}

		// All per-inner-migration conditions must hold together for an owner row to pass.
		return Expressions.and(resultFilters);
	}

	private static IPredicate<INewViewParametersHolder, IG5MigrationComparisonContext> innerHasChanges()
	{
		// Returns true as soon as any migration of the inner view has filters of its own, or its
		// change pattern between the source row fields and the inner view's fields is not NOTHING.
		// It returns false when the inner view has no migrations, or when every migration has no
		// filters and a NOTHING pattern.
		return (context, innerView) -> {
			Set<IG5MigrationComparisonContext> innerContexts = context.getMigrationsForInner(innerView);
			for (IG5MigrationComparisonContext innerContext : innerContexts)
			{
				// проверка на наличие фильтров
				if (!innerContext.getFilters().isEmpty())
				{
					return true;
				}
				// проверка на наличие изменений в полях
				if (!IG5MigrationComparisonContext.ChangesKind.NOTHING.equals(innerContext.getPatternOfChanges(
						innerContext.getRowSource().getFields().toList(), innerView.getFields().toList())))
				{
					return true;
				}
			}
			return false;
		};
	}
}
