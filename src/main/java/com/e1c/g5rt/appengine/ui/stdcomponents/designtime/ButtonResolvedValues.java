/*
 * Holds the property values already resolved for a button, keyed by the English name of each
 * property term. Typed getter and setter pairs for each button property all go through one map.
 * Each name may be set only once with a non-null value: a null value throws NullPointerException
 * and a repeat throws IllegalStateException. The producer reads all fourteen getters and falls
 * back to the descriptor's raw value whenever a getter returns null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ButtonConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ButtonResolvedValues extends ComponentResolvedValues {
	
	/**
	 * Insertion-ordered and keyed by term.en() strings; nulls are never stored, so a null from get
	 * always means the name was not set.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		// Returns null for a name never set, which fillPropertyMap treats as a signal to convert
		// the descriptor value instead.
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Null is rejected before the map is touched, which keeps a null lookup meaning "unset"
		// rather than "set to nothing".
		Preconditions.checkNotNull(value);		
		// Map.put returns the previous value, so a non-null result means the name was already set;
		// this check runs after put has already stored the new value.
		if (values.put(propName, value) != null)
		{
			// Попытка перезаписи
			throw new IllegalStateException();			
		}
	}	
	
	/**
	 * Each pair below wraps the generic methods, using the property's English term name as the
	 * key. Example: calling setResolvedTitle twice stores the first value and then makes the
	 * second call throw IllegalStateException.
	 */
	public void setResolvedTitle(IValueRtMetadata value)
	{
		setResolvedValue(ButtonConstants.TITLE_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedTitle()
	{
		return getResolvedValue(ButtonConstants.TITLE_PROPERTY_TERM.en());
	}	

	public void setResolvedActiveTitle(IValueRtMetadata value)
	{
		setResolvedValue(ButtonConstants.ACTIVETITLE_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedActiveTitle()
	{
		return getResolvedValue(ButtonConstants.ACTIVETITLE_PROPERTY_TERM.en());
	}	

	public void setResolvedTooltip(IValueRtMetadata value)
	{
		setResolvedValue(ButtonConstants.TOOLTIP_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedTooltip()
	{
		return getResolvedValue(ButtonConstants.TOOLTIP_PROPERTY_TERM.en());
	}	

	public void setResolvedActiveTooltip(IValueRtMetadata value)
	{
		setResolvedValue(ButtonConstants.ACTIVETOOLTIP_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedActiveTooltip()
	{
		return getResolvedValue(ButtonConstants.ACTIVETOOLTIP_PROPERTY_TERM.en());
	}	

	public void setResolvedKind(IValueRtMetadata value)
	{
		setResolvedValue(ButtonConstants.KIND_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedKind()
	{
		return getResolvedValue(ButtonConstants.KIND_PROPERTY_TERM.en());
	}	

	public void setResolvedTitleDisplayKind(IValueRtMetadata value)
	{
		setResolvedValue(ButtonConstants.TITLEDISPLAYKIND_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedTitleDisplayKind()
	{
		return getResolvedValue(ButtonConstants.TITLEDISPLAYKIND_PROPERTY_TERM.en());
	}	

	public void setResolvedPicture(IValueRtMetadata value)
	{
		setResolvedValue(ButtonConstants.PICTURE_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedPicture()
	{
		return getResolvedValue(ButtonConstants.PICTURE_PROPERTY_TERM.en());
	}	

	public void setResolvedActivePicture(IValueRtMetadata value)
	{
		setResolvedValue(ButtonConstants.ACTIVEPICTURE_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedActivePicture()
	{
		return getResolvedValue(ButtonConstants.ACTIVEPICTURE_PROPERTY_TERM.en());
	}	

	public void setResolvedImage(IValueRtMetadata value)
	{
		setResolvedValue(ButtonConstants.IMAGE_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedImage()
	{
		return getResolvedValue(ButtonConstants.IMAGE_PROPERTY_TERM.en());
	}	

	public void setResolvedActiveImage(IValueRtMetadata value)
	{
		setResolvedValue(ButtonConstants.ACTIVEIMAGE_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedActiveImage()
	{
		return getResolvedValue(ButtonConstants.ACTIVEIMAGE_PROPERTY_TERM.en());
	}	

	public void setResolvedActionSeverity(IValueRtMetadata value)
	{
		setResolvedValue(ButtonConstants.ACTIONSEVERITY_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedActionSeverity()
	{
		return getResolvedValue(ButtonConstants.ACTIONSEVERITY_PROPERTY_TERM.en());
	}	

	public void setResolvedActive(IValueRtMetadata value)
	{
		setResolvedValue(ButtonConstants.ACTIVE_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedActive()
	{
		return getResolvedValue(ButtonConstants.ACTIVE_PROPERTY_TERM.en());
	}	

	public void setResolvedSwitchable(IValueRtMetadata value)
	{
		setResolvedValue(ButtonConstants.SWITCHABLE_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedSwitchable()
	{
		return getResolvedValue(ButtonConstants.SWITCHABLE_PROPERTY_TERM.en());
	}	

	/**
	 * Commands follow the same once-only rule; the producer stores whatever it reads here under
	 * COMMANDS_PROPERTY_TERM without converting it again.
	 */
	public void setResolvedCommands(IValueRtMetadata value)
	{
		setResolvedValue(ButtonConstants.COMMANDS_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedCommands()
	{
		return getResolvedValue(ButtonConstants.COMMANDS_PROPERTY_TERM.en());
	}	


}
