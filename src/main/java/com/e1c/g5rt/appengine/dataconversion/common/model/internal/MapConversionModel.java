/*
 * Describes how one source map converts into one destination map: both map models, the entry
 * conversions in order, a lookup from source entry to its conversion, and an afterConversion
 * string. All five values are set once by the constructor and returned as given, without copies or
 * checks. The list and the lookup arrive as separate arguments, so keeping them in step, with each
 * listed conversion reachable from its source entry, is left to the code that builds this model.
 */
package com.e1c.g5rt.appengine.dataconversion.common.model.internal;

import com.e1c.g5rt.appengine.dataconversion.common.model.IMapConversionModel;
import com.e1c.g5rt.appengine.dataconversion.common.model.IMapEntryConversionModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class MapConversionModel implements IMapConversionModel {
	private final IMapModel destination;
	private final IMapModel source;

	/**
	 * Returned as the same object by getEntryConversions, so its order is the order the caller
	 * built.
	 */
	private final List<IMapEntryConversionModel> entryConversions;
	private final Map<IMapEntryModel, IMapEntryConversionModel> sourceToEntryConversion;

	/**
	 * Passed through unchanged; it may be null, since nothing here checks it.
	 */
	private final String afterConversion;

	/**
	 * Constructor.
	 *
	 * @param destination
	 *            destination map
	 * @param source
	 *            source map
	 * @param entryConversions
	 *            entry conversions
	 * @param sourceToEntryConversion
	 *            map from source entries to entry conversion
	 * @param afterConversion
	 *            afterConversion
	 */
	public MapConversionModel(IMapModel destination, IMapModel source,
			List<IMapEntryConversionModel> entryConversions,
			Map<IMapEntryModel, IMapEntryConversionModel> sourceToEntryConversion, String afterConversion) {
		this.destination = destination;
		this.source = source;
		this.entryConversions = entryConversions;
		this.sourceToEntryConversion = sourceToEntryConversion;
		this.afterConversion = afterConversion;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.e1c.g5rt.appengine.dataconversion.common.model.IMapConversionModel#getDestination()
	 */
	@Override
	public IMapModel getDestination() {
		return destination;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.e1c.g5rt.appengine.dataconversion.common.model.IMapConversionModel#getSource()
	 */
	@Override
	public IMapModel getSource() {
		return source;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.e1c.g5rt.appengine.dataconversion.common.model.IMapConversionModel#findEntryConversionBySource(com.e1c.
	 * g5rt.appengine.dataschema.common.model.IMapEntryModel)
	 */
	@Override
	public IMapEntryConversionModel findEntryConversionBySource(IMapEntryModel mapEntry) {
		// Returns null when the source entry has no conversion in the lookup.
		return sourceToEntryConversion.get(mapEntry);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.e1c.g5rt.appengine.dataconversion.common.model.IMapConversionModel#getEntryConversions()
	 */
	@Override
	public Collection<IMapEntryConversionModel> getEntryConversions() {
		// Exposed as a Collection, but it is the constructor's list itself.
		return entryConversions;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.e1c.g5rt.appengine.dataconversion.common.model.IMapConversionModel#getAfterConversion()
	 */
	@Override
	public String getAfterConversion() {
		return afterConversion;
	}
}
