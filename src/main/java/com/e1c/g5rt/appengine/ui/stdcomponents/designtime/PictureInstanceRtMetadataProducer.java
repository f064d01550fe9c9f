/*
 * Turns a design-time picture component into runtime metadata: a map from property terms to value
 * metadata, plus a map from event names to handler strings. For each picture property,
 * fillPropertyMap uses an already resolved value from the PictureResolvedValues container if there
 * is one. Otherwise it asks the produce-time services to build one from the raw descriptor value,
 * limited to the web client environment. The shared component part of each map, validation and
 * implicit values are all handed to ComponentInstanceRtMetadataProducer, after any
 * picture-specific entries. The other methods cast their containers back to the type that
 * createResolvedValuesContainer makes.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BadgeDescriptionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ShapeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TooltipVisibilityG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PictureInstance;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageScalingG5Type;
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

@StopInDumpHash
public final class PictureInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer
{
	/**
	 * Shared instance. The class has no fields, so all per-call data arrives in the method
	 * arguments and one instance can serve every call.
	 */
	public static final PictureInstanceRtMetadataProducer INSTANCE = 
			new PictureInstanceRtMetadataProducer();

	protected PictureInstanceRtMetadataProducer()
	{
	}

	/**
	 * The picture type names this producer answers for, taken from PictureG5Type.
	 */
	@Override
	public QNames getProducedTypeName()
	{
		return PictureG5Type.TYPE_QNAMES;
	}

	/**
	 * Each call returns a fresh, empty container. validate and fillPropertyMap cast their
	 * containers to PictureResolvedValues, so a container of any other type fails there with
	 * ClassCastException.
	 */
	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		return new PictureResolvedValues();
	}
	
	/**
	 * Adds no picture-specific checks. It only narrows both containers and passes everything, in
	 * the same argument order, to the generic component producer.
	 */
	@Override
	public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues)
	{
		// These casts fail fast with ClassCastException if either container is not a
		// PictureResolvedValues.
		PictureResolvedValues iResolvedValues = (PictureResolvedValues)resolvedValues;
		PictureResolvedValues iResolvedValuesFromDescr = (PictureResolvedValues)resolvedInDescriptionValues;
		ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments,
				dataBindingsPolicy, services,
				iResolvedValuesFromDescr, iResolvedValues);
	}
	
	/**
	 * Fills thirteen picture properties, one block each, in a fixed order, and every block follows
	 * one rule. A resolved value wins; otherwise a non-null raw descriptor value is converted by
	 * the services; otherwise the property is left out of the map. Example: if
	 * getResolvedTooltip() returns null and getTooltip() returns a value, the map gets the
	 * services' result for that value, typed String or Auto. If getResolvedTooltip() returns M, M
	 * goes in unchanged and the raw value is read but not used.
	 */
	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// The descriptor must be a PictureInstance, or this cast throws ClassCastException.
		PictureInstance iDescriptor = (PictureInstance)descriptor;
		PictureResolvedValues iResolvedValues = (PictureResolvedValues)resolvedValues;

		IValueRtMetadata resolved;
		Object value;
		
		// Every block below reuses resolved and value, and each block assigns both before testing
		// them, so no value carries over from one property to the next.
		resolved = iResolvedValues.getResolvedLink();
		value = iDescriptor.getLink();
		if (resolved != null)
		{
			properties.put(PictureConstants.LINK_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
// The EMF feature is looked up on the descriptor's class by the term's English name. Link accepts
// String, EntityKey or Undefined. The environment set holds only the web client, and data bindings
// are allowed.
properties.put(PictureConstants.LINK_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
								iDescriptor.eClass().getEStructuralFeature(PictureConstants.LINK_PROPERTY_TERM.en()), 
								G5TypeSet.typeSet(StringG5Type.INSTANCE, 
												EntityKeyG5Type.INSTANCE, 
												UndefinedG5Type.INSTANCE), 
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
								DataBindingsPolicy.allowed()));
			
		}
		
		resolved = iResolvedValues.getResolvedHandleClick();
		value = iDescriptor.getHandleClick();
		if (resolved != null)
		{
			properties.put(PictureConstants.HANDLECLICK_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
// As in most blocks below, the allowed set pairs the property's own type with Auto. Link, Image
// and AdditionalValue instead include Undefined and no Auto.
properties.put(PictureConstants.HANDLECLICK_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
								iDescriptor.eClass().getEStructuralFeature(PictureConstants.HANDLECLICK_PROPERTY_TERM.en()), 
								G5TypeSet.typeSet(BooleanG5Type.INSTANCE, 
												AutoG5Type.INSTANCE), 
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
								DataBindingsPolicy.allowed()));
			
		}
		
		resolved = iResolvedValues.getResolvedImage();
		value = iDescriptor.getImage();
		if (resolved != null)
		{
			properties.put(PictureConstants.IMAGE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
// Image accepts only a binary object reference or Undefined.
properties.put(PictureConstants.IMAGE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
								iDescriptor.eClass().getEStructuralFeature(PictureConstants.IMAGE_PROPERTY_TERM.en()), 
								G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, 
												UndefinedG5Type.INSTANCE), 
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
								DataBindingsPolicy.allowed()));
			
		}
		
		resolved = iResolvedValues.getResolvedInformationConnotation();
		value = iDescriptor.getInformationConnotation();
		if (resolved != null)
		{
			properties.put(PictureConstants.INFORMATIONCONNOTATION_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
properties.put(PictureConstants.INFORMATIONCONNOTATION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
								iDescriptor.eClass().getEStructuralFeature(PictureConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en()), 
								G5TypeSet.typeSet(InformationConnotationG5Type.INSTANCE, 
												AutoG5Type.INSTANCE), 
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
								DataBindingsPolicy.allowed()));
			
		}
		
		resolved = iResolvedValues.getResolvedAdaptationToContainerColor();
		value = iDescriptor.getAdaptationToContainerColor();
		if (resolved != null)
		{
			properties.put(PictureConstants.ADAPTATIONTOCONTAINERCOLOR_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
properties.put(PictureConstants.ADAPTATIONTOCONTAINERCOLOR_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
								iDescriptor.eClass().getEStructuralFeature(PictureConstants.ADAPTATIONTOCONTAINERCOLOR_PROPERTY_TERM.en()), 
								G5TypeSet.typeSet(BooleanG5Type.INSTANCE, 
												AutoG5Type.INSTANCE), 
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
								DataBindingsPolicy.allowed()));
			
		}
		
		resolved = iResolvedValues.getResolvedTooltipVisibility();
		value = iDescriptor.getTooltipVisibility();
		if (resolved != null)
		{
			properties.put(PictureConstants.TOOLTIPVISIBILITY_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
properties.put(PictureConstants.TOOLTIPVISIBILITY_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
								iDescriptor.eClass().getEStructuralFeature(PictureConstants.TOOLTIPVISIBILITY_PROPERTY_TERM.en()), 
								G5TypeSet.typeSet(TooltipVisibilityG5Type.INSTANCE, 
												AutoG5Type.INSTANCE), 
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
								DataBindingsPolicy.allowed()));
			
		}
		
		resolved = iResolvedValues.getResolvedTooltip();
		value = iDescriptor.getTooltip();
		if (resolved != null)
		{
			properties.put(PictureConstants.TOOLTIP_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
properties.put(PictureConstants.TOOLTIP_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
								iDescriptor.eClass().getEStructuralFeature(PictureConstants.TOOLTIP_PROPERTY_TERM.en()), 
								G5TypeSet.typeSet(StringG5Type.INSTANCE, 
												AutoG5Type.INSTANCE), 
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
								DataBindingsPolicy.allowed()));
			
		}
		
		// Color accepts ColorG5Type or Auto, with the same web-client-only environment as every
		// other block.
		resolved = iResolvedValues.getResolvedColor();
		value = iDescriptor.getColor();
		if (resolved != null)
		{
			properties.put(PictureConstants.COLOR_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
properties.put(PictureConstants.COLOR_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
								iDescriptor.eClass().getEStructuralFeature(PictureConstants.COLOR_PROPERTY_TERM.en()), 
								G5TypeSet.typeSet(ColorG5Type.INSTANCE, 
												AutoG5Type.INSTANCE), 
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
								DataBindingsPolicy.allowed()));
			
		}
		
		resolved = iResolvedValues.getResolvedShape();
		value = iDescriptor.getShape();
		if (resolved != null)
		{
			properties.put(PictureConstants.SHAPE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
properties.put(PictureConstants.SHAPE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
								iDescriptor.eClass().getEStructuralFeature(PictureConstants.SHAPE_PROPERTY_TERM.en()), 
								G5TypeSet.typeSet(ShapeG5Type.INSTANCE, 
												AutoG5Type.INSTANCE), 
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
								DataBindingsPolicy.allowed()));
			
		}
		
		resolved = iResolvedValues.getResolvedScaling();
		value = iDescriptor.getScaling();
		if (resolved != null)
		{
			properties.put(PictureConstants.SCALING_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
properties.put(PictureConstants.SCALING_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
								iDescriptor.eClass().getEStructuralFeature(PictureConstants.SCALING_PROPERTY_TERM.en()), 
								G5TypeSet.typeSet(ImageScalingG5Type.INSTANCE, 
												AutoG5Type.INSTANCE), 
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
								DataBindingsPolicy.allowed()));
			
		}
		
		resolved = iResolvedValues.getResolvedOpenInNewWindow();
		value = iDescriptor.getOpenInNewWindow();
		if (resolved != null)
		{
			properties.put(PictureConstants.OPENINNEWWINDOW_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
properties.put(PictureConstants.OPENINNEWWINDOW_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
								iDescriptor.eClass().getEStructuralFeature(PictureConstants.OPENINNEWWINDOW_PROPERTY_TERM.en()), 
								G5TypeSet.typeSet(BooleanG5Type.INSTANCE, 
												AutoG5Type.INSTANCE), 
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
								DataBindingsPolicy.allowed()));
			
		}
		
		resolved = iResolvedValues.getResolvedAdditionalValue();
		value = iDescriptor.getAdditionalValue();
		if (resolved != null)
		{
			properties.put(PictureConstants.ADDITIONALVALUE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
// AdditionalValue accepts any Object or Undefined, the widest type set in this method.
properties.put(PictureConstants.ADDITIONALVALUE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
								iDescriptor.eClass().getEStructuralFeature(PictureConstants.ADDITIONALVALUE_PROPERTY_TERM.en()), 
								G5TypeSet.typeSet(ObjectG5Type.INSTANCE, 
												UndefinedG5Type.INSTANCE), 
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
								DataBindingsPolicy.allowed()));
			
		}
		
		resolved = iResolvedValues.getResolvedAdditionalValueBadgeDescription();
		value = iDescriptor.getAdditionalValueBadgeDescription();
		if (resolved != null)
		{
			properties.put(PictureConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
// Last picture-specific property. Its badge description is typed BadgeDescriptionG5Type or Auto.
properties.put(PictureConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
								iDescriptor.eClass().getEStructuralFeature(PictureConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM.en()), 
								G5TypeSet.typeSet(BadgeDescriptionG5Type.INSTANCE, 
												AutoG5Type.INSTANCE), 
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
								DataBindingsPolicy.allowed()));
			
		}
		
		// The shared component properties go into the same map after the picture ones. Map.put
		// replaces existing entries, so any key the delegate also writes ends up with the
		// delegate's value.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties,
				descriptor, services, resolvedValues);
	}
	
	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Pictures add no implicit values of their own. Only the base component's implicit values
		// are filled.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}
	
	/**
	 * Unlike the property map, this map is keyed by plain English name strings, not by Term.
	 */
	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
	{
		PictureInstance iDescriptor = (PictureInstance)descriptor;

		// onClick is recorded only when it is set. Its getValue() string becomes the entry's
		// value.
		if (iDescriptor.getOnClick() != null) 
		{
			events.put(PictureConstants.ONCLICK_EVENT_TERM.en(), iDescriptor.getOnClick().getValue());
		}
		
		// Base component events are added afterwards into the same map, so a shared key would take
		// the base value.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
	
}
