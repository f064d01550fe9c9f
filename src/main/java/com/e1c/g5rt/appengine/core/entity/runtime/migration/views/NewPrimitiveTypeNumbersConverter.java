/*
 * Fills the persistent type ids view with one row per primitive type from the primitive type
 * mirror registry. Each row gives the type's target type, its serialized id and its English full
 * name. The converter applies when the view is new. It also applies when the old view does not
 * carry the PRIMITIVES_INCLUDED parameter.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.views;

import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.datalayer.typemirrors.g5.PrimitiveG5TypeMirrorRegistry;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromValuesParametersHolderBuilder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ParametersHolders;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.stream.Collectors;

import javax.inject.Inject;

public final class NewPrimitiveTypeNumbersConverter implements IViewConverter {

	@Inject
	NewPrimitiveTypeNumbersConverter() {
	}

	@Override
	public Collection<IFromListItemParametersHolderImpl> createRowSources(
			IViewComparisonContext context,
			INewViewParametersHolder newView) {
		// Maps each registry mirror to its host type. The cast to IG5Type is needed for
		// targetType. Collecting into a Set means equal rows are written once. The column order is
		// target type, serialized id, then English full name, the same as in
		// NewTypeNumbersConverter.
		return ParametersHolders.fromValues()
			.associate(newView)
			.addRows(PrimitiveG5TypeMirrorRegistry.INSTANCE
				.getAllTypeMirrors()
				.stream()
				.map(PrimitiveG5TypeMirrorRegistry.INSTANCE::findHostType)
				.map(type -> IFromValuesParametersHolderBuilder.RowBuilder.row(
					TargetModelUtils.targetType((IG5Type) type),
					type.serializeById(),
					type.getSpec().getQNames().getFullName(LangAlias.English)))
				.collect(Collectors.toSet()))
			.buildAsSingletonSet("NewPrimitive", context);
	}

	@Override
	public IPredicate<? super INewViewParametersHolder, ? super IViewComparisonContext> getConvertCondition() {
		// Both conditions must hold. The view must be the persistent type ids view. It must also
		// be either new, or a view whose old counterpart lacks PRIMITIVES_INCLUDED. An existing
		// view whose old view already has that parameter gets no primitive rows from here.
		return CommonPredicates.and(
			NewTypeNumbersConverter.isPersistentTypeIdsView(),
			CommonPredicates.or(
				Correlations.isNewView(),
				CommonPredicates.not(Correlations.oldView(CommonPredicates.has(Parameters.PRIMITIVES_INCLUDED)))));
	}
}
