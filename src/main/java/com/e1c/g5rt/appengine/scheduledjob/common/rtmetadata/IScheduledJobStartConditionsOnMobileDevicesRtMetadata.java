/*
 * Metadata for the conditions checked before a scheduled job starts on a mobile device: long
 * execution time, network connection and external power, which toDto wraps into
 * JobStartConditionsOnMobileDevices.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.espi.JobStartConditionsOnMobileDevices;

@RtMetadata("IScheduledJobStartConditionsOnMobileDevicesRtMetadata")
public interface IScheduledJobStartConditionsOnMobileDevicesRtMetadata extends IRtMetadata {

	@RtMetadataField
	Boolean longExecutionTime();

	@RtMetadataField
	Boolean networkConnection();

	@RtMetadataField
	Boolean externalPower();

	default JobStartConditionsOnMobileDevices toDto() {
		// The three flags are passed in declaration order, with no null check.
		return new JobStartConditionsOnMobileDevices(longExecutionTime(), networkConnection(), externalPower());
	}
}
