/*
 * Builds runtime metadata for label component instances by turning each label property of a
 * LabelInstance descriptor into a Term-keyed entry of a property map, and by recording its click
 * handler in an event map. For every property, a value already held in the LabelResolvedValues
 * container wins over the descriptor's raw value. Only a raw value gets metadata produced through
 * the supplied services, and this is restricted to the web client environment. Each of validate,
 * fillPropertyMap, fillPropertyMapForImplicitValue and fillEventMap ends by delegating to
 * ComponentInstanceRtMetadataProducer.INSTANCE, so the generic component handling always runs
 * after the label-specific part. Callers must pass a LabelInstance descriptor and resolved-values
 * containers of the kind made by createResolvedValuesContainer, since the methods cast them
 * without checking.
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
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Producer that handles {@link LabelInstance} objects.
 */
@StopInDumpHash
public final class LabelInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer
{

	// ------------------------------------------------------------------------------------------------------------//
	// Constants and static fields 																			   //
	// ------------------------------------------------------------------------------------------------------------//
	
	/**
	 * Static instance of producer.
	 */
	public static final LabelInstanceRtMetadataProducer INSTANCE = new LabelInstanceRtMetadataProducer();

	// ------------------------------------------------------------------------------------------------------------//
	// Constructors 																							   //
	// ------------------------------------------------------------------------------------------------------------//
	
	/**
	 * Protected constructor. 
	 */
	protected LabelInstanceRtMetadataProducer()
	{
	}
	
	// ------------------------------------------------------------------------------------------------------------//
	// Public interface 																					       //
	// ------------------------------------------------------------------------------------------------------------//

	@Override
	public QNames getProducedTypeName()
	{
		// Returns the label type's qualified names, which identify the produced type that the
		// metadata built here belongs to.
		return LabelG5Type.TYPE_QNAMES;
	}
	
