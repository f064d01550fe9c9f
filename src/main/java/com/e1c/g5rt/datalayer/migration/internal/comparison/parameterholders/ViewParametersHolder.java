/*
 * Base for holders that answer comparison queries about one ITableView: reference status, fields,
 * parameters and its parent/inner hierarchy. Hierarchy and parameter lookups go through the
 * migration model and model index that subclasses supply per context, and subclasses also wrap
 * each table field and table view in their own holder types. createFromListItemBuilder rebuilds
 * the builder tree from the root view down, so the builder for a nested view shares its parent
 * links with the root's tree. forQuery produces a row source aliased by a newly generated
 * placeholder.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import com._1c.dmf.comparator.IConfigurationModelIndex;
import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.NamedParameterPointer;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.IReferenceView;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.dsl.ProtoRowsSource;
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder;
import com.e1c.g5.treesql.dsl.ViewWithoutAlias;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderBuilder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IMigrationQueryRowsSource;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IViewParametersHolder;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;

import java.util.Collection;

import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

public abstract class ViewParametersHolder<View extends IViewParametersHolder<View, Field, IViewComparisonContext, IG5ComparisonContext>,
        Field extends IFieldParametersHolder<View, IViewComparisonContext>>
        implements IViewParametersHolder<View, Field, IViewComparisonContext, IG5ComparisonContext> {

    /**
     * Non-null; every answer here is derived from this view.
     */
    protected final ITableView tableView;

    protected ViewParametersHolder(ITableView view) {
        G5Preconditions.checkArgumentNotNull(view);
        this.tableView = view;
    }

    public QName getName() {
        // Uses the English form of the view's qualified names.
        return tableView.getQNames().en();
    }

    @Override
    public boolean isReferenceView() {
        return tableView instanceof IReferenceView;
    }

    @Override
    public Field getReferenceField() {
        // Throws IllegalStateException for views that are not reference views.
        Preconditions.checkState(isReferenceView());

        return createFieldParametersHolder((ITableField) ((IReferenceView) tableView).getReferenceField());
    }

    @Override
    public Stream<Field> getKeyFields() {
        // Key fields that are not table fields are silently dropped, so the stream can be shorter
        // than the view's key list.
        return StreamSupport.stream(tableView.getKeyFields())
                .filter(field -> field instanceof ITableField).map(field -> (ITableField) field).map(this::createFieldParametersHolder);
    }

    @Override
    public Field findField(String name) {
        // Yields null both for an unknown name and for a field that is not a table field.
        IField field = tableView.findField(name);
        if (field instanceof ITableField) {
            return createFieldParametersHolder((ITableField) field);
        }

        return null;
    }

    @Override
    public Stream<? extends Field> getItems() {
        // Applies the same table-field filter as getKeyFields.
        return StreamSupport.stream(tableView.getFields()).
                filter(field -> field instanceof ITableField)
                .map(field -> (ITableField) field).map(this::createFieldParametersHolder);
    }

    @Override
    @Nullable
    public View getParent(IG5ComparisonContext context) {
        ITableView parent = getParentTableView(context);
        // Null for a top-level view that has no parent in the entities model.
        return parent != null ? createViewParametersHolder(parent) : null;
    }

    @Nullable
    private ITableView getParentTableView(IG5ComparisonContext context) {
        return getModel(context).getEntitiesModel().getParent(tableView);
    }

    @Override
    public Stream<View> getInners(IG5ComparisonContext context) {
        return getInnersTableView(context, tableView).map(this::createViewParametersHolder);
    }

    /**
     * Takes the view explicitly so the siblings of this view can be listed by passing its parent.
     */
    private Stream<ITableView> getInnersTableView(IG5ComparisonContext context, ITableView tableView) {
        return StreamSupport.stream(getModel(context).getEntitiesModel().getInnerEntities(tableView));
    }

    @Override
    public Field tryFind(
            IViewComparisonContext context,
            NamedParameterPointer<? super IViewComparisonContext, Void> markerParameter) {
        // Only the marker's name is used; no match gives null, and more than one matching field
        // makes getOnlyElement throw IllegalArgumentException.
        Collection<ITableField> fields = getModelIndex(context).getAttributesWithParameter(tableView, markerParameter.getName());
        return fields.isEmpty() ? null : createFieldParametersHolder(Iterables.getOnlyElement(fields));
    }

    @Override
    public <V> Field tryFind(
            IViewComparisonContext context,
            NamedParameterPointer<? super IViewComparisonContext, V> parameterPointer,
            V value) {
        Collection<ITableField> fields = getModelIndex(context)
                .getAttributesWithParameterValue(tableView, parameterPointer.getName(), value);
        return fields.isEmpty() ? null : createFieldParametersHolder(Iterables.getOnlyElement(fields));
    }

    @Override
    public <V> View tryFindInner(
            IViewComparisonContext context,
            NamedParameterPointer<? super IViewComparisonContext, V> parameterPointer,
            V value) {
        // The default null covers no matching inner, while two or more matches make getOnlyElement
        // throw IllegalArgumentException; values are compared with equals.
        return Iterators.getOnlyElement(
                getInners(context)
                        .filter(inner -> parameterPointer.isPresent(context, inner))
                        .filter(inner -> parameterPointer.value(context, inner).equals(value))
                        .iterator(),
                null);
    }

    @Override
    public View tryFindInner(
            IViewComparisonContext context,
            NamedParameterPointer<? super IViewComparisonContext, Void> markerParameter) {
        return Iterators.getOnlyElement(
                getInners(context)
                        .filter(inner -> markerParameter.isPresent(context, inner))
                        .iterator(),
                null);
    }

    @Override
    public boolean hasParameter(IComparisonContext<?, ?, ?> context, String name) {
        G5Preconditions.checkArgumentNotNull(context);
        G5Preconditions.checkIsNotNullOrEmpty(name);
        // The context must be non-null and the name non-empty before the model is consulted.
        return getModel(context).getParameters(tableView).has(name);
    }

    @Override
    public <V> V getParameterValue(IComparisonContext<?, ?, ?> context, String name) {
        G5Preconditions.checkArgumentNotNull(context);
        G5Preconditions.checkIsNotNullOrEmpty(name);

        return getModel(context).getParameters(tableView).getValue(name);
    }

    @Override
    public IFromListItemParametersHolderBuilder
    createFromListItemBuilder(IG5ComparisonContext context) {
        // The position is counted among the parent's inners; for inners [A, B, C] with this view
        // as C, takeWhile stops at C and counts 2. That index picks the matching builder from the
        // parent's builder, which the parent fills in the same getInners order. The parent repeats
        // this up to the root, so the whole tree is rebuilt on each call.
        if (hasParent(context)) {
            int innerIndexInParent = (int)
                    getInnersTableView(context, getParentTableView(context))
                            .takeWhile(innerTableView -> !innerTableView.equals(tableView)).count();
            IFromListItemParametersHolderBuilder parentBuilder = getParent(context).createFromListItemBuilder(context);

            return parentBuilder.getInners().get(innerIndexInParent);
        } else {
            // A root view builds its own builder, then attaches each inner's subtree with this
            // builder set as its parent.
            IFromListItemParametersHolderBuilder builder = createFromListItemBuilderWithoutHierarchy();
            builder.addInners(getInners(context)
                    .map(inner -> inner.createFromListItemBuilderWithoutParent(context).setParent(builder)));
            return builder;
        }
    }

    @Override
    public IFromListItemParametersHolderBuilder createFromListItemBuilderWithoutHierarchy() {
        // The builder has no inners and no parent; callers add them.
        return new ViewFromListItemParametersHolder.Builder(getViewNameForFromListItem(), this);
    }

    @Override
    public IFromListItemParametersHolderBuilder createFromListItemBuilderWithoutParent(IG5ComparisonContext context) {
        IFromListItemParametersHolderBuilder builder = createFromListItemBuilderWithoutHierarchy();
        // Recurses down the inners, but leaves this builder's own parent unset.
        builder.addInners(getInners(context)
                .map(inner -> inner.createFromListItemBuilderWithoutParent(context).setParent(builder)));
        return builder;
    }

    @Override
    public IMigrationQueryRowsSource forQuery(String aliasPrefix) {
        RowsSourcePlaceHolder placeHolder =
                RowsSourcePlaceHolder.fromString(AliasGenerator.generateAlias(aliasPrefix));
        ProtoRowsSource rowsSource =
                ViewWithoutAlias.view(getViewNameForFromListItem())
                        .as(placeHolder);
        return new MigrationQueryRowsSource(placeHolder, rowsSource);
    }

    /**
     * Supplies the index used to find table fields by parameter name or value.
     */
    protected abstract IConfigurationModelIndex<ITableView, ITableField> getModelIndex(IG5ComparisonContext context);

    /**
     * Supplies the model that provides parents, inner entities and parameters.
     */
    protected abstract ConfigurationMigrationModel getModel(IComparisonContext<?, ?, ?> context);

    /**
     * Wraps a table field in the subclass's field holder type.
     */
    protected abstract Field createFieldParametersHolder(ITableField tableField);

    /**
     * Wraps a parent or inner table view in the subclass's view holder type.
     */
    protected abstract View createViewParametersHolder(ITableView view);

    /* package-private */ abstract QName getViewNameForFromListItem();

}
