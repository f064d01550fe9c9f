/*
 * Supplies the runtime metadata for a custom list UI component: its G5 type, its instance
 * producer, its resolved-value container, its validation, its property and event names and values,
 * and its contextual properties. Each public override builds an insertion-ordered collection and
 * passes it to a static fill method. That fill method adds any custom-list-specific entries first
 * and then calls the matching static method of ListRtMetadataProducer, so the list's base entries
 * come after them. The static methods let other producers reuse the same logic without an
 * instance. Descriptors must be CustomListInstance objects, and resolved-value containers must be
 * CustomListResolvedValues, because the code casts to both.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.CustomListValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class CustomListRtMetadataProducer implements IUiComponentRtMetadataProducer {

  /**
   * Shared instance through which callers reach the instance-level overrides.
   */
  public static final CustomListRtMetadataProducer INSTANCE = new CustomListRtMetadataProducer();

  protected CustomListRtMetadataProducer() {
  }

  /**
   * The non-generic base type that fillPropertyMap and fillContextualProps look up in a
   * component's actual G5 type to read its type arguments.
   */
  @Override
  public final G5TypeSpec getInstanceG5Type() {
    return CustomListG5Type.INSTANCE;
  }

  @Override
  public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
    return CustomListInstanceRtMetadataProducer.INSTANCE;
  }

  /**
   * validateStatic and fillPropertyMap cast to this concrete type, so a container from anywhere
   * else causes a ClassCastException there.
   */
  @Override
  public final IResolvedPropertyValues createResolvedValuesContainer() {
    return new CustomListResolvedValues();
  }

  @Override
  public final void validate(
      UiComponentInstance descriptor,
      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
      IResolvedPropertyValues resolvedValues) {
    // A descriptor that is not a CustomListInstance fails here with a ClassCastException.
    validateStatic((CustomListInstance) descriptor, services, resolvedValues);
  }

  public static void validateStatic(
      CustomListInstance descriptor,
      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
      IResolvedPropertyValues resolvedValues) {

    // The generic list checks run before the custom-list checks.
    ListRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    // The custom-list checks are limited to the web client environment, and data bindings are
    // allowed.
    CustomListValidator.validate(descriptor, Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed(), services, (CustomListResolvedValues) resolvedValues, true);

  }

  @Override
  public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
      UiComponentInstance componentDescriptor,
      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
      IResolvedPropertyValues resolvedValues) {
    // LinkedHashMap keeps the custom-list properties ahead of the list properties that
    // fillPropertyMap appends.
    final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();

    fillPropertyMap(properties, componentDescriptor, services, resolvedValues);

    return properties;
  }

  /**
   * Each of the two custom-list properties follows the same rule. A value already in
   * resolvedValues wins; if there is none, the descriptor's raw value is turned into metadata by
   * the services against an expected type; if both are null, the property is left out.
   */
  public static void fillPropertyMap(
      Map<Term, IValueRtMetadata> properties,
      UiComponentInstance componentDescriptor,
      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
      IResolvedPropertyValues resolvedValues) {

    // An explicit type check, so a wrong descriptor fails with IllegalStateException rather than a
    // ClassCastException.
    if (!(componentDescriptor instanceof CustomListInstance)) {
      throw new IllegalStateException();
    }
    CustomListInstance descriptor = (CustomListInstance) componentDescriptor;

    // Finds the CustomListG5Type form inside the component's possibly more specialized type so
    // that the named type arguments below can be read from it.
    G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(CustomListG5Type.INSTANCE);


    /* Substitute producedType arguments into chain "SourceType" */
    G5TypeSet chainParamSourceType = G5TypeSet.typeSet(componentType.typeArg("SourceType"));
    /* Substitute producedType arguments into chain "SourceType.NodesDataType" */
    G5TypeSet chainParamSourceType_NodesDataType = G5TypeSet.typeSet(IGeneric.resolve(G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"), IGeneric.G5TypeResolveContext.resolveContext(componentType)));
    /* Substitute producedType arguments into chain "SourceType.ItemDataType" */
    G5TypeSet chainParamSourceType_ItemDataType = G5TypeSet.typeSet(IGeneric.resolve(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), IGeneric.G5TypeResolveContext.resolveContext(componentType)));
    // Requires the container produced by createResolvedValuesContainer.
    CustomListResolvedValues iResolvedValues = (CustomListResolvedValues) resolvedValues;

    // A value resolved earlier takes priority over the descriptor's own value.
    if (iResolvedValues.getResolvedRowComponentType() != null) {
      properties.put(CustomListConstants.ROWCOMPONENTTYPE_PROPERTY_TERM, iResolvedValues.getResolvedRowComponentType());
    } else if (descriptor.getRowComponentType() != null) {
      // The expected type is either Undefined or a Type of a CustomListRow specialized with the
      // item and node data types resolved from the SourceType chain. The model feature is found by
      // the term's English name, so that name must match the descriptor's EMF feature.
      properties.put(
          CustomListConstants.ROWCOMPONENTTYPE_PROPERTY_TERM,
          services.produceValueMetadataOrImplicitDefault(descriptor.getRowComponentType(), descriptor,
              descriptor.eClass().getEStructuralFeature(CustomListConstants.ROWCOMPONENTTYPE_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                  TypeG5Type.INSTANCE.specialize(
                      G5TypeSet.typeSet(CustomListRowG5Type.INSTANCE
                        .specialize(
                          G5TypeSet.typeSet(
                            chainParamSourceType_ItemDataType,
                            chainParamSourceType_NodesDataType
                          )
                        )
                      )
                  ), UndefinedG5Type.INSTANCE
              ),
              Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    // Same priority as for the row component type: the resolved value first, then the descriptor
    // value.
    if (iResolvedValues.getResolvedRowsContainer() != null) {
      properties.put(CustomListConstants.ROWSCONTAINER_PROPERTY_TERM, iResolvedValues.getResolvedRowsContainer());
    } else if (descriptor.getRowsContainer() != null) {
      // The rows container must produce a Group or the Auto value, and only for the web client.
      properties.put(
          CustomListConstants.ROWSCONTAINER_PROPERTY_TERM,
          services.produceValueMetadataOrImplicitDefault(descriptor.getRowsContainer(), descriptor,
                  descriptor.eClass().getEStructuralFeature(CustomListConstants.ROWSCONTAINER_PROPERTY_TERM.en()), G5TypeSet.typeSet(GroupG5Type.INSTANCE, AutoG5Type.INSTANCE),
                  Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }
    // The base list properties are added after the two custom-list entries.
    ListRtMetadataProducer.fillPropertyMap(properties, componentDescriptor,services, resolvedValues);
  }

  @Override
  public final Set<Term> getPropertiesNames() {
    // LinkedHashSet keeps the two custom-list names first and drops any name the list base adds a
    // second time.
    final Set<Term> properties = new LinkedHashSet<>();

    fillPropertiesNames(properties);

    return properties;
  }

  public static void fillPropertiesNames(Set<Term> names) {
    names.add(CustomListConstants.ROWCOMPONENTTYPE_PROPERTY_TERM);
    names.add(CustomListConstants.ROWSCONTAINER_PROPERTY_TERM);
    ListRtMetadataProducer.fillPropertiesNames(names);
  }

  @Override
  public final Set<Term> getEventsNames() {
    final Set<Term> events = new LinkedHashSet<Term>();

    fillEventsNames(events);

    return events;
  }

  /**
   * The custom list adds no events of its own, so every name comes from the list base.
   */
  public static void fillEventsNames(Set<Term> names) {
    ListRtMetadataProducer.fillEventsNames(names);
  }

  @Override
  public final Map<String, String> getInheritedSystemEvents(
          UiComponentInstance componentDescriptor,
          IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
    final Map<String, String> events = new LinkedHashMap<>();

    fillEventMap(events, componentDescriptor, services);

    return events;
  }

  public static void fillEventMap(
          Map<String, String> events,
          UiComponentInstance componentDescriptor,
          IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
    // The same type guard as in fillPropertyMap, with the same IllegalStateException on a wrong
    // descriptor.
    if (!(componentDescriptor instanceof CustomListInstance)) {
      throw new IllegalStateException();
    }
    CustomListInstance descriptor = (CustomListInstance) componentDescriptor;

    ListRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
  }

  @Override
  public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
    final Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();

    fillContextualProps(props, componentDescriptor);

    return props;
  }

  public static void fillContextualProps(
          Set<UiComponentContextualProperty> props,
          UiComponentInstance componentDescriptor) {

    // Reads the CustomListG5Type form of the component's type in the same way as fillPropertyMap.
    G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(CustomListG5Type.INSTANCE);


    /* Substitute producedType arguments into chain "SourceType" */
    G5TypeSet chainParamSourceType = G5TypeSet.typeSet(componentType.typeArg("SourceType"));
    /* Substitute producedType arguments into chain "SourceType.NodesDataType" */
    G5TypeSet chainParamSourceType_NodesDataType = G5TypeSet.typeSet(IGeneric.resolve(G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"), IGeneric.G5TypeResolveContext.resolveContext(componentType)));
    /* Substitute producedType arguments into chain "SourceType.ItemDataType" */
    G5TypeSet chainParamSourceType_ItemDataType = G5TypeSet.typeSet(IGeneric.resolve(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), IGeneric.G5TypeResolveContext.resolveContext(componentType)));

    // Every contextual property here comes from the list base.
    ListRtMetadataProducer.fillContextualProps(props, componentDescriptor);
  }

}
