/*
 * Base for entry conversion builders: holds the destination map entry fixed at construction, and
 * each subclass turns it into an IMapEntryConversionModel in build().
 */
package com.e1c.g5rt.appengine.dataconversion.common.model.build;

import com.e1c.g5rt.appengine.dataconversion.common.model.IMapEntryConversionModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;

public abstract class MapEntryConversionModelBuilderBase
{
	private final IMapEntryModel destination;

	protected MapEntryConversionModelBuilderBase(IMapEntryModel destination)
	{
		this.destination = destination;
	}

	public IMapEntryModel getDestination()
	{
		return destination;
	}

	public abstract IMapEntryConversionModel build();
}
