/*
 * Produces runtime metadata for one custom component instance: its type name, a container for
 * resolved values, validation, and its property and event maps. fillPropertyMap writes three
 * properties of its own (vertical indent, horizontal indent and content). Each one is taken from
 * the resolved-values container if present, otherwise from the descriptor's raw value converted
 * through the services. After that the same map goes to
 * ComponentInstanceRtMetadataProducer.INSTANCE. Validation, implicit-value properties and events
 * are passed to that producer unchanged. The casts require a CustomComponentInstance descriptor
 * and a CustomComponentResolvedValues container, the type createResolvedValuesContainer returns;
 * anything else fails with ClassCastException.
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
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomComponentConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class CustomComponentInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

    /**
     * Shared stateless instance; the class is final and its constructor is protected, so outside
     * this package callers use this field rather than building their own.
     */
    public static final CustomComponentInstanceRtMetadataProducer INSTANCE =
        new CustomComponentInstanceRtMetadataProducer();

    protected CustomComponentInstanceRtMetadataProducer() {
        // singleton
    }

    @Override
    public QNames getProducedTypeName() {
        return CustomComponentG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        // A fresh container per call, so resolved values never leak between component instances;
        // the casts below depend on this exact type.
        return new CustomComponentResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {
        // Both containers must come from createResolvedValuesContainer, or these casts throw
        // ClassCastException before any validation runs.
        CustomComponentResolvedValues iResolvedValues = (CustomComponentResolvedValues)resolvedValues;
        CustomComponentResolvedValues iResolvedValuesFromDescr = (CustomComponentResolvedValues)resolvedInDescriptionValues;
        // No checks of its own are added here; the description-resolved container is passed before
        // the resolved one, matching the parameter order of this method.
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor,
            environments, dataBindingsPolicy, services,
            iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        CustomComponentInstance iDescriptor = (CustomComponentInstance)descriptor;
        CustomComponentResolvedValues iResolvedValues = (CustomComponentResolvedValues)resolvedValues;
        // A resolved value always wins over the descriptor's raw value: if both exist, the raw
        // value is ignored; if neither exists, no entry is written for the property.
        IValueRtMetadata resolved = iResolvedValues.getResolvedVerticalIndent();
        Object value = iDescriptor.getVerticalIndent();
        if (resolved != null) {
            properties.put(CustomComponentConstants.VERTICALINDENT_PROPERTY_TERM, resolved);
        }
        else if (value != null) {
            // The raw value is converted with allowed types indent size or auto, for the web
            // client environment only, with data bindings allowed. The model feature is looked up
            // by the term's English name, so the feature name must match it.
            properties.put(CustomComponentConstants.VERTICALINDENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                value, iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(CustomComponentConstants.VERTICALINDENT_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.<IEnvironmentType> singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }
        // The same two local variables are reused for each property, so each pair must be
        // reassigned before its test.
        resolved = iResolvedValues.getResolvedHorizontalIndent();
        value = iDescriptor.getHorizontalIndent();
        if (resolved != null) {
            properties.put(CustomComponentConstants.HORIZONTALINDENT_PROPERTY_TERM, resolved);
        }
        else if (value != null) {
            properties.put(CustomComponentConstants.HORIZONTALINDENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                value, iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(CustomComponentConstants.HORIZONTALINDENT_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.<IEnvironmentType> singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }
        resolved = iResolvedValues.getResolvedContent();
        value = iDescriptor.getContent();
        if (resolved != null) {
            properties.put(CustomComponentConstants.CONTENT_PROPERTY_TERM, resolved);
        }
        else if (value != null) {
            // Content accepts a component or undefined, unlike the indents, which accept an indent
            // size or auto.
            properties.put(CustomComponentConstants.CONTENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                value, iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(CustomComponentConstants.CONTENT_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                Collections.<IEnvironmentType> singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }
        // The base producer runs after the three custom properties are written, filling the same
        // map with the inherited properties.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // No implicit-value properties of its own; the map is filled entirely by the base instance
        // producer.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
        // No events of its own; the event map comes entirely from the base instance producer.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}
