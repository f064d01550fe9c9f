/*
 * Declares, for the compiler, the members of the schedule type: one instance method that yields
 * the next execution instant, six static factories that build one-time, periodic, daily, weekly
 * and monthly schedules, and three read-only properties. A single instance, created when the class
 * initializes, builds each immutable list once in its constructor through CtMetaMethodBuilder and
 * CtMetaPropBuilder. Each member gets an English and a Russian name and a parameter list with
 * types and defaults. The number given to each method and property is the key ScheduleRtMetaObject
 * switches on to reach the implementation, so numbers and parameter order here must match that
 * class.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.DailyScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.MonthlyScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.OneTimeScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.PeriodicScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.WeeklyScheduleG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ScheduleCtMetaObject extends CompileMetaObjectBase {

    /**
     * OWNER must stay declared above INSTANCE: static fields initialize in textual order, and the
     * constructor passes OWNER to every builder, so moving it below would hand the builders null.
     */
    public static final G5TypeSpec OWNER = ScheduleG5Type.INSTANCE;

    public static final ScheduleCtMetaObject INSTANCE = new ScheduleCtMetaObject();

    /**
     * Each list is immutable and built once in the constructor, so the singleton returns the same
     * list instance on every getter call.
     */
    private final List<ITypeCtMetaMethod> staticMethods;
    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;

    private ScheduleCtMetaObject() {
        this.methods = createMethodsList();
        this.staticMethods = createStaticMethodsList();
        this.properties = createPropertiesList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The number given to meth (0 here) is the key ScheduleRtMetaObject.callMethodN switches
        // on; number 0 is the only instance method, so it is dispatched with the receiver and
        // yields an instant or undefined.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

        // Методы
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "NextExecutionInstant", "МоментСледующегоИсполнения", 0)
                .returns(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE))
                .build());

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        // Static numbers 1 to 6 follow instance method 0 and must stay distinct from it, since
        // callMethodN tries the static numbers first and falls back to the instance switch only
        // for a number it did not match. Each params(n) equals the count of p() calls that follow
        // it.
        final ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(6);

        // Методы
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "OneTime", "Однократно", 1)
                .returns(G5TypeSet.typeSet(OneTimeScheduleG5Type.INSTANCE))
                .params(4)

                .p("StartAt", "ЗапуститьВ", InstantG5Type.typeSet())
                .p("ExecuteSkipped", "ИсполнятьПропущенное", BooleanG5Type.typeSet(),
                        false)
                .p("BeginTime", "ВремяНачала",
                        G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("EndTime", "ВремяКонца",
                        G5TypeSet.typeSetUndef(TimeG5Type.INSTANCE, InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Periodic", "Периодическое", 2)
                .returns(G5TypeSet.typeSet(PeriodicScheduleG5Type.INSTANCE))
                .params(4)

                .p("Period", "Период", DurationG5Type.typeSet())
                .p("ExecuteSkipped", "ИсполнятьПропущенное", BooleanG5Type.typeSet(),
                        false)
                .p("BeginTime", "ВремяНачала",
                        G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("EndTime", "ВремяКонца",
                        G5TypeSet.typeSetUndef(TimeG5Type.INSTANCE, InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());
        // DaysRepeatPeriod defaults to the number 1; at run time callMethodN converts it to an int
        // through MetaUtilsRt.asInt.
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Daily", "Ежедневно", 3)
                .returns(G5TypeSet.typeSet(DailyScheduleG5Type.INSTANCE))
                .params(5)

                .p("StartAt", "ЗапуститьВ", TimeG5Type.typeSet())
                .p("DaysRepeatPeriod", "ПериодПовтораДней",
                        NumberG5Type.typeSet(), MetaUtilsCt.number(1L))
                .p("ExecuteSkipped", "ИсполнятьПропущенное", BooleanG5Type.typeSet(),
                        false)
                .p("BeginTime", "ВремяНачала",
                        G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("EndTime", "ВремяКонца",
                        G5TypeSet.typeSetUndef(TimeG5Type.INSTANCE, InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());
        // The WeekDays element type is the G5 type taken from a DayOfWeekG5Enum constant.
        // DaysInMonth is optional here, defaulting to undefined, unlike in the Monthly overloads,
        // so the runtime passes it on as a plain Object rather than casting it to IG5Iterable.
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Weekly", "Еженедельно", 4)
                .returns(G5TypeSet.typeSet(WeeklyScheduleG5Type.INSTANCE))
                .params(7)

                .p("StartAt", "ЗапуститьВ", TimeG5Type.typeSet())
                .p("WeekDays", "ДниНедели",
                        G5TypeSet.typeSet(IterableG5Type.of(G5TypeSet.typeSet(DayOfWeekG5Enum.MONDAY.getG5Type()))))
                .p("WeekPeriod", "ПериодНедель",
                        NumberG5Type.typeSet(), MetaUtilsCt.number(1L))
                .p("DaysInMonth", "ДниВМесяце",
                        G5TypeSet.typeSetUndef(IterableG5Type.of(NumberG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("ExecuteSkipped", "ИсполнятьПропущенное", BooleanG5Type.typeSet(),
                        false)
                .p("BeginTime", "ВремяНачала",
                        G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("EndTime", "ВремяКонца",
                        G5TypeSet.typeSetUndef(TimeG5Type.INSTANCE, InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());
        // Two overloads share the names Monthly and Ежемесячно and differ by number and
        // parameters. Number 5 takes a required list of day numbers, while number 6 takes weeks of
        // the month plus weekdays; both require Months and return the same monthly schedule type.
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Monthly", "Ежемесячно", 5)
                .returns(G5TypeSet.typeSet(MonthlyScheduleG5Type.INSTANCE))
                .params(6)

                .p("StartAt", "ЗапуститьВ", TimeG5Type.typeSet())
                .p("Months", "Месяцы",
                        G5TypeSet.typeSet(IterableG5Type.of(G5TypeSet.typeSet(MonthG5Enum.JAN.getG5Type()))))
                .p("DaysInMonth", "ДниВМесяце",
                        G5TypeSet.typeSet(IterableG5Type.of(NumberG5Type.typeSet())))
                .p("ExecuteSkipped", "ИсполнятьПропущенное", BooleanG5Type.typeSet(),
                        false)
                .p("BeginTime", "ВремяНачала",
                        G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("EndTime", "ВремяКонца",
                        G5TypeSet.typeSetUndef(TimeG5Type.INSTANCE, InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());
        // In overload 6, callMethodN casts positions 1 to 3 (Months, MonthWeeks, WeekDays) to
        // IG5Iterable, so their order here must not change.
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Monthly", "Ежемесячно", 6)
                .returns(G5TypeSet.typeSet(MonthlyScheduleG5Type.INSTANCE))
                .params(7)

                .p("StartAt", "ЗапуститьВ", TimeG5Type.typeSet())
                .p("Months", "Месяцы",
                        G5TypeSet.typeSet(IterableG5Type.of(G5TypeSet.typeSet(MonthG5Enum.JAN.getG5Type()))))
                .p("MonthWeeks", "НеделиМесяца", G5TypeSet.typeSet(
                        IterableG5Type.of(G5TypeSet.typeSet(WeekOfMonthG5Enum.FIRST.getG5Type()))))
                .p("WeekDays", "ДниНедели",
                        G5TypeSet.typeSet(IterableG5Type.of(G5TypeSet.typeSet(DayOfWeekG5Enum.MONDAY.getG5Type()))))
                .p("ExecuteSkipped", "ИсполнятьПропущенное", BooleanG5Type.typeSet(),
                        false)
                .p("BeginTime", "ВремяНачала",
                        G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("EndTime", "ВремяКонца",
                        G5TypeSet.typeSetUndef(TimeG5Type.INSTANCE, InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());

        return staticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Property numbers 0 to 2 match the cases of ScheduleRtMetaObject.getPropertyN; every
        // property is read-only, which is why setPropertyN there throws for any number.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties =
                ImmutableList.builderWithExpectedSize(3);

        // Поля
        properties.add(CtMetaPropBuilder.prop(OWNER, "BeginTime", "ВремяНачала", 0)
                .types(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE))
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "EndTime", "ВремяКонца", 1)
                .types(G5TypeSet.typeSetUndef(TimeG5Type.INSTANCE, InstantG5Type.INSTANCE))
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "ExecuteSkipped", "ИсполнятьПропущенное", 2)
                .types(BooleanG5Type.typeSet())
                .readonly()
                .build());

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    /**
     * The same spec is passed to every builder above, so the descriptors and this owner always
     * agree.
     */
    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
