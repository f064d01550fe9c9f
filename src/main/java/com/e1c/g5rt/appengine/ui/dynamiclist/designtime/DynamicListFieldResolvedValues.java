/*
 * Stores per-property runtime metadata keyed by the English form of each dynamic-list property
 * term, and typed accessors map each property to that key. Setting a value rejects null and allows
 * each name only once. Getters return null for unset names, which the metadata producer reads as
 * "not resolved".
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListFieldConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicListFieldResolvedValues implements IResolvedPropertyValues {

	/**
	 * Insertion-ordered map, protected so subclasses can read entries directly; it never holds
	 * null values because setResolvedValue rejects them.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		// Returns null for a name that was never set.
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Guava throws NullPointerException here, which keeps null meaning "unset" for every
		// getter.
		Preconditions.checkNotNull(value);
		// Each property name may be set once; a second set for the same name throws
		// IllegalStateException.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	/**
	 * The typed setters and getters all key by en() of the property term, the same string the
	 * producer uses to find the matching EMF feature.
	 */
	public void setResolvedExpression(IValueRtMetadata value) {
		setResolvedValue(DynamicListFieldConstants.EXPRESSION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedExpression() {
		return getResolvedValue(DynamicListFieldConstants.EXPRESSION_PROPERTY_TERM.en());
	}

	public void setResolvedAlias(IValueRtMetadata value) {
		setResolvedValue(DynamicListFieldConstants.ALIAS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedAlias() {
		return getResolvedValue(DynamicListFieldConstants.ALIAS_PROPERTY_TERM.en());
	}

	public void setResolvedPresentation(IValueRtMetadata value) {
		setResolvedValue(DynamicListFieldConstants.PRESENTATION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedPresentation() {
		return getResolvedValue(DynamicListFieldConstants.PRESENTATION_PROPERTY_TERM.en());
	}

	public void setResolvedDisplayInFiltersSettings(IValueRtMetadata value) {
		setResolvedValue(DynamicListFieldConstants.DISPLAYINFILTERSSETTINGS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDisplayInFiltersSettings() {
		return getResolvedValue(DynamicListFieldConstants.DISPLAYINFILTERSSETTINGS_PROPERTY_TERM.en());
	}

	public void setResolvedDisplayInSortingSettings(IValueRtMetadata value) {
		setResolvedValue(DynamicListFieldConstants.DISPLAYINSORTINGSETTINGS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDisplayInSortingSettings() {
		return getResolvedValue(DynamicListFieldConstants.DISPLAYINSORTINGSETTINGS_PROPERTY_TERM.en());
	}

	public void setResolvedIncludeInRowData(IValueRtMetadata value) {
		setResolvedValue(DynamicListFieldConstants.INCLUDEINROWDATA_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedIncludeInRowData() {
		return getResolvedValue(DynamicListFieldConstants.INCLUDEINROWDATA_PROPERTY_TERM.en());
	}

	public void setResolvedDisplayInSimpleFilters(IValueRtMetadata value) {
		setResolvedValue(DynamicListFieldConstants.DISPLAYINSIMPLEFILTERS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDisplayInSimpleFilters() {
		return getResolvedValue(DynamicListFieldConstants.DISPLAYINSIMPLEFILTERS_PROPERTY_TERM.en());
	}

	public void setResolvedAllowedFilterValuesLimitation(IValueRtMetadata value) {
		setResolvedValue(DynamicListFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedAllowedFilterValuesLimitation() {
		return getResolvedValue(DynamicListFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM.en());
	}

	public void setResolvedInSearchUsage(IValueRtMetadata value) {
		setResolvedValue(DynamicListFieldConstants.INSEARCHUSAGE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedInSearchUsage() {
		return getResolvedValue(DynamicListFieldConstants.INSEARCHUSAGE_PROPERTY_TERM.en());
	}

}
