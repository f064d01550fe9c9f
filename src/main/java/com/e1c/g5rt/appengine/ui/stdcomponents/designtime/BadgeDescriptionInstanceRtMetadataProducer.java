package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BadgeDescriptionConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BadgeDescriptionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BadgeDescriptionInstance;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Builds structural runtime metadata for a badge description. It fills eight fields: max value,
 * display as dot, vertical align, horizontal align, offset, information connotation, display zero
 * and color.
 */
public final class BadgeDescriptionInstanceRtMetadataProducer
        implements IValueRtMetadataProducer<BadgeDescriptionInstance>
{

    @Inject
    public BadgeDescriptionInstanceRtMetadataProducer()
    {
    }

    /**
     * Only BadgeDescriptionInstance values are accepted; null fails the instanceof test, so it
     * returns false.
     */
    @Override
    public boolean supports(Object value)
    {
        return value instanceof BadgeDescriptionInstance;
    }

    /**
     * Every field is always set, by the same rule for each. A resolved value comes first;
     * otherwise metadata is built from the instance's own value; otherwise an Auto scalar with no
     * value is used. The result therefore has all eight fields even when the instance has every
     * property unset.
     */
    @Override
    public IValueRtMetadata produceValueMetadata(
        BadgeDescriptionInstance instance,
        EObject container,
        EStructuralFeature feature,
        Set<IG5Type> valueType,
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        BadgeDescriptionResolvedValues resolvedValues = new BadgeDescriptionResolvedValues();
        
        // Every value produced here carries BadgeDescriptionG5Type as its type.
        StructuralValueRtMetadata.Builder builder =
            StructuralValueRtMetadata
                .builder()
                .setType(BadgeDescriptionG5Type.INSTANCE);

        
    
        IValueRtMetadata resolved = resolvedValues.getResolvedMaxValue();
        // Null means the property is unset on the instance, which leads to the Auto placeholder
        // below.
        Object value = instance.getMaxValue();
        
        if (resolved != null)
        {
            // Если есть разрешонное значение, то используем его
            builder.setFieldValue(BadgeDescriptionConstants.MAXVALUE_PROPERTY_TERM, resolved);
        }
        else
        {
            // The feature is looked up by the English name of the term, so the model attribute
            // must have exactly that name; EMF returns null for an unknown name. The allowed type
            // set is the field's own type plus Auto, so an explicit Auto value is accepted as well
            // as a number.
            if (value != null)
            {
                // Если есть конкретное значение, то используем его
                // Находим фичу свойства
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(BadgeDescriptionConstants.MAXVALUE_PROPERTY_TERM.en());
                // Строим метаданные значения или неявное значение по умолчанию
                IValueRtMetadata valueMd =
                    services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature, G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
                // When a resolved value exists, this branch is skipped and the instance's own
                // value is ignored.
                builder.setFieldValue(BadgeDescriptionConstants.MAXVALUE_PROPERTY_TERM, valueMd);
            }
            else
            {
                // Если нет ни разрешенного значения ни значения, то используем простое значение, в котором нет значения
                IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                // A scalar holding AutoG5Type.VALUE_INSTANCE marks "no value" while still keeping
                // the field present in the result.
                builder.setFieldValue(BadgeDescriptionConstants.MAXVALUE_PROPERTY_TERM, defaultValueMd);
            }
        }
        
    
        IValueRtMetadata resolved1 = resolvedValues.getResolvedDisplayAsDot();
        // Display as dot accepts Boolean or Auto.
        Object value1 = instance.getDisplayAsDot();
        
        if (resolved1 != null)
        {
            // Если есть разрешонное значение, то используем его
            builder.setFieldValue(BadgeDescriptionConstants.DISPLAYASDOT_PROPERTY_TERM, resolved1);
        }
        else
        {
            if (value1 != null)
            {
                // Если есть конкретное значение, то используем его
                // Находим фичу свойства
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(BadgeDescriptionConstants.DISPLAYASDOT_PROPERTY_TERM.en());
                // Строим метаданные значения или неявное значение по умолчанию
                IValueRtMetadata valueMd =
                    services.produceValueMetadataOrImplicitDefault(value1, instance, fieldFeature, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.setFieldValue(BadgeDescriptionConstants.DISPLAYASDOT_PROPERTY_TERM, valueMd);
            }
            else
            {
                // Если нет ни разрешенного значения ни значения, то используем простое значение, в котором нет значения
                IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                builder.setFieldValue(BadgeDescriptionConstants.DISPLAYASDOT_PROPERTY_TERM, defaultValueMd);
            }
        }
        
    
        IValueRtMetadata resolved2 = resolvedValues.getResolvedVerticalAlign();
        // Vertical alignment accepts VerticalAlignG5Type or Auto.
        Object value2 = instance.getVerticalAlign();
        
        if (resolved2 != null)
        {
            // Если есть разрешонное значение, то используем его
            builder.setFieldValue(BadgeDescriptionConstants.VERTICALALIGN_PROPERTY_TERM, resolved2);
        }
        else
        {
            if (value2 != null)
            {
                // Если есть конкретное значение, то используем его
                // Находим фичу свойства
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(BadgeDescriptionConstants.VERTICALALIGN_PROPERTY_TERM.en());
                // Строим метаданные значения или неявное значение по умолчанию
                IValueRtMetadata valueMd =
                    services.produceValueMetadataOrImplicitDefault(value2, instance, fieldFeature, G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.setFieldValue(BadgeDescriptionConstants.VERTICALALIGN_PROPERTY_TERM, valueMd);
            }
            else
            {
                // Если нет ни разрешенного значения ни значения, то используем простое значение, в котором нет значения
                IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                builder.setFieldValue(BadgeDescriptionConstants.VERTICALALIGN_PROPERTY_TERM, defaultValueMd);
            }
        }
        
    
        IValueRtMetadata resolved3 = resolvedValues.getResolvedHorizontalAlign();
        // Horizontal alignment accepts HorizontalAlignG5Type or Auto.
        Object value3 = instance.getHorizontalAlign();
        
        if (resolved3 != null)
        {
            // Если есть разрешонное значение, то используем его
            builder.setFieldValue(BadgeDescriptionConstants.HORIZONTALALIGN_PROPERTY_TERM, resolved3);
        }
        else
        {
            if (value3 != null)
            {
                // Если есть конкретное значение, то используем его
                // Находим фичу свойства
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(BadgeDescriptionConstants.HORIZONTALALIGN_PROPERTY_TERM.en());
                // Строим метаданные значения или неявное значение по умолчанию
                IValueRtMetadata valueMd =
                    services.produceValueMetadataOrImplicitDefault(value3, instance, fieldFeature, G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.setFieldValue(BadgeDescriptionConstants.HORIZONTALALIGN_PROPERTY_TERM, valueMd);
            }
            else
            {
                // Если нет ни разрешенного значения ни значения, то используем простое значение, в котором нет значения
                IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                builder.setFieldValue(BadgeDescriptionConstants.HORIZONTALALIGN_PROPERTY_TERM, defaultValueMd);
            }
        }
        
    
        IValueRtMetadata resolved4 = resolvedValues.getResolvedOffset();
        // Offset, like max value, accepts Number or Auto.
        Object value4 = instance.getOffset();
        
        if (resolved4 != null)
        {
            // Если есть разрешонное значение, то используем его
            builder.setFieldValue(BadgeDescriptionConstants.OFFSET_PROPERTY_TERM, resolved4);
        }
        else
        {
            if (value4 != null)
            {
                // Если есть конкретное значение, то используем его
                // Находим фичу свойства
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(BadgeDescriptionConstants.OFFSET_PROPERTY_TERM.en());
                // Строим метаданные значения или неявное значение по умолчанию
                IValueRtMetadata valueMd =
                    services.produceValueMetadataOrImplicitDefault(value4, instance, fieldFeature, G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.setFieldValue(BadgeDescriptionConstants.OFFSET_PROPERTY_TERM, valueMd);
            }
            else
            {
                // Если нет ни разрешенного значения ни значения, то используем простое значение, в котором нет значения
                IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                builder.setFieldValue(BadgeDescriptionConstants.OFFSET_PROPERTY_TERM, defaultValueMd);
            }
        }
        
    
        IValueRtMetadata resolved5 = resolvedValues.getResolvedInformationConnotation();
        // Information connotation accepts InformationConnotationG5Type or Auto.
        Object value5 = instance.getInformationConnotation();
        
        if (resolved5 != null)
        {
            // Если есть разрешонное значение, то используем его
            builder.setFieldValue(BadgeDescriptionConstants.INFORMATIONCONNOTATION_PROPERTY_TERM, resolved5);
        }
        else
        {
            if (value5 != null)
            {
                // Если есть конкретное значение, то используем его
                // Находим фичу свойства
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(BadgeDescriptionConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en());
                // Строим метаданные значения или неявное значение по умолчанию
                IValueRtMetadata valueMd =
                    services.produceValueMetadataOrImplicitDefault(value5, instance, fieldFeature, G5TypeSet.typeSet(InformationConnotationG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.setFieldValue(BadgeDescriptionConstants.INFORMATIONCONNOTATION_PROPERTY_TERM, valueMd);
            }
            else
            {
                // Если нет ни разрешенного значения ни значения, то используем простое значение, в котором нет значения
                IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                builder.setFieldValue(BadgeDescriptionConstants.INFORMATIONCONNOTATION_PROPERTY_TERM, defaultValueMd);
            }
        }
        
    
        IValueRtMetadata resolved6 = resolvedValues.getResolvedDisplayZero();
        // Display zero accepts Boolean or Auto.
        Object value6 = instance.getDisplayZero();
        
        if (resolved6 != null)
        {
            // Если есть разрешонное значение, то используем его
            builder.setFieldValue(BadgeDescriptionConstants.DISPLAYZERO_PROPERTY_TERM, resolved6);
        }
        else
        {
            if (value6 != null)
            {
                // Если есть конкретное значение, то используем его
                // Находим фичу свойства
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(BadgeDescriptionConstants.DISPLAYZERO_PROPERTY_TERM.en());
                // Строим метаданные значения или неявное значение по умолчанию
                IValueRtMetadata valueMd =
                    services.produceValueMetadataOrImplicitDefault(value6, instance, fieldFeature, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.setFieldValue(BadgeDescriptionConstants.DISPLAYZERO_PROPERTY_TERM, valueMd);
            }
            else
            {
                // Если нет ни разрешенного значения ни значения, то используем простое значение, в котором нет значения
                IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                builder.setFieldValue(BadgeDescriptionConstants.DISPLAYZERO_PROPERTY_TERM, defaultValueMd);
            }
        }
        
    
        IValueRtMetadata resolved7 = resolvedValues.getResolvedColor();
        // Color accepts ColorG5Type or Auto.
        Object value7 = instance.getColor();
        
        if (resolved7 != null)
        {
            // Если есть разрешонное значение, то используем его
            builder.setFieldValue(BadgeDescriptionConstants.COLOR_PROPERTY_TERM, resolved7);
        }
        else
        {
            if (value7 != null)
            {
                // Если есть конкретное значение, то используем его
                // Находим фичу свойства
                EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(BadgeDescriptionConstants.COLOR_PROPERTY_TERM.en());
                // Строим метаданные значения или неявное значение по умолчанию
                IValueRtMetadata valueMd =
                    services.produceValueMetadataOrImplicitDefault(value7, instance, fieldFeature, G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
                builder.setFieldValue(BadgeDescriptionConstants.COLOR_PROPERTY_TERM, valueMd);
            }
            else
            {
                // Если нет ни разрешенного значения ни значения, то используем простое значение, в котором нет значения
                IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                builder.setFieldValue(BadgeDescriptionConstants.COLOR_PROPERTY_TERM, defaultValueMd);
            }
        }
        
        
        // This is reached only after all eight fields are set. An exception from
        // produceValueMetadataOrImplicitDefault ends the method with no result.
        return builder.build();
    }
    
}
