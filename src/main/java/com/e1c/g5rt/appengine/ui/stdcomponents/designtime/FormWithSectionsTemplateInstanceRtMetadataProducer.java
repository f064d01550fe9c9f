/*
 * Produces runtime metadata for each instance of the form-with-sections template through one
 * shared instance. Validation casts both resolved-values containers to
 * FormWithSectionsTemplateResolvedValues and then hands everything to
 * FormTemplateInstanceRtMetadataProducer. fillPropertyMap first adds three section properties:
 * main section, additional sections and main section position. For each one, metadata already held
 * in the resolved container is used as it is, and otherwise metadata is built from the
 * descriptor's raw value; when both are null the property gets no entry. The form template
 * instance producer then adds its own properties, and it alone supplies the implicit-value
 * properties and the events.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionAreaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormWithSectionsTemplateConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormWithSectionsTemplateG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.MainSectionPositionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormWithSectionsTemplateInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * It is reached through INSTANCE, which the static block creates once when the class is loaded.
 */
@StopInDumpHash
public final class FormWithSectionsTemplateInstanceRtMetadataProducer extends
        BaseUiComponentInstanceRtMetadataProducer {

    public static final FormWithSectionsTemplateInstanceRtMetadataProducer INSTANCE;

    static {
        INSTANCE = new FormWithSectionsTemplateInstanceRtMetadataProducer();
    }

    protected FormWithSectionsTemplateInstanceRtMetadataProducer() {
        super();
    }

    @Override
    public QNames getProducedTypeName() {
        // The produced type name comes from the form-with-sections G5 type, not from the plain
        // form template type.
        return FormWithSectionsTemplateG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        // Must stay a FormWithSectionsTemplateResolvedValues: validate and fillPropertyMap cast
        // their containers to that class, and fillPropertyMap reads the three section values
        // through its typed getters.
        return new FormWithSectionsTemplateResolvedValues();
    }

    @Override
    public void validate(
            UiComponentInstance descriptor,
            Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedInDescriptionValues,
            IResolvedPropertyValues resolvedValues)
    {
        // Both casts run before delegation, so a container of another class fails here with
        // ClassCastException.
        FormWithSectionsTemplateResolvedValues iResolvedValues =
                (FormWithSectionsTemplateResolvedValues)resolvedValues;
        FormWithSectionsTemplateResolvedValues iResolvedValuesFromDescr =
                (FormWithSectionsTemplateResolvedValues)resolvedInDescriptionValues;
        // All checks are done by the form template instance producer; nothing specific to sections
        // is validated at this level.
        FormTemplateInstanceRtMetadataProducer.INSTANCE.validate(
                descriptor,
                environments,
                dataBindingsPolicy,
                services,
                iResolvedValuesFromDescr,
                iResolvedValues);
    }


    @Override
    public void fillPropertyMap(
            Map<Term, IValueRtMetadata> properties,
            UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues)
    {
        // A descriptor or container of another class makes these casts throw ClassCastException
        // before any entry is added.
        FormWithSectionsTemplateInstance iDescriptor = (FormWithSectionsTemplateInstance)descriptor;
        FormWithSectionsTemplateResolvedValues iResolvedValues =
                (FormWithSectionsTemplateResolvedValues)resolvedValues;

        // Both variables are reused for each of the three properties, and each block assigns both
        // before testing them.
        IValueRtMetadata resolved;
        Object value;

        // An already resolved value wins; otherwise metadata is produced from the descriptor value
        resolved = iResolvedValues.getResolvedMainSection();
        value = iDescriptor.getMainSection();
        if (resolved != null)
        {
            properties.put(FormWithSectionsTemplateConstants.MAINSECTION_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // The metadata is built against the descriptor's EMF structural feature, looked up by
            // the English form of the property term. FormSection and FormSectionArea are the
            // allowed types, the web client is the only environment, and data bindings are
            // allowed.
            properties.put(
                    FormWithSectionsTemplateConstants.MAINSECTION_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            value,
                            iDescriptor,
                            iDescriptor.eClass().getEStructuralFeature(
                                    FormWithSectionsTemplateConstants.MAINSECTION_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(
                                    FormSectionG5Type.INSTANCE,
                                    FormSectionAreaG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedAdditionalSections();
        value = iDescriptor.getAdditionalSections();
        // Example: if the container holds additional-sections metadata, that object is put in the
        // map and the descriptor's list is never converted. If both are null, the map gets no
        // additional-sections key at all.
        if (resolved != null)
        {
            properties.put(FormWithSectionsTemplateConstants.ADDITIONALSECTIONS_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // Additional sections accept an array whose elements are form sections or form section
            // areas, whereas the main section takes a single value of those types.
            properties.put(
                    FormWithSectionsTemplateConstants.ADDITIONALSECTIONS_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            value,
                            iDescriptor,
                            iDescriptor.eClass().getEStructuralFeature(
                                    FormWithSectionsTemplateConstants.ADDITIONALSECTIONS_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(
                                    ArrayG5Type.INSTANCE.specialize(
                                            G5TypeSet.typeSet(
                                                    FormSectionG5Type.INSTANCE,
                                                    FormSectionAreaG5Type.INSTANCE))),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedMainSectionPosition();
        value = iDescriptor.getMainSectionPosition();
        if (resolved != null)
        {
            properties.put(FormWithSectionsTemplateConstants.MAINSECTIONPOSITION_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // The position accepts either a MainSectionPosition value or the Auto type.
            properties.put(
                    FormWithSectionsTemplateConstants.MAINSECTIONPOSITION_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            value,
                            iDescriptor,
                            iDescriptor.eClass().getEStructuralFeature(
                                    FormWithSectionsTemplateConstants.MAINSECTIONPOSITION_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(
                                    MainSectionPositionG5Type.INSTANCE,
                                    AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }

        // The form template instance entries are added after the three section entries, so an
        // insertion-ordered map lists the section properties first.
        FormTemplateInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(
                properties, descriptor, services, resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(
            final Map<Term, IValueRtMetadata> properties,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // No section-specific implicit values are added; the form template instance producer fills
        // the whole map.
        FormTemplateInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    @Override
    public void fillEventMap(
           final Map<String, String> events,
           final UiComponentInstance descriptor
           )
    {
        // Events come only from the form template instance producer, and no event specific to
        // sections is added.
        FormTemplateInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}
