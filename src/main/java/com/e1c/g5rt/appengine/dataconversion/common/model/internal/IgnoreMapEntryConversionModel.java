/*
 * A one-source entry conversion typed as IIgnoreMapEntryConversionModel; all state and accessors
 * come from OneSourceMapEntryConversionModelBase, so only the type separates it from the match
 * variant.
 */
package com.e1c.g5rt.appengine.dataconversion.common.model.internal;

import com.e1c.g5rt.appengine.dataconversion.common.model.IIgnoreMapEntryConversionModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;

public final class IgnoreMapEntryConversionModel extends OneSourceMapEntryConversionModelBase
		implements IIgnoreMapEntryConversionModel {
	public IgnoreMapEntryConversionModel(IMapEntryModel destination, IMapEntryModel source) {
		super(destination, source);
	}
}
