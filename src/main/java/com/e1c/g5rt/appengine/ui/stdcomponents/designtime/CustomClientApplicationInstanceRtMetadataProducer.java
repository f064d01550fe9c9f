/*
 * Per-instance runtime-metadata producer for the custom client application component, built on
 * BaseUiComponentInstanceRtMetadataProducer. It names the produced type and creates the
 * resolved-values container. fillPropertyMap covers six component-specific properties: for each
 * one, a value already resolved in the container is preferred over converting the descriptor's raw
 * value. It then passes the same map to the standard client application instance producer.
 * Validation, implicit-value properties and events are delegated wholly to that producer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomClientApplicationConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomClientApplicationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PagesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StackGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomClientApplicationInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Producer clientApplication component.
 * 
 */
@StopInDumpHash
public final class CustomClientApplicationInstanceRtMetadataProducer
        extends BaseUiComponentInstanceRtMetadataProducer {

    /**
     * One shared producer, created in the static initializer; the constructor is protected.
     */
    public static final CustomClientApplicationInstanceRtMetadataProducer INSTANCE;

    static {
        INSTANCE = new CustomClientApplicationInstanceRtMetadataProducer();
    }

    protected CustomClientApplicationInstanceRtMetadataProducer() {
    }

    /**
     * The type name reported for produced metadata is the custom client application type, not the
     * standard one.
     */
    @Override
    public QNames getProducedTypeName() {
        return CustomClientApplicationG5Type.TYPE_QNAMES;
    }

    /**
     * Returns a new empty container. validate and fillPropertyMap cast the containers they receive
     * to this class, so callers must pass containers made here.
     */
    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        return new CustomClientApplicationResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy, ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {
        // Both containers are cast before delegating, so a container of another class fails here
        // with ClassCastException; a null passes the cast unchanged.
        CustomClientApplicationResolvedValues iResolvedValues = (CustomClientApplicationResolvedValues)resolvedValues; 
        CustomClientApplicationResolvedValues iResolvedValuesFromDescr = 
                (CustomClientApplicationResolvedValues)resolvedInDescriptionValues; 

        // No custom-specific checks are made; the standard client application validation receives
        // the same descriptor, environments, policy and both containers.
        ClientApplicationInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy,
                services, iResolvedValuesFromDescr, iResolvedValues);

    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
            ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {
        
        // A descriptor or container of the wrong class raises ClassCastException here, before the
        // map is touched.
        CustomClientApplicationInstance iDescriptor = (CustomClientApplicationInstance)descriptor; 
        CustomClientApplicationResolvedValues iResolvedValues = (CustomClientApplicationResolvedValues)resolvedValues;
        // These two locals are reused for every property. Both are reassigned before each test, so
        // no value carries over from one property to the next.
        Object value = null;
        IValueRtMetadata resolved = null;
 
        
        // Each block applies one rule. A resolved value is used if present; otherwise a non-null
        // descriptor value is converted; otherwise the property is left out. For example, if the
        // resolved vertical indent is null and the descriptor holds one, the else branch converts
        // it.
        resolved = iResolvedValues.getResolvedVerticalIndent();
        value = iDescriptor.getVerticalIndent();
        if (resolved != null) {
            properties.put(CustomClientApplicationConstants.VERTICALINDENT_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // The conversion looks up the model feature by the term's English name. It accepts an
            // indent size or auto, targets only the web client environment, and allows data
            // bindings.
            properties.put(CustomClientApplicationConstants.VERTICALINDENT_PROPERTY_TERM, services
                    .produceValueMetadataOrImplicitDefault(
                            value,
                            iDescriptor, 
                            iDescriptor.eClass().
                                    getEStructuralFeature(CustomClientApplicationConstants.VERTICALINDENT_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), 
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                            DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedHorizontalIndent();
        value = iDescriptor.getHorizontalIndent();
        if (resolved != null) {
            properties.put(CustomClientApplicationConstants.HORIZONTALINDENT_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(CustomClientApplicationConstants.HORIZONTALINDENT_PROPERTY_TERM, services
                    .produceValueMetadataOrImplicitDefault(
                            value,
                            iDescriptor, 
                            iDescriptor.eClass().
                                    getEStructuralFeature(CustomClientApplicationConstants.HORIZONTALINDENT_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedCopyrightHorizontalPosition();
        value = iDescriptor.getCopyrightHorizontalPosition();
        if (resolved != null) {
            properties.put(CustomClientApplicationConstants.COPYRIGHTHORIZONTALPOSITION_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(CustomClientApplicationConstants.COPYRIGHTHORIZONTALPOSITION_PROPERTY_TERM, services
                    .produceValueMetadataOrImplicitDefault(
                            value,
                            iDescriptor, 
                            iDescriptor.eClass().getEStructuralFeature(
                                    CustomClientApplicationConstants.COPYRIGHTHORIZONTALPOSITION_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE), 
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                            DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedCopyrightVerticalPosition();
        value = iDescriptor.getCopyrightVerticalPosition();
        if (resolved != null) {
            properties.put(CustomClientApplicationConstants.COPYRIGHTVERTICALPOSITION_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(CustomClientApplicationConstants.COPYRIGHTVERTICALPOSITION_PROPERTY_TERM, services
                    .produceValueMetadataOrImplicitDefault(
                            value,
                            iDescriptor, 
                            iDescriptor.eClass().getEStructuralFeature(
                                    CustomClientApplicationConstants.COPYRIGHTVERTICALPOSITION_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE), 
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                            DataBindingsPolicy.allowed()));
        }

        // The form area component accepts only pages or a stack group; neither auto nor undefined
        // is among the allowed types.
        resolved = iResolvedValues.getResolvedFormAreaComponent();
        value = iDescriptor.getFormAreaComponent();
        if (resolved != null) {
            properties.put(CustomClientApplicationConstants.FORMAREACOMPONENT_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(CustomClientApplicationConstants.FORMAREACOMPONENT_PROPERTY_TERM, services
                    .produceValueMetadataOrImplicitDefault(
                            value,
                            iDescriptor, 
                            iDescriptor.eClass().getEStructuralFeature(
                                    CustomClientApplicationConstants.FORMAREACOMPONENT_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(PagesG5Type.INSTANCE, StackGroupG5Type.INSTANCE), 
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }

        // Content accepts any component or undefined.
        resolved = iResolvedValues.getResolvedContent();
        value = iDescriptor.getContent();
        if (resolved != null) {
            properties.put(CustomClientApplicationConstants.CONTENT_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(CustomClientApplicationConstants.CONTENT_PROPERTY_TERM, services
                    .produceValueMetadataOrImplicitDefault(
                            value,
                            iDescriptor, 
                            iDescriptor.eClass().
                                    getEStructuralFeature(CustomClientApplicationConstants.CONTENT_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE), 
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                            DataBindingsPolicy.allowed()));
        }
        
        // The standard producer's entries are added after the six above. Since Map.put overwrites,
        // any entry it writes under one of these terms would replace the value put here.
        ClientApplicationInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);

    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
            ProduceTimeServicesInSubsystem services) {
        // No custom entries are added for the implicit value; the standard producer fills the
        // whole map.
        ClientApplicationInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
        // The custom component adds no events; the event map is filled entirely by the standard
        // producer.
        ClientApplicationInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
   
}
