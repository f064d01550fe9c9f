/*
 * Builds the design-time runtime metadata for one instance of an HTML container component: its
 * type name, validation, property map and event map. Its own properties are the content and safe
 * mode values, and its one event is the after-content-load handler. Each method writes these first
 * and then defers to the ComponentInstanceRtMetadataProducer singleton for everything common to
 * components. It reads resolved values from the HtmlContainerResolvedValues container it creates.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlContainerConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlContainerG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class HtmlContainerInstanceRtMetadataProducer 
    extends BaseUiComponentInstanceRtMetadataProducer
{
    /**
     * Shared instance; the class declares no fields.
     */
    public static final HtmlContainerInstanceRtMetadataProducer INSTANCE = 
        new HtmlContainerInstanceRtMetadataProducer();

    protected HtmlContainerInstanceRtMetadataProducer()
    {
    }

    @Override
    public QNames getProducedTypeName()
    {
        return HtmlContainerG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // validate and fillPropertyMap cast the containers they receive to this type, so callers
        // must pass containers created here.
        return new HtmlContainerResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor,
            Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedInDescriptionValues,
            IResolvedPropertyValues resolvedValues)
    {
        // Both casts throw ClassCastException for any other container type; the HTML container
        // adds no checks beyond the generic component ones.
        HtmlContainerResolvedValues
            iResolvedValues = (HtmlContainerResolvedValues)resolvedValues,
            iResolvedValuesFromDescr = (HtmlContainerResolvedValues)resolvedInDescriptionValues;
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, 
                iResolvedValuesFromDescr, iResolvedValues);   
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
            UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        HtmlContainerInstance iDescriptor = (HtmlContainerInstance)descriptor;
        HtmlContainerResolvedValues iResolvedValues = (HtmlContainerResolvedValues)resolvedValues;

        // For each property, a value resolved earlier takes precedence over the descriptor's raw
        // value; if both are null the property is left out of the map.
        IValueRtMetadata resolved = iResolvedValues.getResolvedContent();
        Object value = iDescriptor.getContent();
        if (resolved != null) {
            properties.put(HtmlContainerConstants.CONTENT_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // The raw content is converted against the model feature whose name equals the term's
            // English form, restricted to the string type and the web client, with data bindings
            // allowed.
            properties.put(HtmlContainerConstants.CONTENT_PROPERTY_TERM, services
                    .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(HtmlContainerConstants.CONTENT_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(StringG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }

        // Both locals are reused for the second property, and each is reassigned before it is
        // read.
        resolved = iResolvedValues.getResolvedSafeMode();
        value = iDescriptor.getSafeMode();
        if (resolved != null) {
            properties.put(HtmlContainerConstants.SAFEMODE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // Safe mode may be either a boolean or the auto value.
            properties.put(HtmlContainerConstants.SAFEMODE_PROPERTY_TERM, services
                    .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(HtmlContainerConstants.SAFEMODE_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }

        // Generic component properties are added after the container's own, using the same
        // resolved-values container.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // The container adds nothing of its own for an implicit value.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
    {
        HtmlContainerInstance iDescriptor = (HtmlContainerInstance)descriptor;

        // The handler is stored under the event term's English name; when no handler is set the
        // event is left out rather than mapped to null.
        if(iDescriptor.getAfterContentLoad() != null)
            events.put(HtmlContainerConstants.AFTERCONTENTLOAD_EVENT_TERM.en(),
            iDescriptor.getAfterContentLoad().getValue());

        // Generic component events follow the container's own in the map.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}
