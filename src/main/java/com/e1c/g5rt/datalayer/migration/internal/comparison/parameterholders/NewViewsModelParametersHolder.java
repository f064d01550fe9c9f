/*
 * Binds the base views-model holder to the new configuration. Parameter values and index lookups
 * go to the context's new configuration model and index, and each view is wrapped as a
 * NewViewParametersHolder.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import com._1c.dmf.comparator.IConfigurationModelIndex;
import com._1c.dmf.comparator.contexts.IComparisonContext;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.model.ViewsModel;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewsModelParametersHolder;

public final class NewViewsModelParametersHolder extends ModelParametersHolder<INewViewParametersHolder>
        implements INewViewsModelParametersHolder {

    public NewViewsModelParametersHolder(ViewsModel viewsModel) {
        super(viewsModel);
    }

    @Override
    protected ConfigurationMigrationModel getModel(IComparisonContext<?, ?, ?> context) {
        // The cast requires the context's new configuration model to be a
        // ConfigurationMigrationModel, or a ClassCastException follows.
        return (ConfigurationMigrationModel) context.getNewConfigurationModel();
    }

    @Override
    protected IConfigurationModelIndex<ITableView, ITableField> getModelIndex(IG5ComparisonContext context) {
        return context.getNewConfigurationModelIndex();
    }

    @Override
    protected INewViewParametersHolder createViewParameterHolder(ITableView view) {
        return new NewViewParametersHolder(view);
    }

    @Override
    public ViewsModel getViewsModel() {
        // Returns the same views model the holder was built with.
        return this.viewsModel;
    }
}
