/*
 * Builds the G5-specific objects that a generic model comparator needs while it plans a
 * configuration migration. These are wrapped comparison contexts, parameter holders for the source
 * and new models, control and migration descriptions, and the final changes model. The factory
 * holds paired old and new blueprint providers, type mappings, mirror registries and type lists,
 * and passes every one of them unchanged into each context wrapper it creates. When an inner view
 * is migrated under a filtered parent, createMigration joins the parent's target view.
 * structuralEq builds that join condition, comparing reference values field by field according to
 * their type mirrors from the new registry.
 */
package com.e1c.g5rt.datalayer.migration.comparison;

import com._1c.dmf.comparator.ISpecificObjectFactory;
import com._1c.dmf.comparator.contexts.IEntityComparisonContext;
import com._1c.dmf.comparator.contexts.IMigrationComparisonContext;
import com._1c.dmf.model.ControlStaticInfo;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping;
import com.e1c.g5.datalayer.typemirrors.StructuralTypeField;
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes;
import com.e1c.g5.datalayer.views.IInnerView;
import com.e1c.g5.datalayer.views.IReferenceView;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.ast.expressions.CaseExpression;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.statements.IFromListItem;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.ProtoRowsSource;
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder;
import com.e1c.g5.treesql.dsl.ViewWithoutAlias;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ChangesG5Model;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.model.ControlG5;
import com.e1c.g5rt.datalayer.migration.comparison.model.MigrationG5;
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils;
import com.e1c.g5rt.datalayer.migration.comparison.model.ViewsModel;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewsModelParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.IG5SourceModelParametersHolder;
import com.e1c.g5rt.datalayer.migration.internal.comparison.contexts.MigrationComparisonContextWrapper;
import com.e1c.g5rt.datalayer.migration.internal.comparison.contexts.ViewComparisonContextWrapper;
import com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders.AliasGenerator;
import com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders.NewViewsModelParametersHolder;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import java8.util.stream.StreamSupport;

