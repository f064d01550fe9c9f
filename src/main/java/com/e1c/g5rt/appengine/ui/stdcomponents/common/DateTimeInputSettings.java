/*
 * Holds one date-time input settings value as a G5Structure laid out by
 * DateTimeInputSettingsG5Type. It has accessors for its WithSeconds and ChangeStep fields and a
 * chained builder over the same layout.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

public final class DateTimeInputSettings extends com.e1c.g5rt.types.struct.G5Structure
{
	/**
	 * The layout's factory lambda calls this constructor, so the array goes straight to
	 * G5Structure and is not filled here.
	 */
	public DateTimeInputSettings(Object[] fieldValues)
	{
		super(DateTimeInputSettingsG5Type.INSTANCE.getLayout(),fieldValues);
	}

	/**
	 * Returns Object because the layout lets this field hold either a Boolean or an Auto value.
	 */
	public Object getWithSeconds()
	{
		return getFieldValue(DateTimeInputSettingsConstants.WITHSECONDS_PROPERTY_TERM);
	}

	public void setWithSeconds(Object it)
	{
		setFieldValue(DateTimeInputSettingsConstants.WITHSECONDS_PROPERTY_TERM, it);
	}

	public Object getChangeStep()
	{
		return getFieldValue(DateTimeInputSettingsConstants.CHANGESTEP_PROPERTY_TERM);
	}

	public void setChangeStep(Object it)
	{
		setFieldValue(DateTimeInputSettingsConstants.CHANGESTEP_PROPERTY_TERM, it);
	}


	public static Builder builder()
	{
		return new Builder();
	}

	public static class Builder extends com.e1c.g5rt.types.struct.G5Structure.Builder<DateTimeInputSettings, Builder>
	{
		public Builder()
		{
			super(DateTimeInputSettingsG5Type.INSTANCE.getLayout());
		}

		public Builder setWithSeconds(Object it)
		{
			return super.setField(DateTimeInputSettingsConstants.WITHSECONDS_PROPERTY_TERM, it);
		}

		public Builder setChangeStep(Object it)
		{
			return super.setField(DateTimeInputSettingsConstants.CHANGESTEP_PROPERTY_TERM, it);
		}

	}

}
