/*
 * Stores the resolved runtime metadata of a custom form template's properties in an
 * insertion-ordered map keyed by property name, with content accessors that key that map by the
 * content property's English term.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomFormTemplateConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomFormTemplateResolvedValues extends FormTemplateResolvedValues {

	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		Preconditions.checkNotNull(value);

		// A null value fails in checkNotNull above, and each name can be resolved only once: a
		// second put throws IllegalStateException, though by then the map already holds the new
		// value.
		if (values.put(propName, value) != null)
			throw new IllegalStateException();
	}

	public void setResolvedContent(IValueRtMetadata value) {
		setResolvedValue(CustomFormTemplateConstants.CONTENT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedContent() {
		return getResolvedValue(CustomFormTemplateConstants.CONTENT_PROPERTY_TERM.en());
	}

}
