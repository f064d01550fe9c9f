/*
 * Supplies runtime metadata for object-form UI component descriptors, following the same pattern
 * as the list-form producer. Each public instance method builds a fresh ordered collection and
 * hands it to a public static fill or validate method, which adds any object-form entries and then
 * delegates to FormRtMetadataProducer. The object form declares eleven property names of its own,
 * covering the edited object, its write and delete parameters, its key, and the write, delete,
 * restore, copy and create-on-basis actions. Type arguments are read from the ObjectForm generic
 * base of the descriptor's type, including nested ones reached through ObjectType.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ObjectFormConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ObjectFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Актуализатор свойств рантайм метаданных конфигурации 5 поколения для дескриптора UI компонента типа {@link ObjectForm}.
 * </p>
 * <br/>
 */
@StopInDumpHash
public class BaseObjectFormRtMetadataProducer
    implements IUiComponentRtMetadataProducer
{

    /**
     * Shared instance; the protected constructor limits further instances to this package and
     * subclasses.
     */
    public static final BaseObjectFormRtMetadataProducer INSTANCE = new BaseObjectFormRtMetadataProducer();

    protected BaseObjectFormRtMetadataProducer()
    {
    }

    @Override
    @SuppressWarnings("nls")
    public final G5TypeSpec getInstanceG5Type()
    {
        return ObjectFormG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
    {
        // Per-instance metadata is delegated to the object-form instance producer singleton.
        return ObjectFormInstanceRtMetadataProducer.INSTANCE;
    }

    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer()
    {
        // A new container is created per call; fillPropertyMap casts the container it receives to
        // ObjectFormResolvedValues, so it must be the one made here.
        return new ObjectFormResolvedValues();
    }

    @Override
    public final void validate(UiComponentInstance descriptor,
                               IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                               IResolvedPropertyValues resolvedValues)
    {
        // The cast throws ClassCastException for a descriptor that is not an ObjectFormInstance.
        validateStatic((ObjectFormInstance)descriptor, services, resolvedValues);
    }

    public static void validateStatic(ObjectFormInstance descriptor,
                                      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                                      IResolvedPropertyValues resolvedValues)
    {
        // Object forms add no checks beyond the general form validation.
        FormRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
    {
        // A LinkedHashMap keeps entries in the order fillPropertyMap inserts them.
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    @SuppressWarnings({"nls", "unused"})
    public static void fillPropertyMap(
            Map<Term, IValueRtMetadata> properties,
            UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // Rejects descriptors of other kinds with a message-less exception before the cast below.
        if(!(componentDescriptor instanceof ObjectFormInstance)) {
            throw new IllegalStateException();
        }
        final ObjectFormInstance descriptor = (ObjectFormInstance) componentDescriptor;
        // Finds the ObjectForm generic base in the descriptor's type; typeArg then reads its
        // parameters by name, such as ObjectType and ResultType.
        final G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(ObjectFormG5Type.INSTANCE);
        final G5TypeSet genParamObjectType = G5TypeSet.typeSet(componentType.typeArg("ObjectType"));
        final G5TypeSet genParamResultType = G5TypeSet.typeSet(componentType.typeArg("ResultType"));
        // Resolves the variable chain ObjectType then DeleteParametersType against the component
        // type, reaching a parameter of the type bound to ObjectType. The next two lines do the
        // same for WriteParametersType and KeyType.
        final G5TypeSet genParamDeleteParametersType = G5TypeSet.typeSet(IGeneric.resolve(G5TypeVariableChain.typeVariableChain("ObjectType", "DeleteParametersType"), IGeneric.G5TypeResolveContext.resolveContext(componentType)));
        final G5TypeSet genParamWriteParametersType = G5TypeSet.typeSet(IGeneric.resolve(G5TypeVariableChain.typeVariableChain("ObjectType", "WriteParametersType"), IGeneric.G5TypeResolveContext.resolveContext(componentType)));
        final G5TypeSet genParamKeyType = G5TypeSet.typeSet(IGeneric.resolve(G5TypeVariableChain.typeVariableChain("ObjectType", "KeyType"), IGeneric.G5TypeResolveContext.resolveContext(componentType)));
        final ObjectFormResolvedValues iResolvedValues = ((ObjectFormResolvedValues)resolvedValues);
        // No object-form values are put into the map here, so every entry comes from the general
        // form producer.
        FormRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames()
    {
        // Insertion-ordered so object-form names precede the general form names.
        Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }

    public static void fillPropertiesNames(Set<Term> names)
    {
        // Eleven object-form names are added in a fixed order before the general form names; the
        // set drops any name the form producer repeats.
        names.add(ObjectFormConstants.OBJECT_PROPERTY_TERM);
        names.add(ObjectFormConstants.WRITEPARAMETERS_PROPERTY_TERM);
        names.add(ObjectFormConstants.DELETEPARAMETERS_PROPERTY_TERM);
        names.add(ObjectFormConstants.OBJECTKEY_PROPERTY_TERM);
        names.add(ObjectFormConstants.WRITE_PROPERTY_TERM);
        names.add(ObjectFormConstants.WRITEANDCLOSE_PROPERTY_TERM);
        names.add(ObjectFormConstants.DELETE_PROPERTY_TERM);
        names.add(ObjectFormConstants.DELETEPERMANENTLY_PROPERTY_TERM);
        names.add(ObjectFormConstants.RESTORE_PROPERTY_TERM);
        names.add(ObjectFormConstants.CREATECOPY_PROPERTY_TERM);
        names.add(ObjectFormConstants.CREATEONBASIS_PROPERTY_TERM);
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
        // Object forms declare no events beyond those of a general form.
        FormRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Insertion-ordered map filled through the static fillEventMap, so the instance and static
        // paths return the same entries.
        Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    @SuppressWarnings({"nls", "unused"})
    public static void fillEventMap(
            Map<String, String> events,
            UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
    )
    {
        // Same type guard as fillPropertyMap, so a descriptor of the wrong kind fails before
        // delegation.
        if(!(componentDescriptor instanceof ObjectFormInstance)) {
            throw new IllegalStateException();
        }
        final ObjectFormInstance descriptor = (ObjectFormInstance) componentDescriptor;
        // Event entries come entirely from the general form producer.
        FormRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(
        UiComponentInstance componentDescriptor
    )
    {
        // Insertion-ordered so the Object contextual property precedes the general form ones.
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
        // Reads the ObjectForm generic base of the descriptor's type; no instanceof check is made
        // here, unlike fillPropertyMap.
        final G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(ObjectFormG5Type.INSTANCE);
        final G5TypeSet genParamObjectType = G5TypeSet.typeSet(componentType.typeArg("ObjectType"));
        final G5TypeSet genParamResultType = G5TypeSet.typeSet(componentType.typeArg("ResultType"));
        // Nested type arguments are resolved through ObjectType, as in fillPropertyMap, with the
        // component type as the resolve context.
        final G5TypeSet genParamDeleteParametersType = G5TypeSet.typeSet(IGeneric.resolve(G5TypeVariableChain.typeVariableChain("ObjectType", "DeleteParametersType"), IGeneric.G5TypeResolveContext.resolveContext(componentType)));
        final G5TypeSet genParamWriteParametersType = G5TypeSet.typeSet(IGeneric.resolve(G5TypeVariableChain.typeVariableChain("ObjectType", "WriteParametersType"), IGeneric.G5TypeResolveContext.resolveContext(componentType)));
        final G5TypeSet genParamKeyType = G5TypeSet.typeSet(IGeneric.resolve(G5TypeVariableChain.typeVariableChain("ObjectType", "KeyType"), IGeneric.G5TypeResolveContext.resolveContext(componentType)));
        // Object is the only contextual property the object form adds. It is typed by the
        // ObjectType argument and created with a third argument of true, and the general form
        // contextual properties follow it.
        props.add(new UiComponentContextualProperty(ObjectFormConstants.OBJECT_PROPERTY_TERM, G5TypeSet.typeSet(genParamObjectType), true));
        FormRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }

}
