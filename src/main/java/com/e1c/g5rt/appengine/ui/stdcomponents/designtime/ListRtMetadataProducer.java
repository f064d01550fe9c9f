/*
 * Builds the design-time runtime metadata for the list UI component from a ListInstance
 * descriptor: its G5 type, its instance producer, its resolved-values container, the names of its
 * properties and events, and the property and event maps. Each public getter creates a fresh
 * ordered collection and passes it to a public static fill method, so the same filling logic works
 * on any collection a caller supplies. Each fill method writes the list's own entries first and
 * then calls the matching ComponentRtMetadataProducer method on the same collection, so the base
 * component's entries come after the list's. The property map expects the IResolvedPropertyValues
 * argument to be a ListResolvedValues, the type createResolvedValuesContainer returns, and a value
 * already resolved there takes precedence over one computed from the descriptor. fillPropertyMap
 * and fillEventMap reject a descriptor that is not a ListInstance by throwing
 * IllegalStateException.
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
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithParameterG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListEmptyStatesPresentationsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ListNavigationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.RowAutoSelectionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.SearchFieldInListDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Has no instance fields, so the overriding methods only wrap the static fill methods and one
 * shared object serves every list component.
 */
@StopInDumpHash
public final class ListRtMetadataProducer implements IUiComponentRtMetadataProducer {

    /**
     * Shared instance; because the class holds no state, it can be used from any number of
     * producer calls at the same time.
     */
    public static final ListRtMetadataProducer INSTANCE = new ListRtMetadataProducer();

    /**
     * Not public, so code outside this package gets the object through INSTANCE; the class is
     * final, so no subclass can call this constructor either.
     */
    protected ListRtMetadataProducer() {
    }

    @Override
    public final G5TypeSpec getInstanceG5Type() {
        // fillPropertyMap and fillContextualProps use this same ListG5Type as the generic base
        // they look up on a descriptor's type to read the list's type arguments.
        return ListG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        // Metadata for individual instances comes from the separate ListInstanceRtMetadataProducer
        // singleton, not from this class.
        return ListInstanceRtMetadataProducer.INSTANCE;
    }

    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer() {
        // Returns a new, empty container on every call. fillPropertyMap casts its resolvedValues
        // argument to ListResolvedValues, so a container of any other type fails there with
        // ClassCastException.
        return new ListResolvedValues();
    }

    @Override
    public final void validate(UiComponentInstance descriptor,
                               IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                               IResolvedPropertyValues resolvedValues) {

        // A descriptor that is not a ListInstance fails this cast with ClassCastException.
        // fillPropertyMap and fillEventMap throw IllegalStateException for the same case instead.
        validateStatic((ListInstance) descriptor, services, resolvedValues);
    }

