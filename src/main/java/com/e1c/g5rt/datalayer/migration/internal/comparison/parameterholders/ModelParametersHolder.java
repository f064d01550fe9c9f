/*
 * Base for parameter holders over a views model. Each ITableView is wrapped in a view holder made
 * by the subclass factory. Views are looked up either by qualified name or through the subclass's
 * model index, by a marker parameter or by a parameter value. Subclasses decide which
 * configuration model and index a comparison context supplies, and this class holds only the views
 * model. Every lookup creates a new holder object instead of reusing one.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import com._1c.dmf.comparator.IConfigurationModelIndex;
import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.IParametersHolderWithItems;
import com._1c.dmf.comparator.parametersholders.NamedParameterPointer;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.model.ViewsModel;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IViewParametersHolder;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.collect.Iterables;

import java.util.Collection;

import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

public abstract class ModelParametersHolder<View extends IViewParametersHolder<View, ?, IViewComparisonContext, IG5ComparisonContext>>
        implements IParametersHolderWithItems<View, IViewComparisonContext> {

    protected final ViewsModel viewsModel;

    protected ModelParametersHolder(ViewsModel viewsModel) {
        // A null views model is rejected at construction, so the lookups below can dereference it
        // directly.
        G5Preconditions.checkArgumentNotNull(viewsModel);
        this.viewsModel = viewsModel;
    }

    public View getView(QName viewName) {
        // Missing-view handling is left to ViewsModel.getView, while findView below returns null
        // when the view is absent.
        return createViewParameterHolder(viewsModel.getView(viewName));
    }

    public View findView(QName viewName) {
        final ITableView view = viewsModel.findView(viewName);
        return view == null ? null : createViewParameterHolder(view);
    }

    @Override
    public Stream<? extends View> getItems() {
        return StreamSupport.stream(this.viewsModel.getEntities()).map(this::createViewParameterHolder);
    }

    @Override
    public boolean hasParameter(IComparisonContext<?, ?, ?> context, String name) {
        // Always false. getParameterValue does not consult it and reads the value from the model
        // parameters that the subclass picks for the context.
        return false;
    }

    @Override
    public <V> V getParameterValue(IComparisonContext<?, ?, ?> context, String name) {
        return getModel(context).getParameters().getValue(name);
    }

    @Override
    public View tryFind(IViewComparisonContext context,
            NamedParameterPointer<? super IViewComparisonContext, Void> markerParameter) {
        // A marker parameter has no value, so any view that has a parameter with this name
        // matches. No match yields null, and more than one makes Iterables.getOnlyElement throw
        // IllegalArgumentException.
        final Collection<ITableView> views
                = getModelIndex(context).getEntitiesWithParameter(markerParameter.getName());
        return views.isEmpty() ? null : createViewParameterHolder(Iterables.getOnlyElement(views));
    }

    @Override
    public <V> View tryFind(IViewComparisonContext context,
            NamedParameterPointer<? super IViewComparisonContext, V> parameterPointer, V value) {
        // This is the same lookup, but a view matches only when its parameter of this name equals
        // value. Zero matches give null, and two or more throw IllegalArgumentException.
        Collection<ITableView> views = getModelIndex(context)
                .getEntitiesWithParameterValue(parameterPointer.getName(), value);
        return views.isEmpty() ? null : createViewParameterHolder(Iterables.getOnlyElement(views));
    }

    protected abstract ConfigurationMigrationModel getModel(IComparisonContext<?, ?, ?> context);

    protected abstract IConfigurationModelIndex<ITableView, ITableField> getModelIndex(IG5ComparisonContext context);

    protected abstract View createViewParameterHolder(ITableView view);
}
