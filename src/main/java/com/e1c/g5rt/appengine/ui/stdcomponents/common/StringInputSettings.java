/*
 * Wraps a G5Structure whose field set comes from the layout of StringInputSettingsG5Type.INSTANCE,
 * giving named accessors for string input options: multiline mode, row-height limits, monospaced
 * font, tab handling, spell checking, maximum length and a length indicator. Each getter and
 * setter reads or writes one field keyed by a Term from StringInputSettingsConstants. Values stay
 * untyped Object, so nothing is converted or checked here. Instances come either from a field
 * value array or, step by step, from the nested Builder, which uses the same layout.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.struct.G5Structure;

public final class StringInputSettings extends G5Structure {

	/**
	 * The array goes unchanged to G5Structure together with the shared layout; the layout decides
	 * the length and order the array must have.
	 */
	public StringInputSettings(Object[] fieldValues) {
		super(StringInputSettingsG5Type.INSTANCE.getLayout(), fieldValues);
	}

	/**
	 * Returns whatever object the field holds, without a cast, so callers must convert it
	 * themselves.
	 */
	public Object getMultiline()
	{
		return getFieldValue(StringInputSettingsConstants.MULTILINE_PROPERTY_TERM);
	}

	/**
	 * Stores the value as given; making sure it matches the field's type is left to G5Structure.
	 */
	public void setMultiline(Object data)
	{
		setFieldValue(StringInputSettingsConstants.MULTILINE_PROPERTY_TERM, data);
	}

	public Object getMinHeightInRows()
	{
		return getFieldValue(StringInputSettingsConstants.MINHEIGHTINROWS_PROPERTY_TERM);
	}

	public void setMinHeightInRows(Object data)
	{
		setFieldValue(StringInputSettingsConstants.MINHEIGHTINROWS_PROPERTY_TERM, data);
	}

	public Object getMaxHeightInRows()
	{
		return getFieldValue(StringInputSettingsConstants.MAXHEIGHTINROWS_PROPERTY_TERM);
	}

	public void setMaxHeightInRows(Object data)
	{
		setFieldValue(StringInputSettingsConstants.MAXHEIGHTINROWS_PROPERTY_TERM, data);
	}

	public Object getMonospacedFont()
	{
		return getFieldValue(StringInputSettingsConstants.MONOSPACEDFONT_PROPERTY_TERM);
	}

	public void setMonospacedFont(Object data)
	{
		setFieldValue(StringInputSettingsConstants.MONOSPACEDFONT_PROPERTY_TERM, data);
	}

	public Object getHandleTabulation()
	{
		return getFieldValue(StringInputSettingsConstants.HANDLETABULATION_PROPERTY_TERM);
	}

	public void setHandleTabulation(Object data)
	{
		setFieldValue(StringInputSettingsConstants.HANDLETABULATION_PROPERTY_TERM, data);
	}

	public Object getCheckSpelling()
	{
		return getFieldValue(StringInputSettingsConstants.CHECKSPELLING_PROPERTY_TERM);
	}

	public void setCheckSpelling(Object data)
	{
		setFieldValue(StringInputSettingsConstants.CHECKSPELLING_PROPERTY_TERM, data);
	}

	/**
	 * A length limit comes back as an Object, not an int, like every other getter here.
	 */
	public Object getMaxLength()
	{
		return getFieldValue(StringInputSettingsConstants.MAXLENGTH_PROPERTY_TERM);
	}

	public void setMaxLength(Object data)
	{
		setFieldValue(StringInputSettingsConstants.MAXLENGTH_PROPERTY_TERM, data);
	}

	public Object getDisplayLengthIndicator()
	{
		return getFieldValue(StringInputSettingsConstants.DISPLAYLENGTHINDICATOR_PROPERTY_TERM);
	}

	public void setDisplayLengthIndicator(Object data)
	{
		setFieldValue(StringInputSettingsConstants.DISPLAYLENGTHINDICATOR_PROPERTY_TERM, data);
	}

	/**
	 * Each call returns a new, independent Builder.
	 */
	public static StringInputSettings.Builder builder() {
		return new StringInputSettings.Builder();
	}

	/**
	 * Passes itself as the self type to G5Structure.Builder, so the inherited setField returns
	 * Builder and calls can chain, as in builder().setMultiline(true).setMaxLength(100).
	 */
	public static class Builder
			extends
			G5Structure.Builder<StringInputSettings, StringInputSettings.Builder> {

		/**
		 * Uses the same layout as the constructor, so built objects and directly constructed ones
		 * share one field set.
		 */
		public Builder() {
			super(StringInputSettingsG5Type.INSTANCE.getLayout());
		}

		public Builder setMultiline(Object value)
		{
			return super.setField(StringInputSettingsConstants.MULTILINE_PROPERTY_TERM, value);
		}

		public Builder setMinHeightInRows(Object value)
		{
			return super.setField(StringInputSettingsConstants.MINHEIGHTINROWS_PROPERTY_TERM, value);
		}

		public Builder setMaxHeightInRows(Object value)
		{
			return super.setField(StringInputSettingsConstants.MAXHEIGHTINROWS_PROPERTY_TERM, value);
		}

		public Builder setMonospacedFont(Object value)
		{
			return super.setField(StringInputSettingsConstants.MONOSPACEDFONT_PROPERTY_TERM, value);
		}

		public Builder setHandleTabulation(Object value)
		{
			return super.setField(StringInputSettingsConstants.HANDLETABULATION_PROPERTY_TERM, value);
		}

		public Builder setCheckSpelling(Object value)
		{
			return super.setField(StringInputSettingsConstants.CHECKSPELLING_PROPERTY_TERM, value);
		}

		public Builder setMaxLength(Object value)
		{
			return super.setField(StringInputSettingsConstants.MAXLENGTH_PROPERTY_TERM, value);
		}

		public Builder setDisplayLengthIndicator(Object value)
		{
			// Like every setter in this Builder, it returns the Builder that setField gives back,
			// so the chain can continue.
			return super.setField(StringInputSettingsConstants.DISPLAYLENGTHINDICATOR_PROPERTY_TERM, value);
		}

	}

}
