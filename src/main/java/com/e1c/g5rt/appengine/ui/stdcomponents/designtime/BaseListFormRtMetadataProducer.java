/*
 * Supplies runtime metadata for list-form UI component descriptors: the component type, the
 * per-instance producer, a resolved-values container, validation, and the property, event and
 * contextual-property sets and maps. Each public instance method creates a fresh ordered
 * collection and hands it to a matching public static fill or validate method. That method adds
 * list-form entries first and then delegates to FormRtMetadataProducer, which adds the general
 * form entries. Because the static methods are public, they can also fill collections owned by
 * other callers. The property map relies on the container from createResolvedValuesContainer being
 * passed back in, since fillPropertyMap casts it to ListFormResolvedValues.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListFormConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Актуализатор свойств рантайм метаданных конфигурации 5 поколения для дескриптора UI компонента типа {@link ListForm}.
 * </p>
 * <br/>
 */
@StopInDumpHash
public class BaseListFormRtMetadataProducer
    implements IUiComponentRtMetadataProducer
{

    /**
     * Shared instance; the protected constructor limits further instances to this package and
     * subclasses.
     */
    public static final BaseListFormRtMetadataProducer INSTANCE = new BaseListFormRtMetadataProducer();

    protected BaseListFormRtMetadataProducer()
    {
    }

    @Override
    @SuppressWarnings("nls")
    public final G5TypeSpec getInstanceG5Type()
    {
        return ListFormG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
    {
        return ListFormInstanceRtMetadataProducer.INSTANCE;
    }

    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer()
    {
        // A new container is created on every call; fillPropertyMap later casts whatever container
        // it receives to ListFormResolvedValues, so callers must pass back one made here.
        return new ListFormResolvedValues();
    }

    @Override
    public final void validate(UiComponentInstance descriptor,
                               IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                               IResolvedPropertyValues resolvedValues)
    {
        // The cast throws ClassCastException if a descriptor of another kind reaches this
        // producer.
        validateStatic((ListFormInstance)descriptor, services, resolvedValues);
    }

    public static void validateStatic(ListFormInstance descriptor,
                                      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                                      IResolvedPropertyValues resolvedValues)
    {
        // List forms add no checks of their own, so validation is exactly the general form
        // validation.
        FormRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
    {
        // A LinkedHashMap keeps the order in which fillPropertyMap inserts entries, so list-form
        // entries come before the general form entries.
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    @SuppressWarnings("nls")
    public static void fillPropertyMap(
            Map<Term, IValueRtMetadata> properties,
            UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // Rejects descriptors of other kinds with a message-less exception before any cast is
        // attempted.
        if(!(componentDescriptor instanceof ListFormInstance)) {
            throw new IllegalStateException();
        }
        final ListFormInstance descriptor = (ListFormInstance) componentDescriptor;
        // Locates the ListForm generic base within the descriptor's type so its ResultType
        // argument can be read by name.
        final G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(ListFormG5Type.INSTANCE);
        final G5TypeSet genParamResultType = G5TypeSet.typeSet(componentType.typeArg("ResultType"));
        final ListFormResolvedValues iResolvedValues = ((ListFormResolvedValues)resolvedValues);
        // An already resolved table component takes priority, and the descriptor's raw value is
        // converted only when nothing was resolved. If both are null, no table-component entry is
        // added.
        if(iResolvedValues.getResolvedTableComponent() != null) {
            properties.put(
                ListFormConstants.TABLECOMPONENT_PROPERTY_TERM,
                iResolvedValues.getResolvedTableComponent()
            );
        }
        else
        if(descriptor.getTableComponent() != null) {
            // The value is produced against the descriptor's structural feature named by the
            // English form of the property term. It is typed as either a component or Undefined,
            // limited to the web client environment, and allows data bindings.
            properties.put(
                ListFormConstants.TABLECOMPONENT_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    descriptor.getTableComponent(),
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(ListFormConstants.TABLECOMPONENT_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(ComponentG5Type.INSTANCE,
                                      UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()
                )
            );
        }
        // General form properties are added last; if the form producer puts a key already present,
        // LinkedHashMap replaces the value but keeps the key's original position.
        FormRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames()
    {
        // Insertion-ordered so callers see list-form names before general form names.
        Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }

    public static void fillPropertiesNames(Set<Term> names)
    {
        // The list form declares two names of its own, table component and create, ahead of the
        // general form names; the set ignores any duplicate the form producer adds.
        names.add(ListFormConstants.TABLECOMPONENT_PROPERTY_TERM);
        names.add(ListFormConstants.CREATE_PROPERTY_TERM);
        FormRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public final Set<Term> getEventsNames()
    {
        Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);
        return events;
    }

    public static void fillEventsNames(Set<Term> names)
    {
        // List forms declare no events beyond those of a general form.
        FormRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    @SuppressWarnings("nls")
    public static void fillEventMap(
            Map<String, String> events,
            UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
    )
    {
        // Same type guard as fillPropertyMap, so a descriptor of the wrong kind fails here rather
        // than inside the form producer.
        if(!(componentDescriptor instanceof ListFormInstance)) {
            throw new IllegalStateException();
        }
        final ListFormInstance descriptor = (ListFormInstance) componentDescriptor;
        FormRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(
        UiComponentInstance componentDescriptor
    )
    {
        Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    @SuppressWarnings("nls")
    public static void fillContextualProps(
        Set<UiComponentContextualProperty> props,
        UiComponentInstance componentDescriptor
    )
    {
        final G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(ListFormG5Type.INSTANCE);
        final G5TypeSet genParamResultType = G5TypeSet.typeSet(componentType.typeArg("ResultType"));
        // No list-specific contextual properties are added; the set is filled only by the general
        // form producer.
        FormRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }

}
