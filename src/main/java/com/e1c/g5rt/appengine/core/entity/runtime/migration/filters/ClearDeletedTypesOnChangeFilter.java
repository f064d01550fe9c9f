/*
 * Field-level filter that removes source rows holding a value whose type was deleted from the
 * field. It applies only to fields of views marked clear-on-change, directly or through the parent
 * view. getConvertCondition gates the filter. createFilter reads the deleted types for the field
 * and builds a NOT IN condition on the field's source expression.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.filters;

import static com._1c.dmf.comparator.predicates.CommonPredicates.and;
import static com._1c.dmf.comparator.predicates.CommonPredicates.contains;
import static com._1c.dmf.comparator.predicates.CommonPredicates.or;
import static com._1c.dmf.comparator.predicates.CommonPredicates.parent;
import static com._1c.dmf.comparator.predicates.CommonPredicates.value;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.fieldFromSource;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.fieldPresentInSource;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.DeletedTypeFromTypeFieldControl.deletedTypes;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.controls.DeletedTypeFromTypeFieldControl.hasRemovedTypes;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.filters.ClearOnChangeFilter.isClearOnChange;
import static com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.typesWithoutNull;
import static com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.view;

import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

import javax.inject.Inject;

/**
 * Фильтр для очистки удаленных типов в полях c
 * ОбновлениеПриИзменении=Очистка.
 */
public final class ClearDeletedTypesOnChangeFilter implements IFilterOnFieldG5Converter
{

	@Inject
	ClearDeletedTypesOnChangeFilter()
	{}

	@Override
	public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition()
	{
		// Four conditions must all hold. The view or its parent has clear-on-change. The field
		// exists in the source, so fieldFromSource can resolve it. The field's types, ignoring
		// null, contain G5Types.TYPE_OBJ_UNDEF. The control reports removed types for this field.
		return and(view(or(isClearOnChange(), parent(isClearOnChange()))), fieldPresentInSource(),
				contains(typesWithoutNull(), value(G5Types.TYPE_OBJ_UNDEF)), hasRemovedTypes());
	}

	@Override
	public IExpression createFilter(IG5MigrationComparisonContext context, INewFieldParametersHolder newField)
	{
		// The set comes from the same control class whose hasRemovedTypes check gates the
		// condition.
		Set<IG5Type> deletedTypes = deletedTypes().value(context, newField);
		// Rows whose source value falls in the deleted set are dropped; values of any remaining
		// type pass unchanged.
		return fieldFromSource(context, newField).getExpression().notInValues(deletedTypes);
	}
}
