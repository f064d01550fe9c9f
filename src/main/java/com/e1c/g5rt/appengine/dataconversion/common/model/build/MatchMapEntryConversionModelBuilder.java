/*
 * Builds a conversion that matches one destination entry to one source entry.
 */
package com.e1c.g5rt.appengine.dataconversion.common.model.build;

import com.e1c.g5rt.appengine.dataconversion.common.model.IMapEntryConversionModel;
import com.e1c.g5rt.appengine.dataconversion.common.model.internal.MatchMapEntryConversionModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;

public final class MatchMapEntryConversionModelBuilder extends OneSourceMapEntryConversionModelBuilderBase
{
	public MatchMapEntryConversionModelBuilder(IMapEntryModel destination, IMapEntryModel source)
	{
		super(destination, source);
	}

	/**
	 * Reads the source at build time, so an earlier setSource call is reflected in the model.
	 */
	@Override
	public IMapEntryConversionModel build()
	{
		return new MatchMapEntryConversionModel(getDestination(), getOneSource());
	}
}
