/*
 * Describes the form-section component type for the metadata generator: its type, its instance
 * producer, its property and event names, and the property, event and contextual maps it passes
 * on. Each getX method creates an insertion-ordered collection and hands it to a public static
 * fillX method. That method adds the section's own entries and then calls the matching
 * ComponentRtMetadataProducer static, so section entries come before generic ones. The statics can
 * be called without an instance, in the same way this class calls ComponentRtMetadataProducer.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionAreaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Продюсер FormSection.
 */
@StopInDumpHash
public final class FormSectionRtMetadataProducer implements IUiComponentRtMetadataProducer
{
    /**
     * Shared instance; the protected constructor of a final class leaves further construction to
     * this package.
     */
    public static final FormSectionRtMetadataProducer INSTANCE = new FormSectionRtMetadataProducer();
    
    protected FormSectionRtMetadataProducer()
    {
    }

    @Override
    public final G5TypeSpec getInstanceG5Type()
    {
        return FormSectionG5Type.INSTANCE;
    }
    
    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
    {
        // Links this type-level producer to the instance-level one.
        return FormSectionInstanceRtMetadataProducer.INSTANCE;
    }
    
    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer()
    {
        // Returns the same container type the instance producer creates, so both producers accept
        // containers made by either one.
        return new FormSectionResolvedValues();
    }

    @Override
    public final void validate(UiComponentInstance descriptor,
    						   IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                               IResolvedPropertyValues resolvedValues)
    {
        // The cast throws ClassCastException for any other descriptor type, whereas
        // fillPropertyMap throws IllegalStateException in that case.
        validateStatic((FormSectionInstance)descriptor, services, resolvedValues);
    }

    public static void validateStatic(FormSectionInstance descriptor,
    								  IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                                      IResolvedPropertyValues resolvedValues)
    {
        // No section-specific checks are made; validation is exactly the generic component's.
        ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues); 
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
                                                                    	  IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                                                                    	  IResolvedPropertyValues resolvedValues)
    {
        // LinkedHashMap keeps the order in which fillPropertyMap inserts: title, content, then the
        // generic entries.
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
                                       UiComponentInstance componentDescriptor,
                                       IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                                       IResolvedPropertyValues resolvedValues)
    {
        // instanceof is false for null, so a null descriptor also ends here with
        // IllegalStateException.
        if (componentDescriptor instanceof FormSectionInstance == false)
        {
            throw new IllegalStateException();
        }

		FormSectionInstance descriptor = (FormSectionInstance)componentDescriptor;
		// resolvedValues must be a FormSectionResolvedValues: any other container type throws
		// ClassCastException, and null fails at the first getter.
		FormSectionResolvedValues iResolvedValues = (FormSectionResolvedValues)resolvedValues;
		// For each property the order of precedence is resolved metadata, then metadata produced
		// from the descriptor's raw value, then no entry. Example: the resolved title and
		// descriptor title are both null and the resolved content is set, so only the content key
		// is written here.
		if(iResolvedValues.getResolvedTitle() != null) {
            properties.put(FormSectionConstants.TITLE_PROPERTY_TERM, iResolvedValues.getResolvedTitle());
		} else if(descriptor.getTitle() != null) {
            // The produced value is typed as a string, limited to the web client and allowed data
            // bindings; the model feature is found by the term's English name.
            properties.put(FormSectionConstants.TITLE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getTitle(), descriptor, descriptor.eClass().getEStructuralFeature(FormSectionConstants.TITLE_PROPERTY_TERM.en()) , G5TypeSet.typeSet(StringG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		if(iResolvedValues.getResolvedContent() != null) {
            properties.put(FormSectionConstants.CONTENT_PROPERTY_TERM, iResolvedValues.getResolvedContent());
		} else if(descriptor.getContent() != null) {
            // Content is typed as an array specialised to form-section area elements.
            properties.put(FormSectionConstants.CONTENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getContent(), descriptor, descriptor.eClass().getEStructuralFeature(FormSectionConstants.CONTENT_PROPERTY_TERM.en()) , G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(FormSectionAreaG5Type.INSTANCE))), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

      	      	// Called last, so the section's keys are put before the generic component's.
      	      	ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);


    }

    @Override
    public final Set<Term> getPropertiesNames()
    {
		Set<Term> properties = new LinkedHashSet<>();
		// The order is title, content, then the generic names, and the set drops any name added
		// twice.
		fillPropertiesNames(properties);
		return properties;
    }

    public static void fillPropertiesNames(Set<Term> names)
    {
        names.add(FormSectionConstants.TITLE_PROPERTY_TERM);
        names.add(FormSectionConstants.CONTENT_PROPERTY_TERM);
        ComponentRtMetadataProducer.fillPropertiesNames(names);  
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
        // The section declares no events of its own.
        ComponentRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
                                                              IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    public static void fillEventMap(Map<String, String> events,
                                    UiComponentInstance componentDescriptor,
                                    IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Makes the same type check as fillPropertyMap; the event entries themselves come only
        // from the generic component.
        if (componentDescriptor instanceof FormSectionInstance == false)
        {
            throw new IllegalStateException();
        }

        FormSectionInstance descriptor = (FormSectionInstance)componentDescriptor;
        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor)
	{
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

    public static void fillContextualProps(Set<UiComponentContextualProperty> props,
                                           UiComponentInstance componentDescriptor)
    {
        // The section adds no contextual properties of its own.
        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
}
