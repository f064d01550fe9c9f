/*
 * Instance-level runtime metadata producer for a form template. It reports the template type's
 * qualified names and creates FormTemplateResolvedValues containers, and passes every other step
 * straight to the generic component instance producer's shared instance. Unlike the form-section
 * instance producer it adds no properties of its own, so property, implicit-value and event
 * entries come only from the generic component.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormTemplateG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Map;

@StopInDumpHash
public final class FormTemplateInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer
{
    /**
     * Shared instance; the protected constructor of a final class leaves further construction to
     * this package.
     */
    public static final FormTemplateInstanceRtMetadataProducer INSTANCE = new FormTemplateInstanceRtMetadataProducer();
    
    protected FormTemplateInstanceRtMetadataProducer()
    {
    }
    
    @Override
    public QNames getProducedTypeName()
    {
        // Qualified names of the form-template type this producer describes.
        return FormTemplateG5Type.TYPE_QNAMES;
    }
    
    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // Returns a new empty container on each call; validate casts to this type.
        return new FormTemplateResolvedValues();
    }    

    @Override
    public void validate(UiComponentInstance descriptor,
                         Collection<? extends IEnvironmentType> environments,
                         DataBindingsPolicy dataBindingsPolicy,
                         IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                         IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues)
    {
        // Both containers must be FormTemplateResolvedValues or these casts throw
        // ClassCastException; the cast references are then passed on unchanged to the generic
        // validation.
        FormTemplateResolvedValues iResolvedValues = (FormTemplateResolvedValues)resolvedValues;
        FormTemplateResolvedValues iResolvedValuesFromDescr = (FormTemplateResolvedValues)resolvedInDescriptionValues;
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
    }
    
    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
                                UiComponentInstance descriptor,
                                IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                                IResolvedPropertyValues resolvedValues)
    {
        // Adds only generic component properties; resolvedValues is passed through without a cast.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);        
    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
                                                IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Implicit defaults are entirely the generic component's.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }
    
    @Override
    public void fillEventMap(Map<String, String> events,
                             UiComponentInstance descriptor)
    {
        // Events are entirely the generic component's.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}
