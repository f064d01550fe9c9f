/*
 * Entity converter for inner views, which turns a new view into row sources within a migration
 * comparison context. IViewConverter does the same with a view comparison context.
 */
package com.e1c.g5rt.datalayer.migration.comparison.converters;

import com._1c.dmf.comparator.converters.IEntityConverter;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;

import java.util.Collection;

/**
 * Конвертер всех полей во внутренних вью (для которых не пишем вью)
 */
public interface IInnerViewConverter
        extends IEntityConverter<INewViewParametersHolder, IFromListItemParametersHolder, IG5MigrationComparisonContext> {

    /**
     * Declares the concrete IFromListItemParametersHolderImpl as the element type, rather than the
     * IFromListItemParametersHolder interface given as the entity type parameter.
     */
    @Override
    Collection<IFromListItemParametersHolderImpl> createRowSources(IG5MigrationComparisonContext ctx, INewViewParametersHolder newView);
}
