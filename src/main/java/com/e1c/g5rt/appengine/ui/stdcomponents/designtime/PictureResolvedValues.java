/*
 * Holds resolved value metadata for a picture's properties, keyed by each property term's English
 * name in a map that keeps insertion order. Each property has a typed setter and getter that go
 * through setResolvedValue and getResolvedValue, so every write gets the same null and write-once
 * checks. The picture producer reads these getters in fillPropertyMap and treats a null result as
 * not resolved.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class PictureResolvedValues extends ComponentResolvedValues
{
	/**
	 * Keys are English term names, and LinkedHashMap keeps them in the order their values were
	 * set. The field is protected, so subclasses can read it directly.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();
	
	/**
	 * Returns null for a name that was never set. The producer takes that null as the signal to
	 * fall back to the raw descriptor value.
	 */
	@Override
	public IValueRtMetadata getResolvedValue(String propName) 
	{
		return values.get(propName);
	}

	/**
	 * Each name can be written once. A null value throws NullPointerException before the map is
	 * touched, and a second set for the same name throws IllegalStateException.
	 */
	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) 
	{
		Preconditions.checkNotNull(value);
		// put runs before the check. On a duplicate, the new value has already replaced the old
		// one when the exception is thrown, so callers cannot rely on the first value surviving.
		if (values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	
	/**
	 * Like every pair below, this setter and its getter share one key, the English name of the
	 * matching PictureConstants term. Values set here are therefore also visible through the
	 * name-based getResolvedValue, and the reverse holds too.
	 */
	public void setResolvedLink(IValueRtMetadata value) {
		setResolvedValue(PictureConstants.LINK_PROPERTY_TERM.en(), value);
	}
	
	/**
	 * Returns null until setResolvedLink has been called, which leaves fillPropertyMap to convert
	 * the descriptor's own link.
	 */
	public IValueRtMetadata getResolvedLink() {
		return getResolvedValue(PictureConstants.LINK_PROPERTY_TERM.en());
	}
	
	
	public void setResolvedHandleClick(IValueRtMetadata value) {
		setResolvedValue(PictureConstants.HANDLECLICK_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedHandleClick() {
		return getResolvedValue(PictureConstants.HANDLECLICK_PROPERTY_TERM.en());
	}
	
	
	public void setResolvedImage(IValueRtMetadata value) {
		setResolvedValue(PictureConstants.IMAGE_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedImage() {
		return getResolvedValue(PictureConstants.IMAGE_PROPERTY_TERM.en());
	}
	
	
	public void setResolvedInformationConnotation(IValueRtMetadata value) {
		setResolvedValue(PictureConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedInformationConnotation() {
		return getResolvedValue(PictureConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en());
	}
	
	
	public void setResolvedAdaptationToContainerColor(IValueRtMetadata value) {
		setResolvedValue(PictureConstants.ADAPTATIONTOCONTAINERCOLOR_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedAdaptationToContainerColor() {
		return getResolvedValue(PictureConstants.ADAPTATIONTOCONTAINERCOLOR_PROPERTY_TERM.en());
	}
	
	
	public void setResolvedTooltipVisibility(IValueRtMetadata value) {
		setResolvedValue(PictureConstants.TOOLTIPVISIBILITY_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedTooltipVisibility() {
		return getResolvedValue(PictureConstants.TOOLTIPVISIBILITY_PROPERTY_TERM.en());
	}
	
	
	public void setResolvedTooltip(IValueRtMetadata value) {
		setResolvedValue(PictureConstants.TOOLTIP_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedTooltip() {
		return getResolvedValue(PictureConstants.TOOLTIP_PROPERTY_TERM.en());
	}
	
	
	public void setResolvedColor(IValueRtMetadata value) {
		setResolvedValue(PictureConstants.COLOR_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedColor() {
		return getResolvedValue(PictureConstants.COLOR_PROPERTY_TERM.en());
	}
	
	
	public void setResolvedShape(IValueRtMetadata value) {
		setResolvedValue(PictureConstants.SHAPE_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedShape() {
		return getResolvedValue(PictureConstants.SHAPE_PROPERTY_TERM.en());
	}
	
	
	public void setResolvedScaling(IValueRtMetadata value) {
		setResolvedValue(PictureConstants.SCALING_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedScaling() {
		return getResolvedValue(PictureConstants.SCALING_PROPERTY_TERM.en());
	}
	
	
	public void setResolvedOpenInNewWindow(IValueRtMetadata value) {
		setResolvedValue(PictureConstants.OPENINNEWWINDOW_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedOpenInNewWindow() {
		return getResolvedValue(PictureConstants.OPENINNEWWINDOW_PROPERTY_TERM.en());
	}
	
	
	public void setResolvedAdditionalValue(IValueRtMetadata value) {
		setResolvedValue(PictureConstants.ADDITIONALVALUE_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedAdditionalValue() {
		return getResolvedValue(PictureConstants.ADDITIONALVALUE_PROPERTY_TERM.en());
	}
	
	
	/**
	 * This pair is the last property and is read by the final picture block of fillPropertyMap,
	 * just before the base component properties are added.
	 */
	public void setResolvedAdditionalValueBadgeDescription(IValueRtMetadata value) {
		setResolvedValue(PictureConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedAdditionalValueBadgeDescription() {
		return getResolvedValue(PictureConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM.en());
	}
	
	
}
