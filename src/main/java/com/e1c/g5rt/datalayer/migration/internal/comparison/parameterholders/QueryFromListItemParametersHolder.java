/*
 * Describes a FROM list item backed by a subquery. The constructor deep-copies the SELECT
 * statement, wraps it under a generated alias and seals it. It then pairs each aliased column of
 * the first union part with the one view field of the same name and builds a field holder for each
 * pair. The row source for queries is that sealed subquery with no host parameters, and forQuery
 * exposes the subquery under a fresh placeholder alias. The nested Builder collects the query, the
 * associated view, inners and parameters, and it must be given a view before build.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import com._1c.dmf.model.configuration.ParameterCollection;
import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.ast.IQueryNodeKt;
import com.e1c.g5.treesql.ast.misc.DeepCopyableKt;
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem;
import com.e1c.g5.treesql.ast.statements.ISelectListItem;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem;
import com.e1c.g5.treesql.ast.statements.UnionPart;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.dsl.ProtoRowsSource;
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderBuilder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IMigrationQueryRowsSource;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IViewParametersHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

public final class QueryFromListItemParametersHolder extends BaseFromListItemParametersHolder {

    /**
     * Holds a deep copy of the statement passed in, wrapped with an alias generated from the
     * prefix and sealed by sealDeep.
     */
    private final SubQueryFromListItem query;
    /**
     * Keyed by view field name, which equals the subquery column alias. ImmutableMap.Builder
     * throws on duplicate keys, so two columns with the same alias fail construction.
     */
    private final ImmutableMap<String, IFromListItemFieldParametersHolder> fieldParametersHolders;

    public QueryFromListItemParametersHolder(/*not null*/ SelectStatement query,
            @Nullable IFromListItemParametersHolder parent,
            @Nullable Integer innerIndexMatching,
            List<IFromListItemParametersHolderBuilder> inners,
            IViewParametersHolder<?, ?, ? super IG5MigrationComparisonContext, ? super IG5ComparisonContext> viewParametersHolder,
            ParameterCollection parameters,
            Map<String, ParameterCollection> fieldAdditionalParameters,
            String aliasPrefix) {
        // A null view holder is rejected inside the super call, before the query check below runs.
        super(parent, innerIndexMatching, inners,
                G5Preconditions.checkArgumentNotNull(viewParametersHolder),
                parameters,
                fieldAdditionalParameters,
                aliasPrefix);
        G5Preconditions.checkArgumentNotNull(query);

        // The copy, not the caller's statement, is wrapped, and its generated alias later
        // qualifies every field holder built below.
        this.query = IQueryNodeKt.sealDeep(new SubQueryFromListItem(
                DeepCopyableKt.deepCopy(query, false),
                AliasGenerator.generateAlias(aliasPrefix)
        ));

        ImmutableMap.Builder<String, IFromListItemFieldParametersHolder> fieldParametersHoldersBuilder
                = ImmutableMap.builder();

        // Тут пренебрегаем верхнеуровневыми unions: поля берутся только из первой части.
        UnionPart firstUnionPart = query.getUnionParts().get(0);

        // Each select item is cast to ExpressionSelectListItem, so any other kind of select item
        // fails with ClassCastException.
        for (ISelectListItem sli : firstUnionPart.getSelectList()) {
            ExpressionSelectListItem expr = (ExpressionSelectListItem) sli;

            String queryFieldName = expr.getAlias();
            // A column without an alias has no name to match against a view field, so it is
            // rejected.
            if (queryFieldName == null) {
                throw new IllegalArgumentException();
            }

            // находим поле представления с тем же именем, что и поле подзапроса
            List<IFieldParametersHolder<?, ? super IG5MigrationComparisonContext>> viewFields
                    = viewParametersHolder.getItems()
                    .filter(f -> f.getName().equals(queryFieldName))
                    .collect(Collectors.toList());
            // Exactly one view field must share the column's name, and none or several both throw
            // IllegalArgumentException. A column aliased "Code" needs the view to expose exactly
            // one field named "Code".
            if (viewFields.isEmpty()) {
                throw new IllegalArgumentException();
            }
            if (viewFields.size() > 1) {
                throw new IllegalArgumentException();
            }

            // The two checks above leave exactly one element here.
            IFieldParametersHolder<?, ? super IG5MigrationComparisonContext> viewField = Iterables.getOnlyElement(viewFields);

            // The field holder reads data through this item's alias and the column name. Type
            // domain, type mirrors, blueprints, structural-field parameters and supported types
            // are delegated to the matched view field. The curried lambda adapts
            // getParametersForStructuralTypeField to a (context, type) -> fieldName -> parameters
            // shape.
            fieldParametersHoldersBuilder.put(
                    viewField.getName(),
                    new FromListItemFieldParameterHolder(
                            this, viewField,
                            getAdditionalParametersForField(queryFieldName),
                            this.query.getAlias(),
                            queryFieldName,
                            viewField.getTypeDomain(),
                            viewField::findTypeMirror,
                            viewField::findBlueprint,
                            (context, type) -> fieldName ->
                                    viewField.getParametersForStructuralTypeField(context, type, fieldName),
                            viewField::getSupportedTypesForTypeG5Type
                    )
            );
        }

        this.fieldParametersHolders = fieldParametersHoldersBuilder.build();
    }

    @Override
    public IFromListItemParametersHolderImpl.FromListItemWithParams createRowSourceForQuery() {
        // Every call returns the same sealed subquery object, paired with an empty host parameter
        // container.
        return new IFromListItemParametersHolderImpl.FromListItemWithParams(query, HostParameterContainer.empty());
    }

    @Override
    public IFromListItemFieldParametersHolder findField(String name) {
        return this.fieldParametersHolders.get(name);
    }

    @Override
    public IFromListItemParametersHolderBuilder createFromListItemBuilderWithoutHierarchy() {
        // Starts from the inner SELECT of the stored copy and carries over the associated view and
        // the parameters, but not the parent, inners or index matching. The holder this builder
        // produces deep-copies the query again.
        return (new Builder(query.getSubQuery()))
                .associate(this.associatedView)
                .add(additionalParameters)
                .add(fieldsAdditionalParameters);
    }

    @Override
    public IMigrationQueryRowsSource forQuery(String aliasPrefix) {
        // Each call generates a fresh alias from the prefix and exposes the subquery under it.
        // Fields are then referenced through the returned object's placeholder.
        RowsSourcePlaceHolder placeHolder =
                RowsSourcePlaceHolder.fromString(AliasGenerator.generateAlias(aliasPrefix));
        ProtoRowsSource rowsSource = this.query.getSubQuery().as(placeHolder);
        return new MigrationQueryRowsSource(placeHolder, rowsSource);
    }

    @Override
    public Stream<IFromListItemFieldParametersHolder> getItems() {
        // Order follows the columns of the first union part, because ImmutableMap keeps insertion
        // order.
        return StreamSupport.stream(this.fieldParametersHolders.values());
    }

    public static class Builder extends BaseFromListItemParametersHolder.Builder {

        private final SelectStatement query;

        /**
         * Set only through associate, and it stays null until then.
         */
        private IViewParametersHolder<?, ?, ? super IG5MigrationComparisonContext, ? super IG5ComparisonContext>
                associatedView;

        public Builder(SelectStatement query) {
            this.query = query;
        }

        @Override
        public IFromListItemParametersHolderBuilder associate(
                IViewParametersHolder<?, ?, ? super IG5MigrationComparisonContext, ? super IG5ComparisonContext> viewParametersHolder) {
            this.associatedView = viewParametersHolder;
            return this;
        }

        @Override
        public IFromListItemParametersHolderImpl build(String aliasPrefix, @Nullable IFromListItemParametersHolder parent,
                @Nullable Integer innerIndexMatching) {
            // Without an associated view the columns cannot be matched to fields, so build rejects
            // the call with IllegalArgumentException.
            if (this.associatedView == null) {
                throw new IllegalArgumentException();
            }

            // query копируется (deepCopy) в конструкторе QueryFromListItemParametersHolder.
            return new QueryFromListItemParametersHolder(this.query, parent, innerIndexMatching,
                    this.inners,
                    this.associatedView,
                    this.parameters.build(),
                    buildFieldAdditionalParameters(),
                    aliasPrefix);
        }
    }
}
