/*
 * Holds settings for one direction of a map conversion; its single field, afterConversion, is
 * optional and may be null.
 */
package com.e1c.g5rt.appengine.dataconversion.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata("DataConversionRtMetadata.MapOneWay")
public interface IMapConversionOneWayRtMetadata extends IRtMetadata {

	@RtMetadataField
	@Nullable
	String afterConversion();
}
