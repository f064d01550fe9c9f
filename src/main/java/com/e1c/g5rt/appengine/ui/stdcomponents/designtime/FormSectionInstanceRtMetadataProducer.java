/*
 * Builds runtime metadata for one placed form-section component instance. It reports the section
 * type's qualified names and creates the section's resolved-values container. It writes the title
 * and content properties itself and hands validation, implicit defaults, events and the remaining
 * properties to the generic component instance producer's shared instance. validate and
 * fillPropertyMap cast their containers to FormSectionResolvedValues, so callers must pass
 * containers made by createResolvedValuesContainer.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionAreaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class FormSectionInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer
{
    /**
     * Shared instance that FormSectionRtMetadataProducer.getInstanceMdProducer returns.
     */
    public static final FormSectionInstanceRtMetadataProducer INSTANCE = new FormSectionInstanceRtMetadataProducer();
    
    /**
     * The constructor is protected in a final class, so only code in this package can create
     * further instances.
     */
    protected FormSectionInstanceRtMetadataProducer()
    {
    }
    
    @Override
    public QNames getProducedTypeName()
    {
        // Same type family that FormSectionRtMetadataProducer exposes through
        // FormSectionG5Type.INSTANCE.
        return FormSectionG5Type.TYPE_QNAMES;
    }
    
    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // Returns a new empty container on each call; validate and fillPropertyMap depend on
        // receiving this type.
        return new FormSectionResolvedValues();
    }    

    @Override
    public void validate(UiComponentInstance descriptor,
                         Collection<? extends IEnvironmentType> environments,
                         DataBindingsPolicy dataBindingsPolicy,
                         IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                         IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues)
    {
        // Both casts throw ClassCastException for any other container type; no section-specific
        // check follows, so validation is entirely the generic component's.
        FormSectionResolvedValues iResolvedValues = (FormSectionResolvedValues)resolvedValues;
        FormSectionResolvedValues iResolvedValuesFromDescr = (FormSectionResolvedValues)resolvedInDescriptionValues;
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
    }
    
    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
                                UiComponentInstance descriptor,
                                IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                                IResolvedPropertyValues resolvedValues)
    {
        IValueRtMetadata resolved;
		Object value;

		// These casts require descriptor to be a FormSectionInstance and resolvedValues a
		// FormSectionResolvedValues; a null resolvedValues fails at the first getter.
		FormSectionInstance iDescriptor = (FormSectionInstance)descriptor;
		FormSectionResolvedValues iResolvedValues = (FormSectionResolvedValues)resolvedValues;
		resolved = iResolvedValues.getResolvedTitle();
		value = (Object)iDescriptor.getTitle();
		// A resolved value wins over the raw descriptor value, and when both are null no title key
		// is written. Example: the resolved title is null and the descriptor title is set, so the
		// services build metadata typed as a string, limited to the web client, with data bindings
		// allowed.
		if(resolved != null) {
			properties.put(FormSectionConstants.TITLE_PROPERTY_TERM, resolved);
		} else if(value != null) {
			// The model feature is looked up by the term's English name, so that name must match
			// the feature for the lookup to find it.
			properties.put(FormSectionConstants.TITLE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(FormSectionConstants.TITLE_PROPERTY_TERM.en()) , G5TypeSet.typeSet(StringG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		resolved = iResolvedValues.getResolvedContent();
		value = (Object)iDescriptor.getContent();
		if(resolved != null) {
			properties.put(FormSectionConstants.CONTENT_PROPERTY_TERM, resolved);
		} else if(value != null) {
			// Uses the same precedence as the title, but the raw content is typed as an array of
			// form-section areas.
			properties.put(FormSectionConstants.CONTENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(FormSectionConstants.CONTENT_PROPERTY_TERM.en()) , G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(FormSectionAreaG5Type.INSTANCE))), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		// Runs after the section keys are put, so they go into the map before the generic
		// component's entries.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);

    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
                                                IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // The section adds no implicit values of its own.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }
    
    @Override
    public void fillEventMap(Map<String, String> events,
                             UiComponentInstance descriptor)
    {
        // Events come only from the generic component producer.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}
