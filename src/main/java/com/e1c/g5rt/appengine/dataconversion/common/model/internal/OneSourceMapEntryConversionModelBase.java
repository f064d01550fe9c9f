/*
 * Shared base for entry conversions with exactly one source entry: it stores a destination and a
 * source, answers containOnlyOneSource with true, and serves the source both directly and as a
 * one-element list.
 */
package com.e1c.g5rt.appengine.dataconversion.common.model.internal;

import com.e1c.g5rt.appengine.dataconversion.common.model.IMapEntryConversionModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public abstract class OneSourceMapEntryConversionModelBase implements IMapEntryConversionModel {
	private final IMapEntryModel destination;
	private final IMapEntryModel source;

	protected OneSourceMapEntryConversionModelBase(IMapEntryModel destination, IMapEntryModel source) {
		this.destination = destination;
		this.source = source;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.e1c.g5rt.appengine.dataconversion.common.model.IMapEntryConversionModel#getDestination()
	 */
	@Override
	public IMapEntryModel getDestination() {
		return destination;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.e1c.g5rt.appengine.dataconversion.common.model.IMapEntryConversionModel#containOnlyOneSource()
	 */
	@Override
	public boolean containOnlyOneSource() {
		// Constant, because this base only ever holds one source, which getOneSource returns.
		return true;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.e1c.g5rt.appengine.dataconversion.common.model.IMapEntryConversionModel#getOneSource()
	 */
	@Override
	public IMapEntryModel getOneSource() {
		return source;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.e1c.g5rt.appengine.dataconversion.common.model.IMapEntryConversionModel#getSources()
	 */
	@Override
	public Collection<IMapEntryModel> getSources() {
		// Builds a new list on each call; Guava's ImmutableList.of throws NullPointerException for
		// a null element, so a null source fails here while getOneSource would return it.
		return ImmutableList.of(source);
	}
}
