/*
 * Marks the property-id field of the blob reference view for filtering during migration comparison
 * when its source column is not typed as UUID. getConvertCondition decides whether this converter
 * applies to a new-model field. createFilter then supplies the filter expression, which holds for
 * no row.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.appengine.binary.common.BinaryTableDescription;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.types.base.UuidG5Type;

import javax.inject.Inject;

@ProcessScope
public class BlobRefViewPropertyIdToUuidFilter implements IFilterOnFieldG5Converter {

	@Inject
	public BlobRefViewPropertyIdToUuidFilter() {
	}

	@Override
	public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition() {
		// All four conditions must hold: the view is the blob reference view, the field exists in
		// the source model, its name is the property-id name, and the source field's non-null
		// types lack UuidG5Type. A source field already typed as UUID makes the condition false.
		return CommonPredicates.and(
			ConverterPredicates.view(CommonPredicates.eq(ConverterPredicates.viewName(),
				CommonPredicates.value(BinaryTableDescription.BLOB_REF_VIEW_MD.getQNames().en()))),
			Correlations.fieldPresentInSource(),
			CommonPredicates.eq(ConverterPredicates.fieldName(),
				CommonPredicates.value(BinaryTableDescription.PROPERTY_ID_FIELD_NAME.en())),
			CommonPredicates.not(
				Correlations.fieldFromSource(
					CommonPredicates.contains(ConverterPredicates.typesWithoutNull(),
						CommonPredicates.value(UuidG5Type.INSTANCE)))));
	}

	@Override
	public IExpression createFilter(IG5MigrationComparisonContext ctx, INewFieldParametersHolder fldPH) {
		// Ignores both ctx and fldPH and returns the same constant false for every field the
		// condition accepts.
		return Expressions.constant(false);
	}
}
