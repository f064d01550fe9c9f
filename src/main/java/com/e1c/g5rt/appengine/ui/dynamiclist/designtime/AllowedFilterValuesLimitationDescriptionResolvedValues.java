/*
 * Stores already-resolved runtime metadata for the two properties of a limitation description,
 * keyed by each property's English name. The typed getters and setters are thin wrappers over the
 * string-keyed methods, so all four of them share one map. Each property can be set only once,
 * with a non-null value. Getters return null for a property that was never set.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.AllowedFilterValuesLimitationDescriptionConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class AllowedFilterValuesLimitationDescriptionResolvedValues implements IResolvedPropertyValues {

	/**
	 * Kept in insertion order by the LinkedHashMap. The keys are the English names of the property
	 * terms.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	public AllowedFilterValuesLimitationDescriptionResolvedValues() {
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		// Returns null when nothing was stored under propName.
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// A null value fails here with NullPointerException before the map is touched.
		Preconditions.checkNotNull(value);
		// put has already stored the new value when a duplicate key causes the
		// IllegalStateException. For example, a second call for the same property leaves the
		// second value in the map.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	/**
	 * Stores the value under the field attribute's English name. A second call for that property
	 * throws.
	 */
	public void setResolvedLimitationFilterFieldAttribute(IValueRtMetadata value) {
		setResolvedValue(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERFIELDATTRIBUTE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedLimitationFilterFieldAttribute() {
		return getResolvedValue(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERFIELDATTRIBUTE_PROPERTY_TERM.en());
	}

	public void setResolvedLimitationFilterValueExpression(IValueRtMetadata value) {
		setResolvedValue(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERVALUEEXPRESSION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedLimitationFilterValueExpression() {
		return getResolvedValue(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERVALUEEXPRESSION_PROPERTY_TERM.en());
	}

}
