/*
 * Turns a design-time number input settings model object into structural runtime metadata, filling
 * ChangeStep, IntegerPartLength, FractionalPartLength, MaxValue and MinValue in that order. Each
 * field is worked out the same way: a value from a fresh NumberInputSettingsResolvedValues comes
 * first, then the instance's own property converted through the subsystem services, and otherwise
 * the Auto value. Every branch sets its field, so unlike the menu item producer no field is ever
 * left out and no diagnostic is raised here. All five fields use the same type set, Number or
 * Auto.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.NumberInputSettingsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.NumberInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.NumberInputSettingsInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The producer of the runtime metadata of the
 * {@link NumberInputSettingsInstance} object.
 * */
public final class NumberInputSettingsInstanceRtMetadataProducer implements IValueRtMetadataProducer<NumberInputSettingsInstance> {

    /**
     * The constructor takes nothing and the class keeps no fields, so any injected instance is
     * interchangeable with any other.
     */
    @Inject
    public NumberInputSettingsInstanceRtMetadataProducer() {
    }

    /**
     * Matches only NumberInputSettingsInstance objects; instanceof makes this false for null.
     */
    @Override
    @SuppressWarnings("nls")
    public boolean supports(Object value) {
        return value instanceof NumberInputSettingsInstance;
    }

    /**
     * Produces the metadata field by field, each in its own block; container, feature and
     * valueType do not affect the result, while environments and dataBindingsPolicy are passed on
     * to the services. For example, an instance with MaxValue set to 100 and nothing else set
     * yields MaxValue from the services and Auto in the other four fields.
     */
    @Override
    @SuppressWarnings("nls")
    public IValueRtMetadata produceValueMetadata(NumberInputSettingsInstance instance,
                                                 EObject container,
                                                 EStructuralFeature feature,
                                                 Set<IG5Type> valueType,
                                                 Collection<? extends IEnvironmentType> environments,
                                                 DataBindingsPolicy dataBindingsPolicy,
                                                 IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // A new holder is made on each call, so resolved values cannot leak from one settings
        // object into another.
        NumberInputSettingsResolvedValues resolvedValues = new NumberInputSettingsResolvedValues();
        // The builder is typed as number input settings before any field is set.
        StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder().setType(NumberInputSettingsG5Type.INSTANCE);
        {
            // A resolved value takes priority over the instance's ChangeStep, and the instance
            // value takes priority over the Auto default.
            IValueRtMetadata resolved = resolvedValues.getResolvedChangeStep();
            Object value = instance.getChangeStep();
            if (resolved != null) {
                builder.setFieldValue(NumberInputSettingsConstants.CHANGESTEP_PROPERTY_TERM, resolved);
            } else if (value != null) {
                // The EMF feature is found by the English form of the property term, so the model
                // attribute name must equal that term.
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(NumberInputSettingsConstants.CHANGESTEP_PROPERTY_TERM.en());
                // Accepting Number or Auto lets a stored Auto setting pass through as well as a
                // concrete number.
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature, G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.setFieldValue(NumberInputSettingsConstants.CHANGESTEP_PROPERTY_TERM, valueMd);
            } else {
                // An unset ChangeStep becomes the Auto scalar straight away, without asking the
                // services for an implicit default, so this branch cannot fail or report anything.
                IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                builder.setFieldValue(NumberInputSettingsConstants.CHANGESTEP_PROPERTY_TERM, defaultValueMd);
            }
        }
        {
            IValueRtMetadata resolved = resolvedValues.getResolvedIntegerPartLength();
            Object value = instance.getIntegerPartLength();
            if (resolved != null) {
                builder.setFieldValue(NumberInputSettingsConstants.INTEGERPARTLENGTH_PROPERTY_TERM, resolved);
            } else if (value != null) {
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(NumberInputSettingsConstants.INTEGERPARTLENGTH_PROPERTY_TERM.en());
                // IntegerPartLength follows the same Number-or-Auto rule, so an explicit length
                // and an Auto marker are both valid inputs.
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature, G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.setFieldValue(NumberInputSettingsConstants.INTEGERPARTLENGTH_PROPERTY_TERM, valueMd);
            } else {
                IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                builder.setFieldValue(NumberInputSettingsConstants.INTEGERPARTLENGTH_PROPERTY_TERM, defaultValueMd);
            }
        }
        {
            IValueRtMetadata resolved = resolvedValues.getResolvedFractionalPartLength();
            Object value = instance.getFractionalPartLength();
            if (resolved != null) {
                builder.setFieldValue(NumberInputSettingsConstants.FRACTIONALPARTLENGTH_PROPERTY_TERM, resolved);
            } else if (value != null) {
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(NumberInputSettingsConstants.FRACTIONALPARTLENGTH_PROPERTY_TERM.en());
                // FractionalPartLength is handled exactly like IntegerPartLength, with Auto when
                // unset.
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature, G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.setFieldValue(NumberInputSettingsConstants.FRACTIONALPARTLENGTH_PROPERTY_TERM, valueMd);
            } else {
                IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                builder.setFieldValue(NumberInputSettingsConstants.FRACTIONALPARTLENGTH_PROPERTY_TERM, defaultValueMd);
            }
        }
        {
            IValueRtMetadata resolved = resolvedValues.getResolvedMaxValue();
            Object value = instance.getMaxValue();
            if (resolved != null) {
                builder.setFieldValue(NumberInputSettingsConstants.MAXVALUE_PROPERTY_TERM, resolved);
            } else if (value != null) {
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(NumberInputSettingsConstants.MAXVALUE_PROPERTY_TERM.en());
                // MaxValue and MinValue are converted independently; nothing here checks that
                // MinValue does not exceed MaxValue.
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature, G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.setFieldValue(NumberInputSettingsConstants.MAXVALUE_PROPERTY_TERM, valueMd);
            } else {
                IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                builder.setFieldValue(NumberInputSettingsConstants.MAXVALUE_PROPERTY_TERM, defaultValueMd);
            }
        }
        {
            IValueRtMetadata resolved = resolvedValues.getResolvedMinValue();
            Object value = instance.getMinValue();
            if (resolved != null) {
                builder.setFieldValue(NumberInputSettingsConstants.MINVALUE_PROPERTY_TERM, resolved);
            } else if (value != null) {
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(NumberInputSettingsConstants.MINVALUE_PROPERTY_TERM.en());
                IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature, G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.setFieldValue(NumberInputSettingsConstants.MINVALUE_PROPERTY_TERM, valueMd);
            } else {
                IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                builder.setFieldValue(NumberInputSettingsConstants.MINVALUE_PROPERTY_TERM, defaultValueMd);
            }
        }
        // All five fields are always set at this point, whichever branch each one took.
        return builder.build();
    }
}
