/*
 * Entity converter that turns a new view into IFromListItemParametersHolderImpl row sources, using
 * the view comparison context instead of the migration context that IInnerViewConverter uses.
 */
package com.e1c.g5rt.datalayer.migration.comparison.converters;

import com._1c.dmf.comparator.converters.IEntityConverter;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;

import java.util.Collection;

/**
 * Трансформация view в {@link IFromListItemParametersHolderImpl}
 */
public interface IViewConverter
        extends IEntityConverter<INewViewParametersHolder, IFromListItemParametersHolder, IViewComparisonContext> {

    /**
     * A collection is returned, so one new view can map to several row sources, each typed as the
     * concrete holder implementation.
     */
    @Override
    Collection<IFromListItemParametersHolderImpl> createRowSources(IViewComparisonContext ctx,
                                                                   INewViewParametersHolder newView);
}
