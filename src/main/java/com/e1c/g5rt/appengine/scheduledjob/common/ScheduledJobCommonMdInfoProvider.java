/*
 * Lists the runtime metadata interfaces that the scheduled job module declares, returned as a set
 * of Class objects. metadatas() adds fifteen interfaces to a Guava ImmutableSet builder and builds
 * a new immutable set on each call. The set holds the same fifteen types that
 * ScheduledJobCommonMdFactoryProvider keys by simple name, so the two lists have to be kept in
 * step.
 */
package com.e1c.g5rt.appengine.scheduledjob.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IDailyScheduleRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IMonthlyScheduleRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IOneTimeScheduleRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IPeriodicScheduleRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduleRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobHandlerRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobIncrementRepeatStrategyRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobIntervalRepeatStrategyRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobNoneRepeatStrategyRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobParameterRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobRepeatStrategyRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobResultsStorageRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobStartConditionsOnMobileDevicesRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IWeeklyScheduleRtMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class ScheduledJobCommonMdInfoProvider implements IRtMetadataInfoProvider {

	/**
	 * The class holds no state, so each call returns an equal set.
	 */
	@Override
	public Set<Class<?>> metadatas() {

		// Guava's builder silently drops a repeated add and keeps the order of first insertion, so
		// the returned set iterates in the order of the calls below.
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();

		mds.add(IScheduledJobParameterRtMetadata.class);
		mds.add(IScheduledJobStartConditionsOnMobileDevicesRtMetadata.class);
		mds.add(IPeriodicScheduleRtMetadata.class);
		mds.add(IScheduledJobIntervalRepeatStrategyRtMetadata.class);
		mds.add(IScheduledJobNoneRepeatStrategyRtMetadata.class);
		mds.add(IScheduledJobRepeatStrategyRtMetadata.class);
		mds.add(IScheduledJobHandlerRtMetadata.class);
		mds.add(IDailyScheduleRtMetadata.class);
		mds.add(IMonthlyScheduleRtMetadata.class);
		mds.add(IScheduleRtMetadata.class);
		mds.add(IWeeklyScheduleRtMetadata.class);
		mds.add(IScheduledJobRtMetadata.class);
		mds.add(IOneTimeScheduleRtMetadata.class);
		mds.add(IScheduledJobIncrementRepeatStrategyRtMetadata.class);
		mds.add(IScheduledJobResultsStorageRtMetadata.class);

		// The built set is immutable, so a caller that tries to add or remove an element gets
		// UnsupportedOperationException.
		return mds.build();
	}

}
