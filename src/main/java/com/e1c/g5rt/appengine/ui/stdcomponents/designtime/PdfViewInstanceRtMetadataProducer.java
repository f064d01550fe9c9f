/*
 * Builds runtime metadata for a placed PdfView component instance. It names the produced type,
 * creates a PdfViewResolvedValues container, and fills the data and file name properties. After
 * that it hands off to ComponentInstanceRtMetadataProducer for the common properties. Validation,
 * implicit-value properties and events go entirely to that shared producer. For each property, a
 * value already in the resolved container takes precedence over the raw value on the descriptor.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PdfViewConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PdfViewG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PdfViewInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class PdfViewInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

    /**
     * Shared instance, returned by PdfViewRtMetadataProducer.getInstanceMdProducer.
     */
    public static final PdfViewInstanceRtMetadataProducer INSTANCE = new PdfViewInstanceRtMetadataProducer();

    protected PdfViewInstanceRtMetadataProducer() {
    }

    @Override
    public QNames getProducedTypeName() {
        return PdfViewG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        return new PdfViewResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor,
                        Collection<? extends IEnvironmentType> environments,
                        DataBindingsPolicy dataBindingsPolicy,
                        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                        IResolvedPropertyValues resolvedInDescriptionValues,
                        IResolvedPropertyValues resolvedValues) {

        // Both containers must be PdfViewResolvedValues, such as those from
        // createResolvedValuesContainer; any other type fails here with ClassCastException before
        // validation reaches the shared producer.
        final PdfViewResolvedValues iResolvedValues = (PdfViewResolvedValues)resolvedValues;
        final PdfViewResolvedValues iResolvedValuesFromDescr = (PdfViewResolvedValues)resolvedInDescriptionValues;

        ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy,
                services, iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
                                IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                                IResolvedPropertyValues resolvedValues) {

        // The descriptor must be a PdfViewInstance and the container a PdfViewResolvedValues;
        // otherwise these casts throw ClassCastException.
        final PdfViewInstance iDescriptor = (PdfViewInstance) descriptor;
        final PdfViewResolvedValues iResolvedValues = (PdfViewResolvedValues) resolvedValues;

        // A resolved data value is used as is. Otherwise a non-null raw value is turned into
        // metadata by the services, limited to the binary object reference or undefined types, the
        // web client environment, and a policy that allows data bindings. If both are null, no
        // data entry is put at all.
        IValueRtMetadata resolved = iResolvedValues.getResolvedData();
        Object value = iDescriptor.getData();
        if (resolved != null) {
            properties.put(PdfViewConstants.DATA_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(
                    PdfViewConstants.DATA_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                            iDescriptor.eClass().getEStructuralFeature(PdfViewConstants.DATA_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // The variables are reused for the file name, which follows the same precedence but allows
        // the string or auto types instead.
        resolved = iResolvedValues.getResolvedFileName();
        value = iDescriptor.getFileName();
        if (resolved != null) {
            properties.put(PdfViewConstants.FILENAME_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(
                    PdfViewConstants.FILENAME_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                            iDescriptor.eClass().getEStructuralFeature(PdfViewConstants.FILENAME_PROPERTY_TERM.en()),
                            G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }
        // Common component properties are added only after the two PdfView entries are in the map.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
    }


    /**
     * PdfView adds nothing of its own for an implicit value; the whole map comes from the shared
     * producer.
     */
    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
                                                IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    /**
     * Events come only from the shared producer; PdfView contributes none.
     */
    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}
