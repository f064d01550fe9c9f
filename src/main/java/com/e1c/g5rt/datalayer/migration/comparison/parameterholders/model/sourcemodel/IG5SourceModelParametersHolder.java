/*
 * Source-side model parameters holder that looks up its views by qualified name, typed to source
 * view holders and view comparison contexts.
 */
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel;

import com._1c.dmf.comparator.parametersholders.model.sourcemodel.ISourceModelParametersHolder;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.types.utils.QName;

public interface IG5SourceModelParametersHolder
    extends ISourceModelParametersHolder<ISourceViewParametersHolder, IViewComparisonContext>
{

    ISourceViewParametersHolder getView(QName viewName);

    /**
     * Unlike getView, this lookup is declared nullable, so callers must handle a null result.
     */
    @Nullable
    ISourceViewParametersHolder findView(QName viewName);

}
