/*
 * Adds a single, replaceable source entry, which may be null, to the destination held by the base.
 */
package com.e1c.g5rt.appengine.dataconversion.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;

public abstract class OneSourceMapEntryConversionModelBuilderBase extends MapEntryConversionModelBuilderBase
{
	private IMapEntryModel source;

	public OneSourceMapEntryConversionModelBuilderBase(IMapEntryModel destination, IMapEntryModel source)
	{
		super(destination);
		this.source = source;
	}

	public IMapEntryModel getOneSource()
	{
		return source;
	}

	/**
	 * Changes the source after construction; the subclasses' build() reads the current value.
	 */
	public void setSource(IMapEntryModel source)
	{
		this.source = source;
	}
}
