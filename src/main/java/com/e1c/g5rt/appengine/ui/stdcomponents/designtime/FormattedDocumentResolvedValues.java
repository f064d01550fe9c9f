/*
 * Keeps resolved property metadata for a formatted document in an insertion-ordered map keyed by
 * property name. Typed accessors for value and border key the map with the English names of their
 * terms, matching what the generic string-keyed methods use. Each name can be set once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormattedDocumentConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class FormattedDocumentResolvedValues extends ComponentResolvedValues
{

	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		// Returns null for a name never set, which callers read as not resolved.
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		// Null values are rejected, and setting a name twice throws IllegalStateException; by then
		// put has already stored the newer value.
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	public void setResolvedValue(IValueRtMetadata value)
	{
		setResolvedValue(FormattedDocumentConstants.VALUE_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedValue()
	{
		return getResolvedValue(FormattedDocumentConstants.VALUE_PROPERTY_TERM.en());
	}
	
	public void setResolvedBorder(IValueRtMetadata value)
	{
		setResolvedValue(FormattedDocumentConstants.BORDER_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedBorder()
	{
		return getResolvedValue(FormattedDocumentConstants.BORDER_PROPERTY_TERM.en());
	}

}
