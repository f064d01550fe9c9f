/*
 * Builds runtime metadata for a formatted-document component instance: it validates the instance,
 * maps its value and border properties and its change handler, then defers to
 * ComponentInstanceRtMetadataProducer for the entries every component has. Descriptor and
 * resolved-values arguments are cast without checks to the formatted-document types. So they must
 * come from this kind of component and from createResolvedValuesContainer, or a ClassCastException
 * results. In every method the component-specific work is done first and the generic producer is
 * called last.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormattedDocumentConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormattedDocumentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.FormattedDocumentValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormattedDocumentInstance;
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
public final class FormattedDocumentInstanceRtMetadataProducer extends
    BaseUiComponentInstanceRtMetadataProducer
{

    /** Singleton. */
    public static final FormattedDocumentInstanceRtMetadataProducer INSTANCE =
        new FormattedDocumentInstanceRtMetadataProducer();

    /** Protected constructor. */
    protected FormattedDocumentInstanceRtMetadataProducer() {
        super();
    }

    @Override
    public QNames getProducedTypeName() {
        // The type name reported here identifies the instances this producer handles.
        return FormattedDocumentG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        // Returns a new FormattedDocumentResolvedValues each time; validate and fillPropertyMap
        // rely on receiving that type back.
        return new FormattedDocumentResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor,
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues)
    {
        FormattedDocumentInstance iDescriptor = (FormattedDocumentInstance) descriptor;
        FormattedDocumentResolvedValues iResolvedValues =
            (FormattedDocumentResolvedValues) resolvedValues;
        FormattedDocumentResolvedValues iResolvedValuesFromDescr =
            (FormattedDocumentResolvedValues) resolvedInDescriptionValues;
        // Component-specific checks run against the values being resolved now; the generic checks
        // below then get both the values resolved in the description and those resolved here.
        FormattedDocumentValidator.validate(iDescriptor, environments, dataBindingsPolicy, services,
            iResolvedValues, false);
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments,
            dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
        UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues)
    {
        FormattedDocumentInstance iDescriptor = (FormattedDocumentInstance) descriptor;
        FormattedDocumentResolvedValues iResolvedValues =
            (FormattedDocumentResolvedValues) resolvedValues;

        // Both locals are reused in turn for the value and the border property.
        IValueRtMetadata resolved;
        Object value;

        resolved = iResolvedValues.getResolvedValue();
        value = iDescriptor.getValue();
        // A resolved value takes precedence over the raw descriptor value, and when both are null
        // the property is omitted.
        if (resolved != null) {
            properties.put(FormattedDocumentConstants.VALUE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // The value property accepts strings only and allows bidirectional bindings, whereas
            // the border below only allows ordinary bindings.
            properties.put(FormattedDocumentConstants.VALUE_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(
                        FormattedDocumentConstants.VALUE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowedBidirectional()));
        }
        resolved = iResolvedValues.getResolvedBorder();
        value = iDescriptor.getBorder();
        if (resolved != null) {
            properties.put(FormattedDocumentConstants.BORDER_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // The border accepts a Boolean or Auto, for the web client only.
            properties.put(
                FormattedDocumentConstants.BORDER_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(
                        FormattedDocumentConstants.BORDER_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // The generic component entries are added after the formatted-document ones, and Map.put
        // replaces an earlier entry with the same key.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor,
            services, resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // No formatted-document entries exist for the implicit value, so only the generic
        // component entries are filled.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties,
            services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
        FormattedDocumentInstance iDescriptor = (FormattedDocumentInstance) descriptor;

        // The handler is recorded only when set; the key is the English name of the event term and
        // the value is the handler's getValue result.
        if (iDescriptor.getOnChange() != null) {
            events.put(FormattedDocumentConstants.ONCHANGE_EVENT_TERM.en(), iDescriptor.getOnChange()
                .getValue());
        }

        // Generic component events are added after the change handler.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }

}
