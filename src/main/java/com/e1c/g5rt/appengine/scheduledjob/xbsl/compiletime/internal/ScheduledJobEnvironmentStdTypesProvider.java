/*
 * Supplies the scheduled-job standard types to the compile-time type system, grouped by
 * environment. getTypes builds one container in two groups. The job, job-collection, creating and
 * updating job, job-result, timeout-exception and JSON-mapper types go under the server
 * environment type. Schedule kinds, strategies, result status, week of month, job description and
 * mobile start conditions go under the general environment type. The class keeps no state, and its
 * result does not depend on the compatibility mode.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.scheduledjob.common.JobPublicationStrategyG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.JobResultStatusG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.JobsEventRegistrationStrategyG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.CreatingScheduledJobG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.DailyScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobDescriptionG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobRepeatStrategyG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobResultG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobResultsStorageStrategyG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobStartConditionsOnMobileDevicesG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobTimeoutExceptionG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.MonthlyScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.OneTimeScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.PeriodicScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobJsonMapperG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobsG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.UpdatingScheduledJobG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.WeeklyScheduleG5Type;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Предоставляет стандартные типы подсистемы регламентных заданий.
 */
@ProcessScope
public final class ScheduledJobEnvironmentStdTypesProvider implements IStdTypesProviderPart {

	/**
	 * The no-argument constructor is package-private, so the Dagger factory in the same package
	 * can call it while other packages cannot.
	 */
	@Inject
	ScheduledJobEnvironmentStdTypesProvider() {
	}

	/**
	 * cmptMode is never read, so every compatibility mode gets the same two groups of types. Each
	 * call starts from newTypesByEnvironmentContainer and returns the result of the last chained
	 * addTypes.
	 */
	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// The first argument of each addTypes call is the environment interface class used as the
		// key. Moving a type from one list to the other changes the environment it is registered
		// under. For example, moving JobResultG5Type into the second list would register it under
		// IEnvironmentType instead of IServerEnvironmentType.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				// Типы окружений
				//Серверное окружение
				.addTypes(IServerEnvironmentType.class,
						UpdatingScheduledJobG5Type.INSTANCE,
						CreatingScheduledJobG5Type.INSTANCE,
						ScheduledJobG5Type.INSTANCE,
						ScheduledJobsG5Type.INSTANCE,
						JobResultG5Type.INSTANCE,
						JobTimeoutExceptionG5Type.INSTANCE,
						ScheduledJobJsonMapperG5Type.INSTANCE)

				// Типы во всех окружениях
				.addTypes(IEnvironmentType.class,
						JobsEventRegistrationStrategyG5Type.INSTANCE,
						JobPublicationStrategyG5Type.INSTANCE,
						JobResultStatusG5Type.INSTANCE,
						WeekOfMonthG5Type.INSTANCE,
						ScheduleG5Type.INSTANCE,
						DailyScheduleG5Type.INSTANCE,
						MonthlyScheduleG5Type.INSTANCE,
						JobRepeatStrategyG5Type.INSTANCE,
						JobResultsStorageStrategyG5Type.INSTANCE,
						JobDescriptionG5Type.INSTANCE,
						OneTimeScheduleG5Type.INSTANCE,
						PeriodicScheduleG5Type.INSTANCE,
						WeeklyScheduleG5Type.INSTANCE,
						JobStartConditionsOnMobileDevicesG5Type.INSTANCE);
	}
}
