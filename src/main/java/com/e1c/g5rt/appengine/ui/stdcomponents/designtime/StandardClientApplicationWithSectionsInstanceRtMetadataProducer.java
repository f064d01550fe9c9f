/*
 * Builds runtime metadata for an instance of the standard client application with sections, with
 * ClientApplicationInstanceRtMetadataProducer.INSTANCE supplying the base client application part.
 * validate casts the descriptor and both resolved-value containers to their section-specific types
 * and runs the section-specific validator. It then hands the same inputs to the client application
 * producer. fillPropertyMap writes one entry per section-specific property, preferring metadata
 * already stored in the resolved-values container and otherwise converting the descriptor's raw
 * value through the produce-time services. It then lets the client application producer add its
 * own properties. Implicit-value and event maps come wholly from that producer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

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
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardClientApplicationWithSectionsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardClientApplicationWithSectionsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ApplicationTitleLocationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.NavigationPanelOrientationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.StandardClientApplicationWithSectionsComponentValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Stateless: the only field is the shared INSTANCE, so one object can serve every call.
 */
@StopInDumpHash
public final class StandardClientApplicationWithSectionsInstanceRtMetadataProducer
    extends BaseUiComponentInstanceRtMetadataProducer
{
    /**
     * Shared instance used by callers; the protected constructor still lets subclasses create
     * their own.
     */
    public static final StandardClientApplicationWithSectionsInstanceRtMetadataProducer INSTANCE =
        new StandardClientApplicationWithSectionsInstanceRtMetadataProducer();

    protected StandardClientApplicationWithSectionsInstanceRtMetadataProducer()
    {}

    @Override
    public QNames getProducedTypeName()
    {
        // The qualified type name comes from the section-specific type, even though much of the
        // behavior below is delegated to the client application producer.
        return StandardClientApplicationWithSectionsG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // validate and fillPropertyMap cast their resolved-values arguments to this class, so a
        // container of another class passed in their place makes those casts throw
        // ClassCastException.
        return new StandardClientApplicationWithSectionsResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues)
    {
        // The casts assume the caller pairs this producer with descriptors of the section-specific
        // model and with containers from createResolvedValuesContainer.
        StandardClientApplicationWithSectionsInstance iDescriptor =
            (StandardClientApplicationWithSectionsInstance)descriptor;
        StandardClientApplicationWithSectionsResolvedValues iResolvedValues =
            (StandardClientApplicationWithSectionsResolvedValues)resolvedValues;
        StandardClientApplicationWithSectionsResolvedValues iResolvedValuesFromDescr =
            (StandardClientApplicationWithSectionsResolvedValues)resolvedInDescriptionValues;

        // Section-specific checks see only the resolved-values container; the description-time
        // container is passed on only to the client application producer below.
        StandardClientApplicationWithSectionsComponentValidator.validate(iDescriptor, environments, dataBindingsPolicy,
            services, iResolvedValues, false);
        // Base client application validation runs second, on the uncast descriptor and containers,
        // so both sets of rules apply to one instance.
        ClientApplicationInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy,
            services, iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues)
    {
        StandardClientApplicationWithSectionsInstance iDescriptor =
            (StandardClientApplicationWithSectionsInstance)descriptor;
        StandardClientApplicationWithSectionsResolvedValues iResolvedValues =
            (StandardClientApplicationWithSectionsResolvedValues)resolvedValues;

        // Reused for each property block: resolved holds precomputed metadata, value the raw model
        // value read from the descriptor.
        IValueRtMetadata resolved;
        Object value;

        // For example, if the container holds resolved metadata for color schema switcher
        // visibility, that metadata is stored as is, and the descriptor's raw value is read but
        // ignored.
        resolved = iResolvedValues.getResolvedColorSchemaSwitcherVisibility();
        value = iDescriptor.getColorSchemaSwitcherVisibility();
        // Precedence rule repeated for every property below: a resolved value wins and the
        // descriptor value is converted only when nothing was resolved. When both are null no
        // entry is put, so the key is absent from the map rather than mapped to null.
        if (resolved != null)
        {
            properties.put(StandardClientApplicationWithSectionsConstants.COLORSCHEMASWITCHERVISIBILITY_PROPERTY_TERM,
                resolved);
        }
        else if (value != null)
        {
            // The model feature is looked up by the term's English name through EMF, which yields
            // null when no feature has that name, so model feature names and term names must
            // agree. Boolean or Auto are the accepted value types, the web client is the only
            // target environment, and data bindings are allowed.
            properties.put(StandardClientApplicationWithSectionsConstants.COLORSCHEMASWITCHERVISIBILITY_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(
                        StandardClientApplicationWithSectionsConstants.COLORSCHEMASWITCHERVISIBILITY_PROPERTY_TERM
                            .en()),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedNotificationsCenterVisibility();
        value = iDescriptor.getNotificationsCenterVisibility();
        if (resolved != null)
        {
            properties.put(StandardClientApplicationWithSectionsConstants.NOTIFICATIONSCENTERVISIBILITY_PROPERTY_TERM,
                resolved);
        }
        else if (value != null)
        {
            properties.put(StandardClientApplicationWithSectionsConstants.NOTIFICATIONSCENTERVISIBILITY_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(
                        StandardClientApplicationWithSectionsConstants.NOTIFICATIONSCENTERVISIBILITY_PROPERTY_TERM
                            .en()),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Same Boolean-or-Auto rule as the two visibility properties above.
        resolved = iResolvedValues.getResolvedEcsInterfaceVisibility();
        value = iDescriptor.getEcsInterfaceVisibility();
        if (resolved != null)
        {
            properties.put(StandardClientApplicationWithSectionsConstants.ECSINTERFACEVISIBILITY_PROPERTY_TERM,
                resolved);
        }
        else if (value != null)
        {
            properties.put(StandardClientApplicationWithSectionsConstants.ECSINTERFACEVISIBILITY_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(
                        StandardClientApplicationWithSectionsConstants.ECSINTERFACEVISIBILITY_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Title location uses the same precedence, but its value types are the application title
        // location type or Auto instead of Boolean.
        resolved = iResolvedValues.getResolvedTitleLocation();
        value = iDescriptor.getTitleLocation();
        if (resolved != null)
        {
            properties.put(StandardClientApplicationWithSectionsConstants.TITLELOCATION_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(StandardClientApplicationWithSectionsConstants.TITLELOCATION_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(
                        StandardClientApplicationWithSectionsConstants.TITLELOCATION_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(ApplicationTitleLocationG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Navigation panel orientation follows the same pattern, with the orientation type or
        // Auto.
        resolved = iResolvedValues.getResolvedNavigationPanelOrientation();
        value = iDescriptor.getNavigationPanelOrientation();
        if (resolved != null)
        {
            properties.put(StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELORIENTATION_PROPERTY_TERM,
                resolved);
        }
        else if (value != null)
        {
            properties.put(StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELORIENTATION_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(
                        StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELORIENTATION_PROPERTY_TERM
                            .en()),
                    G5TypeSet.typeSet(NavigationPanelOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // First-section decoration is again a Boolean-or-Auto property.
        resolved = iResolvedValues.getResolvedFirstSectionSpecialDecoration();
        value = iDescriptor.getFirstSectionSpecialDecoration();
        if (resolved != null)
        {
            properties.put(StandardClientApplicationWithSectionsConstants.FIRSTSECTIONSPECIALDECORATION_PROPERTY_TERM,
                resolved);
        }
        else if (value != null)
        {
            properties.put(StandardClientApplicationWithSectionsConstants.FIRSTSECTIONSPECIALDECORATION_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(
                        StandardClientApplicationWithSectionsConstants.FIRSTSECTIONSPECIALDECORATION_PROPERTY_TERM
                            .en()),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedNavigationPanelCommandInterface();
        value = iDescriptor.getNavigationPanelCommandInterface();
        if (resolved != null)
        {
            properties.put(StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELCOMMANDINTERFACE_PROPERTY_TERM,
                resolved);
        }
        else if (value != null)
        {
            // Command interface properties accept a command interface fragment specialized to
            // commands, or Undefined, where the blocks above accepted Auto.
            properties.put(StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELCOMMANDINTERFACE_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(
                        StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELCOMMANDINTERFACE_PROPERTY_TERM
                            .en()),
                    G5TypeSet.typeSet(
                        CommandInterfaceFragmentG5Type.INSTANCE
                            .specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                        UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Action bar command interface: same precedence and the same fragment-or-Undefined type
        // set as the navigation panel block.
        resolved = iResolvedValues.getResolvedActionBarCommandInterface();
        value = iDescriptor.getActionBarCommandInterface();
        if (resolved != null)
        {
            properties.put(StandardClientApplicationWithSectionsConstants.ACTIONBARCOMMANDINTERFACE_PROPERTY_TERM,
                resolved);
        }
        else if (value != null)
        {
            properties.put(StandardClientApplicationWithSectionsConstants.ACTIONBARCOMMANDINTERFACE_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(
                        StandardClientApplicationWithSectionsConstants.ACTIONBARCOMMANDINTERFACE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(
                        CommandInterfaceFragmentG5Type.INSTANCE
                            .specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                        UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedAdditionalCommandInterface();
        value = iDescriptor.getAdditionalCommandInterface();
        if (resolved != null)
        {
            properties.put(StandardClientApplicationWithSectionsConstants.ADDITIONALCOMMANDINTERFACE_PROPERTY_TERM,
                resolved);
        }
        else if (value != null)
        {
            // Unlike the two command interface blocks above, this one accepts a single command, a
            // command interface group specialized to commands, or Undefined, and no fragment.
            properties.put(StandardClientApplicationWithSectionsConstants.ADDITIONALCOMMANDINTERFACE_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(
                        StandardClientApplicationWithSectionsConstants.ADDITIONALCOMMANDINTERFACE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(CommandG5Type.INSTANCE,
                        CommandInterfaceGroupG5Type.INSTANCE
                            .specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                        UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Client application properties go into the same map after the section-specific ones,
        // using the uncast descriptor and container.
        ClientApplicationInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services,
            resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // No section-specific implicit values are added; only the client application producer
        // fills this map.
        ClientApplicationInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
    {
        // Events come entirely from the client application producer; this component adds none of
        // its own.
        ClientApplicationInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}