public final class G5SpecificObjectFactory implements ISpecificObjectFactory<ConfigurationMigrationModel,
        ViewsModel,
        ITableView,
        ITableField,
        IFromListItemParametersHolderImpl.FromListItemWithParams,
        IExpression,
        IExpression,
        MigrationG5,
        ControlG5,
        ChangesG5Model,
        IViewComparisonContext,
        IG5MigrationComparisonContext,
        IG5SourceModelParametersHolder,
        INewViewsModelParametersHolder,
        INewViewParametersHolder,
        INewFieldParametersHolder,
        IFromListItemParametersHolder> {

    /**
     * Old and new collaborators are kept in pairs, and each context wrapper receives all of them
     * so it can resolve types on both sides of the migration.
     */
    private final IStructuralTypeMirrorBlueprintProvider oldBlueprintProvider;
    private final IStructuralTypeMirrorBlueprintProvider newBlueprintProvider;
    private final ITypesMapping oldTypesMapping;
    private final ITypesMapping newTypesMapping;
    private final ITypeMirrorRegistryWithAllTypes<IG5Type> oldTypeMirrorRegistry;
    private final ITypeMirrorRegistryWithAllTypes<IG5Type> newTypeMirrorRegistry;

    /**
     * Old and new type lists are kept as read-only views and handed on to the context wrappers.
     */
    private final List<IG5Type> oldTypeNumbers;
    private final List<IG5Type> newTypeNumbers;

    /**
     * Index of the non-null new types keyed by serializeById; structuralEq uses it to turn a type
     * mirror's host type id back into a type constant.
     */
    private final ImmutableMap<String, IG5Type> newTypeById;

    public G5SpecificObjectFactory(IStructuralTypeMirrorBlueprintProvider oldBlueprintProvider,
            IStructuralTypeMirrorBlueprintProvider newBlueprintProvider, ITypesMapping oldTypesMapping,
            ITypesMapping newTypesMapping, ITypeMirrorRegistryWithAllTypes<IG5Type> oldTypeMirrorRegistry,
            ITypeMirrorRegistryWithAllTypes<IG5Type> newTypeMirrorRegistry, List<IG5Type> oldTypeNumbers,
            List<IG5Type> newTypeNumbers) {
        this.oldBlueprintProvider = oldBlueprintProvider;
        this.newBlueprintProvider = newBlueprintProvider;
        this.oldTypesMapping = oldTypesMapping;
        this.newTypesMapping = newTypesMapping;
        this.oldTypeMirrorRegistry = oldTypeMirrorRegistry;
        this.newTypeMirrorRegistry = newTypeMirrorRegistry;
        this.oldTypeNumbers = Collections.unmodifiableList(oldTypeNumbers);
        this.newTypeNumbers = Collections.unmodifiableList(newTypeNumbers);
        // Maps.uniqueIndex throws IllegalArgumentException when two types give the same id, so
        // construction fails on duplicate ids. Null entries are dropped before indexing but remain
        // in newTypeNumbers.
        this.newTypeById = Maps.uniqueIndex(StreamSupport.stream(newTypeNumbers).filter(Objects::nonNull).iterator(),
                IG5Type::serializeById);
    }

    @Override
    public IViewComparisonContext wrapEntityComparisonContext(
            IEntityComparisonContext<ITableView, ITableField, ConfigurationMigrationModel,
                    IG5SourceModelParametersHolder, INewViewParametersHolder, IG5MigrationComparisonContext>
                    entityComparisonContext) {
        // Adapts the generic entity context to the G5 view context and adds the old and new type
        // information to it.
        return new ViewComparisonContextWrapper(entityComparisonContext, oldBlueprintProvider, newBlueprintProvider,
                oldTypesMapping, newTypesMapping, oldTypeMirrorRegistry, newTypeMirrorRegistry, oldTypeNumbers,
                newTypeNumbers);
    }

    @Override
    public IG5MigrationComparisonContext wrapMigrationComparisonContext(
            IMigrationComparisonContext<IExpression, IExpression, ITableView, ITableField,
                    IG5MigrationComparisonContext, ConfigurationMigrationModel, IG5SourceModelParametersHolder,
                    INewViewParametersHolder, INewFieldParametersHolder, IFromListItemParametersHolder>
                    attributeComparisonContext) {

        // Uses the same wrapping scheme as the entity context, so both context kinds see identical
        // type information.
        return new MigrationComparisonContextWrapper(attributeComparisonContext, oldBlueprintProvider,
                newBlueprintProvider, oldTypesMapping, newTypesMapping, oldTypeMirrorRegistry, newTypeMirrorRegistry,
                oldTypeNumbers, newTypeNumbers);
    }

    @Override
    public INewViewsModelParametersHolder createNewEntitiesModelParametersHolder(
            ConfigurationMigrationModel newConfigurationModel) {
        // Both parameter holders are built only from the model's entities model.
        return new NewViewsModelParametersHolder(newConfigurationModel.getEntitiesModel());
    }

    @Override
    public IG5SourceModelParametersHolder createSourceModelParametersHolder(
            ConfigurationMigrationModel configurationModel) {
        return new com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders.SourceModelParametersHolder(
                configurationModel.getEntitiesModel());
    }

    @Override
    public ControlG5 createControl(ControlStaticInfo controlStaticInfo, String controlUniqueCode,
            List<IExpression> columns, boolean distinct, IExpression condition, long maxRowsInControlResult,
            IFromListItemParametersHolderImpl.FromListItemWithParams fromListItemWithParams) {
        // Criticality, code and static parameters come from the static info, and the unique code,
        // columns, condition and row limit come from the caller. Only the rows source of the
        // from-item is kept; its parameter container is not passed on.
        ControlG5.ControlG5Builder builder = ControlG5.control(controlStaticInfo.isCritical(), controlStaticInfo.getCode(), controlUniqueCode)
                .staticParameters(controlStaticInfo.getParameters())
                .columns(columns)
                .condition(condition)
                .maxRowsInControlResult(maxRowsInControlResult)
                .from(fromListItemWithParams.getFromListItem());
        // The builder is marked distinct only when the caller asks for it.
        if (distinct) {
            builder.distinct();
        }
        return builder.build();
    }

    @Override
    public MigrationG5 createMigration(ITableView tableView, @Nullable ITableView parentView,
            boolean parentMigrationHasFilters, IFromListItemParametersHolderImpl.FromListItemWithParams fromListItem,
            Collection<IExpression> filters, Map<ITableField, IExpression> expressions) {
        // The caller's rows source is used unless the inner-view branch below replaces it, and the
        // parameter container is carried over unchanged in both cases.
        IFromListItem rowsSource = fromListItem.getFromListItem();

        // The join is added only for an inner view whose parent migration has filters. The inner
        // join drops inner rows whose owner has no matching row in the parent's target view.
        if (tableView instanceof IInnerView && parentMigrationHasFilters) {
            // parentView is cast to IReferenceView and then dereferenced, so in this branch it
            // must be a non-null reference view.
            IReferenceView parentReferenceView = (IReferenceView) parentView;

            // A generated alias names the joined parent, so its reference field can be addressed
            // in the join condition.
            RowsSourcePlaceHolder parent =
                    RowsSourcePlaceHolder.fromString(AliasGenerator.generateAlias("innerParent"));
            // The reference type is resolved in the new registry because the join is made against
            // the target view.
            TypeMirror referenceTypeMirror = newTypeMirrorRegistry.getTypeMirror(parentReferenceView.getReferenceType());

            // Compares the migrated expression of the inner view's owner field with the parent's
            // reference field, using the reference type's structure.
            IExpression condition = structuralEq(
                    expressions.get(((IInnerView) tableView).getOwnerField()),
                    parent.field(parentReferenceView.getReferenceField().getNameTerm()),
                    referenceTypeMirror);

            // The join is appended to the current rows source, so whatever that source already
            // contains is kept.
            rowsSource = ProtoRowsSource.from(rowsSource)
                    .innerJoin(ViewWithoutAlias.view(TargetModelUtils.targetView(parentView.getQNames().en()))
                            .as(parent))
                    .on(condition)
                    .getRowsSource();
        }

        // ImmutableList.copyOf and ImmutableMap.copyOf copy the inputs, so later changes to the
        // caller's collections do not reach the migration, and null elements, keys or values throw
        // NullPointerException.
        return new MigrationG5(tableView,
                new IFromListItemParametersHolderImpl.FromListItemWithParams(rowsSource,
                        fromListItem.getParameterContainer()),
                ImmutableList.copyOf(filters), ImmutableMap.copyOf(expressions));
    }

    /**
     * Builds an equality expression for two values of the given type. A non-structural type gives
     * plain eq. A structural type gives an AND over its fields, each compared recursively. For
     * example, an abstract reference with field a of one type and field b of type T1 or T2 gives
     * getType(container) eq getType(reference) AND container.a eq reference.a AND CASE
     * valueType(reference) WHEN T1 THEN compare b as T1 WHEN T2 THEN compare b as T2 END.
     */
    private IExpression structuralEq(IExpression container, IExpression reference, TypeMirror referenceTypeMirrorRaw) {
        if (!(referenceTypeMirrorRaw instanceof StructuralTypeMirror)) {
            return container.eq(reference);
        }

        // The result stays null until the first term exists, so that term is used as it is instead
        // of being ANDed onto something.
        IExpression result = null;
        StructuralTypeMirror referenceTypeMirror = (StructuralTypeMirror) referenceTypeMirrorRaw;

        // For an abstract reference, the type functions of both sides are compared first, so
        // references of different concrete types never compare equal.
        if (referenceTypeMirror instanceof StructuralTypeMirror.Named.AbstractReference) {
            result = Expressions.getTypeFunction(container).eq(Expressions.getTypeFunction(reference));
        }

        for (StructuralTypeField field : referenceTypeMirror.getFields()) {
            Set<TypeMirror> fieldTypeMirrors = field.getTypeDomain().getTypeSet();

            IExpression expression;
            // A field with exactly one possible type recurses directly on that type.
            if (fieldTypeMirrors.size() == 1) {
                expression = structuralEq(container.attribute(field.getNameTerm()),
                        reference.attribute(field.getNameTerm()),
                        Iterables.getOnlyElement(fieldTypeMirrors));
            } else {
                // A field with several possible types gets one CASE alternative per type, and the
                // array has exactly one slot for each type in the set.
                CaseExpression.Alternative[] byTypes = new CaseExpression.Alternative[fieldTypeMirrors.size()];
                int index = 0;
                for (TypeMirror fieldTypeMirror : fieldTypeMirrors) {
                    // Every host type id must resolve through newTypeById. An id missing from the
                    // new type list makes checkNotNull throw NullPointerException with that id in
                    // its message.
                    IG5Type type = newTypeById.get(fieldTypeMirror.getHostTypeId());
                    Preconditions.checkNotNull(type, "Host type not found for " + fieldTypeMirror.getHostTypeId());

                    byTypes[index++] = Expressions.when(Expressions.constant(type))
                            .then(structuralEq(container.attribute(field.getNameTerm()),
                                    reference.attribute(field.getNameTerm()),
                                    fieldTypeMirror));
                }

                // The CASE switches only on the reference side's value type and has no else
                // branch.
                expression = Expressions.caseExpr(Expressions.valueType(reference), null, byTypes);
            }

            if (result == null) {
                result = expression;
            } else {
                result = result.and(expression);
            }
        }

        return result;
    }

    @Override
    public ChangesG5Model createChangesModel(ViewsModel source, ViewsModel target, Collection<MigrationG5> migrations,
            Collection<ControlG5> controls) {
        // Migrations become a set, so entries equal by equals collapse into one, while every
        // control is kept and put in sorted order.
        return new ChangesG5Model(source, target, ImmutableSet.copyOf(migrations),
                copyToImmutableListWithSort(controls));
    }

    private static ImmutableList<ControlG5> copyToImmutableListWithSort(Collection<ControlG5> controls) {
        ControlG5[] arr = controls.toArray(new ControlG5[0]);
        // Sorting by ControlG5's natural ordering makes the list order independent of the
        // iteration order of the caller's collection.
        Arrays.sort(arr);
        return ImmutableList.copyOf(arr);
    }
}
