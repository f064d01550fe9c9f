/*
 * Repeat strategy metadata with no fields; toDto always yields the shared RepeatNone instance.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.espi.repeats.JobRepeatStrategy;
import com.e1c.g5rt.appengine.scheduledjob.espi.repeats.RepeatNone;

@RtMetadata("IScheduledJobNoneRepeatStrategyRtMetadata")
public interface IScheduledJobNoneRepeatStrategyRtMetadata extends IScheduledJobRepeatStrategyRtMetadata {

	@Override
	default JobRepeatStrategy toDto() {
		// Every call returns the same object and nothing is allocated.
		return RepeatNone.INSTANCE;
	}
}
