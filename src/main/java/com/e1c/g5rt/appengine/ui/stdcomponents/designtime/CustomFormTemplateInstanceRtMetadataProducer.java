/*
 * Produces runtime metadata for one custom form template instance. It follows the same pattern as
 * the custom component instance producer but has a single property of its own, content. That
 * property is taken from the resolved-values container when present; otherwise the descriptor's
 * raw content is converted through the services. Validation, the remaining properties,
 * implicit-value properties and events are handled by
 * FormTemplateInstanceRtMetadataProducer.INSTANCE. The descriptor must be a
 * CustomFormTemplateInstance and both containers CustomFormTemplateResolvedValues, as returned by
 * createResolvedValuesContainer; any other type causes a ClassCastException.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomFormTemplateConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomFormTemplateG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomFormTemplateInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class CustomFormTemplateInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

    /**
     * Shared stateless instance; outside this package it cannot be constructed because the
     * constructor is protected and the class final.
     */
    public static final CustomFormTemplateInstanceRtMetadataProducer INSTANCE =
        new CustomFormTemplateInstanceRtMetadataProducer();

    protected CustomFormTemplateInstanceRtMetadataProducer() {
        // singleton
    }

    @Override
    public QNames getProducedTypeName() {
        return CustomFormTemplateG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        // Each call returns a new, empty container, whose type must match the casts in validate
        // and fillPropertyMap.
        return new CustomFormTemplateResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {
        // Both containers are cast before delegating, so a container of the wrong type fails here
        // with ClassCastException.
        CustomFormTemplateResolvedValues iResolvedValues = (CustomFormTemplateResolvedValues)resolvedValues;
        CustomFormTemplateResolvedValues iResolvedValuesFromDescr = (CustomFormTemplateResolvedValues)resolvedInDescriptionValues;
        // No checks specific to custom form templates are added; the base form-template validation
        // gets the same arguments in the same order.
        FormTemplateInstanceRtMetadataProducer.INSTANCE.validate(descriptor,
            environments, dataBindingsPolicy, services,
            iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        CustomFormTemplateInstance iDescriptor = (CustomFormTemplateInstance)descriptor;
        CustomFormTemplateResolvedValues iResolvedValues = (CustomFormTemplateResolvedValues)resolvedValues;
        // The resolved content wins over the raw descriptor content; when both are null the
        // content key is not written at all.
        IValueRtMetadata resolved = iResolvedValues.getResolvedContent();
        Object value = iDescriptor.getContent();
        if (resolved != null) {
            properties.put(CustomFormTemplateConstants.CONTENT_PROPERTY_TERM, resolved);
        }
        else if (value != null) {
            // Raw content is converted with allowed types component or undefined, for the web
            // client only, with data bindings allowed; the model feature is found by the term's
            // English name.
            properties.put(CustomFormTemplateConstants.CONTENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                value, iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(CustomFormTemplateConstants.CONTENT_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                Collections.<IEnvironmentType> singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }
        // The base form-template producer fills its own properties into the same map only after
        // content has been written.
        FormTemplateInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // No implicit-value properties of its own; the base form-template producer fills the whole
        // map.
        FormTemplateInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
        // No events of its own; the event map comes entirely from the base form-template producer.
        FormTemplateInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}
