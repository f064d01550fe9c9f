/*
 * Produces runtime metadata for a concrete use of the HTML editor component: the produced type's
 * qualified names, a fresh resolved-values container, validation, and the property and event maps.
 * Every operation casts its descriptor, and where present its resolved-values container, to the
 * HTML editor classes. It then handles the editor's own properties or events and delegates to
 * ComponentInstanceRtMetadataProducer.INSTANCE for the common ones. Validation runs the editor
 * validator before the base validation. In fillPropertyMap a value already stored in the
 * resolved-values container takes precedence over one produced from the descriptor, and a property
 * with neither is left out.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlEditorConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlEditorG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.HtmlEditorValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Метапроизводитель для компонента конкретного использования, представляющего собой поле редактирования HTML.
 *
 */
@StopInDumpHash
public final class HtmlEditorInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

    /**
     * The class holds no fields besides this one, so this single shared instance serves every
     * caller.
     */
    public final static HtmlEditorInstanceRtMetadataProducer INSTANCE = new HtmlEditorInstanceRtMetadataProducer();

    protected HtmlEditorInstanceRtMetadataProducer() {
    }

    /* (non-Javadoc)
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer#getProducedTypeName()
     */
    @Override
    public QNames getProducedTypeName() {
        // Qualified names taken from the editor's type description.
        return HtmlEditorG5Type.TYPE_QNAMES;
    }

    /* (non-Javadoc)
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer#createResolvedValuesContainer()
     */
    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        // A fresh, empty container per call; the other methods cast their resolved-values
        // arguments to this class.
        return new HtmlEditorResolvedValues();
    }

    /* (non-Javadoc)
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer#validate(com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance, java.util.Collection, com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy, com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem, com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues, com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues)
     */
    @Override
    public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
                         DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                         IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {

        // These casts throw ClassCastException when the descriptor or either container belongs to
        // another component kind.
        HtmlEditorInstance iDescriptor = (HtmlEditorInstance) descriptor;
        HtmlEditorResolvedValues iResolvedValues = (HtmlEditorResolvedValues) resolvedValues;
        // The values resolved in the description are only passed on to the base validation; the
        // editor validator sees just the other container.
        HtmlEditorResolvedValues iResolvedValuesFromDescr = (HtmlEditorResolvedValues) resolvedInDescriptionValues;

        // Editor-specific checks run first, before the common component checks.
        HtmlEditorValidator.validate(iDescriptor, environments, dataBindingsPolicy, services, iResolvedValues, false);

        // Base validation receives both containers in the same order as this method's own
        // parameters.
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services,
                                                              iResolvedValuesFromDescr, iResolvedValues);
    }

    /* (non-Javadoc)
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer#fillPropertyMap(java.util.Map, com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance, com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem, com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues)
     */
    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
                                IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {

        // Unchecked casts; a descriptor or container of another class throws ClassCastException.
        HtmlEditorInstance iDescriptor = (HtmlEditorInstance) descriptor;
        HtmlEditorResolvedValues iResolvedValues = (HtmlEditorResolvedValues) resolvedValues;

        // Reused for each property below: resolved holds the container's entry, value the
        // descriptor's raw setting.
        IValueRtMetadata resolved;
        Object value;

        // p:value
        resolved = iResolvedValues.getResolvedValue();
        value = iDescriptor.getValue();
        // A resolved value is stored as is and wins over the descriptor's raw value.
        if (resolved != null) {
            properties.put(HtmlEditorConstants.VALUE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // Otherwise metadata is produced from the raw value, with the feature looked up by the
            // property's English name, String as the only type and the web client as the only
            // environment. This property alone allows bidirectional data bindings, while
            // displayToolbar allows only the plain policy.
            properties.put(HtmlEditorConstants.VALUE_PROPERTY_TERM,
                           services.produceValueMetadataOrImplicitDefault(value, descriptor,
                                                                          descriptor.eClass().getEStructuralFeature(
                                                                                  HtmlEditorConstants.VALUE_PROPERTY_TERM.en()),
                                                                          G5TypeSet.typeSet(StringG5Type.INSTANCE),
                                                                          Collections.<IEnvironmentType>singleton(
                                                                                  EnvironmentTypes.WEB_CLIENT),
                                                                          DataBindingsPolicy.allowedBidirectional()));
        }

        // p:displayToolbar
        resolved = iResolvedValues.getResolvedDisplayToolbar();
        value = iDescriptor.getDisplayToolbar();
        // Same precedence as for value: a resolved entry is used before the descriptor.
        if (resolved != null) {
            properties.put(HtmlEditorConstants.DISPLAYTOOLBAR_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // displayToolbar takes either a Boolean or the Auto type, with ordinary data bindings.
            properties.put(HtmlEditorConstants.DISPLAYTOOLBAR_PROPERTY_TERM,
                           services.produceValueMetadataOrImplicitDefault(value, descriptor,
                                                                          descriptor.eClass().getEStructuralFeature(
                                                                                  HtmlEditorConstants.DISPLAYTOOLBAR_PROPERTY_TERM.en()),
                                                                          G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                                                                          Collections.<IEnvironmentType>singleton(
                                                                                  EnvironmentTypes.WEB_CLIENT),
                                                                          DataBindingsPolicy.allowed()));
        }

        // Common component properties are added after the editor's own and receive the original,
        // uncast container.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
    }

    /* (non-Javadoc)
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer#fillPropertyMapForImplicitValue(java.util.Map, com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem)
     */
    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
                                                IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // The editor adds nothing for an implicit value; the base implementation fills the map
        // alone.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    /* (non-Javadoc)
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer#fillEventMap(java.util.Map, com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance)
     */
    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
        // The cast throws ClassCastException for descriptors of other component kinds.
        HtmlEditorInstance iDescriptor = (HtmlEditorInstance) descriptor;

        // onChange
        if (iDescriptor.getOnChange() != null) {
            // Keyed by the event term's English name; the value is the handler's value string, and
            // an unset handler adds nothing.
            events.put(HtmlEditorConstants.ONCHANGE_EVENT_TERM.en(), iDescriptor.getOnChange().getValue());
        }

        // Common events follow the editor's onChange entry.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}
