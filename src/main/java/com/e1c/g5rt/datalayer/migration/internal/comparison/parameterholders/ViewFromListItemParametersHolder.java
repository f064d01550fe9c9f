/*
 * Adapts a ViewParametersHolder so it can serve as a from-list item when comparison queries are
 * built. The constructor creates one sealed named-view from-list item with an alias generated from
 * the prefix. Field lookups, key fields, items and the reference field all delegate to the view
 * holder, and each result is wrapped so it carries that alias and its per-field additional
 * parameters. The nested Builder collects inners and parameters before build creates the holder,
 * and createFromListItemBuilderWithoutHierarchy makes a fresh Builder that copies only this
 * holder's parameters.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import com._1c.dmf.model.configuration.ParameterCollection;
import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.ast.IQueryNodeKt;
import com.e1c.g5.treesql.ast.statements.NamedFromListItem;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.dsl.ProtoRowsSource;
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder;
import com.e1c.g5.treesql.dsl.ViewWithoutAlias;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderBuilder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IMigrationQueryRowsSource;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IViewParametersHolder;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.List;
import java.util.Map;

import java8.util.stream.Stream;

/**
 * A from-list item backed by a named view, with no host parameters of its own.
 */
final class ViewFromListItemParametersHolder extends BaseFromListItemParametersHolder {

    /**
     * Created once per instance, so every field wrapped by this holder refers to the same alias as
     * the row source from createRowSourceForQuery.
     */
    private final NamedFromListItem fromListItem;
    private final ViewParametersHolder<?, ?> viewParametersHolder;

    public ViewFromListItemParametersHolder(
            QName viewNameForFromListItem,
            @Nullable IFromListItemParametersHolder parent,
            @Nullable Integer innerIndexMatching,
            List<IFromListItemParametersHolderBuilder> inners,
            ViewParametersHolder<?, ?> viewParametersHolder,
            ParameterCollection additionalParameters,
            Map<String, ParameterCollection> fieldsAdditionalParameters,
            String aliasPrefix) {
        // The null check runs inside the argument list because Java allows no statement before the
        // super call.
        super(parent, innerIndexMatching, inners,
                G5Preconditions.checkArgumentNotNull(viewParametersHolder),
                additionalParameters, fieldsAdditionalParameters, aliasPrefix);
        // The alias is generated here from aliasPrefix, so each holder instance fixes its alias at
        // construction.
        fromListItem = IQueryNodeKt.sealDeep(new NamedFromListItem(
                viewNameForFromListItem,
                AliasGenerator.generateAlias(aliasPrefix), NamedFromListItem.NamedItemKind.NAMED_VIEW));
        this.viewParametersHolder = viewParametersHolder;
    }

    @Override
    public IFromListItemParametersHolderImpl.FromListItemWithParams createRowSourceForQuery() {
        // A plain reference to a named view binds no values, so the host parameter container is
        // empty and the same item is returned on every call.
        return new IFromListItemParametersHolderImpl.FromListItemWithParams(fromListItem, HostParameterContainer.empty());
    }

    @Override
    public IFromListItemFieldParametersHolder findField(String name) {
        IFieldParametersHolder<?, IViewComparisonContext> field = viewParametersHolder.findField(name);
        // The view holder returns null when the name is missing or names a field that is not a
        // table field; that null is passed through unwrapped.
        return field == null ? null : wrapFieldParametersHolder(field);
    }

    @Override
    public boolean isReferenceView() {
        return viewParametersHolder.isReferenceView();
    }

    @Override
    public IFromListItemFieldParametersHolder getReferenceField() {
        // The view holder rejects this with an IllegalStateException unless isReferenceView is
        // true, so callers check that first.
        return wrapFieldParametersHolder(viewParametersHolder.getReferenceField());
    }

    @Override
    public IFromListItemParametersHolderBuilder createFromListItemBuilderWithoutHierarchy() {
        // The cast holds because the item was built from a QName in the constructor; the new
        // builder gets the additional parameters but no inners and no parent.
        return new Builder((QName) fromListItem.getName(), viewParametersHolder)
                .add(additionalParameters)
                .add(fieldsAdditionalParameters);
    }

    @Override
    public IMigrationQueryRowsSource forQuery(String aliasPrefix) {
        // A fresh alias is generated on each call, independent of fromListItem's alias, and the
        // view name comes from the view holder rather than from the stored item.
        RowsSourcePlaceHolder placeHolder =
                RowsSourcePlaceHolder.fromString(AliasGenerator.generateAlias(aliasPrefix));
        ProtoRowsSource rowsSource =
                ViewWithoutAlias.view(viewParametersHolder.getViewNameForFromListItem())
                        .as(placeHolder);
        return new MigrationQueryRowsSource(placeHolder, rowsSource);
    }

    @Override
    public Stream<IFromListItemFieldParametersHolder> getKeyFields() {
        return viewParametersHolder.getKeyFields().map(this::wrapFieldParametersHolder);
    }

    @Override
    public Stream<IFromListItemFieldParametersHolder> getItems() {
        return viewParametersHolder.getItems().map(this::wrapFieldParametersHolder);
    }

    /**
     * Passes this holder as owner, the field's own additional parameters and the item alias; the
     * type lookups stay as method references, so they run against the underlying field only when
     * asked, and the structural-type lambda fixes context and type and returns a lookup by field
     * name.
     */
    private IFromListItemFieldParametersHolder wrapFieldParametersHolder(IFieldParametersHolder<?, IViewComparisonContext> field) {
        return new FromListItemFieldParameterHolder(this,
                field, getAdditionalParametersForField(field.getName()), fromListItem.getAlias(),
                field.getName(), field.getTypeDomain(), field::findTypeMirror,
                field::findBlueprint,
                (context, structuralType) -> fieldName -> field.getParametersForStructuralTypeField(context, structuralType, fieldName),
                field::getSupportedTypesForTypeG5Type);
    }

    /**
     * Collects inners and parameters for one view; the view and its name are fixed at construction
     * and must be non-null.
     */
    public static final class Builder extends BaseFromListItemParametersHolder.Builder {

        private final QName viewNameForFromListItem;
        final ViewParametersHolder<?, ?> view;

        public Builder(
                QName viewNameForFromListItem, ViewParametersHolder<?, ?> view) {
            G5Preconditions.checkArgumentNotNull(viewNameForFromListItem);
            G5Preconditions.checkArgumentNotNull(view);
            this.viewNameForFromListItem = viewNameForFromListItem;
            this.view = view;
        }

        /**
         * Rejected because this builder is already bound to a fixed view.
         */
        @Override
        public IFromListItemParametersHolderBuilder associate(IViewParametersHolder<?, ?, ? super IG5MigrationComparisonContext, ? super IG5ComparisonContext> viewParametersHolder) {
            throw new UnsupportedOperationException();
        }

        @Override
        public ViewFromListItemParametersHolder build(
                String aliasPrefix,
                @Nullable IFromListItemParametersHolder parent,
                @Nullable Integer innerIndexMatching) {
            // Parameters and field parameters are taken at the moment build is called, so anything
            // added afterwards does not reach this holder.
            return new ViewFromListItemParametersHolder(
                    viewNameForFromListItem, parent, innerIndexMatching,
                    inners, view, parameters.build(), buildFieldAdditionalParameters(), aliasPrefix);
        }
    }
}
