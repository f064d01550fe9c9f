/*
 * Builds a conversion that ignores one destination entry, keeping its source entry, which may be
 * null, as given.
 */
package com.e1c.g5rt.appengine.dataconversion.common.model.build;

import com.e1c.g5rt.appengine.dataconversion.common.model.IMapEntryConversionModel;
import com.e1c.g5rt.appengine.dataconversion.common.model.internal.IgnoreMapEntryConversionModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;

public final class IgnoreMapEntryConversionModelBuilder extends OneSourceMapEntryConversionModelBuilderBase
{
	public IgnoreMapEntryConversionModelBuilder(IMapEntryModel destination, IMapEntryModel source)
	{
		super(destination, source);
	}

	/**
	 * Passes the current source, null included, straight to IgnoreMapEntryConversionModel.
	 */
	@Override
	public IMapEntryConversionModel build()
	{
		return new IgnoreMapEntryConversionModel(getDestination(), getOneSource());
	}
}
