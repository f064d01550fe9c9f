/*
 * Repeat strategy metadata holding a retry count, a starting interval and an increment, which
 * toDto turns into a RepeatLinInterval data object.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.scheduledjob.espi.repeats.JobRepeatStrategy;
import com.e1c.g5rt.appengine.scheduledjob.espi.repeats.RepeatLinInterval;

import org.threeten.bp.Duration;

@RtMetadata("IScheduledJobIncrementRepeatStrategyRtMetadata")
public interface IScheduledJobIncrementRepeatStrategyRtMetadata extends IScheduledJobRepeatStrategyRtMetadata {

	@RtMetadataField
	Integer retries();

	@RtMetadataField
	Duration interval();

	@RtMetadataField
	Duration increment();

	@Override
	default JobRepeatStrategy toDto() {
		// The three fields are passed as they are, in this order, with no null checks.
		return new RepeatLinInterval(retries(), interval(), increment());
	}
}
