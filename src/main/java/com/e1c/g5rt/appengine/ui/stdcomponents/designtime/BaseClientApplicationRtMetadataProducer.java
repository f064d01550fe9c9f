/*
 * Builds design-time runtime metadata for the client application UI component: its type, instance
 * producer, resolved-values container, validation, property values, and property, event and
 * contextual-property names. Each public getter makes a fresh insertion-ordered collection and
 * hands it to a public static fill method. The fill method adds the client-application entries
 * first, then calls the matching static method of ComponentRtMetadataProducer. Validation and the
 * property map cast the resolved-values argument to ClientApplicationResolvedValues, so they
 * expect the container made by createResolvedValuesContainer. The static methods need no instance,
 * so other producers can call them directly.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ClientApplicationConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ClientApplicationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.ClientApplicationValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state, so one shared INSTANCE serves every caller. The protected constructor still
 * allows subclasses, but among the overrides shown only getInstanceMdProducer is not final.
 */
@StopInDumpHash
public class BaseClientApplicationRtMetadataProducer implements IUiComponentRtMetadataProducer {
    
    public static final BaseClientApplicationRtMetadataProducer INSTANCE = new BaseClientApplicationRtMetadataProducer();
    
    protected BaseClientApplicationRtMetadataProducer() {
        // nothing to do
    }
    
