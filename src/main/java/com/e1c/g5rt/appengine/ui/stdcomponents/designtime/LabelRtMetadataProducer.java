/*
 * Supplies the runtime metadata for a label UI component: the instance type, the per-instance
 * producer, a container for pre-resolved property values, validation, and the sets of property
 * names, event names and contextual properties. Each instance method creates an ordered collection
 * and passes it to a public static fill method. That method adds the label entries first and then
 * calls the matching ComponentRtMetadataProducer method, so base-component entries follow. A
 * property's metadata comes from the resolved-values container when it holds a value, and
 * otherwise from the descriptor's raw value through the produce-time services. The resolved values
 * passed back in must be the LabelResolvedValues made by createResolvedValuesContainer, because
 * fillPropertyMap casts to that class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BadgeDescriptionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.LabelConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.LabelG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ComponentImportanceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.LabelDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TooltipVisibilityG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LabelInstance;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Builder of metadata for the Label UI component-type.
 */
@StopInDumpHash
public final class LabelRtMetadataProducer
    implements IUiComponentRtMetadataProducer
{

    /**
     * Static instance of the type.
     */
    public static final LabelRtMetadataProducer INSTANCE = new LabelRtMetadataProducer();

    /**
     * Constructor.
     */
    protected LabelRtMetadataProducer()
    {
        // The constructor is protected on a final class, so only code in this package can
        // construct one. Callers elsewhere use the shared INSTANCE, which carries no state of its
        // own.
        super();
    }
    
    @Override
    public final G5TypeSpec getInstanceG5Type()
    {
        // The component type that this producer describes. Property, event and validation logic
        // below all assume descriptors of the matching LabelInstance model class.
        return LabelG5Type.INSTANCE;
    }
    
    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
    {
        // This class handles the component type as a whole. Per-instance metadata is handed off to
        // the shared LabelInstanceRtMetadataProducer singleton rather than being built here.
        return LabelInstanceRtMetadataProducer.INSTANCE;
    }
    
    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer()
    {
        // A new container is made on each call, so resolved values for one component instance are
        // not shared with another. fillPropertyMap later casts the container it receives to
        // LabelResolvedValues, so callers must pass back one obtained here.
        return new LabelResolvedValues();
    }
    
    @Override
    public final void validate(
        UiComponentInstance descriptor,
        ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues
    )
    {
        // The cast throws ClassCastException for any descriptor that is not a LabelInstance.
        // Unlike fillPropertyMap and fillEventMap, there is no instanceof check that turns this
        // into an IllegalStateException.
        validateStatic((LabelInstance)descriptor, services, resolvedValues);
    }

    /**
     * Public and static, so a caller that already holds a LabelInstance can run the same
     * validation without going through the cast in validate.
     */
    public static void validateStatic(
        LabelInstance descriptor,
        ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues
    )
    {
        // No label-specific checks are made. Validation of a label is exactly the base component's
        // validation, with the same descriptor, services and resolved values.
        ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    }
    
    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
        UiComponentInstance componentDescriptor,
        ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues
    )
    {
        // A LinkedHashMap keeps insertion order, so the returned map lists label properties in the
        // order fillPropertyMap puts them, followed by base-component properties.
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();
        // Any IllegalStateException or ClassCastException thrown while filling propagates, and no
        // partial map is returned to the caller.
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    /**
     * Adds to the caller's map rather than creating one, so entries already present stay unless a
     * put here uses the same term. Every label property follows one rule. A non-null resolved
     * value is put as is. Otherwise a non-null raw descriptor value is turned into metadata by
     * produceValueMetadataOrImplicitDefault. If both are null, the term is left out. Every raw
     * value is produced for the web client environment only, with data bindings allowed, and with
     * a type set fixed per property.
     */
    public static void fillPropertyMap(
        Map<Term, IValueRtMetadata> properties,
        UiComponentInstance componentDescriptor,
        ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues
    )
    {
        // A descriptor of another component type is rejected before anything is put, so the
        // caller's map is unchanged when this throws.
        if (!(componentDescriptor instanceof LabelInstance))
        {
            throw new IllegalStateException();
        }

        LabelInstance descriptor = (LabelInstance)componentDescriptor;
        // Unchecked cast: a resolved-values object of any other class throws ClassCastException
        // here, which also happens before any entry is put.
        LabelResolvedValues iResolvedValues = (LabelResolvedValues)resolvedValues;
        
        // The resolved value takes precedence, and the descriptor's own title is not read when it
        // is present. Example: resolved title null and descriptor title set gives an entry
        // produced from the raw title; both null gives no title entry at all.
        if(iResolvedValues.getResolvedTitle() != null)
        {
            properties.put(LabelConstants.TITLE_PROPERTY_TERM, iResolvedValues.getResolvedTitle());
        }
        else
        {
            if(descriptor.getTitle() != null)
            {
                // The model feature is looked up on the descriptor's EMF class by the term's
                // English name, so the feature name must match that spelling. The type set limits
                // the title to a string or Auto.
                properties.put(LabelConstants.TITLE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getTitle(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.TITLE_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        StringG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // An image may be a binary object reference or Undefined. Unlike the title, Auto is not
        // among its allowed types.
        if(iResolvedValues.getResolvedImage() != null)
        {
            properties.put(LabelConstants.IMAGE_PROPERTY_TERM, iResolvedValues.getResolvedImage());
        }
        else
        {
            if(descriptor.getImage() != null)
            {
                properties.put(LabelConstants.IMAGE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getImage(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.IMAGE_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        BinaryObjectReferenceG5Type.INSTANCE,
                        UndefinedG5Type.INSTANCE 
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // The display kind is restricted to the label display-kind enumeration or Auto.
        if(iResolvedValues.getResolvedValueDisplayKind() != null)
        {
            properties.put(LabelConstants.VALUEDISPLAYKIND_PROPERTY_TERM, iResolvedValues.getResolvedValueDisplayKind());
        }
        else
        {
            if(descriptor.getValueDisplayKind() != null)
            {
                properties.put(LabelConstants.VALUEDISPLAYKIND_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getValueDisplayKind(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.VALUEDISPLAYKIND_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        LabelDisplayKindG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // The main value and the additional value are produced with the same type set, an
        // Object-typed value or Undefined, but under separate terms and separate descriptor
        // getters.
        if(iResolvedValues.getResolvedValue() != null)
        {
            properties.put(LabelConstants.VALUE_PROPERTY_TERM, iResolvedValues.getResolvedValue());
        }
        else
        {
            if(descriptor.getValue() != null)
            {
                properties.put(LabelConstants.VALUE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getValue(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.VALUE_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        ObjectG5Type.INSTANCE,
                        UndefinedG5Type.INSTANCE 
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        if(iResolvedValues.getResolvedAdditionalValue() != null)
        {
            properties.put(LabelConstants.ADDITIONALVALUE_PROPERTY_TERM, iResolvedValues.getResolvedAdditionalValue());
        }
        else
        {
            if(descriptor.getAdditionalValue() != null)
            {
                properties.put(LabelConstants.ADDITIONALVALUE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getAdditionalValue(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.ADDITIONALVALUE_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        ObjectG5Type.INSTANCE,
                        UndefinedG5Type.INSTANCE 
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // Badge descriptions for the main and additional values are built in two separate blocks
        // with an identical type set: a badge description or Auto.
        if(iResolvedValues.getResolvedMainValueBadgeDescription() != null)
        {
            properties.put(LabelConstants.MAINVALUEBADGEDESCRIPTION_PROPERTY_TERM, iResolvedValues.getResolvedMainValueBadgeDescription());
        }
        else
        {
            if(descriptor.getMainValueBadgeDescription() != null)
            {
                properties.put(LabelConstants.MAINVALUEBADGEDESCRIPTION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getMainValueBadgeDescription(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.MAINVALUEBADGEDESCRIPTION_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        BadgeDescriptionG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        if(iResolvedValues.getResolvedAdditionalValueBadgeDescription() != null)
        {
            properties.put(LabelConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM, iResolvedValues.getResolvedAdditionalValueBadgeDescription());
        }
        else
        {
            if(descriptor.getAdditionalValueBadgeDescription() != null)
            {
                properties.put(LabelConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getAdditionalValueBadgeDescription(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        BadgeDescriptionG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // The link is the only property here with three allowed types: a string, an entity key, or
        // Undefined.
        if(iResolvedValues.getResolvedLink() != null)
        {
            properties.put(LabelConstants.LINK_PROPERTY_TERM, iResolvedValues.getResolvedLink());
        }
        else
        {
            if(descriptor.getLink() != null)
            {
                properties.put(LabelConstants.LINK_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getLink(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.LINK_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        StringG5Type.INSTANCE,
                        EntityKeyG5Type.INSTANCE,
                        UndefinedG5Type.INSTANCE 
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // Whether clicks are handled is a Boolean or Auto. The click handler itself is not part of
        // this map; it is added by fillEventMap.
        if(iResolvedValues.getResolvedHandleClick() != null)
        {
            properties.put(LabelConstants.HANDLECLICK_PROPERTY_TERM, iResolvedValues.getResolvedHandleClick());
        }
        else
        {
            if(descriptor.getHandleClick() != null)
            {
                properties.put(LabelConstants.HANDLECLICK_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getHandleClick(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.HANDLECLICK_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        BooleanG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // The maximum and minimum heights in rows are independent entries, each a number or Auto.
        // No relation between them is checked here, and the alignment entries are put between the
        // two.
        if(iResolvedValues.getResolvedMaxHeightInRows() != null)
        {
            properties.put(LabelConstants.MAXHEIGHTINROWS_PROPERTY_TERM, iResolvedValues.getResolvedMaxHeightInRows());
        }
        else
        {
            if(descriptor.getMaxHeightInRows() != null)
            {
                properties.put(LabelConstants.MAXHEIGHTINROWS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getMaxHeightInRows(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.MAXHEIGHTINROWS_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        NumberG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // Vertical content alignment is its enumeration or Auto.
        if(iResolvedValues.getResolvedContentVerticalAlign() != null)
        {
            properties.put(LabelConstants.CONTENTVERTICALALIGN_PROPERTY_TERM, iResolvedValues.getResolvedContentVerticalAlign());
        }
        else
        {
            if(descriptor.getContentVerticalAlign() != null)
            {
                properties.put(LabelConstants.CONTENTVERTICALALIGN_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getContentVerticalAlign(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.CONTENTVERTICALALIGN_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        VerticalAlignG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // Horizontal content alignment mirrors the vertical block, with its own enumeration or
        // Auto.
        if(iResolvedValues.getResolvedContentHorizontalAlign() != null)
        {
            properties.put(LabelConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM, iResolvedValues.getResolvedContentHorizontalAlign());
        }
        else
        {
            if(descriptor.getContentHorizontalAlign() != null)
            {
                properties.put(LabelConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getContentHorizontalAlign(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        HorizontalAlignG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // The minimum height follows the same rule as the maximum height: a number or Auto, with
        // no range check at this point.
        if(iResolvedValues.getResolvedMinHeightInRows() != null)
        {
            properties.put(LabelConstants.MINHEIGHTINROWS_PROPERTY_TERM, iResolvedValues.getResolvedMinHeightInRows());
        }
        else
        {
            if(descriptor.getMinHeightInRows() != null)
            {
                properties.put(LabelConstants.MINHEIGHTINROWS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getMinHeightInRows(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.MINHEIGHTINROWS_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        NumberG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // Shrink permission is a Boolean or Auto.
        if(iResolvedValues.getResolvedAllowShrink() != null)
        {
            properties.put(LabelConstants.ALLOWSHRINK_PROPERTY_TERM, iResolvedValues.getResolvedAllowShrink());
        }
        else
        {
            if(descriptor.getAllowShrink() != null)
            {
                properties.put(LabelConstants.ALLOWSHRINK_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getAllowShrink(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.ALLOWSHRINK_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        BooleanG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // Stretching to the parent is likewise a Boolean or Auto.
        if(iResolvedValues.getResolvedStretchParent() != null)
        {
            properties.put(LabelConstants.STRETCHPARENT_PROPERTY_TERM, iResolvedValues.getResolvedStretchParent());
        }
        else
        {
            if(descriptor.getStretchParent() != null)
            {
                properties.put(LabelConstants.STRETCHPARENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getStretchParent(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.STRETCHPARENT_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        BooleanG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // Importance uses the component-importance enumeration or Auto.
        if(iResolvedValues.getResolvedImportance() != null)
        {
            properties.put(LabelConstants.IMPORTANCE_PROPERTY_TERM, iResolvedValues.getResolvedImportance());
        }
        else
        {
            if(descriptor.getImportance() != null)
            {
                properties.put(LabelConstants.IMPORTANCE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getImportance(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.IMPORTANCE_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        ComponentImportanceG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // Information connotation uses its own enumeration type or Auto.
        if(iResolvedValues.getResolvedInformationConnotation() != null)
        {
            properties.put(LabelConstants.INFORMATIONCONNOTATION_PROPERTY_TERM, iResolvedValues.getResolvedInformationConnotation());
        }
        else
        {
            if(descriptor.getInformationConnotation() != null)
            {
                properties.put(LabelConstants.INFORMATIONCONNOTATION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getInformationConnotation(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        InformationConnotationG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // Tooltip visibility and the tooltip text are separate entries. Visibility uses its
        // enumeration or Auto.
        if(iResolvedValues.getResolvedTooltipVisibility() != null)
        {
            properties.put(LabelConstants.TOOLTIPVISIBILITY_PROPERTY_TERM, iResolvedValues.getResolvedTooltipVisibility());
        }
        else
        {
            if(descriptor.getTooltipVisibility() != null)
            {
                properties.put(LabelConstants.TOOLTIPVISIBILITY_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getTooltipVisibility(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.TOOLTIPVISIBILITY_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        TooltipVisibilityG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // The tooltip text is a string or Auto.
        if(iResolvedValues.getResolvedTooltip() != null)
        {
            properties.put(LabelConstants.TOOLTIP_PROPERTY_TERM, iResolvedValues.getResolvedTooltip());
        }
        else
        {
            if(descriptor.getTooltip() != null)
            {
                properties.put(LabelConstants.TOOLTIP_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getTooltip(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.TOOLTIP_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        StringG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // Color uses the decoration color type or Auto.
        if(iResolvedValues.getResolvedColor() != null)
        {
            properties.put(LabelConstants.COLOR_PROPERTY_TERM, iResolvedValues.getResolvedColor());
        }
        else
        {
            if(descriptor.getColor() != null)
            {
                properties.put(LabelConstants.COLOR_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getColor(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.COLOR_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        ColorG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // Font uses the style font type or Auto.
        if(iResolvedValues.getResolvedFont() != null)
        {
            properties.put(LabelConstants.FONT_PROPERTY_TERM, iResolvedValues.getResolvedFont());
        }
        else
        {
            if(descriptor.getFont() != null)
            {
                properties.put(LabelConstants.FONT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getFont(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.FONT_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        StyleFontG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // Highlighted text may be a single string or an array whose elements are strings. The
        // array type is built by specializing the generic array type with a string-only type set.
        if(iResolvedValues.getResolvedHighlightedText() != null)
        {
            properties.put(LabelConstants.HIGHLIGHTEDTEXT_PROPERTY_TERM, iResolvedValues.getResolvedHighlightedText());
        }
        else
        {
            if(descriptor.getHighlightedText() != null)
            {
                properties.put(LabelConstants.HIGHLIGHTEDTEXT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getHighlightedText(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.HIGHLIGHTEDTEXT_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        StringG5Type.INSTANCE,
                        ArrayG5Type.INSTANCE.specialize(
                            G5TypeSet.typeSet(
                                StringG5Type.INSTANCE
                            )
                        )
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // Opening in a new window is a Boolean or Auto. This is the last label-specific property
        // before the base properties are added.
        if(iResolvedValues.getResolvedOpenInNewWindow() != null)
        {
            properties.put(LabelConstants.OPENINNEWWINDOW_PROPERTY_TERM, iResolvedValues.getResolvedOpenInNewWindow());
        }
        else
        {
            if(descriptor.getOpenInNewWindow() != null)
            {
                properties.put(LabelConstants.OPENINNEWWINDOW_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                    descriptor.getOpenInNewWindow(), 
                    descriptor, 
                    descriptor.eClass().getEStructuralFeature(
                        LabelConstants.OPENINNEWWINDOW_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(
                        BooleanG5Type.INSTANCE,
                        AutoG5Type.INSTANCE
                    ), 
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
                    DataBindingsPolicy.allowed() 
                ));
            }
        }
        
        // Base-component properties are added last. Because put overwrites, any term the base also
        // puts ends up with the base value but keeps the position it first took in the
        // LinkedHashMap.
        ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames()
    {
        // A LinkedHashSet keeps the listing order and drops duplicates, so a term that the base
        // also adds stays at its label position.
        Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }
    
    /**
     * Adds names unconditionally, with no descriptor involved, so every call yields the same names
     * in the same order. Label names come first, then the base-component names.
     */
    public static void fillPropertiesNames(
        Set<Term> names
    )
    {
        names.add(LabelConstants.TITLE_PROPERTY_TERM);
        names.add(LabelConstants.IMAGE_PROPERTY_TERM);
        names.add(LabelConstants.VALUEDISPLAYKIND_PROPERTY_TERM);
        names.add(LabelConstants.VALUE_PROPERTY_TERM);
        names.add(LabelConstants.ADDITIONALVALUE_PROPERTY_TERM);
        names.add(LabelConstants.MAINVALUEBADGEDESCRIPTION_PROPERTY_TERM);
        names.add(LabelConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM);
        names.add(LabelConstants.LINK_PROPERTY_TERM);
        names.add(LabelConstants.HANDLECLICK_PROPERTY_TERM);
        names.add(LabelConstants.MAXHEIGHTINROWS_PROPERTY_TERM);
        names.add(LabelConstants.CONTENTVERTICALALIGN_PROPERTY_TERM);
        names.add(LabelConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM);
        names.add(LabelConstants.MINHEIGHTINROWS_PROPERTY_TERM);
        names.add(LabelConstants.ALLOWSHRINK_PROPERTY_TERM);
        names.add(LabelConstants.STRETCHPARENT_PROPERTY_TERM);
        names.add(LabelConstants.IMPORTANCE_PROPERTY_TERM);
        names.add(LabelConstants.INFORMATIONCONNOTATION_PROPERTY_TERM);
        names.add(LabelConstants.TOOLTIPVISIBILITY_PROPERTY_TERM);
        names.add(LabelConstants.TOOLTIP_PROPERTY_TERM);
        names.add(LabelConstants.COLOR_PROPERTY_TERM);
        names.add(LabelConstants.FONT_PROPERTY_TERM);
        names.add(LabelConstants.HIGHLIGHTEDTEXT_PROPERTY_TERM);
        names.add(LabelConstants.OPENINNEWWINDOW_PROPERTY_TERM);
        names.add(LabelConstants.SELECTIONRANGES_PROPERTY_TERM);
        // Base names are added after the label names. Any base name already present is ignored by
        // the set, so it keeps its earlier position.
        ComponentRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public final Set<Term> getEventsNames()
    {
        // Insertion order is kept, so the label's click event comes before base-component events.
        Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);
        return events;
    }
    
    public static void fillEventsNames(
        Set<Term> names
    )
    {
        // Click is the only event specific to labels.
        names.add(LabelConstants.ONCLICK_EVENT_TERM);
        ComponentRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(
        UiComponentInstance componentDescriptor,
        ProduceTimeServicesInSubsystem services
    )
    {
        // Event entries are keyed by plain strings, the English form of each event term, rather
        // than by Term objects.
        Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }
    
    public static void fillEventMap(
        Map<String, String> events,
        UiComponentInstance componentDescriptor,
        ProduceTimeServicesInSubsystem services
    )
    {
        // Same type check as in fillPropertyMap, made before anything is put. No resolved-values
        // container is involved for events.
        if (!(componentDescriptor instanceof LabelInstance))
        {
            throw new IllegalStateException();
        }
        
        LabelInstance descriptor = (LabelInstance)componentDescriptor;
        
        // An entry is made only when an onClick value is set. Its key is the English event name
        // and its value is the string that the onClick object returns. With no handler the label
        // contributes nothing, and the map holds only base events.
        if(descriptor.getOnClick() != null)
        {
            events.put(LabelConstants.ONCLICK_EVENT_TERM.en(), descriptor.getOnClick().getValue());
        }
        
        // Base events are put after the label event. A key that the base also puts would replace
        // the label's handler value.
        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(
        UiComponentInstance componentDescriptor
    )
    {
        // The result is insertion-ordered and free of duplicates, and it holds only what the base
        // component contributes.
        Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }
    
    public static void fillContextualProps(
        Set<UiComponentContextualProperty> props,
        UiComponentInstance componentDescriptor
    )
    {
        // Labels add no contextual properties of their own, so the set is exactly the base
        // component's. The descriptor is passed on without the LabelInstance check made in
        // fillPropertyMap and fillEventMap.
        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }

}
