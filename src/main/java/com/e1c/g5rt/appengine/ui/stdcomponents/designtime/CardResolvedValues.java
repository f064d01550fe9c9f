/*
 * Stores card property values that were resolved before metadata production, keyed by each
 * property term's English name. It also offers typed accessors for handle click, information
 * connotation and group. Each name may be set only once and only with a non-null value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CardConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class CardResolvedValues extends ComponentResolvedValues {

	/**
	 * Keyed by English property name, in insertion order. A name that was never set reads as null,
	 * which the producers treat as "not resolved".
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Rejecting null here guarantees that a null from getResolvedValue always means the name
		// was never set.
		Preconditions.checkNotNull(value);
		// Setting the same name a second time throws IllegalStateException. Each instance
		// therefore holds at most one resolution per property.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedHandleClick(IValueRtMetadata value) {
		setResolvedValue(CardConstants.HANDLECLICK_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedHandleClick() {
		return getResolvedValue(CardConstants.HANDLECLICK_PROPERTY_TERM.en());
	}

	public void setResolvedInformationConnotation(IValueRtMetadata value) {
		setResolvedValue(CardConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedInformationConnotation() {
		return getResolvedValue(CardConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en());
	}

	public void setResolvedGroup(IValueRtMetadata value) {
		setResolvedValue(CardConstants.GROUP_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedGroup() {
		return getResolvedValue(CardConstants.GROUP_PROPERTY_TERM.en());
	}

}
