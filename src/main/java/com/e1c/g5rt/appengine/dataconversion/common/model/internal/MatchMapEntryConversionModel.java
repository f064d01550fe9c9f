/*
 * A one-source entry conversion typed as IMatchMapEntryConversionModel; it adds nothing to
 * OneSourceMapEntryConversionModelBase, so its type alone sets it apart from the ignore variant.
 */
package com.e1c.g5rt.appengine.dataconversion.common.model.internal;

import com.e1c.g5rt.appengine.dataconversion.common.model.IMatchMapEntryConversionModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;

public final class MatchMapEntryConversionModel extends OneSourceMapEntryConversionModelBase
	implements IMatchMapEntryConversionModel {
	public MatchMapEntryConversionModel(IMapEntryModel destination, IMapEntryModel source) {
		super(destination, source);
	}
}
