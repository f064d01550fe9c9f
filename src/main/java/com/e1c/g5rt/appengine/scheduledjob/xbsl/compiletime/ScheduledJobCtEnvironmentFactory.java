/*
 * Plugs scheduled-job types into the compile-time environment. Two lazily built, process-wide maps
 * pair each built-in scheduled-job type with its meta-object singleton, and the server map copies
 * the shared map before adding the server-only types. The factory reports the server map's keys as
 * its supported types. For each request it hands out either a shared client environment or a new
 * server environment, and the server environment reads from the server map for any type it does
 * not build itself.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.CreatingScheduledJobG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.DailyScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobDescriptionG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobRepeatStrategyG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobResultG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobResultsStorageStrategyG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobStartConditionsOnMobileDevicesG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.MonthlyScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.OneTimeScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.PeriodicScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobJsonMapperG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobsG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.UpdatingScheduledJobG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.WeeklyScheduleG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;

import javax.inject.Inject;

@ProcessScope
@SuppressWarnings("nls")
public final class ScheduledJobCtEnvironmentFactory implements ICtEnvironmentPartFactory
{

    /**
     * Holds the types shared with the client side; memoize builds the map once, on the first get,
     * and later calls reuse it.
     */
    static final Supplier<ImmutableMap<G5TypeSpec, ICompileTimeMetaObject>> SERVER_CLIENT_METAOBJECTS =
        Suppliers.memoize(() -> {
            // ImmutableMap.Builder throws on build when a key is added twice, so a duplicated type
            // here makes the first get fail.
            var builder = new ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject>();
            builder.put(PeriodicScheduleG5Type.INSTANCE, PeriodicScheduleCtMetaObject.INSTANCE);
            builder.put(ScheduleG5Type.INSTANCE, ScheduleCtMetaObject.INSTANCE);
            builder.put(DailyScheduleG5Type.INSTANCE, DailyScheduleCtMetaObject.INSTANCE);
            builder.put(JobDescriptionG5Type.INSTANCE, JobDescriptionCtMetaObject.INSTANCE);
            builder.put(MonthlyScheduleG5Type.INSTANCE, MonthlyScheduleCtMetaObject.INSTANCE);
            builder.put(JobRepeatStrategyG5Type.INSTANCE, JobRepeatStrategyCtMetaObject.INSTANCE);
            builder.put(JobResultsStorageStrategyG5Type.INSTANCE, JobResultsStorageStrategyCtMetaObject.INSTANCE);
            builder.put(OneTimeScheduleG5Type.INSTANCE, OneTimeScheduleCtMetaObject.INSTANCE);
            builder.put(
                JobStartConditionsOnMobileDevicesG5Type.INSTANCE,
                JobStartConditionsOnMobileDevicesCtMetaObject.INSTANCE);
            builder.put(WeeklyScheduleG5Type.INSTANCE, WeeklyScheduleCtMetaObject.INSTANCE);
            return builder.build();
        });

    /**
     * Superset of the shared map. Iteration follows insertion order, so the shared types come
     * first, followed by the six server-only ones.
     */
    static final Supplier<ImmutableMap<G5TypeSpec, ICompileTimeMetaObject>> SERVER_METAOBJECTS = Suppliers.memoize(
        () -> {
            var builder = new ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject>();
            // Any type added below must not already be in the shared map, or build rejects the
            // duplicate key.
            builder.putAll(SERVER_CLIENT_METAOBJECTS.get());
            builder.put(CreatingScheduledJobG5Type.INSTANCE, CreatingScheduledJobCtMetaObject.INSTANCE);
            builder.put(ScheduledJobsG5Type.INSTANCE, ScheduledJobsCtMetaObject.INSTANCE);
            builder.put(JobResultG5Type.INSTANCE, JobResultCtMetaObject.INSTANCE);
            builder.put(ScheduledJobJsonMapperG5Type.INSTANCE, ScheduledJobJsonMapperCtMetaObject.INSTANCE);
            builder.put(UpdatingScheduledJobG5Type.INSTANCE, UpdatingScheduledJobCtMetaObject.INSTANCE);
            builder.put(ScheduledJobG5Type.INSTANCE, ScheduledJobCtMetaObject.INSTANCE);
            return builder.build();
        });

    @Inject
    ScheduledJobCtEnvironmentFactory()
    {
    }

    @Override
    public boolean hasAppTypes()
    {
        return true;
    }

    @Override
    public Collection<G5TypeSpec> builtinTypesSupported(G5CompatibilityMode cmptMode)
    {
        // The compatibility mode is ignored: every mode gets the same key set, covering both the
        // shared and the server-only types.
        return SERVER_METAOBJECTS.get().keySet();
    }

    @Override
    public @Nullable ICtEnvironmentPart createEnvironment(
        IEnvironmentType environmentType,
        IBslCtServices ctServices)
    {
        // The client check runs first, so an environment type that counted as both client and
        // server would get the client part.
        if (EnvironmentTypes.isAnyClient(environmentType))
        {
            // A single shared client part is returned for every client request, and the services
            // are not used.
            return ClientScheduledJobCtEnvironment.INSTANCE;
        }

        if (EnvironmentTypes.isAnyServer(environmentType))
        {
            // Each server request gets its own part, bound to the metadata provider of this call's
            // services.
            return new ScheduledJobCtEnvironment(ctServices);
        }

        // For an environment that is neither client nor server, this factory contributes nothing
        // and the caller gets null.
        return null;
    }
}
