/*
 * Builds the compile-time signatures of the four methods callable on the creating-scheduled-job
 * type. Setup configures the job and returns the same type, and three scheduling variants return a
 * job description. Each method carries a number from 0 to 3, and
 * CreatingScheduledJobRtMetaObject.callMethodN switches on these numbers to reach the
 * implementation. The list is built once, in the private constructor of the shared instance.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.JobPublicationStrategyG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.JobsEventRegistrationStrategyG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.CreatingScheduledJobG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobDescriptionG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobRepeatStrategyG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobResultG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobResultsStorageStrategyG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobStartConditionsOnMobileDevicesG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.annotations.NamedParametersG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Single shared compile-time meta-object whose method list is immutable once built.
 */
@SuppressWarnings("StaticVariableMayNotBeInitialized")
public final class CreatingScheduledJobCtMetaObject extends CompileMetaObjectBase {
    /**
     * Must stay declared above INSTANCE: static fields initialise in order, and the constructor
     * reads OWNER through createMethodsList, so moving this line below INSTANCE would leave OWNER
     * null while the methods are built.
     */
    public static final G5TypeSpec OWNER = CreatingScheduledJobG5Type.INSTANCE;
    public static final CreatingScheduledJobCtMetaObject INSTANCE = new CreatingScheduledJobCtMetaObject();

    /**
     * Immutable list shared with the run-time meta-object, which derives its own method list from
     * it.
     */
    private final List<ITypeCtMetaMethod> methods;

    @SuppressWarnings("ThisEscapedInObjectConstruction")
    private CreatingScheduledJobCtMetaObject() {
        this.methods = createMethodsList();
    }

    /**
     * Every method is given an English and a Russian name, the owner type and its dispatch number.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size of 4 matches the four methods added below. Setup, number 0, declares
        // eleven parameters, each with MetaUtilsCt.SKIP, and is annotated as taking named
        // parameters. Their order is positional: the run-time side passes args[0] to args[10] in
        // exactly this order, Key first and EventRegistration last, so reordering or inserting a
        // parameter here must be matched there. Schedule accepts either a single schedule or an
        // iterable of schedules, and OnLastRepeatError is a one-argument function from a job
        // result to void. Setup's return type is the owner type itself, so another method of this
        // type can be called on its result.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
                ImmutableList.builderWithExpectedSize(4);

        // xbsl methods
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Setup", "Настроить", 0)
                        .returns(G5TypeSet.typeSet(CreatingScheduledJobG5Type.INSTANCE))
                        .params(11)
                        .p(
                                "Key",
                                "Ключ",
                                StringG5Type.typeSet(),
                                MetaUtilsCt.SKIP)
                        .p(
                                "Description",
                                "Описание",
                                StringG5Type.typeSet(),
                                MetaUtilsCt.SKIP)
                        .p(
                                "Schedule",
                                "Расписание",
                                G5TypeSet.typeSet(
                                        ScheduleG5Type.INSTANCE,
                                        IterableG5Type.of(G5TypeSet.typeSet(ScheduleG5Type.INSTANCE))
                                ),
                                MetaUtilsCt.SKIP)
                        .p(
                                "Delay",
                                "Задержка",
                                DurationG5Type.typeSet(),
                                MetaUtilsCt.SKIP)
                        .p(
                                "RepeatsOnError",
                                "ПовторыПриОшибке",
                                G5TypeSet.typeSet(JobRepeatStrategyG5Type.INSTANCE),
                                MetaUtilsCt.SKIP
                        )
                        .p(
                                "RepeatsOnSuccess",
                                "ПовторыПриУспехе",
                                G5TypeSet.typeSet(JobRepeatStrategyG5Type.INSTANCE),
                                MetaUtilsCt.SKIP
                        )
                        .p(
                                "PublicationStrategy",
                                "СтратегияПубликации",
                                G5TypeSet.typeSet(JobPublicationStrategyG5Type.INSTANCE),
                                MetaUtilsCt.SKIP
                        )
                        .p(
                                "ResultsStorage",
                                "ХранениеРезультатов",
                                G5TypeSet.typeSet(JobResultsStorageStrategyG5Type.INSTANCE),
                                MetaUtilsCt.SKIP
                        )
                        .p(
                                "OnLastRepeatError",
                                "ПриОшибкеПоследнегоПовтора",
                                G5TypeSet.typeSet(FuncG5Type.funcSpec(1)
                                        .specialize(
                                                G5TypeSet.typeSet(JobResultG5Type.INSTANCE),
                                                G5TypeSet.typeSet(VoidG5Type.INSTANCE)
                                        )
                                ),
                                MetaUtilsCt.SKIP
                        )
                        .p(
                                "StartConditionsOnMobileDevices",
                                "УсловияЗапускаНаМобильныхУстройствах",
                                G5TypeSet.typeSet(JobStartConditionsOnMobileDevicesG5Type.INSTANCE),
                                MetaUtilsCt.SKIP
                        )
                        .p(
                                "EventRegistration",
                                "РегистрацияСобытий",
                                G5TypeSet.typeSet(JobsEventRegistrationStrategyG5Type.INSTANCE),
                                MetaUtilsCt.SKIP
                        )
                        .annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue()))
                        .build()
        );
        // Number 1 takes no parameters and returns a job description; the run-time side maps it to
        // impl.schedule.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Schedule", "Запланировать", 1)
                        .returns(G5TypeSet.typeSet(JobDescriptionG5Type.INSTANCE))
                        .build()
        );
        // Number 2, also without parameters, maps to impl.scheduleWithoutTransaction at run time.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "ScheduleWithoutTransaction", "ЗапланироватьБезТранзакции", 2)
                        .returns(G5TypeSet.typeSet(JobDescriptionG5Type.INSTANCE))
                        .build()
        );
        // Number 3 maps to impl.scheduleInTransaction at run time.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "ScheduleInTransaction", "ЗапланироватьВТранзакции", 3)
                        .returns(G5TypeSet.typeSet(JobDescriptionG5Type.INSTANCE))
                        .build()
        );

        return nonStaticMethods.build();
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }
}
