/*
 * Source view parameters holder: a view holder typed to source fields and view comparison
 * contexts, whose owner is the G5 source model holder.
 */
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel;

import com._1c.dmf.comparator.parametersholders.IParametersHolderWithOwner;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IViewParametersHolder;
import com.e1c.g5rt.types.utils.QName;

public interface ISourceViewParametersHolder
    extends
        IViewParametersHolder<ISourceViewParametersHolder, ISourceFieldParametersHolder, IViewComparisonContext, IG5ComparisonContext>,
        IParametersHolderWithOwner<IG5SourceModelParametersHolder, IViewComparisonContext>
{

    /**
     * Qualified name of this view, the same key type that the owning model's getView and findView
     * accept.
     */
    QName getName();

}
