/*
 * Field-level filter that drops source rows whose value in a field is an enum item deleted in the
 * new model. It applies only to fields of views marked clear-on-change, either directly or through
 * their parent view. getConvertCondition decides whether the filter applies to a field.
 * createFilter then reads the deleted items from the same deletedEnumItems control and turns the
 * field's source expression into a NOT IN condition over them.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.filters;

import static com._1c.dmf.comparator.predicates.CommonPredicates.and;
import static com._1c.dmf.comparator.predicates.CommonPredicates.isEmpty;
import static com._1c.dmf.comparator.predicates.CommonPredicates.not;
import static com._1c.dmf.comparator.predicates.CommonPredicates.or;
import static com._1c.dmf.comparator.predicates.CommonPredicates.parent;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.fieldFromSource;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.fieldPresentInSource;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.DeletedEnumItemControl.deletedEnumItems;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.filters.ClearOnChangeFilter.isClearOnChange;
import static com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.view;

import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

import javax.inject.Inject;

/**
 * Фильтр для очистки удаленных элементов перечислений в полях
 * с ОбновлениеПриИзменении=Очистка.
 */
public final class CleanDeletedEnumItemOnChangeFilter implements IFilterOnFieldG5Converter
{

	@Inject
	CleanDeletedEnumItemOnChangeFilter()
	{}

	@Override
	public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition()
	{
		// All three parts must hold. The field's view, or that view's parent, carries the
		// clear-on-change parameter. The field exists in the source, which fieldFromSource needs
		// in order to resolve it. The deleted-item list is not empty, so the filter is only
		// considered when there is something to exclude.
		return and(view(or(isClearOnChange(), parent(isClearOnChange()))), fieldPresentInSource(),
				not(isEmpty(deletedEnumItems())));
	}

	@Override
	public IExpression createFilter(IG5MigrationComparisonContext context, INewFieldParametersHolder newField)
	{
		// This is the same control the condition tested for emptiness, evaluated here for the
		// current field.
		List<IG5EnumItem> deletedItems = deletedEnumItems().value(context, newField);

		var sourceField = fieldFromSource(context, newField);
		// A row passes only when its source value is not one of the deleted items. For example,
		// with items A and C deleted, rows holding A or C are dropped and rows holding B stay.
		return sourceField.getExpression().notInValues(deletedItems);
	}

}
