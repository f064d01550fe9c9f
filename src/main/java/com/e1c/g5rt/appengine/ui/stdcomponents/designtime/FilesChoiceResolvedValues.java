/*
 * Holds, per property name, the runtime metadata already resolved for a files-choice instance, so
 * that the producers can prefer it over converting the raw descriptor value. The typed accessors
 * for the four files-choice properties map onto the generic get and set under each term's English
 * name.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FilesChoiceConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores resolved runtime metadata for {@link FilesChoiceInstance}.
 */
public class FilesChoiceResolvedValues extends ComponentResolvedValues {
	/**
	 * Keyed by English term name, with insertion order kept.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();
	
	public FilesChoiceResolvedValues() {
	}
	
	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		// Returns null for a name that was never set, which the producers read as not resolved.
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Guava throws NullPointerException on a null value, so a stored entry is never null and
		// null from the getters always means unset.
		Preconditions.checkNotNull(value);
		// Each name may be set only once: a second set throws IllegalStateException, though put
		// has already replaced the earlier value by then.
		if (values.put(propName, value) != null)
			throw new IllegalStateException();
	}
	
	public void setResolvedDescription(IValueRtMetadata value) {
		setResolvedValue(FilesChoiceConstants.DESCRIPTION_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedDescription() {
		return getResolvedValue(FilesChoiceConstants.DESCRIPTION_PROPERTY_TERM.en());
	}

	public void setResolvedFilter(IValueRtMetadata value) {
		setResolvedValue(FilesChoiceConstants.FILTER_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedFilter() {
		return getResolvedValue(FilesChoiceConstants.FILTER_PROPERTY_TERM.en());
	}

	public void setResolvedDisplayIcon(IValueRtMetadata value) {
		setResolvedValue(FilesChoiceConstants.DISPLAYICON_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedDisplayIcon() {
		return getResolvedValue(FilesChoiceConstants.DISPLAYICON_PROPERTY_TERM.en());
	}

	public void setResolvedMultiChoice(IValueRtMetadata value) {
		setResolvedValue(FilesChoiceConstants.MULTICHOICE_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedMultiChoice() {
		return getResolvedValue(FilesChoiceConstants.MULTICHOICE_PROPERTY_TERM.en());
	}

}
