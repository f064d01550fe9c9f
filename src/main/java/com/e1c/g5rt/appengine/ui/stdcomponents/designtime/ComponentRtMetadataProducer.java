/*
 * Builds the design-time runtime metadata for a plain UI component: its type spec, the matching
 * instance-level producer, a fresh resolved-values container, and the names and values of its
 * properties and events. Each instance method creates a new LinkedHashMap or LinkedHashSet and
 * hands it to a public static fill method, so other producers can write the same entries into
 * collections they own. Property filling checks each property in a fixed order and takes the value
 * already held in the resolved-values container when there is one. Otherwise it produces metadata
 * from the descriptor's own value, and it skips a property that is set in neither place. Callers
 * must pass a ComponentInstance descriptor and a ComponentResolvedValues container; anything else
 * fails on a type check or a cast.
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
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ComponentConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.WidthInColumnsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stateless apart from the shared INSTANCE, so every call depends only on its arguments, and one
 * object can serve all callers.
 */
@StopInDumpHash
public final class ComponentRtMetadataProducer
    implements IUiComponentRtMetadataProducer
{

    /**
     * Shared instance returned wherever this producer is needed; the class is final, so no
     * subclass can use the protected constructor.
     */
    public static final ComponentRtMetadataProducer INSTANCE = new ComponentRtMetadataProducer();

    /* constructors */

    protected ComponentRtMetadataProducer()
    {
        super();
    }

    /* methods */

    @Override
    public final G5TypeSpec getInstanceG5Type()
    {
        // Type spec that describes instances of this component.
        return ComponentG5Type.INSTANCE;
    }

    /**
     * Instance-level producer paired with this component-level producer; it is a singleton too, so
     * every call returns the same object.
     */
    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
    {
        return ComponentInstanceRtMetadataProducer.INSTANCE;
    }

    /**
     * Each call returns a new container, so values resolved for one component instance never show
     * up in another.
     */
    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer()
    {
        return new ComponentResolvedValues();
    }

    /**
     * The cast fails with ClassCastException for a descriptor that is not a ComponentInstance,
     * whereas fillPropertyMap and fillEventMap check first and throw IllegalStateException.
     */
    @Override
    public final void validate(UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues)
    {
        validateStatic((ComponentInstance)descriptor, services, resolvedValues);
    }

    /**
     * The body is empty, so validation adds no checks for this component and returns normally for
     * any arguments.
     */
    public static void validateStatic(ComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues)
    {
    }

    /**
     * The map holds only properties that were resolved or set on the descriptor, so it can be
     * empty; its iteration order follows the order in which fillPropertyMap writes them.
     */
    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues)
    {
        final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    /**
     * Handles fifteen properties, each in its own block with the same two-step rule. A put
     * replaces any entry the caller's map already holds for the same term, so a value written
     * earlier by another producer is overwritten when this one finds a value.
     */
    public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
            UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues)
    {

        // Checked before anything is written, so a wrong descriptor type leaves the caller's map
        // untouched.
        if (!(componentDescriptor instanceof ComponentInstance)) {
            throw new IllegalStateException();
        }
        final ComponentInstance descriptor = (ComponentInstance)componentDescriptor;
        // Unchecked cast: a container of another class throws ClassCastException here, and a null
        // container fails at the first getter below.
        final ComponentResolvedValues iResolvedValues = (ComponentResolvedValues)resolvedValues;

        // A resolved value takes precedence, and the descriptor is consulted only when none
        // exists. For example, if both the resolved Visible and the descriptor's visible are set,
        // the map receives the resolved metadata and no produce call is made.
        if (iResolvedValues.getResolvedVisible() != null) {
            properties.put(ComponentConstants.VISIBLE_PROPERTY_TERM,
                    iResolvedValues.getResolvedVisible());
        } else if (descriptor.getVisible() != null) {
            // Arguments: the raw descriptor value, its owner, and the EMF structural feature found
            // through the term's English name, so that name must match the model feature. Then
            // come the allowed types (Boolean or Auto), the single web-client environment and a
            // policy that allows data bindings. The same argument pattern repeats for every
            // property below; only the term and the non-Auto type change.
            properties.put(
                    ComponentConstants.VISIBLE_PROPERTY_TERM,
                            services.produceValueMetadataOrImplicitDefault(descriptor.getVisible(),
                                    descriptor,
                                    descriptor.eClass().getEStructuralFeature(
                                            ComponentConstants.VISIBLE_PROPERTY_TERM.en()),
                                G5TypeSet.typeSet(
                                            BooleanG5Type.INSTANCE,
                                    AutoG5Type.INSTANCE),
                                Collections.singleton(
                                        EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
        }
        // Enabled follows the same resolved-first rule with the Boolean-or-Auto type set.
        if (iResolvedValues.getResolvedEnabled() != null) {
            properties.put(ComponentConstants.ENABLED_PROPERTY_TERM,
                    iResolvedValues.getResolvedEnabled());
        } else if (descriptor.getEnabled() != null) {
            properties.put(
                    ComponentConstants.ENABLED_PROPERTY_TERM,
                            services.produceValueMetadataOrImplicitDefault(descriptor.getEnabled(),
                                    descriptor,
                                    descriptor.eClass().getEStructuralFeature(
                                            ComponentConstants.ENABLED_PROPERTY_TERM.en()),
                                G5TypeSet.typeSet(
                                            BooleanG5Type.INSTANCE,
                                    AutoG5Type.INSTANCE),
                                Collections.singleton(
                                        EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
        }
        // ReadOnly follows the same rule, also typed Boolean or Auto.
        if (iResolvedValues.getResolvedReadOnly() != null) {
            properties.put(ComponentConstants.READONLY_PROPERTY_TERM,
                    iResolvedValues.getResolvedReadOnly());
        } else if (descriptor.getReadOnly() != null) {
            properties.put(
                    ComponentConstants.READONLY_PROPERTY_TERM,
                            services.produceValueMetadataOrImplicitDefault(descriptor.getReadOnly(),
                                    descriptor,
                                    descriptor.eClass().getEStructuralFeature(
                                            ComponentConstants.READONLY_PROPERTY_TERM.en()),
                                G5TypeSet.typeSet(
                                            BooleanG5Type.INSTANCE,
                                    AutoG5Type.INSTANCE),
                                Collections.singleton(
                                        EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
        }
        // Alignment properties accept their own enumeration type instead of Boolean, and Auto
        // stays allowed alongside it.
        if (iResolvedValues.getResolvedVerticalAlignInGroup() != null) {
            properties.put(ComponentConstants.VERTICALALIGNINGROUP_PROPERTY_TERM,
                    iResolvedValues.getResolvedVerticalAlignInGroup());
        } else if (descriptor.getVerticalAlignInGroup() != null) {
            properties.put(
                    ComponentConstants.VERTICALALIGNINGROUP_PROPERTY_TERM,
                            services.produceValueMetadataOrImplicitDefault(descriptor.getVerticalAlignInGroup(),
                                    descriptor,
                                    descriptor.eClass().getEStructuralFeature(
                                            ComponentConstants.VERTICALALIGNINGROUP_PROPERTY_TERM
                                                    .en()),
                                G5TypeSet.typeSet(
                                            VerticalAlignG5Type.INSTANCE,
                                    AutoG5Type.INSTANCE),
                                Collections.singleton(
                                        EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
        }
        // Horizontal alignment in a group, typed HorizontalAlignG5Type or Auto.
        if (iResolvedValues.getResolvedHorizontalAlignInGroup() != null) {
            properties.put(ComponentConstants.HORIZONTALALIGNINGROUP_PROPERTY_TERM,
                    iResolvedValues.getResolvedHorizontalAlignInGroup());
        } else if (descriptor.getHorizontalAlignInGroup() != null) {
            properties.put(
                    ComponentConstants.HORIZONTALALIGNINGROUP_PROPERTY_TERM,
                            services.produceValueMetadataOrImplicitDefault(descriptor.getHorizontalAlignInGroup(),
                                    descriptor,
                                    descriptor.eClass().getEStructuralFeature(
                                            ComponentConstants.HORIZONTALALIGNINGROUP_PROPERTY_TERM
                                                    .en()),
                                G5TypeSet.typeSet(
                                            HorizontalAlignG5Type.INSTANCE,
                                    AutoG5Type.INSTANCE),
                                Collections.singleton(
                                        EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
        }
        // WeightOnStretch is the first of the numeric properties; those that follow also allow
        // Number or Auto until the stretch flags.
        if (iResolvedValues.getResolvedWeightOnStretch() != null) {
            properties.put(ComponentConstants.WEIGHTONSTRETCH_PROPERTY_TERM,
                    iResolvedValues.getResolvedWeightOnStretch());
        } else if (descriptor.getWeightOnStretch() != null) {
            properties.put(
                    ComponentConstants.WEIGHTONSTRETCH_PROPERTY_TERM,
                            services.produceValueMetadataOrImplicitDefault(descriptor.getWeightOnStretch(),
                                    descriptor,
                                    descriptor.eClass().getEStructuralFeature(
                                            ComponentConstants.WEIGHTONSTRETCH_PROPERTY_TERM.en()),
                                G5TypeSet.typeSet(
                                            NumberG5Type.INSTANCE,
                                    AutoG5Type.INSTANCE),
                                Collections.singleton(
                                        EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
        }
        // Height, typed Number or Auto; a value already resolved by the caller replaces the
        // descriptor's own.
        if (iResolvedValues.getResolvedHeight() != null) {
            properties.put(ComponentConstants.HEIGHT_PROPERTY_TERM,
                    iResolvedValues.getResolvedHeight());
        } else if (descriptor.getHeight() != null) {
            properties.put(
                    ComponentConstants.HEIGHT_PROPERTY_TERM,
                            services.produceValueMetadataOrImplicitDefault(descriptor.getHeight(),
                                    descriptor,
                                    descriptor.eClass().getEStructuralFeature(
                                            ComponentConstants.HEIGHT_PROPERTY_TERM.en()),
                                G5TypeSet.typeSet(
                                            NumberG5Type.INSTANCE,
                                    AutoG5Type.INSTANCE),
                                Collections.singleton(
                                        EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
        }
        // Width, same numeric rule as height.
        if (iResolvedValues.getResolvedWidth() != null) {
            properties.put(ComponentConstants.WIDTH_PROPERTY_TERM,
                    iResolvedValues.getResolvedWidth());
        } else if (descriptor.getWidth() != null) {
            properties.put(
                    ComponentConstants.WIDTH_PROPERTY_TERM,
                            services.produceValueMetadataOrImplicitDefault(descriptor.getWidth(),
                                    descriptor,
                                    descriptor.eClass().getEStructuralFeature(
                                            ComponentConstants.WIDTH_PROPERTY_TERM.en()),
                                G5TypeSet.typeSet(
                                            NumberG5Type.INSTANCE,
                                    AutoG5Type.INSTANCE),
                                Collections.singleton(
                                        EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
        }
        // Width in columns uses its own G5 type rather than Number.
        if (iResolvedValues.getResolvedWidthInColumns() != null) {
            properties.put(ComponentConstants.WIDTHINCOLUMNS_PROPERTY_TERM,
                    iResolvedValues.getResolvedWidthInColumns());
        } else if (descriptor.getWidthInColumns() != null) {
            properties.put(
                    ComponentConstants.WIDTHINCOLUMNS_PROPERTY_TERM,
                            services.produceValueMetadataOrImplicitDefault(descriptor.getWidthInColumns(),
                                    descriptor,
                                    descriptor.eClass().getEStructuralFeature(
                                            ComponentConstants.WIDTHINCOLUMNS_PROPERTY_TERM.en()),
                                G5TypeSet.typeSet(
                                            WidthInColumnsG5Type.INSTANCE,
                                    AutoG5Type.INSTANCE),
                                Collections.singleton(
                                        EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
        }
        // Max height, Number or Auto.
        if (iResolvedValues.getResolvedMaxHeight() != null) {
            properties.put(ComponentConstants.MAXHEIGHT_PROPERTY_TERM,
                    iResolvedValues.getResolvedMaxHeight());
        } else if (descriptor.getMaxHeight() != null) {
            properties.put(
                    ComponentConstants.MAXHEIGHT_PROPERTY_TERM,
                            services.produceValueMetadataOrImplicitDefault(descriptor.getMaxHeight(),
                                    descriptor,
                                    descriptor.eClass().getEStructuralFeature(
                                            ComponentConstants.MAXHEIGHT_PROPERTY_TERM.en()),
                                G5TypeSet.typeSet(
                                            NumberG5Type.INSTANCE,
                                    AutoG5Type.INSTANCE),
                                Collections.singleton(
                                        EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
        }
        // Max width, Number or Auto.
        if (iResolvedValues.getResolvedMaxWidth() != null) {
            properties.put(ComponentConstants.MAXWIDTH_PROPERTY_TERM,
                    iResolvedValues.getResolvedMaxWidth());
        } else if (descriptor.getMaxWidth() != null) {
            properties.put(
                    ComponentConstants.MAXWIDTH_PROPERTY_TERM,
                            services.produceValueMetadataOrImplicitDefault(descriptor.getMaxWidth(),
                                    descriptor,
                                    descriptor.eClass().getEStructuralFeature(
                                            ComponentConstants.MAXWIDTH_PROPERTY_TERM.en()),
                                G5TypeSet.typeSet(
                                            NumberG5Type.INSTANCE,
                                    AutoG5Type.INSTANCE),
                                Collections.singleton(
                                        EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
        }
        // Min height, Number or Auto.
        if (iResolvedValues.getResolvedMinHeight() != null) {
            properties.put(ComponentConstants.MINHEIGHT_PROPERTY_TERM,
                    iResolvedValues.getResolvedMinHeight());
        } else if (descriptor.getMinHeight() != null) {
            properties.put(
                    ComponentConstants.MINHEIGHT_PROPERTY_TERM,
                            services.produceValueMetadataOrImplicitDefault(descriptor.getMinHeight(),
                                    descriptor,
                                    descriptor.eClass().getEStructuralFeature(
                                            ComponentConstants.MINHEIGHT_PROPERTY_TERM.en()),
                                G5TypeSet.typeSet(
                                            NumberG5Type.INSTANCE,
                                    AutoG5Type.INSTANCE),
                                Collections.singleton(
                                        EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
        }
        // Min width, Number or Auto.
        if (iResolvedValues.getResolvedMinWidth() != null) {
            properties.put(ComponentConstants.MINWIDTH_PROPERTY_TERM,
                    iResolvedValues.getResolvedMinWidth());
        } else if (descriptor.getMinWidth() != null) {
            properties.put(
                    ComponentConstants.MINWIDTH_PROPERTY_TERM,
                            services.produceValueMetadataOrImplicitDefault(descriptor.getMinWidth(),
                                    descriptor,
                                    descriptor.eClass().getEStructuralFeature(
                                            ComponentConstants.MINWIDTH_PROPERTY_TERM.en()),
                                G5TypeSet.typeSet(
                                            NumberG5Type.INSTANCE,
                                    AutoG5Type.INSTANCE),
                                Collections.singleton(
                                        EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
        }
        // The two stretch flags go back to the Boolean-or-Auto type set.
        if (iResolvedValues.getResolvedVerticalStretch() != null) {
            properties.put(ComponentConstants.VERTICALSTRETCH_PROPERTY_TERM,
                    iResolvedValues.getResolvedVerticalStretch());
        } else if (descriptor.getVerticalStretch() != null) {
            properties.put(
                    ComponentConstants.VERTICALSTRETCH_PROPERTY_TERM,
                            services.produceValueMetadataOrImplicitDefault(descriptor.getVerticalStretch(),
                                    descriptor,
                                    descriptor.eClass().getEStructuralFeature(
                                            ComponentConstants.VERTICALSTRETCH_PROPERTY_TERM.en()),
                                G5TypeSet.typeSet(
                                            BooleanG5Type.INSTANCE,
                                    AutoG5Type.INSTANCE),
                                Collections.singleton(
                                        EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
        }
        // Last property in the fixed order; after this block the map holds at most fifteen entries
        // from this method.
        if (iResolvedValues.getResolvedHorizontalStretch() != null) {
            properties.put(ComponentConstants.HORIZONTALSTRETCH_PROPERTY_TERM,
                    iResolvedValues.getResolvedHorizontalStretch());
        } else if (descriptor.getHorizontalStretch() != null) {
            properties.put(
                    ComponentConstants.HORIZONTALSTRETCH_PROPERTY_TERM,
                            services.produceValueMetadataOrImplicitDefault(descriptor.getHorizontalStretch(),
                                    descriptor,
                                    descriptor.eClass().getEStructuralFeature(
                                            ComponentConstants.HORIZONTALSTRETCH_PROPERTY_TERM.en()),
                                G5TypeSet.typeSet(
                                            BooleanG5Type.INSTANCE,
                                    AutoG5Type.INSTANCE),
                                Collections.singleton(
                                        EnvironmentTypes.WEB_CLIENT),
                                DataBindingsPolicy.allowed()));
        }
    }

    /**
     * The returned set lists sixteen names: the fifteen that fillPropertyMap handles, plus
     * IsHovered, which this file only names.
     */
    @Override
    public final Set<Term> getPropertiesNames()
    {
        final Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }

    /**
     * Adds to the caller's set in a fixed order; a name the set already holds is not added twice,
     * and in a LinkedHashSet it keeps its earlier position.
     */
    public static void fillPropertiesNames(Set<Term> names)
    {
        names.add(ComponentConstants.VISIBLE_PROPERTY_TERM);
        names.add(ComponentConstants.ENABLED_PROPERTY_TERM);
        names.add(ComponentConstants.READONLY_PROPERTY_TERM);
        names.add(ComponentConstants.VERTICALALIGNINGROUP_PROPERTY_TERM);
        names.add(ComponentConstants.HORIZONTALALIGNINGROUP_PROPERTY_TERM);
        names.add(ComponentConstants.WEIGHTONSTRETCH_PROPERTY_TERM);
        names.add(ComponentConstants.HEIGHT_PROPERTY_TERM);
        names.add(ComponentConstants.WIDTH_PROPERTY_TERM);
        names.add(ComponentConstants.WIDTHINCOLUMNS_PROPERTY_TERM);
        names.add(ComponentConstants.MAXHEIGHT_PROPERTY_TERM);
        names.add(ComponentConstants.MAXWIDTH_PROPERTY_TERM);
        names.add(ComponentConstants.MINHEIGHT_PROPERTY_TERM);
        names.add(ComponentConstants.MINWIDTH_PROPERTY_TERM);
        names.add(ComponentConstants.VERTICALSTRETCH_PROPERTY_TERM);
        names.add(ComponentConstants.HORIZONTALSTRETCH_PROPERTY_TERM);
        names.add(ComponentConstants.ISHOVERED_PROPERTY_TERM);
    }

    /**
     * A new LinkedHashSet, so the event names keep the order used in fillEventsNames.
     */
    @Override
    public final Set<Term> getEventsNames()
    {
        final Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);
        return events;
    }

    /**
     * Three event names, the same three that fillEventMap can write.
     */
    public static void fillEventsNames(Set<Term> names)
    {
        names.add(ComponentConstants.ONDROP_EVENT_TERM);
        names.add(ComponentConstants.ONHOVER_EVENT_TERM);
        names.add(ComponentConstants.ONHOVERLOST_EVENT_TERM);
    }

    /**
     * Unlike properties, events take no resolved-values container. Keys are English names and
     * values are the handler strings taken straight from the descriptor.
     */
    @Override
    public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        final Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    /**
     * Fills at most three entries, one for each event that has a handler on the descriptor.
     */
    public static void fillEventMap(Map<String, String> events,
            UiComponentInstance componentDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {

        // Same precondition as fillPropertyMap: a descriptor that is not a ComponentInstance
        // throws before any entry is written.
        if (!(componentDescriptor instanceof ComponentInstance)) {
            throw new IllegalStateException();
        }
        final ComponentInstance descriptor = (ComponentInstance)componentDescriptor;

        // An event with no handler on the descriptor gets no entry, so the map holds only events
        // that have handlers.
        if (descriptor.getOnDrop() != null) {
            events.put(ComponentConstants.ONDROP_EVENT_TERM.en(),
                    descriptor.getOnDrop().getValue());
        }
        // Hover handler, keyed by the English name of its event term.
        if (descriptor.getOnHover() != null) {
            events.put(ComponentConstants.ONHOVER_EVENT_TERM.en(),
                    descriptor.getOnHover().getValue());
        }
        // Handler for the end of a hover, added only when the descriptor defines one.
        if (descriptor.getOnHoverLost() != null) {
            events.put(ComponentConstants.ONHOVERLOST_EVENT_TERM.en(),
                    descriptor.getOnHoverLost().getValue());
        }
    }

    /**
     * Always returns an empty set, because fillContextualProps adds nothing.
     */
    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor)
    {
        final Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    /**
     * The body is empty, so the caller's set is left unchanged.
     */
    public static void fillContextualProps(Set<UiComponentContextualProperty> props,
            UiComponentInstance componentDescriptor)
    {
    }

}
