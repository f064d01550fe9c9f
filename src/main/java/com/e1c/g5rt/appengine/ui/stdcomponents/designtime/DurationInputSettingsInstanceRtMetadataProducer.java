/*
 * Turns a design-time duration input settings object into runtime structural metadata of the fixed
 * DurationInputSettings type. Four fields are filled in order: largest unit, smallest unit,
 * largest part length and the negative flag. Unlike the dialog button producer, an unset field
 * never reports a diagnostic; it falls back to a literal Auto scalar, or false for the negative
 * flag. No implicit-default lookup is made at all.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DurationInputSettingsConstants.LARGESTPARTLENGTH_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DurationInputSettingsConstants.LARGESTUNIT_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DurationInputSettingsConstants.NEGATIVE_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DurationInputSettingsConstants.SMALLESTUNIT_PROPERTY_TERM;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DurationInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DurationInputSettingsInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.enums.TimeUnitG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Produces structural value metadata for {@link DurationInputSettingsInstance}. Each property takes
 * its resolved value, else its set value, else {@code Auto} (or {@code false} for the negative flag).
 */
public final class DurationInputSettingsInstanceRtMetadataProducer
    implements IValueRtMetadataProducer<DurationInputSettingsInstance>
{

    /**
     * The producer has no fields, so any one instance can serve any number of calls.
     */
    @Inject
    public DurationInputSettingsInstanceRtMetadataProducer()
    {}

    @Override
    public boolean supports(Object value)
    {
        // Only DurationInputSettingsInstance values are claimed, matching the produceValueMetadata
        // parameter type.
        return value instanceof DurationInputSettingsInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(DurationInputSettingsInstance instance, EObject context,
        EStructuralFeature slot, Set<IG5Type> types, Collection<? extends IEnvironmentType> envs,
        DataBindingsPolicy bindingPolicy, ProduceTimeServicesInSubsystem services)
    {
        // A new, empty holder is created per call, so resolved values from one object never carry
        // over to another.
        DurationInputSettingsResolvedValues builderContext = new DurationInputSettingsResolvedValues();
        // The struct type is fixed, with no type arguments to extract, unlike generic components
        // such as the dialog button.
        StructuralValueRtMetadata.Builder mdBuilder =
            StructuralValueRtMetadata.builder().setType(DurationInputSettingsG5Type.INSTANCE);
        IValueRtMetadata resolvedValue = builderContext.getResolvedLargestUnit();
        Object value = instance.getLargestUnit();
        // A resolved value takes priority and is stored unchanged. The instance's own largest unit
        // is consulted only when nothing is resolved.
        if (resolvedValue != null)
            mdBuilder.setFieldValue(LARGESTUNIT_PROPERTY_TERM, resolvedValue);
        else if (value != null)
        {
            EStructuralFeature feature =
                instance.eClass().getEStructuralFeature(LARGESTUNIT_PROPERTY_TERM.en());
            // A unit may be a TimeUnit or Auto, so a model may also state Auto explicitly rather
            // than leaving the field unset.
            IValueRtMetadata valueMd =
                services.produceValueMetadataOrImplicitDefault(value, instance, feature, G5TypeSet
                    .typeSet(TimeUnitG5Type.INSTANCE, AutoG5Type.INSTANCE), envs, bindingPolicy);
            mdBuilder.setFieldValue(LARGESTUNIT_PROPERTY_TERM, valueMd);
        }
        else
        {
            // With neither a resolved nor a set value, the field becomes the Auto scalar directly,
            // without calling services. For example, an empty settings object yields Auto, Auto,
            // Auto, false.
            IValueRtMetadata valueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
            mdBuilder.setFieldValue(LARGESTUNIT_PROPERTY_TERM, valueMd);
        }
        resolvedValue = builderContext.getResolvedSmallestUnit();
        value = instance.getSmallestUnit();
        if (resolvedValue != null)
            mdBuilder.setFieldValue(SMALLESTUNIT_PROPERTY_TERM, resolvedValue);
        else if (value != null)
        {
            EStructuralFeature feature =
                instance.eClass().getEStructuralFeature(SMALLESTUNIT_PROPERTY_TERM.en());
            IValueRtMetadata valueMd =
                services.produceValueMetadataOrImplicitDefault(value, instance, feature, G5TypeSet
                    .typeSet(TimeUnitG5Type.INSTANCE, AutoG5Type.INSTANCE), envs, bindingPolicy);
            mdBuilder.setFieldValue(SMALLESTUNIT_PROPERTY_TERM, valueMd);
        }
        else
        {
            // The smallest unit uses the same Auto fallback as the largest unit.
            IValueRtMetadata valueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
            mdBuilder.setFieldValue(SMALLESTUNIT_PROPERTY_TERM, valueMd);
        }
        resolvedValue = builderContext.getResolvedLargestPartLength();
        value = instance.getLargestPartLength();
        if (resolvedValue != null)
            mdBuilder.setFieldValue(LARGESTPARTLENGTH_PROPERTY_TERM, resolvedValue);
        else if (value != null)
        {
            EStructuralFeature feature =
                instance.eClass().getEStructuralFeature(LARGESTPARTLENGTH_PROPERTY_TERM.en());
            // The largest part length accepts a Number or Auto, so an unset length means Auto
            // rather than any numeric default.
            IValueRtMetadata valueMd =
                services.produceValueMetadataOrImplicitDefault(value, instance, feature, G5TypeSet
                    .typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), envs, bindingPolicy);
            mdBuilder.setFieldValue(LARGESTPARTLENGTH_PROPERTY_TERM, valueMd);
        }
        else
        {
            IValueRtMetadata valueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
            mdBuilder.setFieldValue(LARGESTPARTLENGTH_PROPERTY_TERM, valueMd);
        }
        resolvedValue = builderContext.getResolvedNegative();
        value = instance.getNegative();
        if (resolvedValue != null)
            mdBuilder.setFieldValue(NEGATIVE_PROPERTY_TERM, resolvedValue);
        else if (value != null)
        {
            EStructuralFeature feature =
                instance.eClass().getEStructuralFeature(NEGATIVE_PROPERTY_TERM.en());
            // The negative flag accepts Boolean only, with no Auto alternative, which is why its
            // fallback below is a plain boolean.
            IValueRtMetadata valueMd =
                services.produceValueMetadataOrImplicitDefault(value, instance, feature,
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE), envs, bindingPolicy);
            mdBuilder.setFieldValue(NEGATIVE_PROPERTY_TERM, valueMd);
        }
        else
        {
            // An unset negative flag is stored as the scalar false.
            IValueRtMetadata valueMd = ScalarValueRtMetadata.of(false);
            mdBuilder.setFieldValue(NEGATIVE_PROPERTY_TERM, valueMd);
        }
        // Fields filled from a resolved value or a default are the already-built scalars. Only
        // fields taken from the instance go through value production.
        return mdBuilder.build();
    }

}