    @Override
    public final G5TypeSpec getInstanceG5Type() {
        return ClientApplicationG5Type.INSTANCE;
    }
    
    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        return ClientApplicationInstanceRtMetadataProducer.INSTANCE;
    }
    
    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer() {
        // validateStatic and fillPropertyMap later cast the container to
        // ClientApplicationResolvedValues; any other container type makes them throw
        // ClassCastException.
        return new ClientApplicationResolvedValues();
    }
    
    @Override
    public final void validate(
        final UiComponentInstance descriptor,
        final ProduceTimeServicesInSubsystem services,
        final IResolvedPropertyValues resolvedValues
    ) {
        // A descriptor that is not a ClientApplicationInstance fails here with ClassCastException,
        // whereas fillPropertyMap rejects it with IllegalStateException.
        validateStatic((ClientApplicationInstance)descriptor, services, resolvedValues);
    }
    
    public static void validateStatic(
        final ClientApplicationInstance descriptor,
        final ProduceTimeServicesInSubsystem services,
        final IResolvedPropertyValues resolvedValues
    ) {

        // Generic component checks run first, then the client-application checks below.
        ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
        
        // Checks the client-application properties for the web client environment only, with data
        // bindings allowed, writing into the shared resolved-values container.
        ClientApplicationValidator.validate(descriptor,
            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
            DataBindingsPolicy.allowed(),
            services, (ClientApplicationResolvedValues)resolvedValues, true);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
        final UiComponentInstance componentDescriptor,
        final ProduceTimeServicesInSubsystem services,
        final IResolvedPropertyValues resolvedValues
    ) {
        // LinkedHashMap keeps the put order: Title, Path, AuthenticationMode, DesignTheme,
        // UseWebChat, then the base component properties.
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }
    
    public static void fillPropertyMap(
        final Map<Term, IValueRtMetadata> properties,
        final UiComponentInstance componentDescriptor, 
        final ProduceTimeServicesInSubsystem services,
        final IResolvedPropertyValues resolvedValues
    ) {

        // Rejects any other component type before the casts below.
        if (!(componentDescriptor instanceof ClientApplicationInstance)) {
            throw new IllegalStateException();
        }
        final ClientApplicationInstance descriptor = (ClientApplicationInstance)componentDescriptor;
        ClientApplicationResolvedValues iResolvedValues = (ClientApplicationResolvedValues) resolvedValues;
        
        // Title
        if (iResolvedValues.getResolvedTitle() != null) {
            // An already resolved value wins. Otherwise the raw descriptor value is converted
            // below. If both are null, Title gets no entry at all.
            properties.put(
                ClientApplicationConstants.TITLE_PROPERTY_TERM,
                iResolvedValues.getResolvedTitle());
        } else if (descriptor.getTitle() != null) {
            // Converts the raw Title against the descriptor's model feature, looked up by the
            // term's English name. It is typed as string for the web client with data bindings
            // allowed, so Title may be bound to data.
            properties.put(ClientApplicationConstants.TITLE_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(
                    descriptor.getTitle(),
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(ClientApplicationConstants.TITLE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Path
        if (iResolvedValues.getResolvedPath() != null) {
            properties.put(
                ClientApplicationConstants.PATH_PROPERTY_TERM,
                iResolvedValues.getResolvedPath());
        } else if (descriptor.getPath() != null) {
            // Path is converted with data bindings not allowed, so it must be a fixed string
            // rather than a binding.
            properties.put(ClientApplicationConstants.PATH_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(
                    descriptor.getPath(), 
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(ClientApplicationConstants.PATH_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.notAllowed()));
        }

        // AuthenticationMode
        if (iResolvedValues.getResolvedAuthenticationMode() != null) {
            properties.put(
                ClientApplicationConstants.AUTHENTICATIONMODE_PROPERTY_TERM,
                iResolvedValues.getResolvedAuthenticationMode());
        } else if (descriptor.getAuthenticationMode() != null) {
            // AuthenticationMode is restricted to AuthenticationModeG5Type values and may be
            // data-bound.
            properties.put(ClientApplicationConstants.AUTHENTICATIONMODE_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(
                    descriptor.getAuthenticationMode(), 
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(ClientApplicationConstants.AUTHENTICATIONMODE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(AuthenticationModeG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // DesignTheme
        if (iResolvedValues.getResolvedDesignTheme() != null) {
            properties.put(
                ClientApplicationConstants.DESIGNTHEME_PROPERTY_TERM,
                iResolvedValues.getResolvedDesignTheme());
        } else if (descriptor.getDesignTheme() != null) {
            // DesignTheme is restricted to DesignThemeG5Type values and cannot be data-bound.
            properties.put(ClientApplicationConstants.DESIGNTHEME_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(
                    descriptor.getDesignTheme(), 
                    descriptor,
                    descriptor.eClass()
                        .getEStructuralFeature(ClientApplicationConstants.DESIGNTHEME_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(DesignThemeG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.notAllowed()));
        }

        // UseWebChat
        if (iResolvedValues.getResolvedUseWebChat() != null) {
            properties.put(
                ClientApplicationConstants.USEWEBCHAT_PROPERTY_TERM,
                iResolvedValues.getResolvedUseWebChat());
        } else if (descriptor.getUseWebChat() != null) {
            // UseWebChat accepts either a boolean or the Auto value, so a raw value may be true,
            // false or Auto, and it may be data-bound.
            properties.put(ClientApplicationConstants.USEWEBCHAT_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(
                    descriptor.getUseWebChat(), 
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(ClientApplicationConstants.USEWEBCHAT_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Base component properties go in last. Map.put replaces the value of any term already in
        // the map, so a term put by the base call overwrites a client-application entry with the
        // same term.
        ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }
    
    @Override
    public final Set<Term> getPropertiesNames() {
        // The set holds the eight client-application names in a fixed order, followed by the base
        // names. Because it is a set, a repeated name is kept once in its first position.
        Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }
    
    public static void fillPropertiesNames(final Set<Term> names) {
        // Title
        names.add(ClientApplicationConstants.TITLE_PROPERTY_TERM);
        
        // Path
        names.add(ClientApplicationConstants.PATH_PROPERTY_TERM);
        
        // AuthenticationMode
        names.add(ClientApplicationConstants.AUTHENTICATIONMODE_PROPERTY_TERM);
        
        // DesignTheme
        names.add(ClientApplicationConstants.DESIGNTHEME_PROPERTY_TERM);
        
        // UseWebChat
        names.add(ClientApplicationConstants.USEWEBCHAT_PROPERTY_TERM);
        
        // WebChatWindow
        names.add(ClientApplicationConstants.WEBCHATWINDOW_PROPERTY_TERM);
        
        // ShowApplicationInfo
        names.add(ClientApplicationConstants.SHOWAPPLICATIONINFO_PROPERTY_TERM);
        
        // SwitchColorSchema
        names.add(ClientApplicationConstants.SWITCHCOLORSCHEMA_PROPERTY_TERM);
        
        // Base component names are appended after the client-application names.
        ComponentRtMetadataProducer.fillPropertiesNames(names);
    }
    
    @Override
    public final Set<Term> getEventsNames() {
        // The client application adds no events of its own, so this set contains only the base
        // component's event names.
        Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);
        return events;
    }
    
    public static void fillEventsNames(final Set<Term> names) {
        ComponentRtMetadataProducer.fillEventsNames(names);
    }
    
    @Override
    public final Map<String, String> getInheritedSystemEvents(
        final UiComponentInstance componentDescriptor,
        final ProduceTimeServicesInSubsystem services
    ) {
        Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }
    
    public static void fillEventMap(
        final Map<String, String> events,
        final UiComponentInstance componentDescriptor, 
        final ProduceTimeServicesInSubsystem services
    ) {
        // Rejects non-client descriptors with IllegalStateException, the same guard as
        // fillPropertyMap, before delegating.
        if (!(componentDescriptor instanceof ClientApplicationInstance)) {
            throw new IllegalStateException();
        }
        final ClientApplicationInstance descriptor = (ClientApplicationInstance)componentDescriptor;

        // The event map is filled entirely by the base component producer.
        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }
    
    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(
        final UiComponentInstance componentDescriptor
    ) {
        // No client-application contextual properties are added; the set comes entirely from the
        // base component.
        Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }
    
    public static void fillContextualProps(
        final Set<UiComponentContextualProperty> props,
        final UiComponentInstance componentDescriptor
    ) {
        // The base producer decides which contextual properties apply to the descriptor.
        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
    
}
