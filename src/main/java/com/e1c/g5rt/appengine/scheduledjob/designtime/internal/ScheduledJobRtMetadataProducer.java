/*
 * Turns one scheduled-job descriptor from the project model into the runtime metadata the
 * generator stores for it. declareTypes registers two server-side types under the job's name, and
 * collectMetadata builds the job record (predefined flags, publication and event strategies,
 * success and failure repeats, schedules, results storage, mobile start conditions and parameters)
 * and stores it under the job type's path. The same call only declares the handler path, which
 * produceMetadata fills later after checking the handler method's return types. Most helper
 * builders ask JobValidator whether their part is valid and, when it is not, write fixed fallback
 * values so a complete record is still produced.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.internal;

import static com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType.create;
import static com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper.buildSimpleTypeGenInfo;
import static com.e1c.g5rt.appengine.scheduledjob.designtime.internal.JobValidator.nvl;
import static java.util.UUID.randomUUID;
import static java8.util.Lists.of;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.scheduledjob.common.IJobCommonConstants;
import com.e1c.g5rt.appengine.scheduledjob.common.JobPublicationStrategyG5Enum;
import com.e1c.g5rt.appengine.scheduledjob.common.JobsEventRegistrationStrategyG5Enum;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.DailyScheduleRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IDailyScheduleRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IMonthlyScheduleRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IOneTimeScheduleRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IPeriodicScheduleRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduleRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobHandlerRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobParameterRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobRepeatStrategyRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobResultsStorageRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobStartConditionsOnMobileDevicesRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IWeeklyScheduleRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.MonthlyScheduleRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.OneTimeScheduleRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.PeriodicScheduleRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobHandlerRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobIncrementRepeatStrategyRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobIntervalRepeatStrategyRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobNoneRepeatStrategyRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobParameterRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobResultsStorageRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.WeeklyScheduleRtMetadataBuilder;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobTypes.ScheduledJobG5ProjectType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobTypes.ScheduledJobParametersG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobResultsStorageStrategy;
import static com.e1c.g5rt.appengine.scheduledjob.designtime.IMessageList.Messages;
import com.e1c.g5rt.appengine.scheduledjob.designtime.ParamTypeValidator;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.DailySchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.IRepeat;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.IScheduledJobSchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.IStorageStrategy;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.MonthlySchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.OneTimeSchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.PeriodicSchedule;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.PredefinedJob;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.RepeatIncrement;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.RepeatInterval;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.RepeatNone;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobDescriptor;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobParameter;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StartConditionsOnMobileDevices;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StorageStrategyAll;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StorageStrategyDays;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StorageStrategyLast;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.StorageStrategyNone;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.WeeklySchedule;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

/**
 * Holds no fields, so one process-scoped instance can serve every scheduled-job descriptor; all
 * state travels through the descriptor and services arguments.
 */
