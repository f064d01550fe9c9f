/*
 * Binds the generic field parameters holder to source view holders and view comparison contexts,
 * adding no members of its own.
 */
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel;

import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;

public interface ISourceFieldParametersHolder
    extends IFieldParametersHolder<ISourceViewParametersHolder, IViewComparisonContext>
{

}
