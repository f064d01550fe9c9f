/*
 * Builds the runtime metadata for a list UI component from its design-time description.
 * fillPropertyMap fills a Term-keyed property map: for each list property it uses a value already
 * in the ListResolvedValues container if there is one, and otherwise turns the descriptor's raw
 * value into metadata checked against an allowed type set. fillEventMap copies the handler names
 * that are set into an event map. Every method ends by handing the same arguments to
 * ComponentInstanceRtMetadataProducer.INSTANCE, so the properties and events common to all
 * components are added after the list-specific ones. The class has no fields, so the shared
 * INSTANCE can be used from any caller.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import static com.e1c.g5rt.appengine.ui.stdcomponents.common.ListConstants.*;
import static com.e1c.g5rt.types.G5TypeSet.typeSet;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithParameterG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListEmptyStatesPresentationsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ListNavigationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.RowAutoSelectionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.SearchFieldInListDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
final public class ListInstanceRtMetadataProducer
                       extends BaseUiComponentInstanceRtMetadataProducer
{

  /**
   * Shared instance used by callers. Since the producer keeps no per-call state, one object can
   * serve every list descriptor.
   */
  final public static ListInstanceRtMetadataProducer INSTANCE = new ListInstanceRtMetadataProducer();

  /**
   * The class is final, so this protected constructor can only be called from this class or its
   * package; INSTANCE is the instance created here.
   */
  protected ListInstanceRtMetadataProducer()
  {
  }

  /**
   * Ties this producer to the list component type: it is chosen for descriptors whose type is
   * named by ListG5Type.TYPE_QNAMES.
   */
  @Override
  public QNames getProducedTypeName() {
    return ListG5Type.TYPE_QNAMES;
  }

  /**
   * The container returned here is the one validate and fillPropertyMap later cast to
   * ListResolvedValues. A container of any other class passed to them makes the cast throw
   * ClassCastException.
   */
  @Override
  public IResolvedPropertyValues createResolvedValuesContainer() {
    return new ListResolvedValues();
  }

  /**
   * Adds no list-specific checks. Both containers are cast before delegating, so a container of
   * the wrong class fails here before any common validation runs, while null passes the cast
   * unchanged.
   */
  @Override
  public void validate(UiComponentInstance descriptor,
                       Collection<? extends IEnvironmentType> environments,
                       DataBindingsPolicy dataBindingsPolicy,
                       IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                       IResolvedPropertyValues resolvedInDescriptionValues,
                       IResolvedPropertyValues resolvedValues) {

    final ListResolvedValues iResolvedValues = (ListResolvedValues)resolvedValues;
    final ListResolvedValues iResolvedValuesFromDescr = (ListResolvedValues)resolvedInDescriptionValues;

    // The resolved containers are passed in swapped parameter order compared to this method's own
    // signature: description values first, then resolved values. This matches the order the common
    // producer receives them in.
    ComponentInstanceRtMetadataProducer.INSTANCE.validate(
        descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues
    );
  }

  /**
   * Each property is handled the same way. If a resolved value exists, it is stored as is and the
   * descriptor's value is ignored. Otherwise, a non-null descriptor value is turned into metadata
   * by services.produceValueMetadataOrImplicitDefault, limited to the WEB_CLIENT environment. If
   * both are null, the property gets no entry at all, rather than a null value.
   */
  @Override
  public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {

    // The descriptor must be a ListInstance, and the container must come from
    // createResolvedValuesContainer; otherwise these casts throw.
    final ListInstance iDescriptor = (ListInstance)descriptor;
    final ListResolvedValues iResolvedValues = (ListResolvedValues)resolvedValues;

    // Views the descriptor's concrete type as the generic ListG5Type base, so that its type
    // arguments can be read and resolved below.
    final G5GenType componentType = iDescriptor.getG5Type().getGenericBase(ListG5Type.INSTANCE);

    // The bound SourceType argument becomes the only type set allowed for the Source property.
    final G5TypeSet genParamSourceType = typeSet(componentType.typeArg("SourceType"));
    // Resolves the chain SourceType then NodesDataType in the context of the list type. For
    // example, if SourceType is bound to a type whose NodesDataType is N, this set is {N}. It is
    // the parameter type for group-row commands.
    final G5TypeSet chainParamSourceType_NodesDataType = typeSet(IGeneric.resolve(G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"), IGeneric.G5TypeResolveContext.resolveContext(componentType)));
    // Resolved the same way, this set holds the source's ItemDataType, which parameterizes
    // commands for ordinary rows.
    final G5TypeSet chainParamSourceType_ItemDataType = typeSet(IGeneric.resolve(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), IGeneric.G5TypeResolveContext.resolveContext(componentType)));
    // The source's IdType. It is wrapped in an array below, so commands for marked rows receive an
    // array of row ids.
    final G5TypeSet chainParamSourceType_IdType = typeSet(IGeneric.resolve(G5TypeVariableChain.typeVariableChain("SourceType", "IdType"), IGeneric.G5TypeResolveContext.resolveContext(componentType)));

    // Both variables are reused for every property below; each block overwrites them before
    // reading them.
    IValueRtMetadata resolved;
    Object value;
    resolved = iResolvedValues.getResolvedSource();
    value = iDescriptor.getSource();
    // Precedence rule repeated for every property: a value resolved earlier wins over the raw
    // descriptor value.
    if (resolved != null) {
      properties.put(SOURCE_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // The structural feature is looked up by the property term's English name, so the term and
      // the model feature name must match. Source allows only the resolved SourceType, with no
      // Auto alternative, and data bindings are allowed.
      properties.put(SOURCE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(SOURCE_PROPERTY_TERM.en()), typeSet(genParamSourceType), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedNavigation();
    value = iDescriptor.getNavigation();
    if (resolved != null) {
      properties.put(NAVIGATION_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // Navigation accepts either a ListNavigationG5Type value or Auto.
      properties.put(NAVIGATION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(NAVIGATION_PROPERTY_TERM.en()), typeSet(ListNavigationG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedHandleClick();
    value = iDescriptor.getHandleClick();
    if (resolved != null) {
      properties.put(HANDLECLICK_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // HandleClick accepts a Boolean or Auto.
      properties.put(HANDLECLICK_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(HANDLECLICK_PROPERTY_TERM.en()), typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedRowAutoSelection();
    value = iDescriptor.getRowAutoSelection();
    if (resolved != null) {
      properties.put(ROWAUTOSELECTION_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // RowAutoSelection accepts a RowAutoSelectionG5Type value or Auto.
      properties.put(ROWAUTOSELECTION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(ROWAUTOSELECTION_PROPERTY_TERM.en()), typeSet(RowAutoSelectionG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedUseRowSelection();
    value = iDescriptor.getUseRowSelection();
    if (resolved != null) {
      properties.put(USEROWSELECTION_PROPERTY_TERM, resolved);
    } else if (value != null) {
      properties.put(USEROWSELECTION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(USEROWSELECTION_PROPERTY_TERM.en()), typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedRowCommands();
    value = iDescriptor.getRowCommands();
    if (resolved != null) {
      properties.put(ROWCOMMANDS_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // Row commands must be a command interface fragment whose commands take the source's
      // ItemDataType as their parameter, or Undefined. Auto is not allowed here.
      properties.put(ROWCOMMANDS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(ROWCOMMANDS_PROPERTY_TERM.en()), typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(typeSet(CommandWithParameterG5Type.INSTANCE.specialize(typeSet(chainParamSourceType_ItemDataType)))), UndefinedG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedGroupRowCommands();
    value = iDescriptor.getGroupRowCommands();
    if (resolved != null) {
      properties.put(GROUPROWCOMMANDS_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // Same shape as row commands, but the parameter is the source's NodesDataType, so group rows
      // pass their node data.
      properties.put(GROUPROWCOMMANDS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(GROUPROWCOMMANDS_PROPERTY_TERM.en()), typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(typeSet(CommandWithParameterG5Type.INSTANCE.specialize(typeSet(chainParamSourceType_NodesDataType)))), UndefinedG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedCommandsForMarkedRows();
    value = iDescriptor.getCommandsForMarkedRows();
    if (resolved != null) {
      properties.put(COMMANDSFORMARKEDROWS_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // Commands for marked rows take an array of the source's IdType. For example, with IdType
      // bound to Number, the parameter type is Array of Number.
      properties.put(COMMANDSFORMARKEDROWS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(COMMANDSFORMARKEDROWS_PROPERTY_TERM.en()), typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(typeSet(CommandWithParameterG5Type.INSTANCE.specialize(typeSet(ArrayG5Type.INSTANCE.specialize(typeSet(chainParamSourceType_IdType)))))), UndefinedG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedDisplayCommandPanelForMarkedRows();
    value = iDescriptor.getDisplayCommandPanelForMarkedRows();
    if (resolved != null) {
      properties.put(DISPLAYCOMMANDPANELFORMARKEDROWS_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // A Boolean or Auto controls whether the command panel for marked rows is shown.
      properties.put(DISPLAYCOMMANDPANELFORMARKEDROWS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(DISPLAYCOMMANDPANELFORMARKEDROWS_PROPERTY_TERM.en()), typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedSearchUsage();
    value = iDescriptor.getSearchUsage();
    if (resolved != null) {
      properties.put(SEARCHUSAGE_PROPERTY_TERM, resolved);
    } else if (value != null) {
      properties.put(SEARCHUSAGE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(SEARCHUSAGE_PROPERTY_TERM.en()), typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedSearchFieldDisplay();
    value = iDescriptor.getSearchFieldDisplay();
    if (resolved != null) {
      properties.put(SEARCHFIELDDISPLAY_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // SearchFieldDisplay accepts a SearchFieldInListDisplayKindG5Type value or Auto.
      properties.put(SEARCHFIELDDISPLAY_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(SEARCHFIELDDISPLAY_PROPERTY_TERM.en()), typeSet(SearchFieldInListDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedSearchFieldPlaceholderText();
    value = iDescriptor.getSearchFieldPlaceholderText();
    if (resolved != null) {
      properties.put(SEARCHFIELDPLACEHOLDERTEXT_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // Placeholder text accepts a String or Auto.
      properties.put(SEARCHFIELDPLACEHOLDERTEXT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(SEARCHFIELDPLACEHOLDERTEXT_PROPERTY_TERM.en()), typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedMarkedRowPresentation();
    value = iDescriptor.getMarkedRowPresentation();
    if (resolved != null) {
      properties.put(MARKEDROWPRESENTATION_PROPERTY_TERM, resolved);
    } else if (value != null) {
      properties.put(MARKEDROWPRESENTATION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(MARKEDROWPRESENTATION_PROPERTY_TERM.en()), typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedGroupRowPresentation();
    value = iDescriptor.getGroupRowPresentation();
    if (resolved != null) {
      properties.put(GROUPROWPRESENTATION_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // Unlike MarkedRowPresentation above, GroupRowPresentation accepts only a String, with no
      // Auto alternative.
      properties.put(GROUPROWPRESENTATION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(GROUPROWPRESENTATION_PROPERTY_TERM.en()), typeSet(StringG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedPageSize();
    value = iDescriptor.getPageSize();
    if (resolved != null) {
      properties.put(PAGESIZE_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // PageSize is checked as a Number or Auto; no range is enforced here.
      properties.put(PAGESIZE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(PAGESIZE_PROPERTY_TERM.en()), typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedUseRowMarks();
    value = iDescriptor.getUseRowMarks();
    if (resolved != null) {
      properties.put(USEROWMARKS_PROPERTY_TERM, resolved);
    } else if (value != null) {
      properties.put(USEROWMARKS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(USEROWMARKS_PROPERTY_TERM.en()), typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedMarkGroupsWithChildren();
    value = iDescriptor.getMarkGroupsWithChildren();
    if (resolved != null) {
      properties.put(MARKGROUPSWITHCHILDREN_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // A Boolean or Auto for marking groups together with their children.
      properties.put(MARKGROUPSWITHCHILDREN_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(MARKGROUPSWITHCHILDREN_PROPERTY_TERM.en()), typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedCommands();
    value = iDescriptor.getCommands();
    if (resolved != null) {
      properties.put(COMMANDS_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // Component commands use plain CommandG5Type with no parameter, unlike the row command
      // properties, and may also be Undefined.
      properties.put(COMMANDS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(COMMANDS_PROPERTY_TERM.en()), typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedDisplaySettings();
    value = iDescriptor.getDisplaySettings();
    if (resolved != null) {
      properties.put(DISPLAYSETTINGS_PROPERTY_TERM, resolved);
    } else if (value != null) {
      properties.put(DISPLAYSETTINGS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(DISPLAYSETTINGS_PROPERTY_TERM.en()), typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedUseAdvancedSettings();
    value = iDescriptor.getUseAdvancedSettings();
    if (resolved != null) {
      properties.put(USEADVANCEDSETTINGS_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // The only property here produced with DataBindingsPolicy.allowedBidirectional(); every
      // other property uses allowed().
      properties.put(USEADVANCEDSETTINGS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(USEADVANCEDSETTINGS_PROPERTY_TERM.en()), typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowedBidirectional()));
    }
    resolved = iResolvedValues.getResolvedEmptyStates();
    value = iDescriptor.getEmptyStates();
    if (resolved != null) {
      properties.put(EMPTYSTATES_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // EmptyStates is the only property that accepts three alternatives: a presentations value,
      // Undefined, or Auto.
      properties.put(EMPTYSTATES_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(EMPTYSTATES_PROPERTY_TERM.en()), typeSet(ListEmptyStatesPresentationsG5Type.INSTANCE, UndefinedG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedVerticalScroll();
    value = iDescriptor.getVerticalScroll();
    if (resolved != null) {
      properties.put(VERTICALSCROLL_PROPERTY_TERM, resolved);
    } else if (value != null) {
      properties.put(VERTICALSCROLL_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(VERTICALSCROLL_PROPERTY_TERM.en()), typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    resolved = iResolvedValues.getResolvedInitialExpandLevel();
    value = iDescriptor.getInitialExpandLevel();
    if (resolved != null) {
      properties.put(INITIALEXPANDLEVEL_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // The initial expand level is checked as a Number or Auto, with no range check here.
      properties.put(INITIALEXPANDLEVEL_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(INITIALEXPANDLEVEL_PROPERTY_TERM.en()), typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }

    // Runs after all list entries are written, and receives the same map, descriptor and uncast
    // container, so common component properties are added on top of the list ones.
    ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
  }

  /**
   * Lists add nothing to the implicit-value property map; only the common component defaults are
   * filled.
   */
  @Override
  public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
    ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
  }

  /**
   * Each event key is the English name of the event term, and each value is the handler string
   * from the descriptor. An event whose handler is null gets no entry.
   */
  @Override
  public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {

    // Throws ClassCastException if the descriptor is not a ListInstance.
    final ListInstance iDescriptor = (ListInstance)descriptor;

    if (iDescriptor.getAfterCreateRow() != null) {
      events.put(AFTERCREATEROW_EVENT_TERM.en(), iDescriptor.getAfterCreateRow().getValue());
    }
    if (iDescriptor.getOnRowClick() != null) {
      events.put(ONROWCLICK_EVENT_TERM.en(), iDescriptor.getOnRowClick().getValue());
    }
    if (iDescriptor.getOnRowSelection() != null) {
      events.put(ONROWSELECTION_EVENT_TERM.en(), iDescriptor.getOnRowSelection().getValue());
    }
    if (iDescriptor.getOnSettingsRead() != null) {
      events.put(ONSETTINGSREAD_EVENT_TERM.en(), iDescriptor.getOnSettingsRead().getValue());
    }
    if (iDescriptor.getOnSettingsSave() != null) {
      events.put(ONSETTINGSSAVE_EVENT_TERM.en(), iDescriptor.getOnSettingsSave().getValue());
    }
    if (iDescriptor.getOnRowCreate() != null) {
      events.put(ONROWCREATE_EVENT_TERM.en(), iDescriptor.getOnRowCreate().getValue());
    }
    if (iDescriptor.getOnRowEdit() != null) {
      events.put(ONROWEDIT_EVENT_TERM.en(), iDescriptor.getOnRowEdit().getValue());
    }

    // Common component events are added after the list-specific ones, into the same map.
    ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
  }

}
