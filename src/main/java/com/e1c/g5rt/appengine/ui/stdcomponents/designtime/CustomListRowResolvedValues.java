/*
 * Holds resolved property metadata keyed by the property's English name, in insertion order. The
 * three typed setter/getter pairs map the vertical indent, horizontal indent and content terms
 * onto the generic map methods. The producers read these getters and fall back to the descriptor's
 * raw value when a getter returns null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListRowConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomListRowResolvedValues extends ListRowResolvedValues {

	/**
	 * Insertion-ordered map from English property name to its resolved metadata; a missing key
	 * means the property was not resolved.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// A null value is rejected with NullPointerException, so null from the getters always
		// means "never set".
		Preconditions.checkNotNull(value);
		// Each name may be set only once: a second set for the same name throws
		// IllegalStateException. By then, put has already replaced the earlier value with the new
		// one.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}
	
	// verticalIndent

	public void setResolvedVerticalIndent(IValueRtMetadata value) {
		setResolvedValue(CustomListRowConstants.VERTICALINDENT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedVerticalIndent() {
		return getResolvedValue(CustomListRowConstants.VERTICALINDENT_PROPERTY_TERM.en());
	}

	// horizontalIndent

	public void setResolvedHorizontalIndent(IValueRtMetadata value) {
		setResolvedValue(CustomListRowConstants.HORIZONTALINDENT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedHorizontalIndent() {
		return getResolvedValue(CustomListRowConstants.HORIZONTALINDENT_PROPERTY_TERM.en());
	}

	// content

	public void setResolvedContent(IValueRtMetadata value) {
		setResolvedValue(CustomListRowConstants.CONTENT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedContent() {
		return getResolvedValue(CustomListRowConstants.CONTENT_PROPERTY_TERM.en());
	}
}
