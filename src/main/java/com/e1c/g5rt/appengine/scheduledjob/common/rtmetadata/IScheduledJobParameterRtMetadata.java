/*
 * Metadata for one scheduled job parameter: an id, a name, a type set and a value. It only
 * declares fields and has no behaviour of its own.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;

import java.util.UUID;

@RtMetadata("IScheduledJobParameterRtMetadata")
public interface IScheduledJobParameterRtMetadata extends IRtMetadata {

	@RtMetadataField
	UUID id();

	@RtMetadataField
	String name();

	@RtMetadataField
	G5TypeSet types();

	/**
	 * Nullable, unlike the other three fields.
	 */
	@RtMetadataField
	@Nullable Object value();
}
