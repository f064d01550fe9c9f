/*
 * Turns a design-time dynamic list instance into runtime value metadata. produceValueMetadata
 * validates the instance into a fresh DynamicListResolvedValues container and passes it to the
 * inherited createInstanceMd. fillPropertyMap expects a container of that same kind. It writes the
 * main table, fields, filter, sorting, joined tables and parameters into the builder, taking each
 * from the resolved container first, then from the instance's own value, then from an implicit
 * default. The shared data-source producer then adds its properties to the same builder. supports
 * accepts only instances whose EClass is exactly the dynamic list class.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.ProjectElementDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTableG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.SortingItemG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.DataSourceInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListCollectionFieldG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListConstants;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListFieldG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListParameterG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListTableG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.internal.validation.DynamicListValidator;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListPackage;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class BaseDynamicListInstanceRtMetadataProducer
    extends BaseObjectComponentRtMetadataProducer implements IValueRtMetadataProducer<DynamicListInstance>
{

    /**
     * Shared instance for callers that do not use injection; this class declares no fields besides
     * this one, so the object holds no per-call state of its own.
     */
    public static final BaseDynamicListInstanceRtMetadataProducer INSTANCE =
        new BaseDynamicListInstanceRtMetadataProducer();

    /**
     * Public and marked for injection so Dagger can build its own instances, which are separate
     * objects from INSTANCE.
     */
    @Inject
    public BaseDynamicListInstanceRtMetadataProducer()
    {

    }

    @Override
    public boolean supports(Object instance)
    {
        // Objects of any other class are refused before the cast below, so the cast cannot fail.
        if (!(instance instanceof DynamicListInstance)) {
            return false;
        }
        DynamicListInstance inst = (DynamicListInstance)instance;
        // Exact EClass comparison on top of instanceof: a model object whose EClass extends the
        // dynamic list EClass passes instanceof but fails here, so this producer handles only the
        // base dynamic list class.
        return inst.eClass().equals(DynamicListPackage.eINSTANCE.getDynamicListInstance());
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // fillPropertyMap casts the container it receives to DynamicListResolvedValues, so any
        // container handed to it must be of that type or the cast throws ClassCastException.
        return new DynamicListResolvedValues();
    }

    @Override
    public void fillPropertyMap(BaseObjectInstance inst, EObject container, ObjectValueRtMetadataBuilder builder,
        IResolvedPropertyValues resolvedValuesContainer, Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {

        // Both casts throw ClassCastException if the caller passes a different instance type or a
        // container not made by createResolvedValuesContainer.
        DynamicListInstance instance = (DynamicListInstance)inst;
        DynamicListResolvedValues resolvedValues = (DynamicListResolvedValues)resolvedValuesContainer;

        // The instance's type viewed as the dynamic list generic type, from which the row type
        // arguments are read.
        G5GenType componentType = instance.getG5Type()
            .getGenericBase(DynamicListG5Type.INSTANCE);

        G5TypeSet.typeSet(componentType
            .typeArg(
                "RowDataType"));

        G5TypeSet.typeSet(IGeneric.resolve(
            G5TypeVariableChain.typeVariableChain(
                "RowDataType", "RowDataKeyType"),
            IGeneric.G5TypeResolveContext.resolveContext(
                componentType)));

        {
            // Each block below handles one property in the same order. A value resolved during
            // validation wins. Otherwise a value set on the instance is converted against the
            // property's expected type. Otherwise an implicit default is produced, and if none
            // exists a diagnostic is reported on container and the property is left out of the
            // builder.
            IValueRtMetadata resolvedValue = resolvedValues.getResolvedMainTable();
            Object value = instance.getMainTable();
            if (resolvedValue != null) {
                builder.addPropertiesMap(DynamicListConstants.MAINTABLE_PROPERTY_TERM, resolvedValue);
            } else if (value != null) {
                // The EMF feature is found by the term's English name, so that name must match the
                // feature name in the model; if no feature matches, EMF returns null and null is
                // passed on as the feature.
                EStructuralFeature fieldFeature =
                    instance.eClass().getEStructuralFeature(
                        DynamicListConstants.MAINTABLE_PROPERTY_TERM.en());
                // The expected type is a one-element set holding the dynamic list table type, so
                // the main table is a single table value, not an array.
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
                    G5TypeSet.typeSet(DynamicListTableG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.addPropertiesMap(DynamicListConstants.MAINTABLE_PROPERTY_TERM, valueMd);
            } else {
                // The registrar is bound to container, so problems raised while producing the
                // implicit default are reported against the enclosing element, not against the
                // dynamic list instance.
                IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
                    G5TypeSet.typeSet(DynamicListTableG5Type.INSTANCE), environments,
                    ProjectElementDiagnosticRegistrar.create(container, services));
                // A null default means the property gets no entry at all. The diagnostic names it
                // with the term translated into services.langAlias(), so the message matches the
                // project's language.
                if (implicitValueMd == null) {
                    services.diagnosticsReporter().addDiagnostics(container,
                        IMessageList.Messages.property_has_no_default_value(
                            DynamicListConstants.MAINTABLE_PROPERTY_TERM.inLang(services.langAlias())));
                } else {
                    builder.addPropertiesMap(DynamicListConstants.MAINTABLE_PROPERTY_TERM, implicitValueMd);
                }
            }
        }
        {
            IValueRtMetadata resolvedValue = resolvedValues.getResolvedFields();
            Object value = instance.getFields();
            if (resolvedValue != null) {
                builder.addPropertiesMap(DynamicListConstants.FIELDS_PROPERTY_TERM, resolvedValue);
            } else if (value != null) {
                EStructuralFeature fieldFeature =
                    instance.eClass().getEStructuralFeature(
                        DynamicListConstants.FIELDS_PROPERTY_TERM.en());
                // Fields are an array whose element type set allows both plain and collection
                // fields, so one list may mix the two kinds of field.
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
                    G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(DynamicListFieldG5Type.INSTANCE, DynamicListCollectionFieldG5Type.INSTANCE))),
                    environments, dataBindingsPolicy);
                builder.addPropertiesMap(DynamicListConstants.FIELDS_PROPERTY_TERM, valueMd);
            } else {
                // The implicit default is requested for the same array type as the explicit value
                // above; if one of these types is changed, the other must be changed to match.
                IValueRtMetadata implicitValueMd =
                    services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(
                        ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DynamicListFieldG5Type.INSTANCE,
                            DynamicListCollectionFieldG5Type.INSTANCE))),
                        environments, ProjectElementDiagnosticRegistrar.create(container, services));
                if (implicitValueMd == null) {
                    services.diagnosticsReporter().addDiagnostics(container,
                        IMessageList.Messages.property_has_no_default_value(
                            DynamicListConstants.FIELDS_PROPERTY_TERM.inLang(services.langAlias())));
                } else {
                    builder.addPropertiesMap(DynamicListConstants.FIELDS_PROPERTY_TERM, implicitValueMd);
                }
            }
        }
        {
            // Filter expects a single filter item group rather than an array, so the whole filter
            // is one root group.
            IValueRtMetadata resolvedValue = resolvedValues.getResolvedFilter();
            Object value = instance.getFilter();
            if (resolvedValue != null) {
                builder.addPropertiesMap(DynamicListConstants.FILTER_PROPERTY_TERM, resolvedValue);
            } else if (value != null) {
                EStructuralFeature fieldFeature =
                    instance.eClass().getEStructuralFeature(
                        DynamicListConstants.FILTER_PROPERTY_TERM.en());
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
                    G5TypeSet.typeSet(FilterItemGroupG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.addPropertiesMap(DynamicListConstants.FILTER_PROPERTY_TERM, valueMd);
            } else {
                IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
                    G5TypeSet.typeSet(FilterItemGroupG5Type.INSTANCE), environments,
                    ProjectElementDiagnosticRegistrar.create(container, services));
                if (implicitValueMd == null) {
                    services.diagnosticsReporter().addDiagnostics(container,
                        IMessageList.Messages.property_has_no_default_value(
                            DynamicListConstants.FILTER_PROPERTY_TERM.inLang(services.langAlias())));
                } else {
                    builder.addPropertiesMap(DynamicListConstants.FILTER_PROPERTY_TERM, implicitValueMd);
                }
            }
        }
        {
            // Sorting is an array of sorting items, and its order in the array is kept by the
            // array type.
            IValueRtMetadata resolvedValue = resolvedValues.getResolvedSorting();
            Object value = instance.getSorting();
            if (resolvedValue != null) {
                builder.addPropertiesMap(DynamicListConstants.SORTING_PROPERTY_TERM, resolvedValue);
            } else if (value != null) {
                EStructuralFeature fieldFeature =
                    instance.eClass().getEStructuralFeature(
                        DynamicListConstants.SORTING_PROPERTY_TERM.en());
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
                    G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(SortingItemG5Type.INSTANCE))),
                    environments, dataBindingsPolicy);
                builder.addPropertiesMap(DynamicListConstants.SORTING_PROPERTY_TERM, valueMd);
            } else {
                IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
                    G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(SortingItemG5Type.INSTANCE))),
                    environments, ProjectElementDiagnosticRegistrar.create(container, services));
                if (implicitValueMd == null) {
                    services.diagnosticsReporter().addDiagnostics(container,
                        IMessageList.Messages.property_has_no_default_value(
                            DynamicListConstants.SORTING_PROPERTY_TERM.inLang(services.langAlias())));
                } else {
                    builder.addPropertiesMap(DynamicListConstants.SORTING_PROPERTY_TERM, implicitValueMd);
                }
            }
        }
        {
            // Joined tables are an array of joined table values, built with the same fallback
            // order as the other array properties.
            IValueRtMetadata resolvedValue = resolvedValues.getResolvedJoinedTables();
            Object value = instance.getJoinedTables();
            if (resolvedValue != null) {
                builder.addPropertiesMap(DynamicListConstants.JOINEDTABLES_PROPERTY_TERM, resolvedValue);
            } else if (value != null) {
                EStructuralFeature fieldFeature =
                    instance.eClass().getEStructuralFeature(
                        DynamicListConstants.JOINEDTABLES_PROPERTY_TERM.en());
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
                    G5TypeSet.typeSet(
                        ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(JoinedTableG5Type.INSTANCE))),
                    environments, dataBindingsPolicy);
                builder.addPropertiesMap(DynamicListConstants.JOINEDTABLES_PROPERTY_TERM, valueMd);
            } else {
                IValueRtMetadata implicitValueMd =
                    services.produceImplicitValueMetadataOrThrow(
                        G5TypeSet.typeSet(
                            ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(JoinedTableG5Type.INSTANCE))),
                        environments, ProjectElementDiagnosticRegistrar.create(container, services));
                if (implicitValueMd == null) {
                    services.diagnosticsReporter().addDiagnostics(container,
                        IMessageList.Messages.property_has_no_default_value(
                            DynamicListConstants.JOINEDTABLES_PROPERTY_TERM.inLang(services.langAlias())));
                } else {
                    builder.addPropertiesMap(DynamicListConstants.JOINEDTABLES_PROPERTY_TERM, implicitValueMd);
                }
            }
        }
        {
            IValueRtMetadata resolvedValue = resolvedValues.getResolvedParameters();
            Object value = instance.getParameters();
            if (resolvedValue != null) {
                builder.addPropertiesMap(DynamicListConstants.PARAMETERS_PROPERTY_TERM, resolvedValue);
            } else if (value != null) {
                EStructuralFeature fieldFeature =
                    instance.eClass().getEStructuralFeature(
                        DynamicListConstants.PARAMETERS_PROPERTY_TERM.en());
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
                    G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(DynamicListParameterG5Type.INSTANCE))),
                    environments, dataBindingsPolicy);
                builder.addPropertiesMap(DynamicListConstants.PARAMETERS_PROPERTY_TERM, valueMd);
            } else {
                // Parameters differ from the other properties: there is no implicit-default lookup
                // and no diagnostic. When neither a resolved nor an explicit value exists, an
                // empty parameter array is always stored.
                IValueRtMetadata defaultValueMd =
                    CollectionValueRtMetadata.of(
                        ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(
                            DynamicListParameterG5Type.INSTANCE)),
                            Collections.emptyList());
                builder.addPropertiesMap(DynamicListConstants.PARAMETERS_PROPERTY_TERM, defaultValueMd);
            }
        }

        // Data-source properties are filled after the dynamic list ones, with the same builder,
        // container and resolved-values object, so the data-source producer receives the dynamic
        // list container.
        DataSourceInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(inst, container, builder, resolvedValuesContainer,
            environments, dataBindingsPolicy, services);
    }

    /**
     * Dynamic lists add no events here; the builder is returned to the caller unchanged.
     */
    @Override
    public void fillEventsMap(BaseObjectInstance inst, ObjectValueRtMetadataBuilder builder)
    {
        DynamicListInstance instance = (DynamicListInstance)inst;

    }

    @Override
    public IValueRtMetadata produceValueMetadata(DynamicListInstance instance, EObject container,
        EStructuralFeature feature, Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {

        // The generic base type is computed here and not inside createInstanceMd, which receives
        // it as an argument.
        G5GenType componentType = instance.getG5Type()
            .getGenericBase(DynamicListG5Type.INSTANCE);

        // A new container is made for each call, so values resolved for one instance never leak
        // into another.
        DynamicListResolvedValues resolvedValues = (DynamicListResolvedValues)createResolvedValuesContainer();
        // Validation must run before createInstanceMd, because it fills resolvedValues, and the
        // getResolved lookups in fillPropertyMap prefer those values over the instance's own
        // properties.
        DynamicListValidator.validate(instance, environments, dataBindingsPolicy, services, resolvedValues);
        // The same resolvedValues object passed to the validator is handed on here together with
        // the expected valueType and the environments.
        return createInstanceMd(instance, componentType, container, feature, valueType, environments, dataBindingsPolicy,
            resolvedValues, services);
    }

}
