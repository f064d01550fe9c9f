/*
 * Keeps the already-resolved runtime value metadata of a collapsible component's properties.
 * Values sit in one map keyed by each property term's English name. Each typed getter and setter
 * pair builds that key and calls the generic accessors, so a typed call and a generic call with
 * the same string reach the same entry. A property can be stored once; an unset one reads as null,
 * and the metadata producer takes null to mean it should fall back to the descriptor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CollapsibleComponentConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class CollapsibleComponentResolvedValues
	extends ComponentResolvedValues
{
	/**
	 * Insertion-ordered map from the property name string, taken from the property term's en(), to
	 * its resolved metadata.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();
	
	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		// Returns null for any name that was never set, including names outside the seven
		// collapsible properties.
		return values.get(propName);
	}
	
	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Null values are rejected so that a null result from getResolvedValue can only mean "not
		// set".
		Preconditions.checkNotNull(value);
		// put returns the previous entry, so storing a second value under the same name is caught
		// here and raises IllegalStateException; each property is meant to be resolved once.
		if(values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}
	
	public void setResolvedTitle(IValueRtMetadata value)
	{
		// The key is the term's en() string, the same one the matching getter and the producer's
		// descriptor feature lookup use.
		setResolvedValue(CollapsibleComponentConstants.TITLE_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedTitle()
	{
		return getResolvedValue(CollapsibleComponentConstants.TITLE_PROPERTY_TERM.en());
	}
	
	public void setResolvedVerticalIndent(IValueRtMetadata value)
	{
		setResolvedValue(CollapsibleComponentConstants.VERTICALINDENT_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedVerticalIndent()
	{
		return getResolvedValue(CollapsibleComponentConstants.VERTICALINDENT_PROPERTY_TERM.en());
	}
	
	public void setResolvedHorizontalIndent(IValueRtMetadata value)
	{
		setResolvedValue(CollapsibleComponentConstants.HORIZONTALINDENT_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedHorizontalIndent()
	{
		return getResolvedValue(CollapsibleComponentConstants.HORIZONTALINDENT_PROPERTY_TERM.en());
	}
	
	public void setResolvedSubtitle(IValueRtMetadata value)
	{
		setResolvedValue(CollapsibleComponentConstants.SUBTITLE_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedSubtitle()
	{
		return getResolvedValue(CollapsibleComponentConstants.SUBTITLE_PROPERTY_TERM.en());
	}
	
	public void setResolvedCollapsed(IValueRtMetadata value)
	{
		setResolvedValue(CollapsibleComponentConstants.COLLAPSED_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedCollapsed()
	{
		return getResolvedValue(CollapsibleComponentConstants.COLLAPSED_PROPERTY_TERM.en());
	}
	
	public void setResolvedCommands(IValueRtMetadata value)
	{
		setResolvedValue(CollapsibleComponentConstants.COMMANDS_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedCommands()
	{
		return getResolvedValue(CollapsibleComponentConstants.COMMANDS_PROPERTY_TERM.en());
	}
	
	public void setResolvedContent(IValueRtMetadata value)
	{
		setResolvedValue(CollapsibleComponentConstants.CONTENT_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedContent()
	{
		return getResolvedValue(CollapsibleComponentConstants.CONTENT_PROPERTY_TERM.en());
	}
	
}