    /**
     * Adds no checks of its own: all validation is done by the base component, which receives the
     * same descriptor, services and resolved values unchanged.
     */
    public static void validateStatic(ListInstance descriptor,
                                      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                                      IResolvedPropertyValues resolvedValues) {
        // BASE
        ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);

    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
            UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {

        // LinkedHashMap keeps insertion order, so the list properties appear first, in the order
        // fillPropertyMap writes them, and the base properties follow.
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    /**
     * Each list property gets at most one entry, chosen in this order: the value already held in
     * the ListResolvedValues container; otherwise, if the descriptor sets the property, metadata
     * that services produces from that descriptor value, limited to the web client environment and
     * to a fixed set of allowed types; otherwise no entry. After the last list property, the base
     * fill writes into the same map. In a LinkedHashMap, as used by getInheritedSystemProperties,
     * a key the base puts again gets the new value but keeps its original position.
     */
    public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
                                       UiComponentInstance componentDescriptor,
                                       IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                                       IResolvedPropertyValues resolvedValues) {

        // The type check runs before any cast, so a wrong descriptor fails with an
        // IllegalStateException that has no message. Nothing has been written to the map at that
        // point.
        if (!(componentDescriptor instanceof ListInstance)) {
            throw new IllegalStateException();
        }

        ListInstance descriptor = (ListInstance) componentDescriptor;

        // Finds the ListG5Type instantiation inside the descriptor's type. Its type arguments
        // supply the concrete types that the allowed-type sets below are built from.
        G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(ListG5Type.INSTANCE);
        // The allowed types for Source are exactly the list's SourceType argument. For example, if
        // the descriptor's list type has SourceType bound to S, only S-typed source values fit.
        G5TypeSet genParamSourceType = G5TypeSet.typeSet(componentType.typeArg("SourceType"));

        // Resolves the chain SourceType → NodesDataType against componentType, giving the
        // NodesDataType argument of whatever SourceType is bound to. It becomes the parameter type
        // of group-row commands.
        G5TypeSet chainParamSourceType_NodesDataType = G5TypeSet.typeSet(
                IGeneric.resolve(
                        G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"),
                        IGeneric.G5TypeResolveContext.resolveContext(componentType)));

        // The same resolution for the source's IdType. Marked-row commands take an array of values
        // of this type.
        G5TypeSet chainParamSourceType_IdType = G5TypeSet.typeSet(
                IGeneric.resolve(
                        G5TypeVariableChain.typeVariableChain("SourceType", "IdType"),
                        IGeneric.G5TypeResolveContext.resolveContext(componentType)));

        // The same resolution for the source's ItemDataType. Row commands take a single value of
        // this type as their parameter.
        G5TypeSet chainParamSourceType_ItemDataType = G5TypeSet.typeSet(
                IGeneric.resolve(
                        G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"),
                        IGeneric.G5TypeResolveContext.resolveContext(componentType)));

        // Unchecked cast: if the container was not created by createResolvedValuesContainer, it
        // throws ClassCastException here, before any property is written.
        ListResolvedValues iResolvedValues = (ListResolvedValues) resolvedValues;

        // This pattern repeats for every property below. When a resolved value exists, the
        // descriptor is not read at all. When both the resolved value and the descriptor value are
        // null, the key is simply left out of the map.
        if (iResolvedValues.getResolvedSource() != null) {
            properties.put(ListConstants.SOURCE_PROPERTY_TERM, iResolvedValues.getResolvedSource());
        } else if (descriptor.getSource() != null) {
            // The arguments are the raw descriptor value, the owning descriptor, the EMF feature
            // found by the term's English name, the allowed types, the environments and the
            // binding policy. EMF getEStructuralFeature returns null when the EClass has no
            // feature with exactly that name, so each term's en() must match a feature name on
            // ListInstance.
            properties.put(ListConstants.SOURCE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getSource(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.SOURCE_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(genParamSourceType),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedNavigation() != null) {
            properties.put(ListConstants.NAVIGATION_PROPERTY_TERM, iResolvedValues.getResolvedNavigation());
        } else if (descriptor.getNavigation() != null) {
            // Accepts either a ListNavigationG5Type value or AutoG5Type. Most scalar properties
            // below use the same pairing of a concrete type with Auto.
            properties.put(ListConstants.NAVIGATION_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getNavigation(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.NAVIGATION_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(ListNavigationG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedHandleClick() != null) {
            properties.put(ListConstants.HANDLECLICK_PROPERTY_TERM, iResolvedValues.getResolvedHandleClick());
        } else if (descriptor.getHandleClick() != null) {
            // Accepts a Boolean or Auto.
            properties.put(ListConstants.HANDLECLICK_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getHandleClick(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.HANDLECLICK_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedRowAutoSelection() != null) {
            properties.put(ListConstants.ROWAUTOSELECTION_PROPERTY_TERM, iResolvedValues.getResolvedRowAutoSelection());
        } else if (descriptor.getRowAutoSelection() != null) {
            // Accepts a RowAutoSelectionG5Type value or Auto.
            properties.put(ListConstants.ROWAUTOSELECTION_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getRowAutoSelection(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.ROWAUTOSELECTION_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(RowAutoSelectionG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedUseRowSelection() != null) {
            properties.put(ListConstants.USEROWSELECTION_PROPERTY_TERM, iResolvedValues.getResolvedUseRowSelection());
        } else if (descriptor.getUseRowSelection() != null) {
            // Accepts a Boolean or Auto, like HandleClick.
            properties.put(ListConstants.USEROWSELECTION_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getUseRowSelection(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.USEROWSELECTION_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedRowCommands() != null) {
            properties.put(ListConstants.ROWCOMMANDS_PROPERTY_TERM, iResolvedValues.getResolvedRowCommands());
        } else if (descriptor.getRowCommands() != null) {
            // Worked example: if SourceType resolves to S and S's ItemDataType is I, the allowed
            // types are a CommandInterfaceFragment of CommandWithParameter<I>, or Undefined.
            // Unlike the scalar properties, Auto is not accepted here.
            properties.put(ListConstants.ROWCOMMANDS_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getRowCommands(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.ROWCOMMANDS_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE
                                            .specialize(G5TypeSet.typeSet(CommandWithParameterG5Type.INSTANCE
                                                    .specialize(G5TypeSet.typeSet(chainParamSourceType_ItemDataType)))),
                                    UndefinedG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedGroupRowCommands() != null) {
            properties.put(ListConstants.GROUPROWCOMMANDS_PROPERTY_TERM, iResolvedValues.getResolvedGroupRowCommands());
        } else if (descriptor.getGroupRowCommands() != null) {
            // Same shape as row commands, but the command parameter is the NodesDataType chain.
            // Group rows therefore get commands typed on node data instead of item data.
            properties.put(ListConstants.GROUPROWCOMMANDS_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getGroupRowCommands(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.GROUPROWCOMMANDS_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE
                                            .specialize(G5TypeSet.typeSet(CommandWithParameterG5Type.INSTANCE
                                                    .specialize(G5TypeSet.typeSet(chainParamSourceType_NodesDataType)))),
                                    UndefinedG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedCommandsForMarkedRows() != null) {
            properties.put(ListConstants.COMMANDSFORMARKEDROWS_PROPERTY_TERM, iResolvedValues.getResolvedCommandsForMarkedRows());
        } else if (descriptor.getCommandsForMarkedRows() != null) {
            // One level deeper than row commands: the command parameter is an Array of the
            // source's IdType. For example, with ids of type K, a command here receives Array<K>
            // holding the ids of the marked rows.
            properties.put(ListConstants.COMMANDSFORMARKEDROWS_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getCommandsForMarkedRows(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.COMMANDSFORMARKEDROWS_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE
                                            .specialize(G5TypeSet.typeSet(CommandWithParameterG5Type.INSTANCE
                                                    .specialize(G5TypeSet.typeSet(ArrayG5Type.INSTANCE
                                                            .specialize(G5TypeSet.typeSet(chainParamSourceType_IdType)))))),
                                    UndefinedG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedDisplayCommandPanelForMarkedRows() != null) {
            properties.put(ListConstants.DISPLAYCOMMANDPANELFORMARKEDROWS_PROPERTY_TERM, iResolvedValues.getResolvedDisplayCommandPanelForMarkedRows());
        } else if (descriptor.getDisplayCommandPanelForMarkedRows() != null) {
            // Accepts a Boolean or Auto.
            properties.put(ListConstants.DISPLAYCOMMANDPANELFORMARKEDROWS_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getDisplayCommandPanelForMarkedRows(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.DISPLAYCOMMANDPANELFORMARKEDROWS_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedSearchUsage() != null) {
            properties.put(ListConstants.SEARCHUSAGE_PROPERTY_TERM, iResolvedValues.getResolvedSearchUsage());
        } else if (descriptor.getSearchUsage() != null) {
            // Accepts a Boolean or Auto.
            properties.put(ListConstants.SEARCHUSAGE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getSearchUsage(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.SEARCHUSAGE_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedSearchFieldDisplay() != null) {
            properties.put(ListConstants.SEARCHFIELDDISPLAY_PROPERTY_TERM, iResolvedValues.getResolvedSearchFieldDisplay());
        } else if (descriptor.getSearchFieldDisplay() != null) {
            // Accepts a SearchFieldInListDisplayKindG5Type value or Auto.
            properties.put(ListConstants.SEARCHFIELDDISPLAY_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getSearchFieldDisplay(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.SEARCHFIELDDISPLAY_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(SearchFieldInListDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedSearchFieldPlaceholderText() != null) {
            properties.put(ListConstants.SEARCHFIELDPLACEHOLDERTEXT_PROPERTY_TERM, iResolvedValues.getResolvedSearchFieldPlaceholderText());
        } else if (descriptor.getSearchFieldPlaceholderText() != null) {
            // Accepts a String or Auto.
            properties.put(ListConstants.SEARCHFIELDPLACEHOLDERTEXT_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getSearchFieldPlaceholderText(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.SEARCHFIELDPLACEHOLDERTEXT_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedMarkedRowPresentation() != null) {
            properties.put(ListConstants.MARKEDROWPRESENTATION_PROPERTY_TERM, iResolvedValues.getResolvedMarkedRowPresentation());
        } else if (descriptor.getMarkedRowPresentation() != null) {
            // Accepts a String or Auto.
            properties.put(ListConstants.MARKEDROWPRESENTATION_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getMarkedRowPresentation(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.MARKEDROWPRESENTATION_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedGroupRowPresentation() != null) {
            properties.put(ListConstants.GROUPROWPRESENTATION_PROPERTY_TERM, iResolvedValues.getResolvedGroupRowPresentation());
        } else if (descriptor.getGroupRowPresentation() != null) {
            // Accepts only a String. This is the one scalar property here with no Auto
            // alternative, unlike MarkedRowPresentation just above.
            properties.put(ListConstants.GROUPROWPRESENTATION_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getGroupRowPresentation(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.GROUPROWPRESENTATION_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(StringG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedPageSize() != null) {
            properties.put(ListConstants.PAGESIZE_PROPERTY_TERM, iResolvedValues.getResolvedPageSize());
        } else if (descriptor.getPageSize() != null) {
            // Accepts a Number or Auto. This class checks no range, so a value such as zero or a
            // negative number is passed on exactly as services produced it.
            properties.put(ListConstants.PAGESIZE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getPageSize(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.PAGESIZE_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedUseRowMarks() != null) {
            properties.put(ListConstants.USEROWMARKS_PROPERTY_TERM, iResolvedValues.getResolvedUseRowMarks());
        } else if (descriptor.getUseRowMarks() != null) {
            // Accepts a Boolean or Auto.
            properties.put(ListConstants.USEROWMARKS_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getUseRowMarks(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.USEROWMARKS_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedMarkGroupsWithChildren() != null) {
            properties.put(ListConstants.MARKGROUPSWITHCHILDREN_PROPERTY_TERM, iResolvedValues.getResolvedMarkGroupsWithChildren());
        } else if (descriptor.getMarkGroupsWithChildren() != null) {
            // Accepts a Boolean or Auto.
            properties.put(ListConstants.MARKGROUPSWITHCHILDREN_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getMarkGroupsWithChildren(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.MARKGROUPSWITHCHILDREN_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedCommands() != null) {
            properties.put(ListConstants.COMMANDS_PROPERTY_TERM, iResolvedValues.getResolvedCommands());
        } else if (descriptor.getCommands() != null) {
            // Commands without a parameter: a CommandInterfaceFragment of plain CommandG5Type, or
            // Undefined. Unlike the row-level command properties, this type does not depend on
            // SourceType.
            properties.put(ListConstants.COMMANDS_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getCommands(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.COMMANDS_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE
                                            .specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                                    UndefinedG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedDisplaySettings() != null) {
            properties.put(ListConstants.DISPLAYSETTINGS_PROPERTY_TERM, iResolvedValues.getResolvedDisplaySettings());
        } else if (descriptor.getDisplaySettings() != null) {
            // Accepts a Boolean or Auto.
            properties.put(ListConstants.DISPLAYSETTINGS_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getDisplaySettings(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.DISPLAYSETTINGS_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedUseAdvancedSettings() != null) {
            properties.put(ListConstants.USEADVANCEDSETTINGS_PROPERTY_TERM, iResolvedValues.getResolvedUseAdvancedSettings());
        } else if (descriptor.getUseAdvancedSettings() != null) {
            // The only property here that uses DataBindingsPolicy.allowedBidirectional(); every
            // other property passes DataBindingsPolicy.allowed().
            properties.put(ListConstants.USEADVANCEDSETTINGS_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getUseAdvancedSettings(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.USEADVANCEDSETTINGS_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowedBidirectional()));
        }
        if (iResolvedValues.getResolvedEmptyStates() != null) {
            properties.put(ListConstants.EMPTYSTATES_PROPERTY_TERM, iResolvedValues.getResolvedEmptyStates());
        } else if (descriptor.getEmptyStates() != null) {
            // Offers three alternatives. It is the only property here that accepts both
            // UndefinedG5Type and AutoG5Type; the command properties accept Undefined but not
            // Auto.
            properties.put(ListConstants.EMPTYSTATES_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getEmptyStates(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.EMPTYSTATES_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(ListEmptyStatesPresentationsG5Type.INSTANCE, UndefinedG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        if (iResolvedValues.getResolvedVerticalScroll() != null) {
            properties.put(ListConstants.VERTICALSCROLL_PROPERTY_TERM, iResolvedValues.getResolvedVerticalScroll());
        } else if (descriptor.getVerticalScroll() != null) {
            // Accepts a Boolean or Auto.
            properties.put(ListConstants.VERTICALSCROLL_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getVerticalScroll(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.VERTICALSCROLL_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // This is the last list-specific entry. Everything written after it comes from the base
        // fill.
        if (iResolvedValues.getResolvedInitialExpandLevel() != null) {
            properties.put(ListConstants.INITIALEXPANDLEVEL_PROPERTY_TERM, iResolvedValues.getResolvedInitialExpandLevel());
        } else if (descriptor.getInitialExpandLevel() != null) {
            // Accepts a Number or Auto. As with PageSize, no level range is enforced in this
            // class.
            properties.put(ListConstants.INITIALEXPANDLEVEL_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            descriptor.getInitialExpandLevel(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(ListConstants.INITIALEXPANDLEVEL_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }

        // BASE
        ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames() {
        // LinkedHashSet keeps the names in the order they are added and ignores a name the base
        // adds a second time.
        Set<Term> properties = new LinkedHashSet<Term>();
        fillPropertiesNames(properties);
        return properties;
    }

    /**
     * Declares the list component's property names. It includes REMOVE_, REMOVEPERMANENTLY_,
     * RESTORE_, MOVEROWUP_, MOVEROWDOWN_, ADDROW_, MARKALLINGROUP_, CREATECOPY_ and
     * SELECTEDROW_PROPERTY_TERM, and fillPropertyMap writes no entry for any of those. A name
     * listed here therefore does not guarantee a key in the property map.
     */
    public static void fillPropertiesNames(Set<Term> names) {

    // For the properties that both methods cover, the names are added in the same relative order
    // that fillPropertyMap writes its entries.
    names.add(ListConstants.SOURCE_PROPERTY_TERM);
    names.add(ListConstants.NAVIGATION_PROPERTY_TERM);
    names.add(ListConstants.HANDLECLICK_PROPERTY_TERM);
    names.add(ListConstants.ROWAUTOSELECTION_PROPERTY_TERM);
    names.add(ListConstants.USEROWSELECTION_PROPERTY_TERM);
    names.add(ListConstants.ROWCOMMANDS_PROPERTY_TERM);
    names.add(ListConstants.GROUPROWCOMMANDS_PROPERTY_TERM);
    names.add(ListConstants.COMMANDSFORMARKEDROWS_PROPERTY_TERM);
    // From here through CREATECOPY_PROPERTY_TERM, the names have no matching block in
    // fillPropertyMap.
    names.add(ListConstants.REMOVE_PROPERTY_TERM);
    names.add(ListConstants.REMOVEPERMANENTLY_PROPERTY_TERM);
    names.add(ListConstants.RESTORE_PROPERTY_TERM);
    names.add(ListConstants.MOVEROWUP_PROPERTY_TERM);
    names.add(ListConstants.MOVEROWDOWN_PROPERTY_TERM);
    names.add(ListConstants.ADDROW_PROPERTY_TERM);
    names.add(ListConstants.MARKALLINGROUP_PROPERTY_TERM);
    names.add(ListConstants.CREATECOPY_PROPERTY_TERM);
    names.add(ListConstants.DISPLAYCOMMANDPANELFORMARKEDROWS_PROPERTY_TERM);
    names.add(ListConstants.SEARCHUSAGE_PROPERTY_TERM);
    names.add(ListConstants.SEARCHFIELDDISPLAY_PROPERTY_TERM);
    names.add(ListConstants.SEARCHFIELDPLACEHOLDERTEXT_PROPERTY_TERM);
    names.add(ListConstants.MARKEDROWPRESENTATION_PROPERTY_TERM);
    names.add(ListConstants.GROUPROWPRESENTATION_PROPERTY_TERM);
    names.add(ListConstants.PAGESIZE_PROPERTY_TERM);
    // SELECTEDROW_PROPERTY_TERM likewise has no block in fillPropertyMap.
    names.add(ListConstants.SELECTEDROW_PROPERTY_TERM);
    names.add(ListConstants.USEROWMARKS_PROPERTY_TERM);
    names.add(ListConstants.MARKGROUPSWITHCHILDREN_PROPERTY_TERM);
    names.add(ListConstants.COMMANDS_PROPERTY_TERM);
    names.add(ListConstants.DISPLAYSETTINGS_PROPERTY_TERM);
    names.add(ListConstants.USEADVANCEDSETTINGS_PROPERTY_TERM);
    names.add(ListConstants.EMPTYSTATES_PROPERTY_TERM);
    names.add(ListConstants.VERTICALSCROLL_PROPERTY_TERM);
    // The last list-specific name; the base names are appended after it.
    names.add(ListConstants.INITIALEXPANDLEVEL_PROPERTY_TERM);
        
        // BASE
        ComponentRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public final Set<Term> getEventsNames() {
        // LinkedHashSet keeps the list events ahead of the base events and drops duplicate names.
        Set<Term> events = new LinkedHashSet<Term>();
        fillEventsNames(events);
        return events;
    }

    /**
     * Adds the seven list event terms in the same order that fillEventMap checks the descriptor,
     * then adds the base events.
     */
    public static void fillEventsNames(Set<Term> names) {

    names.add(ListConstants.AFTERCREATEROW_EVENT_TERM);
    names.add(ListConstants.ONROWCLICK_EVENT_TERM);
    names.add(ListConstants.ONROWSELECTION_EVENT_TERM);
    names.add(ListConstants.ONSETTINGSREAD_EVENT_TERM);
    names.add(ListConstants.ONSETTINGSSAVE_EVENT_TERM);
    names.add(ListConstants.ONROWCREATE_EVENT_TERM);
    names.add(ListConstants.ONROWEDIT_EVENT_TERM);
        
        // BASE
        ComponentRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
                                                              IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Keys are plain strings, namely each event term's English name, not Term objects as in
        // the property map.
        Map<String, String> events = new LinkedHashMap<String, String>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    /**
     * For each event the descriptor sets, maps the event term's English name to the value of the
     * descriptor's event reference. Events the descriptor leaves unset get no key. Unlike
     * properties, there is no resolved-values source here, and services is only passed on to the
     * base fill.
     */
    public static void fillEventMap(Map<String, String> events,
                                    UiComponentInstance componentDescriptor,
                                    IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Same guard as in fillPropertyMap: anything but a ListInstance throws
        // IllegalStateException before the map is touched.
        if (!(componentDescriptor instanceof ListInstance)) {
            throw new IllegalStateException();
        }
        ListInstance descriptor = (ListInstance) componentDescriptor;

        // Only the event reference itself is checked for null. If a set reference's getValue()
        // returns null, that null is stored as the value, and LinkedHashMap accepts it.
        if(descriptor.getAfterCreateRow() != null) {
           events.put(ListConstants.AFTERCREATEROW_EVENT_TERM.en(), descriptor.getAfterCreateRow().getValue());
        }
        if(descriptor.getOnRowClick() != null) {
           // Example: if the descriptor sets OnRowClick, the key is the en() of
           // ONROWCLICK_EVENT_TERM and the value is that reference's getValue() string.
           events.put(ListConstants.ONROWCLICK_EVENT_TERM.en(), descriptor.getOnRowClick().getValue());
        }
        if(descriptor.getOnRowSelection() != null) {
           events.put(ListConstants.ONROWSELECTION_EVENT_TERM.en(), descriptor.getOnRowSelection().getValue());
        }
        if(descriptor.getOnSettingsRead() != null) {
           events.put(ListConstants.ONSETTINGSREAD_EVENT_TERM.en(), descriptor.getOnSettingsRead().getValue());
        }
        if(descriptor.getOnSettingsSave() != null) {
           events.put(ListConstants.ONSETTINGSSAVE_EVENT_TERM.en(), descriptor.getOnSettingsSave().getValue());
        }
        if(descriptor.getOnRowCreate() != null) {
           events.put(ListConstants.ONROWCREATE_EVENT_TERM.en(), descriptor.getOnRowCreate().getValue());
        }
        if(descriptor.getOnRowEdit() != null) {
           events.put(ListConstants.ONROWEDIT_EVENT_TERM.en(), descriptor.getOnRowEdit().getValue());
        }
        
        // BASE
        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
        // LinkedHashSet keeps the order in which the base fill adds its entries.
        Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    /**
     * Adds no list-specific contextual properties, so the set holds only what the base fill adds.
     * Unlike the other fill methods, it does not check that the descriptor is a ListInstance.
     */
    public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor) {

        G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(ListG5Type.INSTANCE);
        G5TypeSet genParamSourceType = G5TypeSet.typeSet(componentType.typeArg("SourceType"));

        G5TypeSet chainParamSourceType_NodesDataType = G5TypeSet.typeSet(
                IGeneric.resolve(
                        G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"),
                        IGeneric.G5TypeResolveContext.resolveContext(componentType)));

        G5TypeSet chainParamSourceType_IdType = G5TypeSet.typeSet(
                IGeneric.resolve(
                        G5TypeVariableChain.typeVariableChain("SourceType", "IdType"),
                        IGeneric.G5TypeResolveContext.resolveContext(componentType)));

        G5TypeSet chainParamSourceType_ItemDataType = G5TypeSet.typeSet(
                IGeneric.resolve(
                        G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"),
                        IGeneric.G5TypeResolveContext.resolveContext(componentType)));

        // BASE
        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }

}
