/*
 * Field-level filter on the persistent type-ids view that removes rows whose type column holds a
 * type deleted from the model. Unlike the clear-on-change filters, it does not depend on any view
 * flag. The condition narrows it to that single column; createFilter builds a NOT IN condition
 * from the deleted types.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.filters;

import static com._1c.dmf.comparator.predicates.CommonPredicates.and;
import static com._1c.dmf.comparator.predicates.CommonPredicates.eq;
import static com._1c.dmf.comparator.predicates.CommonPredicates.value;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.fieldFromSource;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.fieldPresentInSource;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.DeletedTypeFromTypeFieldControl.deletedTypes;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.DeletedTypeFromTypeFieldControl.hasRemovedTypes;
import static com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.fieldName;
import static com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.view;

import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.appengine.core.datalayer.common.PersistentTypeInfoTableDescription;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.views.NewTypeNumbersConverter;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

import javax.inject.Inject;

/**
 * Фильтр для очистки удаленных идентификаторов типов.
 */
public class DeletedTypeNumbersFilter implements IFilterOnFieldG5Converter
{

	@Inject
	DeletedTypeNumbersFilter()
	{}

	@Override
	public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition()
	{
		// The view must be recognized by NewTypeNumbersConverter.isPersistentTypeIdsView. The
		// field name must equal the English form of TYPE_COLUMN_NAME. The field must exist in the
		// source, and removed types must be reported for it.
		return and(view(NewTypeNumbersConverter.isPersistentTypeIdsView()), eq(fieldName(),
				value(PersistentTypeInfoTableDescription.TYPE_COLUMN_NAME.en())),
				fieldPresentInSource(), hasRemovedTypes());
	}

	@Override
	public IExpression createFilter(IG5MigrationComparisonContext context, INewFieldParametersHolder newField)
	{
		// The same control class supplies both the hasRemovedTypes check and this set, evaluated
		// for the current field.
		Set<IG5Type> deletedTypes = deletedTypes().value(context, newField);

		var sourceField = fieldFromSource(context, newField);
		// Rows whose type column value is in the deleted set are dropped; every other row is kept.
		return sourceField.getExpression().notInValues(deletedTypes);
	}
}
