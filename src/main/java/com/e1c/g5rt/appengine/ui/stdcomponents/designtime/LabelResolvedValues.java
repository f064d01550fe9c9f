/*
 * Keeps the resolved runtime metadata of a label's properties in a map and offers one typed getter
 * per property. Values are stored through setResolvedValue under a string name. Each getter reads
 * back the entry whose key is the English name of the matching LabelConstants term, and returns
 * null for a property that was never resolved.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.LabelConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Resolved metadata of the label properties, keyed by the English name of each property term.
 */
public class LabelResolvedValues extends ComponentResolvedValues {

	/**
	 * Insertion-ordered, so iteration follows the order in which values were resolved; it never
	 * holds null values, because setResolvedValue rejects them.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		// Returns null for a name that was never set; since no null values are stored, null here
		// always means the property is unresolved.
		return values.get(propName);
	}

	/**
	 * Each property may be resolved only once; a second value for the same name throws.
	 */
	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// A null value fails with NullPointerException before the map is touched.
		Preconditions.checkNotNull(value);
		// put stores the new value before the previous one is checked, so when this throws, the
		// map already holds the second value.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	/**
	 * Each getter below looks up by the term's English name, so a value set under any other string
	 * for the same property is not found.
	 */
	public IValueRtMetadata getResolvedAdditionalValue() {
		return getResolvedValue(LabelConstants.ADDITIONALVALUE_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedAdditionalValueBadgeDescription() {
		return getResolvedValue(LabelConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedAllowShrink() {
		return getResolvedValue(LabelConstants.ALLOWSHRINK_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedColor() {
		return getResolvedValue(LabelConstants.COLOR_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedContentHorizontalAlign() {
		return getResolvedValue(LabelConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedContentVerticalAlign() {
		return getResolvedValue(LabelConstants.CONTENTVERTICALALIGN_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedFont() {
		return getResolvedValue(LabelConstants.FONT_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedHandleClick() {
		return getResolvedValue(LabelConstants.HANDLECLICK_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedHighlightedText() {
		return getResolvedValue(LabelConstants.HIGHLIGHTEDTEXT_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedImage() {
		return getResolvedValue(LabelConstants.IMAGE_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedImportance() {
		return getResolvedValue(LabelConstants.IMPORTANCE_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedInformationConnotation() {
		return getResolvedValue(LabelConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedLink() {
		return getResolvedValue(LabelConstants.LINK_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedMainValueBadgeDescription() {
		return getResolvedValue(LabelConstants.MAINVALUEBADGEDESCRIPTION_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedMaxHeightInRows() {
		return getResolvedValue(LabelConstants.MAXHEIGHTINROWS_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedMinHeightInRows() {
		return getResolvedValue(LabelConstants.MINHEIGHTINROWS_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedOpenInNewWindow() {
		return getResolvedValue(LabelConstants.OPENINNEWWINDOW_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedStretchParent() {
		return getResolvedValue(LabelConstants.STRETCHPARENT_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedTitle() {
		return getResolvedValue(LabelConstants.TITLE_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedTooltip() {
		return getResolvedValue(LabelConstants.TOOLTIP_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedTooltipVisibility() {
		return getResolvedValue(LabelConstants.TOOLTIPVISIBILITY_PROPERTY_TERM.en());
	}

	public IValueRtMetadata getResolvedValueDisplayKind() {
		return getResolvedValue(LabelConstants.VALUEDISPLAYKIND_PROPERTY_TERM.en());
	}

	/**
	 * This no-argument overload reads the value property, while the inherited one-argument form
	 * takes any name.
	 */
	public IValueRtMetadata getResolvedValue() {
		return getResolvedValue(LabelConstants.VALUE_PROPERTY_TERM.en());
	}
}