@ProcessScope
public final class ScheduledJobRtMetadataProducer
    implements IProjectElementNativeRtMetadataProducer<ScheduledJobDescriptor, ScheduledJobDescriptor> {

    /**
     * Injection constructor with package visibility; there is nothing to set up because the
     * producer keeps no state.
     */
    @Inject
    ScheduledJobRtMetadataProducer() {

    }

    @Override
    public String getKey() {
        // Constant key this producer reports to the generator framework.
        return "ScheduledJobsMdProducer";
    }

    @Override
    public Set<Term> getProjectElementKinds() {
        // Exactly one project element kind is claimed, so only scheduled-job elements are routed
        // to this producer.
        return Collections.singleton(IJobCommonConstants.PROJECT_ELEMENT_KIND_TERM);
    }

    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends ScheduledJobDescriptor> partial,
            IDeclareTypeServices services) {
        // Both declarations share the element's name and visibility scope: the job type passes
        // SERVER for both environment arguments, while the parameters type passes SERVER and null.
        return of(
                create(partial.getName(), partial.getVisibilityScope(), EnvironmentKind.SERVER, EnvironmentKind.SERVER,
                        ScheduledJobG5ProjectType.TYPE_CLASS),
                create(partial.getName(), partial.getVisibilityScope(), EnvironmentKind.SERVER, null,
                        ScheduledJobParametersG5Type.TYPE_CLASS)
            );
    }

    @Override
    public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends ScheduledJobDescriptor> partial,
            ITypeGenServices services) {
        // Type generation info comes straight from the partial descriptor; the services argument
        // is not consulted.
        return buildSimpleTypeGenInfo(partial);
    }

    @Override
    public void collectMetadata(ScheduledJobDescriptor descriptor, ICollectTimeServices services) {

        // The same resolved type is used for both metadata paths at the end of this method, so the
        // record and the delayed handler entry stay keyed to one type.
        ScheduledJobG5ProjectType type = scheduledJobsType(services.typesForProjectElement());
        ScheduledJobRtMetadataBuilder builder = ScheduledJobRtMetadataBuilder.create();
        builder.setScheduledJobType(type);
        builder.setId(descriptor.getId());
        // A missing description is stored as an empty string, so the builder never receives null
        // here.
        builder.setDescription(descriptor.getDescription() == null ? "" : descriptor.getDescription());

        // Whole-descriptor validation runs before the remaining fields are read; no return value
        // is used, and the fields below are set from the descriptor either way.
        JobValidator.validate(descriptor, services);
        // A null predefined setting counts as DO_NOT_CREATE, and any other value marks the job as
        // predefined; for example CREATE_SUSPENDED_ON_PROJECT_UPDATE gives predefined true here
        // and suspended true in the next call.
        builder.setPredefined(
                nvl(descriptor.getPredefinedJob(), PredefinedJob.DO_NOT_CREATE) != PredefinedJob.DO_NOT_CREATE
            );
        // Suspended-by-default is true for only the one value CREATE_SUSPENDED_ON_PROJECT_UPDATE;
        // null and every other value give false.
        builder.setPredefinedSuspendedByDefault(
                nvl(descriptor.getPredefinedJob(),
                        PredefinedJob.DO_NOT_CREATE) == PredefinedJob.CREATE_SUSPENDED_ON_PROJECT_UPDATE
            );
        // A missing publication strategy falls back to DISCARD.
        builder.setPublicationStrategy(nvl(
                descriptor.getPublicationStrategy(), JobPublicationStrategyG5Enum.DISCARD));
        // Success and error repeats share one helper; the descriptor's repeats-on-error value
        // becomes the record's repeats-on-fail.
        builder.setRepeatsOnSuccess(buildRepeatsMetadata(descriptor.getRepeatsOnSuccess(), services));
        builder.setRepeatsOnFail(buildRepeatsMetadata(descriptor.getRepeatsOnError(), services));
        // Schedules are added in the descriptor's order, one metadata entry per schedule.
        buildSchedulesMetadata(descriptor, services).forEach(builder::addSchedule);
        builder.setResultsStorage(buildResultsStorageMetadata(descriptor, services));
        // A missing event registration strategy falls back to ALL.
        builder.setEventRegistration(nvl(descriptor.getEventRegistration(), JobsEventRegistrationStrategyG5Enum.ALL));
        builder.setStartConditionsOnMobileDevices(buildConditionsOnMobileMetadata(descriptor));
        // Only parameters that pass validation are added; invalid ones are dropped rather than
        // replaced.
        buildParametersMetadata(descriptor, services).forEach(builder::addParameters);

        // The handler path is only declared here; produceMetadata later stores its metadata under
        // IScheduledJobHandlerRtMetadata.path(type).
        services.metadataCollector().setMetadata(IScheduledJobRtMetadata.path(type), builder.build());
        services.metadataCollector().declareMetadataForDelayedGeneration(IScheduledJobHandlerRtMetadata.path(type));
    }

    @Override
    public void produceMetadata(RtMetadataPath path, ScheduledJobDescriptor descriptor,
            List<ScheduledJobDescriptor> externalDescriptors, IProduceTimeServices services) {

        // Resolves the job type by class, the same lookup collectMetadata makes through
        // scheduledJobsType.
        ScheduledJobG5ProjectType type = services.typesForProjectElement().getByClass(ScheduledJobG5ProjectType.class);
        // Validation can only add a diagnostic; the handler metadata below is stored whether or
        // not a problem was reported, and it is built with no settings.
        validateHandler(descriptor, services, type);
        services.metadataCollector().setMetadata(IScheduledJobHandlerRtMetadata.path(type),
                ScheduledJobHandlerRtMetadataBuilder.create().build());
    }

    private void validateHandler(ScheduledJobDescriptor descriptor, IProduceTimeServices services,
            ScheduledJobG5ProjectType type) {
        // Each map step returns an empty Optional when the provider is null or a lookup yields
        // null, so a missing module interface leaves an empty method list and the check finds
        // nothing to report.
        List<? extends ITypeCtMetaMethod> permanentMetaMethods = Optional.ofNullable(services.moduleIfaceProvider())
                .map(s -> s.getModuleInterface(type, services.appInfo().getAppEnvironment()))
                .map(s -> s.getModuleInterface().getModuleInterface().getPermanentMetaMethods())
                .orElse(Collections.emptyList());

        // A handler candidate must match the handler term in the current language alias and take
        // no parameters; methods with the right name but any parameter are ignored.
        List<? extends ITypeCtMetaMethod> handlerMethods = permanentMetaMethods
                .stream()
                .filter(m -> IJobCommonConstants.HANDLER_METHOD_TERM.hasValue(m.getNameTerm()
                        .inLang(services.langAlias())))
                .filter(method -> method.getParametersCount() == 0)
                .collect(Collectors.toList());

        // Only the first matching method's return types are checked; with no match nothing is
        // reported.
        if (!handlerMethods.isEmpty()) {
            Collection<? extends IG5TypeRef> returnTypes =
                    handlerMethods.get(0).getReturnTypes();
            // Each declared return type must pass one of the two ParamTypeValidator checks for its
            // kind; a type that is neither G5SimpleType nor G5GenType is always incompatible.
            for (IG5TypeRef t : returnTypes) {
                boolean compatible = false;
                if (t instanceof G5SimpleType
                        && ParamTypeValidator.isSimpleTypeCompatible((G5SimpleType) t)) {
                    compatible = true;
                } else if (t instanceof G5GenType
                        && ParamTypeValidator.isGenTypeCompatible((G5GenType) t)) {
                    compatible = true;
                }
                if (!compatible) {
                    // The diagnostic carries code JOB_23 and the offending type's signature in the
                    // default language alias.
                    services.diagnosticsReporter().addDiagnostics(
                            descriptor,
                            Messages.unsupported_return_type(t.getSignature(LangAlias.DEFAULT)),
                            "JOB_23"
                        );
                    // Stops at the first incompatible type, so a job gets at most one JOB_23
                    // diagnostic however many return types fail.
                    return;
                }
            }
        }
    }

    /**
     * Builds parameter metadata in descriptor order, skipping each parameter that fails
     * validation.
     */
    private List<IScheduledJobParameterRtMetadata> buildParametersMetadata(ScheduledJobDescriptor descriptor,
            ICollectTimeServices services) {

        List<IScheduledJobParameterRtMetadata> result = new ArrayList<>();
        // A null parameter list is treated as empty, giving an empty result.
        List<ScheduledJobParameter> parameters = JobValidator.nvl(descriptor.getParameters(), new ArrayList<>());
        for (ScheduledJobParameter parameter : parameters) {
            // Validation receives the parameter together with the descriptor's full list as
            // returned by the getter, which may be null even though the loop uses the empty
            // fallback.
            if (JobValidator.validate(parameter, descriptor.getParameters(), services)) {
                // An explicit value is used when present; when extraction yields null, the default
                // value of the parameter's declared types is stored instead.
                Object value = ProjectModelUtils.extractValue(parameter.getValue());
                if (value == null) {
                    value = parameter.getTypeNames().getDefaultValue();
                }

                IScheduledJobParameterRtMetadata metadata = ScheduledJobParameterRtMetadataBuilder
                        .create()
                        .setId(parameter.getId() == null ? randomUUID() : parameter.getId())
                        .setName(parameter.getName().en())
                        .setTypes(parameter.getTypeNames())
                        .setValue(value)
                        .build();
                result.add(metadata);
            }
        }

        return result;
    }

    private IScheduledJobStartConditionsOnMobileDevicesRtMetadata buildConditionsOnMobileMetadata(
            ScheduledJobDescriptor descriptor) {
        // With no conditions object all three flags are null here and each becomes false below.
        StartConditionsOnMobileDevices conditions = descriptor.getStartConditionsOnMobileDevices();
        Boolean externalPower = conditions == null ? null : conditions.getExternalPower();
        Boolean networkConnection = conditions == null ? null : conditions.getNetworkConnection();
        Boolean longExecutionTime = conditions == null ? null : conditions.getLongExecutionTime();
        // Each flag falls back to false on its own, so a conditions object with only externalPower
        // set yields externalPower as given and the other two false.
        return ScheduledJobStartConditionsOnMobileDevicesRtMetadataBuilder.create()
                .setLongExecutionTime(nvl(longExecutionTime, Boolean.FALSE))
                .setNetworkConnection(nvl(networkConnection, Boolean.FALSE))
                .setExternalPower(nvl(externalPower, Boolean.FALSE)).build();
    }

    /**
     * Converts each schedule by its concrete model class; the list getter is iterated directly, so
     * the descriptor must return a list, possibly empty.
     */
    private List<IScheduleRtMetadata> buildSchedulesMetadata(ScheduledJobDescriptor descriptor,
            ICollectTimeServices services) {

        List<IScheduleRtMetadata> result = new ArrayList<>();

        for (IScheduledJobSchedule baseSchedule : descriptor.getSchedule()) {
            // Branches are tested in order and each casts and delegates to the matching builder,
            // adding exactly one entry per schedule.
            if (baseSchedule instanceof OneTimeSchedule) {
                OneTimeSchedule schedule = (OneTimeSchedule) baseSchedule;
                IOneTimeScheduleRtMetadata metadata = buildOneTimeScheduleMetadata(schedule, services);
                result.add(metadata);
            } else if (baseSchedule instanceof PeriodicSchedule) {
                PeriodicSchedule schedule = (PeriodicSchedule) baseSchedule;
                IPeriodicScheduleRtMetadata metadata = buildPeriodicScheduleRtMetadata(schedule, services);
                result.add(metadata);
            } else if (baseSchedule instanceof DailySchedule) {
                DailySchedule schedule = (DailySchedule) baseSchedule;
                IDailyScheduleRtMetadata metadata = buildDailyScheduleRtMetadata(schedule, services);
                result.add(metadata);
            } else if (baseSchedule instanceof WeeklySchedule) {
                WeeklySchedule schedule = (WeeklySchedule) baseSchedule;
                IWeeklyScheduleRtMetadata metadata = buildWeeklyScheduleRtMetadata(schedule, services);
                result.add(metadata);
            } else if (baseSchedule instanceof MonthlySchedule) {
                MonthlySchedule schedule = (MonthlySchedule) baseSchedule;
                IMonthlyScheduleRtMetadata metadata = buildMonthlyScheduleRtMetadata(schedule, services);
                result.add(metadata);
            } else {
                // Any schedule class outside the five handled ones stops collection with an
                // exception.
                throw new IllegalStateException();
            }
        }

        return result;
    }

    /**
     * Builds a monthly schedule; on the valid path fields are copied from the model, otherwise
     * only a start time and executeSkipped are set.
     */
    private IMonthlyScheduleRtMetadata buildMonthlyScheduleRtMetadata(MonthlySchedule schedule,
            ICollectTimeServices services) {
        MonthlyScheduleRtMetadataBuilder builder = MonthlyScheduleRtMetadataBuilder.create();
        // Valid path: start and begin times are copied as given, and a missing executeSkipped
        // becomes false.
        if (JobValidator.validate(schedule, services)) {
            builder
                .setStartAt(schedule.getStartAt())
                .setBeginTime(schedule.getBeginTime())
                .setExecuteSkipped(nvl(schedule.getExecuteSkipped(), Boolean.FALSE));

            // The end time is extracted as a value: a LocalTime becomes the end time, an Instant
            // becomes the end moment, and any other value sets neither.
            if (schedule.getEndTime() != null) {
                Object value = ProjectModelUtils.extractValue(schedule.getEndTime());
                if (value instanceof LocalTime) {
                    builder.setEndTime((LocalTime) value);
                } else if (value instanceof Instant) {
                    builder.setEndMoment((Instant) value);
                }
            }

            // Months are read without a fallback, so on the valid path the model must supply a
            // list; week days, month weeks and days in month treat null as empty.
            schedule.getMonths().forEach(builder::addMonths);
            nvl(schedule.getWeekDays(), new ArrayList<DayOfWeekG5Enum>()).forEach(builder::addWeekDays);
            nvl(schedule.getMonthWeeks(), new ArrayList<WeekOfMonthG5Enum>()).forEach(builder::addWeeksOfMonth);
            nvl(schedule.getDaysInMonth(), new ArrayList<Integer>()).forEach(builder::addDaysInMonth);

        } else {
            // Fallback when validation fails: start at the model's start time or midnight, with no
            // months, days or end time added.
            builder.setStartAt(nvl(schedule.getStartAt(), LocalTime.of(0, 0)));
            builder.setExecuteSkipped(false);
        }

        return builder.build();
    }

    private IWeeklyScheduleRtMetadata buildWeeklyScheduleRtMetadata(WeeklySchedule schedule,
            ICollectTimeServices services) {

        // Assigned in exactly one of the two branches below, each of which starts from a new
        // builder.
        WeeklyScheduleRtMetadataBuilder builder;

        // Valid path: a missing week period becomes 1, a missing executeSkipped becomes false, and
        // start and begin times are copied as given.
        if (JobValidator.validate(schedule, services)) {
            builder = WeeklyScheduleRtMetadataBuilder.create()
                .setStartAt(schedule.getStartAt())
                .setWeekPeriod(nvl(schedule.getWeekPeriod(), 1))
                .setBeginTime(schedule.getBeginTime())
                .setExecuteSkipped(nvl(schedule.getExecuteSkipped(), Boolean.FALSE));

            if (schedule.getEndTime() != null) {
                Object value = ProjectModelUtils.extractValue(schedule.getEndTime());
                if (value instanceof LocalTime) {
                    builder.setEndTime((LocalTime) value);
                } else if (value instanceof Instant) {
                    builder.setEndMoment((Instant) value);
                }
            }

            // Null week-day and day-in-month lists add nothing.
            nvl(schedule.getWeekDays(), new ArrayList<DayOfWeekG5Enum>()).forEach(builder::addWeekDays);
            nvl(schedule.getDaysInMonth(), new ArrayList<Integer>()).forEach(builder::addDaysInMonth);
        } else {
            // Fallback: start at the model's start time or midnight, every week, with no days or
            // end time.
            builder = WeeklyScheduleRtMetadataBuilder.create()
                .setStartAt(nvl(schedule.getStartAt(), LocalTime.of(0, 0)))
                .setWeekPeriod(1)
                .setExecuteSkipped(false);
        }

        return builder.build();
    }

    private IDailyScheduleRtMetadata buildDailyScheduleRtMetadata(DailySchedule schedule,
            ICollectTimeServices services) {

        // Builds a daily schedule; a missing repeat period on the valid path means every day, and
        // the fallback always uses 1.
        DailyScheduleRtMetadataBuilder builder = DailyScheduleRtMetadataBuilder.create();
        if (JobValidator.validate(schedule, services)) {
            builder
                .setStartAt(schedule.getStartAt())
                .setBeginTime(schedule.getBeginTime())
                .setExecuteSkipped(nvl(schedule.getExecuteSkipped(), Boolean.FALSE))
                .setDaysRepeatPeriod(nvl(schedule.getDaysRepeatPeriod(), 1));

            // Same end-time rule as the other schedules: LocalTime sets the end time, Instant sets
            // the end moment.
            if (schedule.getEndTime() != null) {
                Object value = ProjectModelUtils.extractValue(schedule.getEndTime());
                if (value instanceof LocalTime) {
                    builder.setEndTime((LocalTime) value);
                } else if (value instanceof Instant) {
                    builder.setEndMoment((Instant) value);
                }
            }
        } else {
            // Fallback: start at the model's start time or midnight, repeating every day, with
            // executeSkipped false.
            builder.setStartAt(nvl(schedule.getStartAt(), LocalTime.of(0, 0)));
            builder.setDaysRepeatPeriod(1);
            builder.setExecuteSkipped(false);
        }

        return builder.build();
    }

    private IPeriodicScheduleRtMetadata buildPeriodicScheduleRtMetadata(PeriodicSchedule schedule,
            ICollectTimeServices services) {

        // Periodic schedules set a period instead of a start time; the fallback period is zero.
        PeriodicScheduleRtMetadataBuilder builder = PeriodicScheduleRtMetadataBuilder.create();

        // Valid path copies the period and begin time as given and defaults executeSkipped to
        // false.
        if (JobValidator.validate(schedule, services)) {
            builder.setPeriod(schedule.getPeriod())
                .setBeginTime(schedule.getBeginTime())
                .setExecuteSkipped(nvl(schedule.getExecuteSkipped(), Boolean.FALSE));

            // End-time handling matches the calendar schedules: LocalTime becomes the end time,
            // Instant becomes the end moment.
            if (schedule.getEndTime() != null) {
                Object value = ProjectModelUtils.extractValue(schedule.getEndTime());
                if (value instanceof LocalTime) {
                    builder.setEndTime((LocalTime) value);
                } else if (value instanceof Instant) {
                    builder.setEndMoment((Instant) value);
                }
            }
        } else {
            // Fallback uses a zero-length period and executeSkipped false, with no begin or end
            // time.
            builder.setPeriod(Duration.ZERO);
            builder.setExecuteSkipped(false);
        }

        return builder.build();
    }

    private IOneTimeScheduleRtMetadata buildOneTimeScheduleMetadata(OneTimeSchedule schedule,
            ICollectTimeServices services) {

        // One-time schedules start at an Instant, so the fallback start is the epoch rather than
        // midnight.
        OneTimeScheduleRtMetadataBuilder builder = OneTimeScheduleRtMetadataBuilder.create();
        if (JobValidator.validate(schedule, services)) {

            builder.setStartAt(schedule.getStartAt())
                .setBeginTime(schedule.getBeginTime())
                .setExecuteSkipped(nvl(schedule.getExecuteSkipped(), Boolean.FALSE));

            // A LocalTime end value sets the end time and an Instant sets the end moment; any
            // other extracted value is ignored.
            if (schedule.getEndTime() != null) {
                Object value = ProjectModelUtils.extractValue(schedule.getEndTime());
                if (value instanceof LocalTime) {
                    builder.setEndTime((LocalTime) value);
                } else if (value instanceof Instant) {
                    builder.setEndMoment((Instant) value);
                }
            }

        } else {
            // Fallback: start at Instant.EPOCH with executeSkipped false.
            builder.setStartAt(Instant.EPOCH);
            builder.setExecuteSkipped(false);
        }

        return builder.build();
    }

    /**
     * Maps the storage strategy class to a storage type; only the days strategy is validated, and
     * a failed check stores one day.
     */
    private IScheduledJobResultsStorageRtMetadata buildResultsStorageMetadata(ScheduledJobDescriptor descriptor,
            ICollectTimeServices services) {
        IStorageStrategy strategy = descriptor.getResultsStorage();
        // A missing strategy is stored the same as an explicit none strategy.
        if (strategy == null || strategy instanceof StorageStrategyNone) {
            return ScheduledJobResultsStorageRtMetadataBuilder.create()
                    .setType(ScheduledJobResultsStorageStrategy.NONE)
                    .build();
        } else if (strategy instanceof StorageStrategyAll) {
            return ScheduledJobResultsStorageRtMetadataBuilder.create()
                    .setType(ScheduledJobResultsStorageStrategy.ALL)
                    .build();
        } else if (strategy instanceof StorageStrategyLast) {
            return ScheduledJobResultsStorageRtMetadataBuilder.create()
                    .setType(ScheduledJobResultsStorageStrategy.LAST)
                    .build();
        } else if (strategy instanceof StorageStrategyDays) {

            StorageStrategyDays daysStrategy = (StorageStrategyDays) strategy;
            // A valid days strategy keeps its day count; otherwise the record stores DAYS with 1
            // day.
            if (JobValidator.validate(daysStrategy, services)) {
                return ScheduledJobResultsStorageRtMetadataBuilder.create()
                        .setType(ScheduledJobResultsStorageStrategy.DAYS)
                        .setDays(daysStrategy.getDays())
                        .build();
            } else {
                return ScheduledJobResultsStorageRtMetadataBuilder.create()
                        .setType(ScheduledJobResultsStorageStrategy.DAYS)
                        .setDays(1)
                        .build();
            }

        } else {
            // Any other strategy class stops collection with an exception.
            throw new IllegalStateException();
        }
    }

    /**
     * Converts a repeat setting; null and RepeatNone both give the none strategy, and the two
     * retry kinds use fixed fallbacks when validation fails.
     */
    private IScheduledJobRepeatStrategyRtMetadata buildRepeatsMetadata(IRepeat baseRepeat,
            ICollectTimeServices services) {
        if (baseRepeat == null || baseRepeat instanceof RepeatNone) {
            return ScheduledJobNoneRepeatStrategyRtMetadataBuilder.create().build();
        } else if (baseRepeat instanceof RepeatIncrement) {
            RepeatIncrement repeat = (RepeatIncrement) baseRepeat;
            ScheduledJobIncrementRepeatStrategyRtMetadataBuilder builder;
            // Valid increment repeats copy retries and interval as given; a missing increment
            // becomes zero, so each retry waits the same interval.
            if (JobValidator.validate(repeat, services)) {
                builder = ScheduledJobIncrementRepeatStrategyRtMetadataBuilder.create()
                        .setRetries(repeat.getRetries())
                        .setInterval(repeat.getInterval())
                        .setIncrement(nvl(repeat.getIncrement(), Duration.ZERO));
            } else {
                // Fallback: one retry with zero interval and zero increment.
                builder = ScheduledJobIncrementRepeatStrategyRtMetadataBuilder.create()
                        .setRetries(1)
                        .setInterval(Duration.ZERO)
                        .setIncrement(Duration.ZERO);
            }
            return builder.build();
        } else if (baseRepeat instanceof RepeatInterval) {
            RepeatInterval repeat = (RepeatInterval) baseRepeat;
            ScheduledJobIntervalRepeatStrategyRtMetadataBuilder builder;
            // Valid interval repeats copy retries, interval and maximum interval as given; a
            // missing multiplier becomes one, which keeps the interval unchanged between retries.
            if (JobValidator.validate(repeat, services)) {
                builder = ScheduledJobIntervalRepeatStrategyRtMetadataBuilder.create()
                        .setRetries(repeat.getRetries())
                        .setInterval(repeat.getInterval())
                        .setMultiplier(nvl(repeat.getMultiplier(), BigDecimal.ONE))
                        .setIntervalMax(repeat.getIntervalMax());
            } else {
                // Fallback: one retry, zero interval and maximum, multiplier one.
                builder = ScheduledJobIntervalRepeatStrategyRtMetadataBuilder.create()
                        .setRetries(1)
                        .setInterval(Duration.ZERO)
                        .setMultiplier(BigDecimal.ONE)
                        .setIntervalMax(Duration.ZERO);
            }
            return builder.build();
        } else {
            // Any other repeat class stops collection with an exception.
            throw new IllegalStateException();
        }
    }

    /**
     * Looks up the project type by class among the types declared for this element.
     */
    private ScheduledJobG5ProjectType scheduledJobsType(TypesForProjectElement service) {
        return service.getByClass(ScheduledJobG5ProjectType.class);
    }
}
