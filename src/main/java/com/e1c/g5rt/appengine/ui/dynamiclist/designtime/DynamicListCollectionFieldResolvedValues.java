/*
 * Keeps, per collection field property, a runtime metadata value that has already been resolved,
 * keyed by the English name of the property's term. The typed setter and getter pairs wrap the
 * generic getResolvedValue and setResolvedValue, so a pair always uses the same key. Each property
 * can be set at most once, and a property that was never set reads back as null.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListCollectionFieldConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicListCollectionFieldResolvedValues implements IResolvedPropertyValues
{
	/**
	 * Insertion order is kept, so iteration follows the order in which properties were resolved;
	 * the map is protected so that subclasses can reach it.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		// Returns null for a property that was never set.
		return this.values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		// A null value is rejected through Guava's Preconditions with a NullPointerException, so a
		// stored entry is never null and a null from the getters always means "unset".
		Preconditions.checkNotNull(value);
		// A second set for the same name throws, but put has already replaced the entry. For
		// example, setResolvedAlias(a) followed by setResolvedAlias(b) throws, and
		// getResolvedAlias() then returns b.
		if (this.values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	/**
	 * The key is the English term name, the same string the producer uses to look up the
	 * instance's EMF feature.
	 */
	public void setResolvedExpression(IValueRtMetadata value)
	{
		setResolvedValue(DynamicListCollectionFieldConstants.EXPRESSION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedExpression()
	{
		return getResolvedValue(DynamicListCollectionFieldConstants.EXPRESSION_PROPERTY_TERM.en());
	}

	public void setResolvedAlias(IValueRtMetadata value)
	{
		setResolvedValue(DynamicListCollectionFieldConstants.ALIAS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedAlias()
	{
		return getResolvedValue(DynamicListCollectionFieldConstants.ALIAS_PROPERTY_TERM.en());
	}

	public void setResolvedLimit(IValueRtMetadata value)
	{
		setResolvedValue(DynamicListCollectionFieldConstants.LIMIT_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedLimit()
	{
		return getResolvedValue(DynamicListCollectionFieldConstants.LIMIT_PROPERTY_TERM.en());
	}

	public void setResolvedPresentation(IValueRtMetadata value)
	{
		setResolvedValue(DynamicListCollectionFieldConstants.PRESENTATION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedPresentation()
	{
		return getResolvedValue(DynamicListCollectionFieldConstants.PRESENTATION_PROPERTY_TERM.en());
	}

	public void setResolvedDisplayInFiltersSettings(IValueRtMetadata value)
	{
		setResolvedValue(DynamicListCollectionFieldConstants.DISPLAYINFILTERSSETTINGS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDisplayInFiltersSettings()
	{
		return getResolvedValue(DynamicListCollectionFieldConstants.DISPLAYINFILTERSSETTINGS_PROPERTY_TERM.en());
	}

	public void setResolvedIncludeInRowData(IValueRtMetadata value)
	{
		setResolvedValue(DynamicListCollectionFieldConstants.INCLUDEINROWDATA_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedIncludeInRowData()
	{
		return getResolvedValue(DynamicListCollectionFieldConstants.INCLUDEINROWDATA_PROPERTY_TERM.en());
	}

	public void setResolvedDisplayInSimpleFilters(IValueRtMetadata value)
	{
		setResolvedValue(DynamicListCollectionFieldConstants.DISPLAYINSIMPLEFILTERS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDisplayInSimpleFilters()
	{
		return getResolvedValue(DynamicListCollectionFieldConstants.DISPLAYINSIMPLEFILTERS_PROPERTY_TERM.en());
	}

	public void setResolvedAllowedFilterValuesLimitation(IValueRtMetadata value)
	{
		// Like every setter here, this one throws if the limitation was already set.
		setResolvedValue(
			DynamicListCollectionFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM.en(),
			value);
	}

	public IValueRtMetadata getResolvedAllowedFilterValuesLimitation()
	{
		return getResolvedValue(
			DynamicListCollectionFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM.en());
	}
}
