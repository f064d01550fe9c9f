/*
 * Converts a view that is not new by reading its rows from the correlated old view. The public
 * static Impl methods hold the logic so other code can call it without an instance, and the
 * instance methods only delegate to them. The row source built here records the old view's full
 * name under the name-for-messages parameter. Each of its inner views records its own old inner's
 * full name the same way.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.views;

import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com._1c.dmf.model.configuration.Parameter;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderBuilder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceViewParametersHolder;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@ProcessScope
public final class FromOldViewConverter implements IViewConverter {

	@Inject
	FromOldViewConverter() {
		// Nothing to do.
	}

	@SuppressWarnings("squid:S2440")
	@Override
	public IPredicate<INewViewParametersHolder, IViewComparisonContext> getConvertCondition() {
		return getConvertConditionImpl();
	}

	@Override
	public Collection<IFromListItemParametersHolderImpl> createRowSources(IViewComparisonContext context,
			INewViewParametersHolder view) {
		return createRowSourcesImpl(context, view);
	}

	/**
	 * Applies to every view for which Correlations.isNewView is false, which is exactly the case
	 * where Correlations.oldView can be resolved below.
	 */
	public static IPredicate<INewViewParametersHolder, IViewComparisonContext> getConvertConditionImpl() {
		return CommonPredicates.not(Correlations.isNewView());
	}

	public static Collection<IFromListItemParametersHolderImpl> createRowSourcesImpl(IViewComparisonContext context,
			INewViewParametersHolder view) {
		ISourceViewParametersHolder oldView = Correlations.oldView(context, view);
		IFromListItemParametersHolderBuilder builder = oldView
			.createFromListItemBuilder(context)
			.add(Parameter.ParameterBuilder
				.parameter(Parameters.NAME_FOR_MESSAGES_PARAM.getName())
				.setValue(oldView.getName().getFullName()));
		// Pairs old inners with the builder's inners by position. It relies on the builder
		// exposing its inners in the same order as oldView.getInners, and at least as many of
		// them, or get(i) throws.
		List<ISourceViewParametersHolder> oldInners = oldView.getInners(context).toList();
		for (int i = 0; i < oldInners.size(); i++) {
			ISourceViewParametersHolder oldInner = oldInners.get(i);
			builder
				.getInners()
				.get(i)
				.add(Parameter.ParameterBuilder
					.parameter(Parameters.NAME_FOR_MESSAGES_PARAM.getName())
					.setValue(oldInner.getName().getFullName()));
		}

		// Returns a one-element set whose source name is "FromOld" followed by the new view's name
		// as its string form.
		return builder.buildAsSingletonSet("FromOld" + view.getName(), context);
	}
}
