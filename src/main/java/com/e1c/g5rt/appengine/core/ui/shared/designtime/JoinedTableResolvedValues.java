/*
 * Holds per-call property values for a joined table in an insertion-ordered map keyed by each
 * term's English name. The typed getters and setters forward to the two generic methods. A getter
 * returns null when nothing was stored, which the producer reads as "not resolved".
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTableConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class JoinedTableResolvedValues implements IResolvedPropertyValues {

	/**
	 * Keys are the English names used by the typed accessors, so a value set through
	 * setResolvedValue with the same string is visible through them.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	public JoinedTableResolvedValues() {
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// A null value is rejected with NullPointerException.
		Preconditions.checkNotNull(value);
		// Each property may be set once. A second call for the same name throws
		// IllegalStateException.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedTable(IValueRtMetadata value) {
		setResolvedValue(JoinedTableConstants.TABLE_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedTable() {
		return getResolvedValue(JoinedTableConstants.TABLE_PROPERTY_TERM.en());
	}
	public void setResolvedAlias(IValueRtMetadata value) {
		setResolvedValue(JoinedTableConstants.ALIAS_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedAlias() {
		return getResolvedValue(JoinedTableConstants.ALIAS_PROPERTY_TERM.en());
	}
	public void setResolvedFilter(IValueRtMetadata value) {
		setResolvedValue(JoinedTableConstants.FILTER_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedFilter() {
		return getResolvedValue(JoinedTableConstants.FILTER_PROPERTY_TERM.en());
	}
	public void setResolvedArguments(IValueRtMetadata value) {
		setResolvedValue(JoinedTableConstants.ARGUMENTS_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedArguments() {
		return getResolvedValue(JoinedTableConstants.ARGUMENTS_PROPERTY_TERM.en());
	}
}
