/*
 * Repeat strategy metadata with a retry count, a base interval, a multiplier and a maximum
 * interval, which toDto converts into a RepeatExpInterval data object.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.scheduledjob.espi.repeats.JobRepeatStrategy;
import com.e1c.g5rt.appengine.scheduledjob.espi.repeats.RepeatExpInterval;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

@RtMetadata("IScheduledJobIntervalRepeatStrategyRtMetadata")
public interface IScheduledJobIntervalRepeatStrategyRtMetadata extends IScheduledJobRepeatStrategyRtMetadata {

	@Override
	default JobRepeatStrategy toDto() {
		// Only interval is not marked nullable. The other three may reach RepeatExpInterval as
		// null, so its constructor decides how null is treated.
		return new RepeatExpInterval(retries(), interval(), multiplier(), intervalMax());
	}

	@RtMetadataField
	@Nullable Integer retries();

	@RtMetadataField
	Duration interval();

	@RtMetadataField
	@Nullable BigDecimal multiplier();

	@RtMetadataField
	@Nullable Duration intervalMax();
}
