package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardCardConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Разрешенные значения свойств
 */
public class StandardCardResolvedValues extends CardResolvedValues {

	/**
	 * Keyed by the English name of each property term. Insertion order is kept, so entries stay in
	 * the order they were set.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		// Returns null when the property was never resolved; the producers read null as "use the
		// descriptor value".
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Null is rejected with NullPointerException, so a null from the getter always means "not
		// set".
		Preconditions.checkNotNull(value);

		// Повторная установка значения свойства не допускается
		if (values.put(propName, value) != null) {
			// Each property may be resolved only once. The new value has already replaced the old
			// one in the map when this is thrown.
			throw new IllegalStateException();
		}
	}

	/**
	 * @param value
	 *            the resolvedTitle to set
	 */
	public void setResolvedTitle(IValueRtMetadata value) {
		// The key must match the one used by getResolvedTitle; both use the term's English name.
		setResolvedValue(StandardCardConstants.TITLE_PROPERTY_TERM.en(), value);
	}

	/**
	 * @return the resolvedTitle
	 */
	public IValueRtMetadata getResolvedTitle() {
		return getResolvedValue(StandardCardConstants.TITLE_PROPERTY_TERM.en());
	}

	/**
	 * @param value
	 *            the resolvedPicture to set
	 */
	public void setResolvedPicture(IValueRtMetadata value) {
		setResolvedValue(StandardCardConstants.PICTURE_PROPERTY_TERM.en(), value);
	}

	/**
	 * @return the resolvedPicture
	 */
	public IValueRtMetadata getResolvedPicture() {
		return getResolvedValue(StandardCardConstants.PICTURE_PROPERTY_TERM.en());
	}

	/**
	 * @param value
	 *            the resolvedImage to set
	 */
	public void setResolvedImage(IValueRtMetadata value) {
		setResolvedValue(StandardCardConstants.IMAGE_PROPERTY_TERM.en(), value);
	}

	/**
	 * @return the resolvedImage
	 */
	public IValueRtMetadata getResolvedImage() {
		return getResolvedValue(StandardCardConstants.IMAGE_PROPERTY_TERM.en());
	}

	/**
	 * @param value
	 *            the resolvedCommands to set
	 */
	public void setResolvedCommands(IValueRtMetadata value) {
		setResolvedValue(StandardCardConstants.COMMANDS_PROPERTY_TERM.en(), value);
	}

	/**
	 * @return the resolvedCommands
	 */
	public IValueRtMetadata getResolvedCommands() {
		return getResolvedValue(StandardCardConstants.COMMANDS_PROPERTY_TERM.en());
	}

	/**
	 * @param value
	 *            the resolvedContent to set
	 */
	public void setResolvedContent(IValueRtMetadata value) {
		setResolvedValue(StandardCardConstants.CONTENT_PROPERTY_TERM.en(), value);
	}

	/**
	 * @return the resolvedContent
	 */
	public IValueRtMetadata getResolvedContent() {
		return getResolvedValue(StandardCardConstants.CONTENT_PROPERTY_TERM.en());
	}
}
