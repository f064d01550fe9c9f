/*
 * Compile-time description of the updating scheduled job type. A single shared instance holds four
 * methods: Setup and three scheduling calls. Each method has an English name, a Russian name, a
 * number, parameter types and a result type. The list is built once in the private constructor and
 * never changes. The numbers given here are the ones UpdatingScheduledJobRtMetaObject switches on
 * when a call reaches runtime.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.JobsEventRegistrationStrategyG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobDescriptionG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobRepeatStrategyG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobResultsStorageStrategyG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobStartConditionsOnMobileDevicesG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.UpdatingScheduledJobG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.annotations.NamedParametersG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Объект метаданных времени компиляции для класса
 * {@link com.e1c.g5rt.appengine.scheduledjob.common.types.UpdatingScheduledJobG5Type}.
 */
public final class UpdatingScheduledJobCtMetaObject
	extends CompileMetaObjectBase
{
	/**
	 * Тип, описываемый объектом метаданных.
	 */
	public static final G5TypeSpec OWNER = UpdatingScheduledJobG5Type.INSTANCE;
	/**
	 * Единственный экземпляр объекта метаданных.
	 */
	public static final UpdatingScheduledJobCtMetaObject INSTANCE = new UpdatingScheduledJobCtMetaObject();

	/**
	 * Immutable list built once by the private constructor; getPermanentMetaMethods returns the
	 * same list on every call.
	 */
	private final List<ITypeCtMetaMethod> methods;

	private UpdatingScheduledJobCtMetaObject()
	{
		methods = createMethodsList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// The expected size of 4 matches the four methods added below.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(4);
		// Setup is number 0, and UpdatingScheduledJobRtMetaObject.callMethodN passes its seven
		// parameters in the order declared here, as params[0] to params[6]. Its result type is the
		// owner type itself. Schedule accepts either one schedule or an iterable of schedules.
		// Every parameter is marked MetaUtilsCt.SKIP, and the method carries the named-parameters
		// annotation.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Setup", "Настроить", 0)
				.returns(G5TypeSet.typeSet(UpdatingScheduledJobG5Type.INSTANCE))
				.params(7)
				.p("Schedule", "Расписание",
						G5TypeSet.typeSet(ScheduleG5Type.INSTANCE,
								IterableG5Type.of(G5TypeSet.typeSet(ScheduleG5Type.INSTANCE))),
						MetaUtilsCt.SKIP)
				.p("Delay", "Задержка", DurationG5Type.typeSet(), MetaUtilsCt.SKIP)
				.p("RepeatsOnSuccess", "ПовторыПриУспехе",
						G5TypeSet.typeSet(JobRepeatStrategyG5Type.INSTANCE), MetaUtilsCt.SKIP)
				.p("RepeatsOnError", "ПовторыПриОшибке", G5TypeSet.typeSet(JobRepeatStrategyG5Type.INSTANCE),
						MetaUtilsCt.SKIP)
				.p("ResultsStorage", "ХранениеРезультатов",
						G5TypeSet.typeSet(JobResultsStorageStrategyG5Type.INSTANCE), MetaUtilsCt.SKIP)
				.p("StartConditionsOnMobileDevices", "УсловияЗапускаНаМобильныхУстройствах",
						G5TypeSet.typeSet(JobStartConditionsOnMobileDevicesG5Type.INSTANCE), MetaUtilsCt.SKIP)
				.p("EventRegistration", "РегистрацияСобытий",
						G5TypeSet.typeSet(JobsEventRegistrationStrategyG5Type.INSTANCE), MetaUtilsCt.SKIP)
				.annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue()))
				.build());
		// Numbers 1 to 3 take no parameters and return a job description. They match cases 1 to 3
		// in the runtime dispatcher, so renumbering here needs the same change there.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ScheduleInTransaction", "ЗапланироватьВТранзакции", 1)
				.returns(G5TypeSet.typeSet(JobDescriptionG5Type.INSTANCE))
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ScheduleWithoutTransaction", "ЗапланироватьБезТранзакции", 2)
				.returns(G5TypeSet.typeSet(JobDescriptionG5Type.INSTANCE))
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Schedule", "Запланировать", 3)
				.returns(G5TypeSet.typeSet(JobDescriptionG5Type.INSTANCE))
				.build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}
}
