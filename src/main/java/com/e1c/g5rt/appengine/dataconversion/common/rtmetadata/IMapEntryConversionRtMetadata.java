/*
 * Describes one entry of a map conversion, pairing an optional left and right name with an
 * optional type set for the right side and an action.
 */
package com.e1c.g5rt.appengine.dataconversion.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;

@RtMetadata("DataConversionRtMetadata.MapEntry")
public interface IMapEntryConversionRtMetadata extends IRtMetadata {

	@RtMetadataField
	@Nullable
	String left();
	
	@RtMetadataField
	@Nullable
	String right();
	
	@RtMetadataField
	@Nullable
	G5TypeSet rightType();
	
	@RtMetadataField
	MapEntryConversionAction action();
}
