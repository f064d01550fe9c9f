/*
 * Models a from-list item as the row source of migration comparison, joining the row-source
 * contract with the view-holder contract so view and field predicates apply to it; the migration
 * context returns it from getRowSource.
 */
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders;

import com._1c.dmf.comparator.parametersholders.IRowSourceParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IViewParametersHolder;

/**
 * FromList item parameter holder interface
 */
public interface IFromListItemParametersHolder
        extends
        IRowSourceParametersHolder<IFromListItemParametersHolder, IFromListItemFieldParametersHolder,
                IG5MigrationComparisonContext, IG5ComparisonContext>,
        IViewParametersHolder<IFromListItemParametersHolder, IFromListItemFieldParametersHolder, IG5MigrationComparisonContext, IG5ComparisonContext>
{

    int innerIndexMatching();
}
