/*
 * Describes the compile-time shape of the date-time type: 35 instance methods, one static method,
 * nine read-only properties and four constructor signatures, all owned by DateTimeG5Type. Each
 * entry is built with fluent builders that pair an English name with a Russian name and set an
 * index, result types and a parameter signature. All four lists are built once, when the single
 * shared instance is created, and held as immutable lists. The overridden getters hand out those
 * same lists, so nothing changes after construction.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.FormattableG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.TimeZoneG5Type;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.DayOfWeekG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.annotations.CheckValueUsageG5Type;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings("unused")
public final class DateTimeCtMetaObject extends CompileMetaObjectBase {

    /**
     * OWNER must stay declared above INSTANCE. Static fields are initialised in textual order, and
     * every builder call made while INSTANCE is constructed reads OWNER. If the order were
     * swapped, those calls would receive null.
     */
    public static final G5TypeSpec OWNER = DateTimeG5Type.INSTANCE;
    /**
     * The private constructor makes this the only instance, and it is created during class
     * initialisation.
     */
    public static final DateTimeCtMetaObject INSTANCE = new DateTimeCtMetaObject();

    /**
     * Static methods are kept apart from the instance methods and are reported by
     * getStaticMetaMethods rather than getPermanentMetaMethods.
     */
    private final List<ITypeCtMetaMethod> staticMethods;
    /**
     * This field initializer runs before the constructor body. That works because
     * createMethodsList is static and depends only on OWNER, which is already set.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    /**
     * Fills the remaining three final lists. Each factory is static and stateless, so the order of
     * these calls does not matter.
     */
    private DateTimeCtMetaObject() {
        this.staticMethods = createStaticMethodsList();
        this.properties = createPropertiesList();
        this.ctors = createConstructorList();
    }

    // region Методы

    // @formatter:off
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size 35 matches the entries indexed 0 to 34 below. Guava treats it only as
        // a capacity hint, so a mismatch still builds. The indices run consecutively here and
        // continue at 35 in the static list, so a new method should take the next free number.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(35);

        // DayOfYear declares no parameters and returns a number type set, as DayOfWeek below also
        // declares none.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "DayOfYear", "ДеньГода", 0)
                .returns(NumberG5Type.typeSet())
                .build());

        // The result type set comes from the G5 type reported by the MONDAY constant. The same
        // expression types the DayOfWeek parameter of WithDayOfWeek.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "DayOfWeek", "ДеньНедели", 1)
                .returns(G5TypeSet.typeSet(DayOfWeekG5Enum.MONDAY.getG5Type()))
                .build());

        // region Методы получения
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "BeginOfSecond", "НачалоСекунды", 2)
                .returns(DateTimeG5Type.typeSet())
                .build());

        // Indices 2 to 15 alternate Begin and End for each unit from second up to year. None of
        // them declares parameters, and each returns a DateTime type set.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "EndOfSecond", "КонецСекунды", 3)
                .returns(DateTimeG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "BeginOfMinute", "НачалоМинуты", 4)
                .returns(DateTimeG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "EndOfMinute", "КонецМинуты", 5)
                .returns(DateTimeG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "BeginOfHour", "НачалоЧаса", 6)
                .returns(DateTimeG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "EndOfHour", "КонецЧаса", 7)
                .returns(DateTimeG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "BeginOfDay", "НачалоДня", 8)
                .returns(DateTimeG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "EndOfDay", "КонецДня", 9)
                .returns(DateTimeG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "BeginOfMonth", "НачалоМесяца", 10)
                .returns(DateTimeG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "EndOfMonth", "КонецМесяца", 11)
                .returns(DateTimeG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "BeginOfQuarter", "НачалоКвартала", 12)
                .returns(DateTimeG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "EndOfQuarter", "КонецКвартала", 13)
                .returns(DateTimeG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "BeginOfYear", "НачалоГода", 14)
                .returns(DateTimeG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "EndOfYear", "КонецГода", 15)
                .returns(DateTimeG5Type.typeSet())
                .build());
        // endregion

        // region Добавить
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AddYears", "ДобавитьГоды", 16)
                .returns(DateTimeG5Type.typeSet())
                .params(1)
                .p("Years", "Годы", NumberG5Type.typeSet())
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());

        // Each Add entry calls params(1) and then exactly one p(...), so the declared count
        // matches the parameters that follow. Each also carries a CheckValueUsage annotation
        // value, which the getter methods above do not have.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AddMonths", "ДобавитьМесяцы", 17)
                .returns(DateTimeG5Type.typeSet())
                .params(1)
                .p("Months", "Месяцы", NumberG5Type.typeSet())
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AddDays", "ДобавитьДни", 18)
                .returns(DateTimeG5Type.typeSet())
                .params(1)
                .p("Days", "Дни", NumberG5Type.typeSet())
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AddHours", "ДобавитьЧасы", 19)
                .returns(DateTimeG5Type.typeSet())
                .params(1)
                .p("Hours", "Часы", NumberG5Type.typeSet())
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AddMinutes", "ДобавитьМинуты", 20)
                .returns(DateTimeG5Type.typeSet())
                .params(1)
                .p("Minutes", "Минуты", NumberG5Type.typeSet())
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AddSeconds", "ДобавитьСекунды", 21)
                .returns(DateTimeG5Type.typeSet())
                .params(1)
                .p("Seconds", "Секунды", NumberG5Type.typeSet())
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());

        // AddMilliseconds closes the Add group at index 22, and the With group continues from 23.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AddMilliseconds", "ДобавитьМиллисекунды", 22)
                .returns(DateTimeG5Type.typeSet())
                .params(1)
                .p("Milliseconds", "Миллисекунды", NumberG5Type.typeSet())
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());
        // endregion

        // region С
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WithYear", "СГодом", 23)
                .returns(DateTimeG5Type.typeSet())
                .params(1)
                .p("Year", "Год", NumberG5Type.typeSet())
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());

        // WithDayOfWeek is the only instance method with two parameters. BeginOfWeek uses
        // typeSetUndef and has MetaUtilsCt.UNDEF as its default, so a call that passes only the
        // day of week leaves it at UNDEF. Its index 24 falls between WithYear and WithMonth, so
        // the With indices follow list position rather than name.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WithDayOfWeek", "СДнемНедели", 24)
                .returns(DateTimeG5Type.typeSet())
                .params(2)
                .p("DayOfWeek", "ДеньНедели", G5TypeSet.typeSet(DayOfWeekG5Enum.MONDAY.getG5Type()))
                .p("BeginOfWeek", "НачалоНедели", G5TypeSet.typeSetUndef(DayOfWeekG5Type.INSTANCE),
                        MetaUtilsCt.UNDEF)
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WithMonth", "СМесяцем", 25)
                .returns(DateTimeG5Type.typeSet())
                .params(1)
                .p("Month", "Месяц", NumberG5Type.typeSet())
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WithDay", "СДнем", 26)
                .returns(DateTimeG5Type.typeSet())
                .params(1)
                .p("Day", "День", NumberG5Type.typeSet())
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WithHour", "СЧасом", 27)
                .returns(DateTimeG5Type.typeSet())
                .params(1)
                .p("Hour", "Час", NumberG5Type.typeSet())
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WithMinute", "СМинутой", 28)
                .returns(DateTimeG5Type.typeSet())
                .params(1)
                .p("Minute", "Минута", NumberG5Type.typeSet())
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WithSecond", "ССекундой", 29)
                .returns(DateTimeG5Type.typeSet())
                .params(1)
                .p("Second", "Секунда", NumberG5Type.typeSet())
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());

        // WithMillisecond closes the With group at 30. The following ToInstant entry carries no
        // CheckValueUsage annotation.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WithMillisecond", "СМиллисекундой", 30)
                .returns(DateTimeG5Type.typeSet())
                .params(1)
                .p("Millisecond", "Миллисекунда", NumberG5Type.typeSet())
                .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());
        // endregion

        // region Прочее
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToInstant", "ВМомент", 31)
                .returns(InstantG5Type.typeSet())
                .params(1)
                .p("TimeZone", "ЧасовойПояс", G5TypeSet.typeSet(TimeZoneG5Type.INSTANCE))
                .build());

        // Presentation is registered twice under the same names, with indices 32 and 33. They are
        // not duplicates. This entry overrides the formattable type's method and takes a Format
        // string, while the next one overrides the presentable type's method and takes no
        // parameters.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Presentation", "Представление", 32)
                .override(FormattableG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Format", "Формат", StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Presentation", "Представление", 33)
                .override(PresentableG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());

        // ToString overrides the ObjectG5Type member and, like the parameterless Presentation,
        // returns a string type set.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 34)
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());
        // endregion
        return nonStaticMethods.build();
    }
    // @formatter:on

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        // Every caller receives the same ImmutableList, so callers can share it but cannot add or
        // remove entries.
        return methods;
    }

    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        // The capacity hint of 1 matches the single static method built here.
        final ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(1);

        // Now takes index 35, continuing after ToString's 34. Its TimeZone parameter has
        // MetaUtilsCt.SKIP as its default, whereas the TimeZone parameter of ToInstant is declared
        // without a default.
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Now", "Сейчас", 35)
                .returns(DateTimeG5Type.typeSet())
                .params(1)
                .p("TimeZone", "ЧасовойПояс", G5TypeSet.typeSet(TimeZoneG5Type.INSTANCE), MetaUtilsCt.SKIP)
                .build());

        return staticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }
    // endregion

    // region Свойства

    // @formatter:off
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Nine properties with indices 0 to 8. Every one calls readonly(), so none is declared
        // writable.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(9);

        properties.add(CtMetaPropBuilder.prop(OWNER, "Year", "Год", 0)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Month", "Месяц", 1)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Day", "День", 2)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Hour", "Час", 3)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Minute", "Минута", 4)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Second", "Секунда", 5)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Millisecond", "Миллисекунда", 6)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());
        // Date and Time are typed as date-only and time-only type sets, not numbers. They match
        // the two parameters of constructor 3.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Date", "Дата", 7)
                .types(DateG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Time", "Время", 8)
                .types(TimeG5Type.typeSet())
                .readonly()
                .build());

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        // Returns the same spec passed to every builder above, so the owner reported here and the
        // owner on each entry agree.
        return OWNER;
    }
    // endregion

    // region Конструкторы
    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        // The list holds CompileTimeMetaConstructor values and is exposed through the
        // IParameterCollection wildcard type. Each constructor is therefore seen only as a
        // parameter signature.
        return ctors;
    }

    // @formatter:off
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // Four constructor signatures, indexed 0 to 3, match the expected size of 4.
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(
                4);

        // Constructor 0 takes a single string presentation.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(1)
                .p("Presentation", "Представление", StringG5Type.typeSet())
                .build());

        // Constructor 1 takes year, month and day as three numbers, with no defaults.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
                .params(3)
                .p("Year", "Год", NumberG5Type.typeSet())
                .p("Month", "Месяц", NumberG5Type.typeSet())
                .p("Day", "День", NumberG5Type.typeSet())
                .build());

        // Of the seven parameters, only Millisecond declares a default, the number 0L. Hour,
        // Minute and Second are declared without defaults.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 2)
                .params(7)
                .p("Year", "Год", NumberG5Type.typeSet())
                .p("Month", "Месяц", NumberG5Type.typeSet())
                .p("Day", "День", NumberG5Type.typeSet())
                .p("Hour", "Час", NumberG5Type.typeSet())
                .p("Minute", "Минута", NumberG5Type.typeSet())
                .p("Second", "Секунда", NumberG5Type.typeSet())
                .p("Millisecond", "Миллисекунда", NumberG5Type.typeSet(), MetaUtilsCt.number(0L))
                .build());

        // Constructor 3 combines a date and a time. Time has MetaUtilsCt.SKIP as its default, the
        // same marker used by Now's TimeZone parameter.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 3)
                .params(2)
                .p("Date", "Дата", DateG5Type.typeSet())
                .p("Time", "Время", TimeG5Type.typeSet(), MetaUtilsCt.SKIP)
                .build());
        // Builds the immutable list that the constructor stores in ctors and getMetaConstructors
        // returns.
        return constructors.build();
    }
    // @formatter:on
    // endregion

}
