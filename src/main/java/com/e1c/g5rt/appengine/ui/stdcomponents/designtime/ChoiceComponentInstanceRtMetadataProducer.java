/*
 * Produces runtime metadata for instances of the choice component. It extends the base instance
 * producer and delegates the common parts to ComponentInstanceRtMetadataProducer.INSTANCE.
 * Validation runs ChoiceValidator first and then the base validation. Property filling turns each
 * choice property into metadata, using a value resolved earlier when one exists and otherwise the
 * descriptor's raw value, then appends the base properties. Event filling adds the click and
 * close-click handlers before the base events. Descriptors must be ChoiceComponentInstance objects
 * and resolved-value containers must be ChoiceComponentResolvedValues, because every method casts
 * to these types.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChoiceComponentConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChoiceComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.ChoiceValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChoiceComponentInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Продюсер метаданных runtime для компонента формы {@link ChoiceComponentG5Type}
 */
@StopInDumpHash
public final class ChoiceComponentInstanceRtMetadataProducer extends
        BaseUiComponentInstanceRtMetadataProducer {

    /**
     * Синглтон.
     */
    public static final ChoiceComponentInstanceRtMetadataProducer INSTANCE = new ChoiceComponentInstanceRtMetadataProducer();

    /**
     * Callers use the shared INSTANCE, and the final class rules out subclasses.
     */
    protected ChoiceComponentInstanceRtMetadataProducer() {

    }

    /**
     * The produced type is identified by the choice component type's qualified names.
     */
    @Override
    public QNames getProducedTypeName() {
        return ChoiceComponentG5Type.TYPE_QNAMES;
    }

    /**
     * Each call returns a new container, so resolved values are not shared between instances.
     */
    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        return new ChoiceComponentResolvedValues();
    }

    /**
     * Unlike the checkbox producer, the target environments and binding policy come from the
     * caller. ChoiceValidator receives false as its last flag and runs before the base validation.
     * The values resolved from the description go only to the base validator, while both
     * validators receive resolvedValues.
     */
    @Override
    public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
                         DataBindingsPolicy dataBindingsPolicy,
                         IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                         IResolvedPropertyValues resolvedInDescriptionValues,
                         IResolvedPropertyValues resolvedValues) {
        // These casts throw ClassCastException for any other descriptor or container type.
        ChoiceComponentInstance iDescriptor = (ChoiceComponentInstance) descriptor;
        ChoiceComponentResolvedValues iResolvedValues = (ChoiceComponentResolvedValues) resolvedValues;
        ChoiceComponentResolvedValues iResolvedValuesFromDescr = (ChoiceComponentResolvedValues) resolvedInDescriptionValues;

        ChoiceValidator.validate(iDescriptor, environments, dataBindingsPolicy, services, iResolvedValues, false);
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments,
                dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
                                IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                                IResolvedPropertyValues resolvedValues) {
        ChoiceComponentInstance iDescriptor = (ChoiceComponentInstance) descriptor;
        ChoiceComponentResolvedValues iResolvedValues = (ChoiceComponentResolvedValues) resolvedValues;
        // Every block below assigns both resolved and value before testing them, so a value from
        // the previous property never carries over.
        IValueRtMetadata resolved;
        Object value;

        // When no resolved title exists, the raw title is converted against a string-only type set
        // for the web client.
        resolved = iResolvedValues.getResolvedTitle();
        value = iDescriptor.getTitle();
        if (resolved != null) {
            properties.put(ChoiceComponentConstants.TITLE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties
                    .put(ChoiceComponentConstants.TITLE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                            value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(
                                    ChoiceComponentConstants.TITLE_PROPERTY_TERM.en()), G5TypeSet
                                    .typeSet(StringG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }

        // Active accepts only Boolean values.
        resolved = iResolvedValues.getResolvedActive();
        value = iDescriptor.getActive();
        if (resolved != null) {
            properties.put(ChoiceComponentConstants.ACTIVE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(ChoiceComponentConstants.ACTIVE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(
                                    ChoiceComponentConstants.ACTIVE_PROPERTY_TERM.en()), G5TypeSet
                                    .typeSet(BooleanG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // Additional data accepts any object or Undefined.
        resolved = iResolvedValues.getResolvedAdditionalData();
        value = iDescriptor.getAdditionalData();
        if (resolved != null) {
            properties.put(ChoiceComponentConstants.ADDITIONALDATA_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(ChoiceComponentConstants.ADDITIONALDATA_PROPERTY_TERM, services
                    .produceValueMetadataOrImplicitDefault(value, iDescriptor,
                            iDescriptor.eClass().getEStructuralFeature(
                                    ChoiceComponentConstants.ADDITIONALDATA_PROPERTY_TERM.en()), G5TypeSet
                                    .typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE), Collections
                                    .singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }
        // The picture must be of the picture type, and Undefined is not allowed here.
        resolved = iResolvedValues.getResolvedPicture();
        value = iDescriptor.getPicture();
        if (resolved != null) {
            properties.put(ChoiceComponentConstants.PICTURE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(ChoiceComponentConstants.PICTURE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(
                                    ChoiceComponentConstants.PICTURE_PROPERTY_TERM.en()), G5TypeSet
                                    .typeSet(PictureG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // The image accepts a binary object reference or Undefined, the same as the checkbox
        // image.
        resolved = iResolvedValues.getResolvedImage();
        value = iDescriptor.getImage();
        if (resolved != null) {
            properties.put(ChoiceComponentConstants.IMAGE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties
                    .put(ChoiceComponentConstants.IMAGE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                            value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(
                                    ChoiceComponentConstants.IMAGE_PROPERTY_TERM.en()), G5TypeSet
                                    .typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE), Collections
                                    .singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }
        // Closeable accepts only Boolean values.
        resolved = iResolvedValues.getResolvedCloseable();
        value = iDescriptor.getCloseable();
        if (resolved != null) {
            properties.put(ChoiceComponentConstants.CLOSEABLE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(ChoiceComponentConstants.CLOSEABLE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(
                                    ChoiceComponentConstants.CLOSEABLE_PROPERTY_TERM.en()), G5TypeSet
                                    .typeSet(BooleanG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }
        // Allow-shrink accepts Boolean or Auto.
        resolved = iResolvedValues.getResolvedAllowShrink();
        value = iDescriptor.getAllowShrink();
        if (resolved != null) {
            properties.put(ChoiceComponentConstants.ALLOWSHRINK_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(ChoiceComponentConstants.ALLOWSHRINK_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(
                                    ChoiceComponentConstants.ALLOWSHRINK_PROPERTY_TERM.en()), G5TypeSet
                                    .typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections
                                    .singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }
        // Commands accept a single command, a command interface group specialized to hold
        // commands, or Undefined.
        resolved = iResolvedValues.getResolvedCommands();
        value = iDescriptor.getCommands();
        if (resolved != null) {
            properties.put(ChoiceComponentConstants.COMMANDS_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(ChoiceComponentConstants.COMMANDS_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(
                            value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(
                                    ChoiceComponentConstants.COMMANDS_PROPERTY_TERM.en()), G5TypeSet
                                    .typeSet(CommandG5Type.INSTANCE,
                                            CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet
                                                    .typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                            DataBindingsPolicy.allowed()));
        }

        // The base instance properties are added after the choice properties, so they come later
        // in an ordered map.
        ComponentInstanceRtMetadataProducer.INSTANCE
                .fillPropertyMap(properties, descriptor, services, resolvedValues);
    }

    /**
     * The choice component adds no implicit-value properties of its own; the base producer
     * supplies all of them.
     */
    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    /**
     * Only handlers the descriptor defines are added, keyed by the English term string and mapped
     * to the handler value.
     */
    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
        ChoiceComponentInstance iDescriptor = (ChoiceComponentInstance) descriptor;

        if (iDescriptor.getOnClick() != null) {
            events.put(ChoiceComponentConstants.ONCLICK_EVENT_TERM.en(), iDescriptor.getOnClick().getValue());
        }
        if (iDescriptor.getOnCloseClick() != null) {
            events.put(ChoiceComponentConstants.ONCLOSECLICK_EVENT_TERM.en(),
                    iDescriptor.getOnCloseClick().getValue());
        }

        // The base component events are appended after the click and close-click handlers.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }

}
