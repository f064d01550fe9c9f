/*
 * Supplies the runtime metadata of the organigram UI component: its type, the container for
 * pre-resolved values, validation, and the properties, events and contextual properties it
 * exposes. Each instance method creates an insertion-ordered collection and passes it to a public
 * static fill method. That method adds the organigram entries first and then calls the matching
 * TreeSchemaRtMetadataProducer method to add the tree-schema entries. When a property value is
 * needed, a value already held in the OrganigramResolvedValues container takes precedence over one
 * produced from the OrganigramInstance descriptor. The producer keeps no state and is used through
 * its shared INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithParameterG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaSourceSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.OrganigramItemSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class OrganigramRtMetadataProducer
    implements IUiComponentRtMetadataProducer
{
    /**
     * The class is final and its constructor is protected, so code outside this package reaches
     * the producer only through this field.
     */
    public static final OrganigramRtMetadataProducer INSTANCE = new OrganigramRtMetadataProducer();

    protected OrganigramRtMetadataProducer()
    {
    }

    @Override
    public final G5TypeSpec getInstanceG5Type()
    {
        return OrganigramG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
    {
        return OrganigramInstanceRtMetadataProducer.INSTANCE;
    }

    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer()
    {
        return new OrganigramResolvedValues();
    }

    @Override
    public final void validate(UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
    {
        // The descriptor must be an OrganigramInstance or this cast throws ClassCastException;
        // organigram validation adds no checks of its own beyond the tree-schema checks.
        validateStatic((OrganigramInstance) descriptor, services, resolvedValues);
    }

    public static void validateStatic(OrganigramInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
    {
        TreeSchemaRtMetadataProducer.validateStatic(descriptor, services,
            resolvedValues);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
        UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
    {
        // LinkedHashMap keeps properties in the order fillPropertyMap adds them: organigram
        // properties first, then tree-schema ones.
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();
    
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    
        return properties;
    }

    public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
        UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
    {
        // Any descriptor that is not an OrganigramInstance is rejected with IllegalStateException
        // before the cast below.
        if (!(componentDescriptor instanceof OrganigramInstance))
        {
            throw new IllegalStateException();
        }
    
        OrganigramInstance descriptor = (OrganigramInstance) componentDescriptor;
    
        // Finds the organigram generic type within the component's type so its type arguments can
        // be read; the expected types of the properties below are built from it.
        G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(
            OrganigramG5Type.INSTANCE);
        
        // The expected type of Source is whatever type the component binds to its SourceType
        // parameter.
        G5TypeSet genParamSourceType = G5TypeSet.typeSet(componentType
            .typeArg("SourceType"));
        // Resolves the ItemDataType and NodesDataType variables of the type bound to SourceType
        // against the component type; together they parameterize the source settings type.
        G5TypeSet chainParamSourceType_ItemDataType = G5TypeSet.typeSet(IGeneric.resolve(
            G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"),
            IGeneric.G5TypeResolveContext.resolveContext(componentType)));
        G5TypeSet chainParamSourceType_NodesDataType = G5TypeSet.typeSet(IGeneric.resolve(
            G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"),
            IGeneric.G5TypeResolveContext.resolveContext(componentType)));
    
        // Any IResolvedPropertyValues implementation other than OrganigramResolvedValues fails
        // here with ClassCastException.
        OrganigramResolvedValues iResolvedValues = (OrganigramResolvedValues) resolvedValues;
    
        // Each of the five properties follows the same rule. A resolved value is used as is.
        // Otherwise, if the descriptor sets the property, its metadata is produced against the
        // expected types, limited to the web client and with data bindings allowed. If neither is
        // present, the key is left out of the map.
        if (iResolvedValues.getResolvedSource() != null)
        {
            properties.put(OrganigramConstants.SOURCE_PROPERTY_TERM, iResolvedValues
                .getResolvedSource());
        }
        else if (descriptor.getSource() != null)
        {
            // The EMF feature is looked up by the term's English text, so the descriptor's feature
            // name must equal that text.
            properties.put(OrganigramConstants.SOURCE_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(descriptor.getSource(),
                    descriptor, descriptor.eClass().getEStructuralFeature(
                        OrganigramConstants.SOURCE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(genParamSourceType), Collections
                        .singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy
                        .allowed()));
        }
        if (iResolvedValues.getResolvedSourceSettings() != null)
        {
            properties.put(OrganigramConstants.SOURCESETTINGS_PROPERTY_TERM, iResolvedValues
                .getResolvedSourceSettings());
        }
        else if (descriptor.getSourceSettings() != null)
        {
            // Accepts either source settings specialized by the source's item and nodes data
            // types, or Undefined.
            properties.put(OrganigramConstants.SOURCESETTINGS_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(descriptor.getSourceSettings(),
                    descriptor, descriptor.eClass().getEStructuralFeature(
                        OrganigramConstants.SOURCESETTINGS_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(TreeSchemaSourceSettingsG5Type.INSTANCE
                        .specialize(G5TypeSet.typeSet(
                            chainParamSourceType_ItemDataType,
                            chainParamSourceType_NodesDataType)),
                        UndefinedG5Type.INSTANCE), Collections
                        .singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy
                        .allowed()));
        }
        if (iResolvedValues.getResolvedAlternateLastLevelOrientation() != null)
        {
            properties.put(
                OrganigramConstants.ALTERNATELASTLEVELORIENTATION_PROPERTY_TERM,
                iResolvedValues.getResolvedAlternateLastLevelOrientation());
        }
        else if (descriptor.getAlternateLastLevelOrientation() != null)
        {
            // Orientation accepts a Boolean or an Auto value.
            properties.put(
                OrganigramConstants.ALTERNATELASTLEVELORIENTATION_PROPERTY_TERM, services
                    .produceValueMetadataOrImplicitDefault(descriptor
                        .getAlternateLastLevelOrientation(), descriptor, descriptor
                        .eClass().getEStructuralFeature(
                            OrganigramConstants.ALTERNATELASTLEVELORIENTATION_PROPERTY_TERM
                                .en()), G5TypeSet.typeSet(BooleanG5Type.INSTANCE,
                        AutoG5Type.INSTANCE), Collections
                        .singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy
                        .allowed()));
        }
        if (iResolvedValues.getResolvedItemsSize() != null)
        {
            properties.put(OrganigramConstants.ITEMSSIZE_PROPERTY_TERM, iResolvedValues
                .getResolvedItemsSize());
        }
        else if (descriptor.getItemsSize() != null)
        {
            // Items size accepts an OrganigramItemSize value or Auto.
            properties.put(OrganigramConstants.ITEMSSIZE_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(descriptor.getItemsSize(),
                    descriptor, descriptor.eClass().getEStructuralFeature(
                        OrganigramConstants.ITEMSSIZE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(OrganigramItemSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections
                        .singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy
                        .allowed()));
        }
        if (iResolvedValues.getResolvedItemCommands() != null)
        {
            properties.put(OrganigramConstants.ITEMCOMMANDS_PROPERTY_TERM, iResolvedValues
                .getResolvedItemCommands());
        }
        else if (descriptor.getItemCommands() != null)
        {
            // Item commands must be a command interface fragment whose commands take an organigram
            // item as their parameter, or Undefined.
            properties.put(OrganigramConstants.ITEMCOMMANDS_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(descriptor.getItemCommands(),
                    descriptor, descriptor.eClass().getEStructuralFeature(
                        OrganigramConstants.ITEMCOMMANDS_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(CommandWithParameterG5Type.INSTANCE.specialize(
                            G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE)))),
                        UndefinedG5Type.INSTANCE), Collections
                        .singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy
                        .allowed()));
        }
    
        // Tree-schema properties are added after the organigram ones; because this is a map, a
        // tree-schema entry under a key already set here would replace that entry.
        TreeSchemaRtMetadataProducer.fillPropertyMap(properties,
            componentDescriptor, services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames()
    {
        // LinkedHashSet keeps organigram names before tree-schema names and drops any duplicate
        // term.
        Set<Term> properties = new LinkedHashSet<Term>();
        fillPropertiesNames(properties);
        return properties;
    }

    /**
     * Adds the same five terms that fillPropertyMap can fill, followed by the tree-schema names.
     */
    public static void fillPropertiesNames(Set<Term> names)
    {
        names.add(OrganigramConstants.SOURCE_PROPERTY_TERM);
        names.add(OrganigramConstants.SOURCESETTINGS_PROPERTY_TERM);
        names.add(OrganigramConstants.ALTERNATELASTLEVELORIENTATION_PROPERTY_TERM);
        names.add(OrganigramConstants.ITEMSSIZE_PROPERTY_TERM);
        names.add(OrganigramConstants.ITEMCOMMANDS_PROPERTY_TERM);
        TreeSchemaRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public final Set<Term> getEventsNames()
    {
        Set<Term> events = new LinkedHashSet<Term>();
        fillEventsNames(events);
        return events;
    }

    public static void fillEventsNames(Set<Term> names)
    {
        // OnClick is the only organigram event added here; the rest come from the tree schema.
        names.add(OrganigramConstants.ONCLICK_EVENT_TERM);
        TreeSchemaRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(
        UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        Map<String, String> events = new LinkedHashMap<String, String>();
    
        fillEventMap(events, componentDescriptor, services);
    
        return events;
    }

    public static void fillEventMap(Map<String, String> events,
        UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        if (!(componentDescriptor instanceof OrganigramInstance))
        {
            throw new IllegalStateException();
        }
    
        OrganigramInstance descriptor = (OrganigramInstance) componentDescriptor;
    
        // The event is added only when the descriptor has an OnClick handler; the key is the event
        // term's English text and the value is the handler's getValue() string.
        if (descriptor.getOnClick() != null)
        {
            events.put(OrganigramConstants.ONCLICK_EVENT_TERM.en(), descriptor
                .getOnClick().getValue());
        }
    
        // Tree-schema events are added after OnClick, into the same map.
        TreeSchemaRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(
        UiComponentInstance componentDescriptor)
    {
        Set<UiComponentContextualProperty> props =
            new LinkedHashSet<UiComponentContextualProperty>();
        // The set receives whatever fillContextualProps adds, in insertion order.
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    public static void fillContextualProps(Set<UiComponentContextualProperty> props,
        UiComponentInstance componentDescriptor)
    {
        G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(
            OrganigramG5Type.INSTANCE);
    
        G5TypeSet genParamSourceType = G5TypeSet.typeSet(componentType
            .typeArg("SourceType"));
        G5TypeSet chainParamSourceType_ItemDataType = G5TypeSet.typeSet(IGeneric.resolve(
            G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"),
            IGeneric.G5TypeResolveContext.resolveContext(componentType)));
        G5TypeSet chainParamSourceType_NodesDataType = G5TypeSet.typeSet(IGeneric.resolve(
            G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"),
            IGeneric.G5TypeResolveContext.resolveContext(componentType)));
    
        // Only this call adds entries, so the organigram's contextual properties are exactly those
        // of the tree schema.
        TreeSchemaRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }

}