	/**
	 * Containers passed to validate and fillPropertyMap are cast to LabelResolvedValues. A
	 * container from another producer's factory would therefore raise ClassCastException there.
	 */
	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		// A new container is created on every call, so resolved values gathered for one label
		// instance are never shared with another.
		return new LabelResolvedValues();
	}
	
	/**
	 * Validation adds no label-specific checks of its own: it only casts both containers and
	 * forwards every argument to the generic component producer.
	 */
	@Override
	public final void validate(
			UiComponentInstance descriptor,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues,
			IResolvedPropertyValues resolvedValues)
	{
		// The casts make a container of the wrong kind fail here with ClassCastException before
		// the generic validation starts. The cast references are then passed on unchanged.
		LabelResolvedValues iResolvedValues = (LabelResolvedValues) resolvedValues;
		// The container of values resolved in the description is cast separately from the final
		// resolved values because the generic validation receives both.
		LabelResolvedValues iResolvedValuesFromDescr = (LabelResolvedValues) resolvedInDescriptionValues;
	
		// component instances
		ComponentInstanceRtMetadataProducer.INSTANCE
			.validate(descriptor, environments, dataBindingsPolicy, services, 
					  iResolvedValuesFromDescr, iResolvedValues);
	}
	
	/**
	 * Fills the map in a fixed order: the label properties first, then the generic component
	 * properties. Each label property follows one rule. If the container holds a resolved value,
	 * that value is stored as it is. Otherwise, if the descriptor's raw value is non-null,
	 * metadata is produced for it with the property's allowed type set, the web client as the only
	 * environment, and data bindings allowed. If both are null, no entry is added, so absent keys
	 * mean "not set" rather than a stored null.
	 */
	@Override
	public final void fillPropertyMap(
			Map<Term, IValueRtMetadata> properties, 
			UiComponentInstance descriptor, 
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// The descriptor must be a LabelInstance; any other UiComponentInstance raises
		// ClassCastException before anything is written to the map.
		LabelInstance iDescriptor = (LabelInstance) descriptor;
		// The same container type that createResolvedValuesContainer returns is expected here. Its
		// getters return null for properties that were not resolved, which sends each block to the
		// raw-value branch.
		LabelResolvedValues iResolvedValues = (LabelResolvedValues) resolvedValues;
		
		// properties
		IValueRtMetadata resolved = iResolvedValues.getResolvedTitle();
		// The variables resolved and value are reused by every block below, and each block
		// reassigns both before testing, so no value carries over between properties. For example,
		// with no resolved title and a non-null raw title, the title entry is produced with types
		// String or Auto. With both null, TITLE_PROPERTY_TERM stays absent.
		Object value = iDescriptor.getTitle();
		// The structural feature is found by the term's English name through the EMF class of the
		// descriptor. The model's feature name must match that string, or the lookup yields null.
		if (resolved != null)
			properties.put(LabelConstants.TITLE_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.TITLE_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.TITLE_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// The image accepts a binary object reference or Undefined, not Auto, so an image may be
		// explicitly empty but never automatic.
		resolved = iResolvedValues.getResolvedImage();
		value = iDescriptor.getImage();
		// The resolved value is tested before the raw one, so a resolved image replaces the
		// descriptor's image even when both exist.
		if (resolved != null)
			properties.put(LabelConstants.IMAGE_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.IMAGE_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.IMAGE_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// The display kind of the value is limited to the label display kind enumeration or Auto.
		resolved = iResolvedValues.getResolvedValueDisplayKind();
		value = iDescriptor.getValueDisplayKind();
		if (resolved != null)
			properties.put(LabelConstants.VALUEDISPLAYKIND_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.VALUEDISPLAYKIND_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.VALUEDISPLAYKIND_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(LabelDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// The main value allows any object or Undefined. This is the broadest type set in this
		// method, so the produced metadata does not narrow its content type.
		resolved = iResolvedValues.getResolvedValue();
		value = iDescriptor.getValue();
		if (resolved != null)
			properties.put(LabelConstants.VALUE_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.VALUE_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.VALUE_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// The additional value uses the same Object-or-Undefined type set as the main value.
		resolved = iResolvedValues.getResolvedAdditionalValue();
		value = iDescriptor.getAdditionalValue();
		if (resolved != null)
			properties.put(LabelConstants.ADDITIONALVALUE_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.ADDITIONALVALUE_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.ADDITIONALVALUE_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// The badge descriptions for the main and additional values share the
		// BadgeDescription-or-Auto type set, and each is resolved independently of the other.
		resolved = iResolvedValues.getResolvedMainValueBadgeDescription();
		value = iDescriptor.getMainValueBadgeDescription();
		if (resolved != null)
			properties.put(LabelConstants.MAINVALUEBADGEDESCRIPTION_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.MAINVALUEBADGEDESCRIPTION_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.MAINVALUEBADGEDESCRIPTION_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(BadgeDescriptionG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		resolved = iResolvedValues.getResolvedAdditionalValueBadgeDescription();
		value = iDescriptor.getAdditionalValueBadgeDescription();
		if (resolved != null)
			properties.put(LabelConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(BadgeDescriptionG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// Link is the only property here with three allowed types: a string, an entity key, or
		// Undefined.
		resolved = iResolvedValues.getResolvedLink();
		value = iDescriptor.getLink();
		// A null resolved link with a non-null raw link still produces an entry. With both null,
		// the label carries no link entry at all.
		if (resolved != null)
			properties.put(LabelConstants.LINK_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.LINK_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.LINK_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(StringG5Type.INSTANCE, EntityKeyG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// The click-handling flag takes a Boolean or Auto. It is stored as a property, separately
		// from the onClick handler name that fillEventMap records.
		resolved = iResolvedValues.getResolvedHandleClick();
		value = iDescriptor.getHandleClick();
		if (resolved != null)
			properties.put(LabelConstants.HANDLECLICK_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.HANDLECLICK_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.HANDLECLICK_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// The maximum height in rows takes a number or Auto. Nothing here checks the number's
		// range or compares it with the minimum height in rows.
		resolved = iResolvedValues.getResolvedMaxHeightInRows();
		value = iDescriptor.getMaxHeightInRows();
		if (resolved != null)
			properties.put(LabelConstants.MAXHEIGHTINROWS_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.MAXHEIGHTINROWS_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.MAXHEIGHTINROWS_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// The vertical and horizontal content alignments use their own enumeration types, each
		// paired with Auto.
		resolved = iResolvedValues.getResolvedContentVerticalAlign();
		value = iDescriptor.getContentVerticalAlign();
		if (resolved != null)
			properties.put(LabelConstants.CONTENTVERTICALALIGN_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.CONTENTVERTICALALIGN_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.CONTENTVERTICALALIGN_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		resolved = iResolvedValues.getResolvedContentHorizontalAlign();
		value = iDescriptor.getContentHorizontalAlign();
		if (resolved != null)
			properties.put(LabelConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// The minimum height uses the same Number-or-Auto type set as the maximum height, and the
		// two are produced independently.
		resolved = iResolvedValues.getResolvedMinHeightInRows();
		value = iDescriptor.getMinHeightInRows();
		if (resolved != null)
			properties.put(LabelConstants.MINHEIGHTINROWS_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.MINHEIGHTINROWS_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.MINHEIGHTINROWS_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// Shrink permission and stretching of the parent are both Boolean-or-Auto flags.
		resolved = iResolvedValues.getResolvedAllowShrink();
		value = iDescriptor.getAllowShrink();
		if (resolved != null)
			properties.put(LabelConstants.ALLOWSHRINK_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.ALLOWSHRINK_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.ALLOWSHRINK_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		resolved = iResolvedValues.getResolvedStretchParent();
		value = iDescriptor.getStretchParent();
		if (resolved != null)
			properties.put(LabelConstants.STRETCHPARENT_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.STRETCHPARENT_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.STRETCHPARENT_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// Importance is limited to the component importance enumeration or Auto.
		resolved = iResolvedValues.getResolvedImportance();
		value = iDescriptor.getImportance();
		if (resolved != null)
			properties.put(LabelConstants.IMPORTANCE_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.IMPORTANCE_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.IMPORTANCE_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(ComponentImportanceG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// The information connotation takes its own enumeration type or Auto.
		resolved = iResolvedValues.getResolvedInformationConnotation();
		value = iDescriptor.getInformationConnotation();
		if (resolved != null)
			properties.put(LabelConstants.INFORMATIONCONNOTATION_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.INFORMATIONCONNOTATION_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(InformationConnotationG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// Tooltip visibility and the tooltip text are separate entries, so either can be present
		// without the other.
		resolved = iResolvedValues.getResolvedTooltipVisibility();
		value = iDescriptor.getTooltipVisibility();
		if (resolved != null)
			properties.put(LabelConstants.TOOLTIPVISIBILITY_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.TOOLTIPVISIBILITY_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.TOOLTIPVISIBILITY_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(TooltipVisibilityG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		resolved = iResolvedValues.getResolvedTooltip();
		value = iDescriptor.getTooltip();
		if (resolved != null)
			properties.put(LabelConstants.TOOLTIP_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.TOOLTIP_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.TOOLTIP_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// Color and font use decoration types, each also accepting Auto.
		resolved = iResolvedValues.getResolvedColor();
		value = iDescriptor.getColor();
		if (resolved != null)
			properties.put(LabelConstants.COLOR_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.COLOR_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.COLOR_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		resolved = iResolvedValues.getResolvedFont();
		value = iDescriptor.getFont();
		if (resolved != null)
			properties.put(LabelConstants.FONT_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.FONT_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.FONT_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(StyleFontG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// Highlighted text is the only property that allows an array, specialized here to elements
		// of type String. It has neither Auto nor Undefined, so the value must be a single string
		// or an array of strings.
		resolved = iResolvedValues.getResolvedHighlightedText();
		value = iDescriptor.getHighlightedText();
		if (resolved != null)
			properties.put(LabelConstants.HIGHLIGHTEDTEXT_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.HIGHLIGHTEDTEXT_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.HIGHLIGHTEDTEXT_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(StringG5Type.INSTANCE, 
																				  ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE))), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		// The new-window flag is Boolean or Auto and is produced even when no link entry exists,
		// because the blocks do not depend on one another.
		resolved = iResolvedValues.getResolvedOpenInNewWindow();
		value = iDescriptor.getOpenInNewWindow();
		if (resolved != null)
			properties.put(LabelConstants.OPENINNEWWINDOW_PROPERTY_TERM, resolved);
		else if (value != null)
			properties.put(LabelConstants.OPENINNEWWINDOW_PROPERTY_TERM, 
				services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
																iDescriptor.eClass().getEStructuralFeature(LabelConstants.OPENINNEWWINDOW_PROPERTY_TERM.en()), 
																G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), 
																Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
																DataBindingsPolicy.allowed()));
		
		
		// component instances
		ComponentInstanceRtMetadataProducer.INSTANCE
			.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}
	
	/**
	 * No label-specific implicit values are added. The map receives only what the generic
	 * component producer writes for an implicit value.
	 */
	@Override
	public final void fillPropertyMapForImplicitValue(
			Map<Term, IValueRtMetadata> properties,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		
		// component instances
		ComponentInstanceRtMetadataProducer.INSTANCE
			.fillPropertyMapForImplicitValue(properties, services);
	}

	/**
	 * Records at most one label event, under the English name of the click event term, with the
	 * handler taken from the descriptor's onClick value. When onClick is null, no entry is added.
	 * The generic component events are added afterwards.
	 */
	@Override
	public void fillEventMap(
			Map<String, String> events, 
			UiComponentInstance descriptor)
	{
		// As in fillPropertyMap, a descriptor that is not a LabelInstance fails with
		// ClassCastException before any event is recorded.
		LabelInstance iDescriptor = (LabelInstance) descriptor;
		
		// events
		if (iDescriptor.getOnClick() != null)
			events.put(LabelConstants.ONCLICK_EVENT_TERM.en(), iDescriptor.getOnClick().getValue());
		
		// component instances
		ComponentInstanceRtMetadataProducer.INSTANCE
			.fillEventMap(events, descriptor);
	}
	
}
