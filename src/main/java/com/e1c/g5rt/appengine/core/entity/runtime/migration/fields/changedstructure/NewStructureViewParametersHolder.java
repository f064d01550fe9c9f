/*
 * Presents the fields of a structural type as a view, so field-level converters can treat
 * structure members like columns. The constructor pairs each type-mirror field with a type domain
 * and default value. These come from the blueprint at the same index when one is given, otherwise
 * from translating the mirror's domain through the name-to-type function. Each field holder
 * answers parameter queries from the new configuration model for the host structural type, while
 * the view forwards its own parameters to the delegate view. Table and builder operations throw
 * UnsupportedOperationException, and hierarchy queries report no parent and no inner views.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.changedstructure;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.NamedParameterPointer;
import com._1c.dmf.model.configuration.ParameterCollection;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.StructuralTypeField;
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderBuilder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IMigrationQueryRowsSource;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewsModelParametersHolder;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.RefStreams;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

import kotlin.jvm.functions.Function0;

class NewStructureViewParametersHolder implements INewViewParametersHolder {
    /**
     * The given string is always placed in the system namespace.
     */
    private final QName name;
    /**
     * Outer view that answers view-level parameter queries and supplies the owning model.
     */
    private final INewViewParametersHolder parametersDelegate;
    /**
     * One holder per type-mirror field, in the mirror's order.
     */
    private final ImmutableList<NewStructureFieldParametersHolder> fields;

    NewStructureViewParametersHolder(String name,
                                     INewViewParametersHolder parametersDelegate,
                                     StructuralTypeMirror typeMirror,
                                     @Nullable IG5StructuralType structuralType,
                                     @Nullable StructuralTypeMirrorBlueprint blueprint,
                                     @Nullable Function<QName, IG5Type> newTypeByNameProvider) {
        this.name = QName.inSys(name);
        this.parametersDelegate = parametersDelegate;
        // At least one source of member types is required. Without a blueprint the provider must
        // be non-null, or a NullPointerException is thrown. With a blueprint, its field count must
        // equal the mirror's, because fields are paired by index below.
        if (blueprint == null) {
            Preconditions.checkNotNull(newTypeByNameProvider,
                    "At least one of blueprint or newTypeByNameProvider should be passed");
        } else {
            Preconditions
                    .checkState(blueprint.getFields().size() == typeMirror.getFields().size(), "Blueprint for " + typeMirror.getQNames().en() + " doesn't match type mirror");
        }

        // A structural host type requires a blueprint. A null host type requires the provider, and
        // its blueprint stays optional.
        if (structuralType == null) {
            Preconditions.checkNotNull(newTypeByNameProvider, "For non structural type " + typeMirror
                    .getQNames().en() + " newTypeByNameProvider should be passed");
        } else {
            Preconditions.checkNotNull(blueprint, "For structural type " + structuralType + " blueprint should be "
                    + "passed");
        }

        ImmutableList.Builder<NewStructureFieldParametersHolder> fieldsBuilder = ImmutableList.builder();
        TypeDomain typeDomain;
        Function0<Object> defaultValueProvider;
        for (int fieldIndex = 0; fieldIndex < typeMirror.getFields().size(); fieldIndex++) {
            StructuralTypeField field =
                    typeMirror.getFields().get(fieldIndex);

            // Without a blueprint, each type in the field's domain is mapped to a new type by its
            // English qualified name, and the member gets no default value.
            if (blueprint == null) {
                typeDomain = TypeDomainUtils.translateTypeDomain(
                        fieldTypeMirror -> newTypeByNameProvider.apply(fieldTypeMirror.getQNames().en()),
                        field.getTypeDomain());
                defaultValueProvider = null;
            } else {
                // The blueprint field is paired by position. Only the counts were checked, so the
                // two lists must list fields in the same order.
                StructuralTypeMirrorBlueprint.Field fieldBlueprint = blueprint.getFields().get(fieldIndex);
                typeDomain = fieldBlueprint.getTypeDomain();
                defaultValueProvider = fieldBlueprint.getDefaultValueProvider();
            }

            // Every member gets the mirror's English qualified name as the prefix of its full
            // name, plus the host structural type, which may be null.
            fieldsBuilder.add(new NewStructureFieldParametersHolder(typeMirror.getQNames().en().toString(),
                    field.getNameTerm(), typeDomain, defaultValueProvider, structuralType));
        }

        this.fields = fieldsBuilder.build();
    }

    /**
     * A structure view has no backing table, so this and the other table or builder accessors
     * below throw UnsupportedOperationException.
     */
    @Override
    public ITableView getView() {
        throw new UnsupportedOperationException();
    }

    @Override
    public QName getName() {
        return this.name;
    }

    @Override
    public QNames getQNames() {
        // A new QNames holding the single system name is created on each call.
        return QNames.create(this.name);
    }

    @Override
    public ITableView getEntity() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Stream<INewFieldParametersHolder> getKeyFields() {
        throw new UnsupportedOperationException();
    }

    @Override
    public INewFieldParametersHolder findField(String name) {
        // Scans fields in order and returns the first whose name equals the argument, or null.
        return getFields().filter(field -> field.getName().equals(name))
                .findFirst().orElse(null);
    }

    @Override
    public boolean isReferenceView() {
        // A structure view is never a reference view, which matches getReferenceField throwing.
        return false;
    }

    @Override
    public INewFieldParametersHolder getReferenceField() {
        throw new UnsupportedOperationException();
    }

    @Override
    public IFromListItemParametersHolderBuilder createFromListItemBuilder(IG5ComparisonContext context) {
        throw new UnsupportedOperationException();
    }

    @Override
    public IFromListItemParametersHolderBuilder createFromListItemBuilderWithoutParent(IG5ComparisonContext context) {
        throw new UnsupportedOperationException();
    }

    @Override
    public IFromListItemParametersHolderBuilder createFromListItemBuilderWithoutHierarchy() {
        throw new UnsupportedOperationException();
    }

    @Override
    public IMigrationQueryRowsSource forQuery(String aliasPrefix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public INewViewParametersHolder getParent(IG5ComparisonContext context) {
        // Structure views stand alone: no parent and no inner views, and inner lookups return
        // null.
        return null;
    }

    @Override
    public boolean hasParent(IG5ComparisonContext context) {
        return false;
    }

    @Override
    public Stream<INewViewParametersHolder> getInners(IG5ComparisonContext context) {
        return RefStreams.empty();
    }

    @Override
    public <V> INewViewParametersHolder tryFindInner(IViewComparisonContext context,
                                                     NamedParameterPointer<? super IViewComparisonContext, V> parameterPointer,
                                                     V value) {
        return null;
    }

    @Override
    public INewViewParametersHolder tryFindInner(IViewComparisonContext context,
                                                 NamedParameterPointer<? super IViewComparisonContext, Void> markerParameter) {
        return null;
    }

    @Override
    public Stream<? extends INewFieldParametersHolder> getItems() {
        // Streams the member holders in mirror order.
        return StreamSupport.stream(fields);
    }

    @Override
    public <V> INewFieldParametersHolder tryFind(IViewComparisonContext context,
                                                 NamedParameterPointer<? super IViewComparisonContext, V> parameterPointer,
                                                 V value) {
        // Fields without the parameter are filtered out before its value is read. The first field
        // whose value equals the argument is returned, or null.
        return getFields().filter(field -> parameterPointer.isPresent(context, field))
                .filter(field -> parameterPointer.value(context, field).equals(value))
                .findFirst().orElse(null);
    }

    @Override
    public INewFieldParametersHolder tryFind(IViewComparisonContext context,
                                             NamedParameterPointer<? super IViewComparisonContext, Void> markerParameter) {
        // A marker parameter carries no value, so presence alone selects the first field.
        return getFields().filter(field -> markerParameter.isPresent(context, field))
                .findFirst().orElse(null);
    }

    @Override
    public INewViewsModelParametersHolder getOwner(IViewComparisonContext context) {
        // The owner model is the delegate's, which ties the structure to the enclosing view's
        // model.
        return parametersDelegate.getModel(context);
    }

    @Override
    public boolean hasParameter(IComparisonContext<?, ?, ?> context, String name) {
        // View-level parameters are not held here. They are read from the delegate view.
        return parametersDelegate.hasParameter(context, name);
    }

    @Override
    public <V> V getParameterValue(IComparisonContext<?, ?, ?> context, String name) {
        return parametersDelegate.getParameterValue(context, name);
    }

    /**
     * Holder for one structure member. Name, domain and default value are fixed at construction.
     * Parameters are read from the configuration model for the host structural type and this
     * member's name.
     */
    private final class NewStructureFieldParametersHolder implements INewFieldParametersHolder {
        private final String structuralTypeName;
        private final Term fieldName;
        private final TypeDomain typeDomain;
        /**
         * Null when the view was built without a blueprint.
         */
        @Nullable
        Function0<Object> defaultValueProvider;
        /**
         * Null when the host type is not structural. Parameter queries then report absence or
         * throw.
         */
        @Nullable
        private final IG5StructuralType structuralType;

        NewStructureFieldParametersHolder(String structuralTypeName,
                                          Term fieldName,
                                          TypeDomain typeDomain,
                                          @Nullable Function0<Object> defaultValueProvider,
                                          @Nullable IG5StructuralType structuralType) {
            this.structuralTypeName = structuralTypeName;
            this.fieldName = fieldName;
            this.typeDomain = typeDomain;
            this.defaultValueProvider = defaultValueProvider;
            this.structuralType = structuralType;
        }

        @Nullable
        @Override
        public Object getDefaultValue() {
            // The provider is invoked on each call, and its result is converted to the target
            // representation. Without a provider the default is null.
            return defaultValueProvider == null
                    ? null : TargetModelUtils.targetTypeValue(defaultValueProvider.invoke());
        }

        @Override
        public String getFullFieldName() {
            // For example, host type name "Person" and member "age" give "Person.age".
            return this.structuralTypeName + "." + this.getName();
        }

        @Override
        public ITableField getField() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ITableField getAttribute() {
            throw new UnsupportedOperationException();
        }

        @Override
        public INewViewParametersHolder getOwner(IViewComparisonContext context) {
            // Always the enclosing view instance, whatever context is passed.
            return NewStructureViewParametersHolder.this;
        }

        @Override
        public String getName() {
            return this.getNameTerm().en();
        }

        @Override
        public Term getNameTerm() {
            return this.fieldName;
        }

        @Override
        public TypeDomain getTypeDomain() {
            // The stored domain is converted to target types on each read. The checks below
            // compare against the stored domain after unwrapping their argument.
            return TargetModelUtils.targetTypeDomain(this.typeDomain);
        }

        @Override
        public TypeMirror findTypeMirror(IViewComparisonContext context, IG5Type type) {
            // The unwrapped type must be in this member's domain, otherwise
            // IllegalArgumentException. The lookup also uses the unwrapped type.
            Preconditions.checkArgument(this.typeDomain.getTypesSet().contains(TargetModelUtils.unwrapType(type)));

            return context.findNewTypeMirror(TargetModelUtils.unwrapType(type));
        }

        @Override
        public StructuralTypeMirrorBlueprint findBlueprint(IViewComparisonContext context, IG5StructuralType type) {
            Preconditions.checkArgument(this.typeDomain.getTypesSet().contains(TargetModelUtils.unwrapType(type)));

            return context.findNewBlueprint(TargetModelUtils.unwrapType(type));
        }

        @Override
        public ParameterCollection getParametersForStructuralTypeField(IViewComparisonContext context,
                                                                       IG5StructuralType type,
                                                                       String fieldName) {
            // The context is cast to IG5ComparisonContext, so another context type fails with
            // ClassCastException. The result is the parameters of the named field of the given
            // type, not of this member.
            Preconditions.checkArgument(this.typeDomain.getTypesSet().contains(TargetModelUtils.unwrapType(type)));

            return ((IG5ComparisonContext) context).getNewConfigurationModel()
                    .getParameters((IG5StructuralType) TargetModelUtils.unwrapType(type), fieldName);
        }

        @Override
        public Set<IG5Type> getSupportedTypesForTypeG5Type(IViewComparisonContext context) {
            // Returns every new type of the context, not only the types in this member's domain.
            return context.getNewTypes();
        }

        @Override
        public boolean hasParameter(IComparisonContext<?, ?, ?> context, String name) {
            // Without a structural host there is no configuration entry to read, so absence is
            // reported directly.
            if (this.structuralType == null) {
                return false;
            }
            return ((IG5ComparisonContext) context).getNewConfigurationModel()
                    .getParameters(this.structuralType, this.getName()).has(name);
        }

        @Override
        public <V> V getParameterValue(IComparisonContext<?, ?, ?> context, String name) {
            if (this.structuralType == null) {
                // Unlike hasParameter, reading a value without a structural host throws
                // IllegalStateException.
                throw new IllegalStateException("Parameter value " + name + " was no set (" + this.structuralTypeName
                        + " host type is not structural");
            }
            return ((IG5ComparisonContext) context).getNewConfigurationModel()
                    .getParameters(this.structuralType, this.getName()).getValue(name);
        }
    }

}
