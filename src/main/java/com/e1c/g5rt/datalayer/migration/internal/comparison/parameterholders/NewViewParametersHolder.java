/*
 * Binds the generic view holder base to the new-model side of a comparison context. It creates
 * new-model field and view holders. When the view serves as a FROM list item, its name is mapped
 * to the target form. The owner is a views-model holder over the new configuration's entities
 * model, created fresh on each call.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import com._1c.dmf.comparator.IConfigurationModelIndex;
import com._1c.dmf.comparator.contexts.IComparisonContext;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewsModelParametersHolder;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

public final class NewViewParametersHolder extends
        ViewParametersHolder<INewViewParametersHolder, INewFieldParametersHolder>
        implements INewViewParametersHolder {

    public NewViewParametersHolder(ITableView tableView) {
        super(tableView);
    }

    @Override
    protected IConfigurationModelIndex<ITableView, ITableField> getModelIndex(IG5ComparisonContext context) {
        return context.getNewConfigurationModelIndex();
    }

    @Override
    protected ConfigurationMigrationModel getModel(IComparisonContext<?, ?, ?> context) {
        return (ConfigurationMigrationModel) context.getNewConfigurationModel();
    }

    @Override
    protected INewFieldParametersHolder createFieldParametersHolder(ITableField tableField) {
        return new NewFieldParametersHolder(tableField);
    }

    @Override
    protected INewViewParametersHolder createViewParametersHolder(ITableView tableView) {
        return new NewViewParametersHolder(tableView);
    }

    @Override
    QName getViewNameForFromListItem() {
        // Takes the English qualified name and maps it through TargetModelUtils.targetView, so the
        // FROM item refers to the target view name rather than the source one.
        return TargetModelUtils.targetView(this.tableView.getQNames().en());
    }

    @Override
    public String toString() {
        return "Holder for: " + getView().toString();
    }

    @Override
    public ITableView getView() {
        // getView and getEntity both return the same wrapped table view.
        return this.tableView;
    }

    @Override
    public QNames getQNames() {
        return this.tableView.getQNames();
    }

    @Override
    public ITableView getEntity() {
        return this.tableView;
    }

    @Override
    public INewViewsModelParametersHolder getOwner(IViewComparisonContext context) {
        // The context is cast to IG5ComparisonContext to reach the new configuration model, so a
        // context of another type causes ClassCastException. Each call wraps the entities model in
        // a new holder.
        return new NewViewsModelParametersHolder(
                ((IG5ComparisonContext) context).getNewConfigurationModel().getEntitiesModel());
    }
}
