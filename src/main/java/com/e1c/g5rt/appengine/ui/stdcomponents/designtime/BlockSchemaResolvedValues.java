/*
 * Holds resolved runtime metadata for a BlockSchema component's properties, keyed by each property
 * term's English name, with typed accessors for layoutUrl and image. An unset name reads as null,
 * which the producers treat as not resolved.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BlockSchemaConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 *
 * Resolved values for the BlockSchema component
 *
 */
public class BlockSchemaResolvedValues extends ComponentResolvedValues {

	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Guava throws NullPointerException for a null value, so null is never stored.
		Preconditions.checkNotNull(value);
		// put runs before the check, so on a second set for the same name the new value has
		// already replaced the old one when IllegalStateException is thrown.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	// >>> layoutUrl
	public void setResolvedLayoutUrl(IValueRtMetadata value) {
		setResolvedValue(BlockSchemaConstants.LAYOUTURL_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedLayoutUrl() {
		return getResolvedValue(BlockSchemaConstants.LAYOUTURL_PROPERTY_TERM.en());
	}
	// <<<

	// >>> image
	public void setResolvedImage(IValueRtMetadata value) {
		setResolvedValue(BlockSchemaConstants.IMAGE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedImage() {
		return getResolvedValue(BlockSchemaConstants.IMAGE_PROPERTY_TERM.en());
	}
	// <<<

}
