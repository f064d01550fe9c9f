/*
 * Maps the name of each runtime metadata interface in the scheduled job module to a supplier of a
 * builder for it, so the metadata framework can look a builder up by interface name. factories()
 * builds a new map on every call and fills it with fifteen entries, one for each interface that
 * ScheduledJobCommonMdInfoProvider lists. Each key is spelled as that interface's simple name.
 * ScheduledJobCommonMdModule contributes the two providers side by side, so a metadata type that
 * is added or removed here must be changed in the info provider as well.
 */
package com.e1c.g5rt.appengine.scheduledjob.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.DailyScheduleRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.MonthlyScheduleRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.OneTimeScheduleRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.PeriodicScheduleRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduleRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobHandlerRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobIncrementRepeatStrategyRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobIntervalRepeatStrategyRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobNoneRepeatStrategyRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobParameterRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobRepeatStrategyRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobResultsStorageRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.WeeklyScheduleRtMetadataBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * The class keeps no fields, so one instance can be shared and called any number of times.
 */
public final class ScheduledJobCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories() {

		// The method creates a fresh map on each call, so a caller that changes the returned map
		// does not affect later calls. A repeated key would be overwritten by put, but all fifteen
		// keys here are distinct.
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();

		// Each cast sets the target type of the method reference to the backport Supplier of
		// IRtMetadataBuilder. The builder's create runs only when a caller invokes get on the
		// supplier, not while the map is being filled.
		factory.put("IScheduledJobParameterRtMetadata",
				(Supplier<IRtMetadataBuilder>) ScheduledJobParameterRtMetadataBuilder::create);

		factory.put("IScheduledJobStartConditionsOnMobileDevicesRtMetadata",
				(Supplier<IRtMetadataBuilder>) ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder::create);

		factory.put("IPeriodicScheduleRtMetadata",
				(Supplier<IRtMetadataBuilder>) PeriodicScheduleRtMetadataBuilder::create);

		factory.put("IScheduledJobIntervalRepeatStrategyRtMetadata",
				(Supplier<IRtMetadataBuilder>) ScheduledJobIntervalRepeatStrategyRtMetadataBuilder::create);

		factory.put("IScheduledJobNoneRepeatStrategyRtMetadata",
				(Supplier<IRtMetadataBuilder>) ScheduledJobNoneRepeatStrategyRtMetadataBuilder::create);

		factory.put("IScheduledJobRepeatStrategyRtMetadata",
				(Supplier<IRtMetadataBuilder>) ScheduledJobRepeatStrategyRtMetadataBuilder::create);

		factory.put("IScheduledJobHandlerRtMetadata",
				(Supplier<IRtMetadataBuilder>) ScheduledJobHandlerRtMetadataBuilder::create);

		factory.put("IDailyScheduleRtMetadata",
				(Supplier<IRtMetadataBuilder>) DailyScheduleRtMetadataBuilder::create);

		factory.put("IMonthlyScheduleRtMetadata",
				(Supplier<IRtMetadataBuilder>) MonthlyScheduleRtMetadataBuilder::create);

		// The key must match the interface's simple name exactly, as IScheduleRtMetadata matches
		// IScheduleRtMetadata.class in the info provider. A typo would break the pairing with the
		// info provider's class.
		factory.put("IScheduleRtMetadata", (Supplier<IRtMetadataBuilder>) ScheduleRtMetadataBuilder::create);

		factory.put("IWeeklyScheduleRtMetadata",
				(Supplier<IRtMetadataBuilder>) WeeklyScheduleRtMetadataBuilder::create);

		factory.put("IScheduledJobRtMetadata", (Supplier<IRtMetadataBuilder>) ScheduledJobRtMetadataBuilder::create);

		factory.put("IOneTimeScheduleRtMetadata",
				(Supplier<IRtMetadataBuilder>) OneTimeScheduleRtMetadataBuilder::create);

		factory.put("IScheduledJobIncrementRepeatStrategyRtMetadata",
				(Supplier<IRtMetadataBuilder>) ScheduledJobIncrementRepeatStrategyRtMetadataBuilder::create);

		factory.put("IScheduledJobResultsStorageRtMetadata",
				(Supplier<IRtMetadataBuilder>) ScheduledJobResultsStorageRtMetadataBuilder::create);

		return factory;
	}

}
