/*
 * Converts a design-time click event instance into structural runtime metadata typed as
 * OnClickEventG5Type, with a single standard-processing field. The flag is taken from the
 * resolved-values object if present, otherwise converted from the model against Boolean, otherwise
 * set to true. Every path therefore fills the field, and no diagnostic is produced.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnClickEventConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnClickEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnClickEventInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class OnClickEventInstanceRtMetadataProducer
    implements IValueRtMetadataProducer<OnClickEventInstance>
{

    @Inject
    public OnClickEventInstanceRtMetadataProducer()
    {
        // nothing to do
    }

    @Override
    public boolean supports(Object value)
    {
        // Accepts only OnClickEventInstance values. A null value yields false.
        return value instanceof OnClickEventInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(
        OnClickEventInstance componentInstance,
        EObject container,
        EStructuralFeature feature,
        Set<IG5Type> valueTypeSet, /* unused */
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        final OnClickEventResolvedValues componentProps = new OnClickEventResolvedValues();
        final StructuralValueRtMetadata.Builder result =
            StructuralValueRtMetadata.builder().setType(OnClickEventG5Type.INSTANCE);

        final IValueRtMetadata standardProcessing =
                    componentProps.getResolvedStandardProcessing();
        // The resolved value takes precedence over the raw model value read here.
        Object standardProcessingValue = componentInstance.getStandardProcessing();
        if (standardProcessing != null)
        {
            result.setFieldValue(OnClickEventConstants.STANDARDPROCESSING_PROPERTY_TERM, standardProcessing);
        }
        else
        if (standardProcessingValue != null)
        {
            // The feature is looked up by the English term name, which must match the EMF feature
            // name. Otherwise null is passed on.
            EStructuralFeature standardProcessingFeature = componentInstance.eClass().getEStructuralFeature(
                OnClickEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en());
            IValueRtMetadata standardProcessingMetadata =
                    services.produceValueMetadataOrImplicitDefault(standardProcessingValue, componentInstance, standardProcessingFeature,
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE), environments, dataBindingsPolicy);

            result.setFieldValue(OnClickEventConstants.STANDARDPROCESSING_PROPERTY_TERM, standardProcessingMetadata);
        }
        else
        {
            // With no resolved or model value, the default is the scalar true. For example, a
            // click event that never sets the property ends up with standard processing enabled.
            IValueRtMetadata defaultValueMetadata = ScalarValueRtMetadata.of(true);
            result.setFieldValue(OnClickEventConstants.STANDARDPROCESSING_PROPERTY_TERM, defaultValueMetadata);
        }

        // The result always carries STANDARDPROCESSING, because each of the three branches sets
        // it.
        return result.build();
    }


}
