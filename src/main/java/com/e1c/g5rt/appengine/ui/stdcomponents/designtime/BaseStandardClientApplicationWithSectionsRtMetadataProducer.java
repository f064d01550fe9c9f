/*
 * Builds the design-time runtime metadata for a client application with sections, a component that
 * runs only in the web client. It also reports the names of the component's properties, events and
 * contextual properties, and validates it. Each overridden method creates an insertion-ordered
 * collection and hands it to a public static fill method. That fill method adds the nine
 * section-specific entries first and then delegates to ClientApplicationRtMetadataProducer, so
 * other producers can reuse the same chain. For every property, a value from the resolved-values
 * container wins over the descriptor's own value. The shared INSTANCE holds no state.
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
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardClientApplicationWithSectionsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardClientApplicationWithSectionsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ApplicationTitleLocationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.NavigationPanelOrientationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.StandardClientApplicationWithSectionsComponentValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Базовый класс для конструирования продюсеров нативных тасок секционного клиентского приложения.
 * 
 * @see StandardClientApplicationWithSectionsInstance
 */
@StopInDumpHash
public class BaseStandardClientApplicationWithSectionsRtMetadataProducer
		implements IUiComponentRtMetadataProducer
{
    /** 
     * Единственный экземпляр производителя нативных метаданных
     */
    public static final BaseStandardClientApplicationWithSectionsRtMetadataProducer INSTANCE =
			new BaseStandardClientApplicationWithSectionsRtMetadataProducer();

	/** 
	 * Конструктор производителя метаданных секционного приложения.
	 */
	protected BaseStandardClientApplicationWithSectionsRtMetadataProducer()
	{
	}

	/**
	 * Final, so subclasses cannot change the type spec that instances of this component are
	 * described by.
	 */
	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		return StandardClientApplicationWithSectionsG5Type.INSTANCE;
	}
	
	/**
	 * Unlike most overrides here, this one is not final, so a subclass built on the protected
	 * constructor can supply its own instance-level producer.
	 */
	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		return StandardClientApplicationWithSectionsInstanceRtMetadataProducer.INSTANCE;
	}
	
	/**
	 * Returns a new container on each call. validate and fillPropertyMap cast the resolvedValues
	 * they receive to StandardClientApplicationWithSectionsResolvedValues, so only a container of
	 * that type can be passed back to them.
	 */
	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new StandardClientApplicationWithSectionsResolvedValues();
	}
	
    /**
     * The descriptor is cast without a check, so a descriptor of another kind fails here with
     * ClassCastException. fillPropertyMap and fillEventMap instead throw IllegalStateException for
     * the same input.
     */
    @Override
    public final void validate(UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues)
    {
        validateStatic((StandardClientApplicationWithSectionsInstance) descriptor, services, resolvedValues);
    }
    
    /**
     * Public and static so that producers of derived components can run the same checks without an
     * instance of this class.
     */
    public static void validateStatic(StandardClientApplicationWithSectionsInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues)
    {
        // The base client-application checks run first, then the section-specific ones, for the
        // same descriptor, services and resolved values.
        ClientApplicationRtMetadataProducer.validateStatic(descriptor, services,
                resolvedValues);

        // Validation is limited to the web-client environment and allows data bindings, the same
        // environment and policy that fillPropertyMap passes when it converts descriptor values.
        // The resolved values are cast to the section-specific container type here as well.
        StandardClientApplicationWithSectionsComponentValidator.validate(descriptor, Collections.singleton(
                EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed(), services, (StandardClientApplicationWithSectionsResolvedValues) resolvedValues,
            true);

    }
    /**
     * A LinkedHashMap keeps insertion order, so callers see the nine section properties before the
     * inherited client-application ones.
     */
    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues)
    {
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    /**
     * Each of the nine blocks below follows the same rule. A non-null resolved value is stored as
     * it is. Otherwise a non-null descriptor value is converted by
     * services.produceValueMetadataOrImplicitDefault, with the property's allowed type set, the
     * web client as the only environment and data bindings allowed. If both are null, the property
     * gets no entry at all. The base producer then adds its own entries to the same map.
     */
    public static void fillPropertyMap(final Map<Term, IValueRtMetadata> properties,
            final UiComponentInstance componentDescriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedValues)
    {
        // A null descriptor also fails this instanceof test, so null input ends in
        // IllegalStateException rather than a NullPointerException.
        if (!(componentDescriptor instanceof StandardClientApplicationWithSectionsInstance))
        {
            throw new IllegalStateException();
        }
        StandardClientApplicationWithSectionsInstance descriptor = (StandardClientApplicationWithSectionsInstance)componentDescriptor;

        // This cast is unchecked, so a container of another type throws ClassCastException. A null
        // container passes the cast but fails on the first getter call below.
        StandardClientApplicationWithSectionsResolvedValues iResolvedValues = (StandardClientApplicationWithSectionsResolvedValues)resolvedValues;
        {
            // Example of the precedence: if both the resolved container and the descriptor hold a
            // visibility value, only the resolved one reaches the map. The descriptor's value is
            // never read in that case.
            if (iResolvedValues.getResolvedColorSchemaSwitcherVisibility() != null)
            {
                properties.put(StandardClientApplicationWithSectionsConstants.COLORSCHEMASWITCHERVISIBILITY_PROPERTY_TERM,
                    iResolvedValues.getResolvedColorSchemaSwitcherVisibility());
            }
            else
            {
                if (descriptor.getColorSchemaSwitcherVisibility() != null)
                {
                    // The EMF feature is looked up by the term's English name, so that name must
                    // match the structural feature on the descriptor's EClass. The value may be
                    // typed Boolean or Auto.
                    properties.put(StandardClientApplicationWithSectionsConstants.COLORSCHEMASWITCHERVISIBILITY_PROPERTY_TERM,
                        services.produceValueMetadataOrImplicitDefault(descriptor.getColorSchemaSwitcherVisibility(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(
                                StandardClientApplicationWithSectionsConstants.COLORSCHEMASWITCHERVISIBILITY_PROPERTY_TERM.en()),
                            G5TypeSet
                                .typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections
                                .singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
                }
            }
        }
        {
            // Same precedence as the colour schema switcher block, with the notifications-center
            // term and the Boolean-or-Auto type set.
            if (iResolvedValues.getResolvedNotificationsCenterVisibility() != null)
            {
                properties.put(StandardClientApplicationWithSectionsConstants.NOTIFICATIONSCENTERVISIBILITY_PROPERTY_TERM,
                    iResolvedValues.getResolvedNotificationsCenterVisibility());
            }
            else
            {
                if (descriptor.getNotificationsCenterVisibility() != null)
                {
                    properties.put(StandardClientApplicationWithSectionsConstants.NOTIFICATIONSCENTERVISIBILITY_PROPERTY_TERM,
                        services.produceValueMetadataOrImplicitDefault(descriptor.getNotificationsCenterVisibility(),
                            descriptor,
                            descriptor.eClass().getEStructuralFeature(
                                StandardClientApplicationWithSectionsConstants.NOTIFICATIONSCENTERVISIBILITY_PROPERTY_TERM.en()),
                            G5TypeSet
                                .typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections
                                .singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
                }
            }
        }
        {
            // Same precedence and Boolean-or-Auto type set, applied to the interface-visibility
            // term.
            if (iResolvedValues.getResolvedEcsInterfaceVisibility() != null)
            {
                properties.put(StandardClientApplicationWithSectionsConstants.ECSINTERFACEVISIBILITY_PROPERTY_TERM,
                    iResolvedValues.getResolvedEcsInterfaceVisibility());
            }
            else
            {
                if (descriptor.getEcsInterfaceVisibility() != null)
                {
                    properties.put(StandardClientApplicationWithSectionsConstants.ECSINTERFACEVISIBILITY_PROPERTY_TERM,
                        services.produceValueMetadataOrImplicitDefault(descriptor.getEcsInterfaceVisibility(),
                            descriptor, descriptor.eClass().getEStructuralFeature(
                                StandardClientApplicationWithSectionsConstants.ECSINTERFACEVISIBILITY_PROPERTY_TERM.en()),
                            G5TypeSet
                                .typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections
                                .singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
                }
            }
        }
        {
            // Unlike the visibility flags, the title location is typed as an
            // ApplicationTitleLocation value or Auto instead of Boolean.
            if (iResolvedValues.getResolvedTitleLocation() != null)
            {
                properties.put(StandardClientApplicationWithSectionsConstants.TITLELOCATION_PROPERTY_TERM,
                    iResolvedValues.getResolvedTitleLocation());
            }
            else
            {
                if (descriptor.getTitleLocation() != null)
                {
                    properties.put(StandardClientApplicationWithSectionsConstants.TITLELOCATION_PROPERTY_TERM,
                        services.produceValueMetadataOrImplicitDefault(descriptor.getTitleLocation(),
                            descriptor, descriptor.eClass().getEStructuralFeature(
                                StandardClientApplicationWithSectionsConstants.TITLELOCATION_PROPERTY_TERM.en()),
                            G5TypeSet
                                .typeSet(ApplicationTitleLocationG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections
                                .singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
                }
            }
        }
        {
            // The orientation is typed as a NavigationPanelOrientation value or Auto. The resolved
            // value, if present, again takes priority.
            if (iResolvedValues.getResolvedNavigationPanelOrientation() != null)
            {
                properties.put(StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELORIENTATION_PROPERTY_TERM,
                    iResolvedValues.getResolvedNavigationPanelOrientation());
            }
            else
            {
                if (descriptor.getNavigationPanelOrientation() != null)
                {
                    properties.put(StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELORIENTATION_PROPERTY_TERM,
                        services.produceValueMetadataOrImplicitDefault(
                            descriptor.getNavigationPanelOrientation(), descriptor,
                            descriptor
                                .eClass()
                                .getEStructuralFeature(
                                    StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELORIENTATION_PROPERTY_TERM.en()),
                            G5TypeSet
                                .typeSet(NavigationPanelOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections
                                .singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
                }
            }
        }
        {
            // The first-section decoration flag uses the same Boolean-or-Auto type set as the
            // visibility properties.
            if (iResolvedValues.getResolvedFirstSectionSpecialDecoration() != null)
            {
                properties.put(StandardClientApplicationWithSectionsConstants.FIRSTSECTIONSPECIALDECORATION_PROPERTY_TERM,
                    iResolvedValues.getResolvedFirstSectionSpecialDecoration());
            }
            else
            {
                if (descriptor.getFirstSectionSpecialDecoration() != null)
                {
                    properties.put(StandardClientApplicationWithSectionsConstants.FIRSTSECTIONSPECIALDECORATION_PROPERTY_TERM,
                        services.produceValueMetadataOrImplicitDefault(descriptor.getFirstSectionSpecialDecoration(),
                            descriptor, descriptor.eClass().getEStructuralFeature(
                                StandardClientApplicationWithSectionsConstants.FIRSTSECTIONSPECIALDECORATION_PROPERTY_TERM.en()),
                            G5TypeSet
                                .typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections
                                .singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
                }
            }
        }
        {
            // Command-interface properties do not accept Auto. The allowed types are a
            // command-interface fragment specialized to commands, or Undefined.
            if (iResolvedValues.getResolvedNavigationPanelCommandInterface() != null)
            {
                properties.put(StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELCOMMANDINTERFACE_PROPERTY_TERM,
                    iResolvedValues.getResolvedNavigationPanelCommandInterface());
            }
            else
            {
                if (descriptor.getNavigationPanelCommandInterface() != null)
                {
                    properties.put(StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELCOMMANDINTERFACE_PROPERTY_TERM,
                        services.produceValueMetadataOrImplicitDefault(
                            descriptor.getNavigationPanelCommandInterface(), descriptor, descriptor.eClass().getEStructuralFeature(
                                StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELCOMMANDINTERFACE_PROPERTY_TERM.en()),
                            G5TypeSet
                                .typeSet(
                                    CommandInterfaceFragmentG5Type.INSTANCE
                                        .specialize(
                                            G5TypeSet
                                                .typeSet(CommandG5Type.INSTANCE)),
                                    UndefinedG5Type.INSTANCE),
                            Collections
                                .singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
                }
            }
        }
        {
            // The action bar uses exactly the same type set as the navigation panel: a fragment of
            // commands or Undefined.
            if (iResolvedValues.getResolvedActionBarCommandInterface() != null)
            {
                properties.put(StandardClientApplicationWithSectionsConstants.ACTIONBARCOMMANDINTERFACE_PROPERTY_TERM,
                    iResolvedValues.getResolvedActionBarCommandInterface());
            }
            else
            {
                if (descriptor.getActionBarCommandInterface() != null)
                {
                    properties.put(StandardClientApplicationWithSectionsConstants.ACTIONBARCOMMANDINTERFACE_PROPERTY_TERM,
                        services.produceValueMetadataOrImplicitDefault(
                            descriptor.getActionBarCommandInterface(), descriptor,
                            descriptor.eClass().getEStructuralFeature(
                                StandardClientApplicationWithSectionsConstants.ACTIONBARCOMMANDINTERFACE_PROPERTY_TERM.en()),
                            G5TypeSet
                                .typeSet(
                                    CommandInterfaceFragmentG5Type.INSTANCE
                                        .specialize(
                                            G5TypeSet
                                                .typeSet(CommandG5Type.INSTANCE)),
                                    UndefinedG5Type.INSTANCE),
                            Collections
                                .singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
                }
            }
        }
        {
            // This property has a wider type set than the other two command interfaces. It accepts
            // a single command, a command-interface group specialized to commands, or Undefined,
            // but not a fragment.
            if (iResolvedValues.getResolvedAdditionalCommandInterface() != null)
            {
                properties.put(StandardClientApplicationWithSectionsConstants.ADDITIONALCOMMANDINTERFACE_PROPERTY_TERM,
                    iResolvedValues.getResolvedAdditionalCommandInterface());
            }
            else
            {
                if (descriptor.getAdditionalCommandInterface() != null)
                {
                    properties.put(StandardClientApplicationWithSectionsConstants.ADDITIONALCOMMANDINTERFACE_PROPERTY_TERM,
                        services.produceValueMetadataOrImplicitDefault(
                            descriptor.getAdditionalCommandInterface(), descriptor,
                            descriptor.eClass().getEStructuralFeature(
                                StandardClientApplicationWithSectionsConstants.ADDITIONALCOMMANDINTERFACE_PROPERTY_TERM.en()),
                            G5TypeSet
                                .typeSet(
                                    CommandG5Type.INSTANCE,
                                    CommandInterfaceGroupG5Type.INSTANCE
                                        .specialize(
                                            G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                                    UndefinedG5Type.INSTANCE),
                            Collections
                                .singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
                }
            }
        }
        // Runs last, so the inherited client-application properties follow the section properties
        // in the map's iteration order. The base producer receives the original, uncast descriptor
        // and resolved values.
        ClientApplicationRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services,
                resolvedValues);
    }

    /**
     * A LinkedHashSet keeps the names in the order fillPropertiesNames adds them.
     */
    @Override
    public final Set<Term> getPropertiesNames()
    {
        Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }

    /**
     * The nine terms are added in the same order as the blocks in fillPropertyMap. A new property
     * needs both a block there and a name here. The set drops any term the base producer adds a
     * second time.
     */
    public static void fillPropertiesNames(final Set<Term> names)
    {
        names.add(StandardClientApplicationWithSectionsConstants.COLORSCHEMASWITCHERVISIBILITY_PROPERTY_TERM);
        names.add(StandardClientApplicationWithSectionsConstants.NOTIFICATIONSCENTERVISIBILITY_PROPERTY_TERM);
        names.add(StandardClientApplicationWithSectionsConstants.ECSINTERFACEVISIBILITY_PROPERTY_TERM);
        names.add(StandardClientApplicationWithSectionsConstants.TITLELOCATION_PROPERTY_TERM);
        names.add(StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELORIENTATION_PROPERTY_TERM);
        names.add(StandardClientApplicationWithSectionsConstants.FIRSTSECTIONSPECIALDECORATION_PROPERTY_TERM);
        names.add(StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELCOMMANDINTERFACE_PROPERTY_TERM);
        names.add(StandardClientApplicationWithSectionsConstants.ACTIONBARCOMMANDINTERFACE_PROPERTY_TERM);
        names.add(StandardClientApplicationWithSectionsConstants.ADDITIONALCOMMANDINTERFACE_PROPERTY_TERM);
        ClientApplicationRtMetadataProducer.fillPropertiesNames(names);
    }

    /**
     * Builds an ordered set of event names through the static fill method.
     */
    @Override
    public final Set<Term> getEventsNames()
    {
        Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);
        return events;
    }

    /**
     * No events are specific to this component, so the names come only from the client-application
     * producer.
     */
    public static void fillEventsNames(final Set<Term> names)
    {
        ClientApplicationRtMetadataProducer.fillEventsNames(names);
    }

    /**
     * Uses a LinkedHashMap, so the events keep the order in which the base producer adds them.
     */
    @Override
    public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    /**
     * The descriptor is type-checked here even though no section-specific events are added. A
     * descriptor of another kind, or null, throws IllegalStateException before the base producer
     * runs.
     */
    public static void fillEventMap(final Map<String, String> events, final UiComponentInstance componentDescriptor,
        final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        if (!(componentDescriptor instanceof StandardClientApplicationWithSectionsInstance))
        {
            throw new IllegalStateException();
        }
        StandardClientApplicationWithSectionsInstance descriptor = (StandardClientApplicationWithSectionsInstance)componentDescriptor;
        // The original componentDescriptor, not the cast local, is passed to the base producer.
        ClientApplicationRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

  /**
   * Collects contextual properties into an insertion-ordered set through the static fill method.
   */
  @Override
    public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor)
    {
        Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    /**
     * No section-specific contextual properties exist, and this method does no type check. Any
     * UiComponentInstance is passed straight to the client-application producer.
     */
    public static void fillContextualProps(final Set<UiComponentContextualProperty> props, final UiComponentInstance componentDescriptor)
    {
        ClientApplicationRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
    
}
