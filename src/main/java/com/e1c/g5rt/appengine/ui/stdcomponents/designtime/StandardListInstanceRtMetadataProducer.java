/*
 * Builds runtime metadata for a standard list component instance. Everything the standard list
 * shares with the plain list is handed to ListInstanceRtMetadataProducer.INSTANCE. A
 * StandardListResolvedValues container comes from createResolvedValuesContainer, and validate and
 * fillPropertyMap later receive it and cast it back. fillPropertyMap writes the eight
 * standard-list properties into the caller's map. Each comes from its pre-resolved metadata or
 * else from the descriptor's raw value, and then the list producer adds its own entries to the
 * same map. Validation, implicit values and events are passed to the list producer unchanged.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BadgeDescriptionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardListConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class StandardListInstanceRtMetadataProducer
    extends BaseUiComponentInstanceRtMetadataProducer {

    /**
     * Shared singleton instance. The class declares no instance fields of its own, so this one
     * object can serve every call.
     */
    public static final StandardListInstanceRtMetadataProducer INSTANCE =
        new StandardListInstanceRtMetadataProducer();

    /**
     * Protected, so only subclasses and the package can construct further instances. Other callers
     * go through INSTANCE.
     */
    protected StandardListInstanceRtMetadataProducer() {
    }

    @Override
    public QNames getProducedTypeName() {
        return StandardListG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        // A fresh container per call. validate and fillPropertyMap cast the containers they
        // receive to this class, so passing any other container type there raises
        // ClassCastException.
        return new StandardListResolvedValues();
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
        // The casts add no standard-list checks of their own. Validation is done entirely by the
        // list producer, which gets the description container first and the resolved container
        // second, so the eight standard-list properties are not checked separately here.
        StandardListResolvedValues iResolvedValues = (StandardListResolvedValues)resolvedValues;
        StandardListResolvedValues iResolvedValuesFromDescr =
            (StandardListResolvedValues)resolvedInDescriptionValues;
        ListInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {
        // Both casts fail with ClassCastException unless the caller passes a StandardListInstance
        // and a container made by createResolvedValuesContainer.
        StandardListInstance iDescriptor = (StandardListInstance)descriptor;
        StandardListResolvedValues iResolvedValues = (StandardListResolvedValues)resolvedValues;

        G5GenType componentType = iDescriptor.getG5Type().getGenericBase(StandardListG5Type.INSTANCE);
        G5TypeSet.typeSet(componentType.typeArg("SourceType"));


        // Reused by every property block below. Each block reassigns both variables before testing
        // them, so nothing carries over from the previous property.
        IValueRtMetadata resolved;
        Object value;


        // Each block follows one rule: pre-resolved metadata wins, otherwise a non-null raw
        // descriptor value is turned into metadata, and if both are null the property is left out
        // of the map. Example: with no resolved RowDescription and a raw value "Name", the value
        // goes through produceValueMetadataOrImplicitDefault with the String type set.
        resolved = iResolvedValues.getResolvedRowDescription();
        value = iDescriptor.getRowDescription();
        if(resolved != null)
        {
            properties.put(StandardListConstants.ROWDESCRIPTION_PROPERTY_TERM, resolved);

        } else if(value != null)
        {
            // The model feature is found by the term's English name, so the EMF feature must carry
            // exactly that name. The raw value is produced against String only, for the web client
            // environment alone, with data bindings allowed.
            properties.put( StandardListConstants.ROWDESCRIPTION_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(StandardListConstants.ROWDESCRIPTION_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedRowValue();
        value = iDescriptor.getRowValue();
        if(resolved != null)
        {
            properties.put(StandardListConstants.ROWVALUE_PROPERTY_TERM, resolved);

        } else if(value != null)
        {
            // RowValue accepts any object or Undefined.
            properties.put( StandardListConstants.ROWVALUE_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(StandardListConstants.ROWVALUE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedRowAdditionalValue();
        value = iDescriptor.getRowAdditionalValue();
        if(resolved != null)
        {
            properties.put(StandardListConstants.ROWADDITIONALVALUE_PROPERTY_TERM, resolved);

        } else if(value != null)
        {
            // Same allowed types as RowValue: any object or Undefined.
            properties.put( StandardListConstants.ROWADDITIONALVALUE_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(StandardListConstants.ROWADDITIONALVALUE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedRowAdditionalValueBadgeDescription();
        value = iDescriptor.getRowAdditionalValueBadgeDescription();
        if(resolved != null)
        {
            properties.put(StandardListConstants.ROWADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM, resolved);

        } else if(value != null)
        {
            // The badge description accepts either a BadgeDescription or Auto.
            properties.put( StandardListConstants.ROWADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(StandardListConstants.ROWADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(BadgeDescriptionG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedRowPicture();
        value = iDescriptor.getRowPicture();
        if(resolved != null)
        {
            properties.put(StandardListConstants.ROWPICTURE_PROPERTY_TERM, resolved);

        } else if(value != null)
        {
            // Like RowDescription, this property has a single allowed type, here Picture.
            properties.put( StandardListConstants.ROWPICTURE_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(StandardListConstants.ROWPICTURE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(PictureG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedRowImage();
        value = iDescriptor.getRowImage();
        if(resolved != null)
        {
            properties.put(StandardListConstants.ROWIMAGE_PROPERTY_TERM, resolved);

        } else if(value != null)
        {
            // The image is either a binary object reference or Undefined.
            properties.put( StandardListConstants.ROWIMAGE_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(StandardListConstants.ROWIMAGE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedCropValue();
        value = iDescriptor.getCropValue();
        if(resolved != null)
        {
            properties.put(StandardListConstants.CROPVALUE_PROPERTY_TERM, resolved);

        } else if(value != null)
        {
            // CropValue is either Boolean or Auto.
            properties.put( StandardListConstants.CROPVALUE_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(StandardListConstants.CROPVALUE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedMaxDescriptionHeightInRows();
        value = iDescriptor.getMaxDescriptionHeightInRows();
        if(resolved != null)
        {
            properties.put(StandardListConstants.MAXDESCRIPTIONHEIGHTINROWS_PROPERTY_TERM, resolved);

        } else if(value != null)
        {
            // The row limit is a Number or Auto. No range is checked here, so any number is passed
            // on to the producer service.
            properties.put( StandardListConstants.MAXDESCRIPTIONHEIGHTINROWS_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(StandardListConstants.MAXDESCRIPTIONHEIGHTINROWS_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }


        // Runs after the eight standard-list entries, on the same map. It passes the uncast
        // descriptor and container, so the list producer fills in the common list properties.
        ListInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Implicit-value properties come only from the list producer. No standard-list defaults
        // are added here.
        ListInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
        // The event map is exactly the plain list's. The standard list adds no events of its own.
        ListInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }

}
