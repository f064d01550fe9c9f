/*
 * Base for the repeat strategy metadata types; subtypes override toDto to build their
 * JobRepeatStrategy.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.espi.repeats.JobRepeatStrategy;

@RtMetadata("IScheduledJobRepeatStrategyRtMetadata")
public interface IScheduledJobRepeatStrategyRtMetadata extends IRtMetadata {

	default JobRepeatStrategy toDto() {
		// Reached only when a subtype does not override toDto.
		throw new UnsupportedOperationException();
	}
}
