/*
 * Stores the design-time resolved values of a fixed group's properties in a map keyed by property
 * name. Each typed setter and getter pair builds its key from the English form of a term in
 * FixedGroupConstants and forwards to the two generic accessors. Each property can be written
 * once: a null value is rejected, a second write for the same name throws, and reading a name
 * never written yields null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FixedGroupConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Both inherited accessors are backed by the local map, and the named methods below are shorthands
 * over them.
 */
public class FixedGroupResolvedValues extends GroupResolvedValues {

	/**
	 * Insertion order is kept, so iteration yields properties in the order they were resolved;
	 * being protected, subclasses can reach it directly without going through the write-once check
	 * in setResolvedValue.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	/**
	 * A null result means the name was never set, since stored values are never null.
	 */
	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Refusing null here also lets the put result below tell a fresh key (null) from an
		// existing one.
		Preconditions.checkNotNull(value);

		// Map.put returns the previous value, so a non-null result means this name was already
		// resolved; for example a second setResolvedTitle call fails here. The replacement has
		// already been stored by then, so the map holds the newer value when the exception
		// propagates.
		if (this.values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	/**
	 * The key is the English title term, so a direct setResolvedValue call with that same string
	 * counts as the same property and hits the duplicate check.
	 */
	public void setResolvedTitle(IValueRtMetadata value) {
		this.setResolvedValue(FixedGroupConstants.TITLE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedTitle() {
		return this.getResolvedValue(FixedGroupConstants.TITLE_PROPERTY_TERM.en());
	}

	public void setResolvedContentVerticalAlign(IValueRtMetadata value) {
		this.setResolvedValue(FixedGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedContentVerticalAlign() {
		return this.getResolvedValue(FixedGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM.en());
	}

	public void setResolvedContentHorizontalAlign(IValueRtMetadata value) {
		this.setResolvedValue(FixedGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedContentHorizontalAlign() {
		return this.getResolvedValue(FixedGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM.en());
	}

	public void setResolvedVerticalItemsSpacing(IValueRtMetadata value) {
		this.setResolvedValue(FixedGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedVerticalItemsSpacing() {
		return this.getResolvedValue(FixedGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM.en());
	}

	public void setResolvedHorizontalItemsSpacing(IValueRtMetadata value) {
		this.setResolvedValue(FixedGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedHorizontalItemsSpacing() {
		return this.getResolvedValue(FixedGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM.en());
	}

	public void setResolvedOrientation(IValueRtMetadata value) {
		this.setResolvedValue(FixedGroupConstants.ORIENTATION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedOrientation() {
		return this.getResolvedValue(FixedGroupConstants.ORIENTATION_PROPERTY_TERM.en());
	}

	public void setResolvedVerticalIndent(IValueRtMetadata value) {
		this.setResolvedValue(FixedGroupConstants.VERTICALINDENT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedVerticalIndent() {
		return this.getResolvedValue(FixedGroupConstants.VERTICALINDENT_PROPERTY_TERM.en());
	}

	public void setResolvedHorizontalIndent(IValueRtMetadata value) {
		this.setResolvedValue(FixedGroupConstants.HORIZONTALINDENT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedHorizontalIndent() {
		return this.getResolvedValue(FixedGroupConstants.HORIZONTALINDENT_PROPERTY_TERM.en());
	}

	public void setResolvedVerticalScroll(IValueRtMetadata value) {
		this.setResolvedValue(FixedGroupConstants.VERTICALSCROLL_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedVerticalScroll() {
		return this.getResolvedValue(FixedGroupConstants.VERTICALSCROLL_PROPERTY_TERM.en());
	}

	public void setResolvedHorizontalScroll(IValueRtMetadata value) {
		this.setResolvedValue(FixedGroupConstants.HORIZONTALSCROLL_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedHorizontalScroll() {
		return this.getResolvedValue(FixedGroupConstants.HORIZONTALSCROLL_PROPERTY_TERM.en());
	}

	public void setResolvedUseSeparator(IValueRtMetadata value) {
		this.setResolvedValue(FixedGroupConstants.USESEPARATOR_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedUseSeparator() {
		return this.getResolvedValue(FixedGroupConstants.USESEPARATOR_PROPERTY_TERM.en());
	}

	public void setResolvedBorderColor(IValueRtMetadata value) {
		this.setResolvedValue(FixedGroupConstants.BORDERCOLOR_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedBorderColor() {
		return this.getResolvedValue(FixedGroupConstants.BORDERCOLOR_PROPERTY_TERM.en());
	}

	public void setResolvedBackgroundColor(IValueRtMetadata value) {
		this.setResolvedValue(FixedGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedBackgroundColor() {
		return this.getResolvedValue(FixedGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM.en());
	}

	public void setResolvedTitleFont(IValueRtMetadata value) {
		this.setResolvedValue(FixedGroupConstants.TITLEFONT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedTitleFont() {
		return this.getResolvedValue(FixedGroupConstants.TITLEFONT_PROPERTY_TERM.en());
	}

	public void setResolvedBorder(IValueRtMetadata value) {
		this.setResolvedValue(FixedGroupConstants.BORDER_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedBorder() {
		return this.getResolvedValue(FixedGroupConstants.BORDER_PROPERTY_TERM.en());
	}

	/**
	 * As with the other typed setters, null throws from checkNotNull, and a second call throws
	 * IllegalStateException.
	 */
	public void setResolvedCommands(IValueRtMetadata value) {
		this.setResolvedValue(FixedGroupConstants.COMMANDS_PROPERTY_TERM.en(), value);
	}

	/**
	 * Returns null until setResolvedCommands, or setResolvedValue with the same key, has stored a
	 * value.
	 */
	public IValueRtMetadata getResolvedCommands() {
		return this.getResolvedValue(FixedGroupConstants.COMMANDS_PROPERTY_TERM.en());
	}

}
