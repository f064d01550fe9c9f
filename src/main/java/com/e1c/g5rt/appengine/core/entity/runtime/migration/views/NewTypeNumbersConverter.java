/*
 * Adds rows to the persistent type ids view for types that its type column now supports and the
 * old view's type column did not. addedTypes computes that set. getConvertCondition applies the
 * converter only to the persistent type ids view, and only while that set is non-empty.
 * createRowSources turns each added type into a row of target type, serialized id and English full
 * name. isPersistentTypeIdsView and addedTypes are public static, and RenamedTypeNumbersFilter and
 * NewPrimitiveTypeNumbersConverter call them.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.views;

import com._1c.dmf.comparator.parametersholders.IParameterPointer;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5rt.appengine.core.datalayer.common.PersistentTypeInfoTableDescription;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromValuesParametersHolderBuilder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ParametersHolders;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.Set;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public class NewTypeNumbersConverter implements IViewConverter {

	/**
	 * Matches a view by two checks. Its name must equal the English name from VIEW_MD. It must
	 * also have a field named with the English to-string column name. A view with the right name
	 * but without that field does not match.
	 */
	public static IPredicate<INewViewParametersHolder, IViewComparisonContext> isPersistentTypeIdsView() {
		return CommonPredicates.and(
			CommonPredicates.eq(
				ConverterPredicates.viewName(),
				CommonPredicates.value(PersistentTypeInfoTableDescription.VIEW_MD.getQNames().en())),
			ConverterPredicates.hasField(
				CommonPredicates.eq(
					ConverterPredicates.<INewFieldParametersHolder>fieldName(),
					CommonPredicates.value(PersistentTypeInfoTableDescription.TO_STRING_COLUMN_NAME.en()))));
	}

	@Inject
	NewTypeNumbersConverter() {
		// Nothing to do.
	}

	@Override
	public IPredicate<INewViewParametersHolder, IViewComparisonContext> getConvertCondition() {
		// Requires addedTypes to be non-empty. When the type column supports no type beyond what
		// the old view supported, this converter is not chosen.
		return CommonPredicates.and(
			isPersistentTypeIdsView(),
			CommonPredicates.not(CommonPredicates.isEmpty(addedTypes())));
	}

	@Override
	public Collection<IFromListItemParametersHolderImpl> createRowSources(IViewComparisonContext context,
			INewViewParametersHolder newView) {

		// Evaluates addedTypes again for this view and wraps the resulting Set with java8
		// StreamSupport. Each type becomes one row of target type, serialized id and English full
		// name. Rows are passed on as a stream, without being gathered into a set.
		return ParametersHolders
			.fromValues()
			.associate(newView)
			.addRows(
				StreamSupport.stream(addedTypes().value(context, newView))
					.map(type -> IFromValuesParametersHolderBuilder.RowBuilder.row(
						TargetModelUtils.targetType(type),
						type.serializeById(),
						type.getSpec().getQNames().getFullName(LangAlias.English))))
			.buildAsSingletonSet("NewTypeNumbers", context);
	}

	/**
	 * Picks the field whose name is the English type column name and reads the types it supports.
	 * For a new view, the result is that whole set. For an existing view, the result is the new
	 * set minus the set read the same way from the old view's type column. For example, new {A, B,
	 * C} with old {A, B} gives {C}. Types present only in the old set are never returned.
	 */
	public static IParameterPointer<INewViewParametersHolder, IViewComparisonContext, Set<IG5Type>> addedTypes() {
		return CommonPredicates.if_(
			Correlations.isNewView(),
			CommonPredicates.then(
				ConverterPredicates.fromField(
					CommonPredicates.eq(
						ConverterPredicates.<INewFieldParametersHolder>fieldName(),
						CommonPredicates.value(PersistentTypeInfoTableDescription.TYPE_COLUMN_NAME.en())),
					ConverterPredicates.supportedTypesForTypeG5Type())),
			CommonPredicates.else_(
				CommonPredicates.difference(
					ConverterPredicates.fromField(
						CommonPredicates.eq(
							ConverterPredicates.<INewFieldParametersHolder>fieldName(),
							CommonPredicates.value(PersistentTypeInfoTableDescription.TYPE_COLUMN_NAME.en())),
						ConverterPredicates.supportedTypesForTypeG5Type()),
					Correlations.oldView(
						ConverterPredicates.fromField(
							CommonPredicates.eq(
								ConverterPredicates.<ISourceFieldParametersHolder>fieldName(),
								CommonPredicates.value(PersistentTypeInfoTableDescription.TYPE_COLUMN_NAME.en())),
							ConverterPredicates.supportedTypesForTypeG5Type())))));
	}
}
