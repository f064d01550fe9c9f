/*
 * Produces runtime metadata for checkbox UI component instances. fillPropertyMap puts the
 * checkbox's title, description, value, kind and image properties into a Term-keyed map, then lets
 * ComponentInstanceRtMetadataProducer add the common component properties. validate, fillEventMap
 * and fillPropertyMapForImplicitValue likewise do checkbox-specific work first, where there is
 * any, before delegating to that same producer. Methods that take a descriptor cast it to
 * CheckboxInstance and any resolved container to CheckboxResolvedValues, so they expect containers
 * from createResolvedValuesContainer.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CheckboxConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CheckboxG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.CheckboxKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.CheckboxValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CheckboxInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Создает {@link IValueRtMetadata} для {@link CheckboxInstance}.
 * <p>
 * Отвечает за генерацию runtime-метаданных, описывающих {@link CheckboxInstance} на этапе генерации элементов проекта.
 */
@StopInDumpHash
public final class CheckboxInstanceRtMetadataProducer
    extends BaseUiComponentInstanceRtMetadataProducer
{

    /**
     * Shared instance; the class declares no other fields.
     */
    public static final CheckboxInstanceRtMetadataProducer INSTANCE
        = new CheckboxInstanceRtMetadataProducer();

    /**
     * Protected in a final class, so only code in the same package can construct further
     * instances.
     */
    protected CheckboxInstanceRtMetadataProducer() {
        // empty
    }

    /**
     * Returns the checkbox type's qualified names, identifying the type this producer's metadata
     * describes.
     */
    @Override
    public QNames getProducedTypeName() {
        return CheckboxG5Type.TYPE_QNAMES;
    }

    /**
     * Each call returns a new, empty CheckboxResolvedValues; the casts in validate and
     * fillPropertyMap fail with ClassCastException for any other container type.
     */
    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        return new CheckboxResolvedValues();
    }

    @Override
    public void validate(
        final UiComponentInstance descriptor
        , final Collection<? extends IEnvironmentType> environments
        , final DataBindingsPolicy dataBindingsPolicy
        , final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
        , final IResolvedPropertyValues resolvedInDescriptionValues
        , final IResolvedPropertyValues resolvedValues)
    {

        CheckboxInstance iDescriptor = (CheckboxInstance) descriptor;
        CheckboxResolvedValues iResolvedValues = (CheckboxResolvedValues) resolvedValues;

        // The cast makes a wrong container type fail here, before either validator runs.
        CheckboxResolvedValues iResolvedValuesFromDescr = (CheckboxResolvedValues) resolvedInDescriptionValues;

        // Checkbox-specific checks run first, on the resolved values only; the common component
        // checks then receive both the values resolved in the description and the resolved values.
        CheckboxValidator.validate(
            iDescriptor, environments, dataBindingsPolicy, services, iResolvedValues, false);
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(
            descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(
        final Map<Term, IValueRtMetadata> properties
        , final UiComponentInstance descriptor
        , final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
        , final IResolvedPropertyValues resolvedValues)
    {

        CheckboxInstance iDescriptor = (CheckboxInstance) descriptor;
        CheckboxResolvedValues iResolvedValues = (CheckboxResolvedValues) resolvedValues;

        // [title]
        {
            // Each property block keeps the same order: a resolved value wins; otherwise a
            // non-null descriptor value is converted for the web client only, with data binding
            // allowed; if both are null the key is left out of the map and no diagnostic is
            // raised. For example, a descriptor with a title but no resolved title yields a title
            // entry converted from that title. Title accepts String or Auto.
            IValueRtMetadata resolved = iResolvedValues.getResolvedTitle();
            Object value = iDescriptor.getTitle();
            if (resolved != null) {
                properties.put(CheckboxConstants.TITLE_PROPERTY_TERM, resolved);
            } else if (value != null) {
                // compose from descriptor
                properties.put(CheckboxConstants.TITLE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(CheckboxConstants.TITLE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
            }
        }
        // [description]
        {
            // Description is converted against String alone, without the Auto type that the title
            // accepts.
            IValueRtMetadata resolved = iResolvedValues.getResolvedDescription();
            Object value = iDescriptor.getDescription();
            if (resolved != null) {
                properties.put(CheckboxConstants.DESCRIPTION_PROPERTY_TERM, resolved);
            } else if (value != null) {
                // compose from descriptor
                properties.put(CheckboxConstants.DESCRIPTION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(CheckboxConstants.DESCRIPTION_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
            }
        }
        // [value]
        {
            // The checkbox value is the only property here converted with bidirectional data
            // binding, against Boolean or Undefined.
            IValueRtMetadata resolved = iResolvedValues.getResolvedValue();
            Object value = iDescriptor.getValue();
            if (resolved != null) {
                properties.put(CheckboxConstants.VALUE_PROPERTY_TERM, resolved);
            } else if (value != null) {
                // compose from descriptor
                properties.put(CheckboxConstants.VALUE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(CheckboxConstants.VALUE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowedBidirectional()));
            }
        }
        // [kind]
        {
            // Kind is converted against CheckboxKind or Auto.
            IValueRtMetadata resolved = iResolvedValues.getResolvedKind();
            Object value = iDescriptor.getKind();
            if (resolved != null) {
                properties.put(CheckboxConstants.KIND_PROPERTY_TERM, resolved);
            } else if (value != null) {
                // compose from descriptor
                properties.put(CheckboxConstants.KIND_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(CheckboxConstants.KIND_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(CheckboxKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
            }
        }
        // [image]
        {
            // Image is converted against a binary object reference or Undefined.
            IValueRtMetadata resolved = iResolvedValues.getResolvedImage();
            Object value = iDescriptor.getImage();
            if (resolved != null) {
                properties.put(CheckboxConstants.IMAGE_PROPERTY_TERM, resolved);
            } else if (value != null) {
                // compose from descriptor
                properties.put(CheckboxConstants.IMAGE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(CheckboxConstants.IMAGE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
            }
        }

        // Common component properties go in after the checkbox ones, into the same map and with
        // the same resolved container.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(
            properties, descriptor, services, resolvedValues);

    }

    @Override
    public void fillPropertyMapForImplicitValue(
        Map<Term, IValueRtMetadata> properties
        , IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // A checkbox used as an implicit value adds no properties of its own; only the common
        // component producer contributes here.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(
            properties,
            services);
    }

    /**
     * Each handler present is stored under the English name of its event term, with the handler's
     * value; absent handlers leave no key, and common component events are added afterwards.
     */
    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
        CheckboxInstance iDescriptor = (CheckboxInstance) descriptor;
        // add ui component events
        if (iDescriptor.getBeforeChange() != null) {
            events.put(CheckboxConstants.BEFORECHANGE_EVENT_TERM
                .en(), iDescriptor.getBeforeChange().getValue());
        }
        if (iDescriptor.getOnChange() != null) {
            events.put(CheckboxConstants.ONCHANGE_EVENT_TERM
                .en(), iDescriptor.getOnChange().getValue());
        }
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }

}
