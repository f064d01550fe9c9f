/*
 * Compile-time description of the Date type, as a singleton holding four immutable lists: twenty
 * instance methods, one static method, three read-only Number properties and two constructors.
 * Methods and properties each get an English and a Russian name. The private constructor fills
 * every list once through a static builder method, and the getters return those same lists. Each
 * entry is a builder chain: owner, names and number first, then an optional override target, the
 * return or value types, params(n) followed by n p(...) entries, optional annotations, and
 * build(). Method numbers run from 0 to 20 across the instance and static lists together;
 * properties and constructors each number from 0.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.FormattableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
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

public final class DateCtMetaObject extends CompileMetaObjectBase {

    /**
     * Must stay above INSTANCE. Static initialisers run in textual order, and every builder call
     * in the constructor reads OWNER, which would be null if INSTANCE were created first.
     */
    public static final G5TypeSpec OWNER = DateG5Type.INSTANCE;

    public static final DateCtMetaObject INSTANCE = new DateCtMetaObject();

    /**
     * Kept apart from methods so that getStaticMetaMethods and getPermanentMetaMethods expose the
     * static Now and the instance methods separately.
     */
    private final List< ITypeCtMetaMethod > staticMethods;
    private final List< ITypeCtMetaMethod > methods;
    private final List< ITypeCtMetaProperty > properties;
    /**
     * The element type is CompileTimeMetaConstructor, which getMetaConstructors exposes as
     * IParameterCollection.
     */
    private final List< CompileTimeMetaConstructor > ctors;

    /**
     * The four builders are independent static methods that read only OWNER, so the order of these
     * assignments does not matter.
     */
    private DateCtMetaObject() {
        this.methods = createMethodsList();
        this.staticMethods = createStaticMethodsList();
        this.properties = createPropertiesList();
        this.ctors = createConstructorList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size matches the twenty entries added below, numbered 0 through 19. It is
        // only a capacity hint, so a different count still builds correctly.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
                ImmutableList.builderWithExpectedSize( 20 );

        // AddYears, AddMonths, AddDays, WithYear, WithDayOfWeek, WithMonth and WithDay, numbers 0
        // to 6, are the only entries carrying the CheckValueUsageG5Type annotation. Each of them
        // takes arguments and returns a Date.
        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "AddYears",
                                        "ДобавитьГоды",
                                        0
                                )
                                .returns( DateG5Type.typeSet() )
                                .params( 1 )
                                .p( "Years", "Годы", NumberG5Type.typeSet() )
                                .annotations(
                                        MetaUtilsCt.set(
                                                CheckValueUsageG5Type.INSTANCE.createValue()
                                        )
                                )
                                .build()
                );

        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "AddMonths",
                                        "ДобавитьМесяцы",
                                        1
                                )
                                .returns( DateG5Type.typeSet() )
                                .params( 1 )
                                .p( "Months", "Месяцы", NumberG5Type.typeSet() )
                                .annotations(
                                        MetaUtilsCt.set(
                                                CheckValueUsageG5Type.INSTANCE.createValue()
                                        )
                                )
                                .build()
                );

        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "AddDays",
                                        "ДобавитьДни",
                                        2
                                )
                                .returns( DateG5Type.typeSet() )
                                .params( 1 )
                                .p( "Days", "Дни", NumberG5Type.typeSet() )
                                .annotations(
                                        MetaUtilsCt.set(
                                                CheckValueUsageG5Type.INSTANCE.createValue()
                                        )
                                )
                                .build()
                );

        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "WithYear",
                                        "СГодом",
                                        3
                                )
                                .returns( DateG5Type.typeSet() )
                                .params( 1 )
                                .p( "Year", "Год", NumberG5Type.typeSet() )
                                .annotations(
                                        MetaUtilsCt.set(
                                                CheckValueUsageG5Type.INSTANCE.createValue()
                                        )
                                )
                                .build()
                );

        // Two parameters. DayOfWeek accepts the G5 type obtained from the MONDAY constant, so any
        // value of that enum type fits. BeginOfWeek is built with typeSetUndef, so it also accepts
        // Undefined, and its fourth argument, MetaUtilsCt.UNDEF, is its default value when it is
        // left out.
        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "WithDayOfWeek",
                                        "СДнемНедели",
                                        4
                                )
                                .returns( DateG5Type.typeSet() )
                                .params( 2 )
                                .p(
                                        "DayOfWeek",
                                        "ДеньНедели",
                                        G5TypeSet.typeSet(
                                                DayOfWeekG5Enum.MONDAY.getG5Type()
                                                )
                                )
                                .p(
                                        "BeginOfWeek",
                                        "НачалоНедели",
                                        G5TypeSet.typeSetUndef(
                                                DayOfWeekG5Type.INSTANCE
                                        ),
                                        MetaUtilsCt.UNDEF
                                )
                                .annotations(
                                        MetaUtilsCt.set(
                                                CheckValueUsageG5Type.INSTANCE.createValue()
                                        )
                                )
                                .build()
                );

        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "WithMonth",
                                        "СМесяцем",
                                        5
                                )
                                .returns( DateG5Type.typeSet() )
                                .params( 1 )
                                .p( "Months", "Месяцы", NumberG5Type.typeSet() )
                                .annotations(
                                        MetaUtilsCt.set(
                                                CheckValueUsageG5Type.INSTANCE.createValue()
                                        )
                                )
                                .build()
                );

        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "WithDay",
                                        "СДнем",
                                        6
                                )
                                .returns( DateG5Type.typeSet() )
                                .params( 1 )
                                .p( "Day", "День", NumberG5Type.typeSet() )
                                .annotations(
                                        MetaUtilsCt.set(
                                                CheckValueUsageG5Type.INSTANCE.createValue()
                                        )
                                )
                                .build()
                );

        // BeginOfDay and EndOfDay, numbers 7 and 8, are the only methods here declared to return
        // DateTime rather than Date.
        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "BeginOfDay",
                                        "НачалоДня",
                                        7
                                )
                                .returns( DateTimeG5Type.typeSet() )
                                .build()
                );

        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "EndOfDay",
                                        "КонецДня",
                                        8
                                )
                                .returns( DateTimeG5Type.typeSet() )
                                .build()
                );

        // Numbers 9 to 14 are the month, quarter and year boundaries. Each takes no parameters and
        // returns a Date.
        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "BeginOfMonth",
                                        "НачалоМесяца",
                                        9
                                )
                                .returns( DateG5Type.typeSet() )
                                .build()
                );

        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "EndOfMonth",
                                        "КонецМесяца",
                                        10
                                )
                                .returns( DateG5Type.typeSet() )
                                .build()
                );

        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "BeginOfQuarter",
                                        "НачалоКвартала",
                                        11
                                )
                                .returns( DateG5Type.typeSet() )
                                .build()
                );

        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "EndOfQuarter",
                                        "КонецКвартала",
                                        12
                                )
                                .returns( DateG5Type.typeSet() )
                                .build()
                );

        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "BeginOfYear",
                                        "НачалоГода",
                                        13
                                )
                                .returns( DateG5Type.typeSet() )
                                .build()
                );

        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "EndOfYear",
                                        "КонецГода",
                                        14
                                )
                                .returns( DateG5Type.typeSet() )
                                .build()
                );

        // DayOfYear returns a plain Number, unlike DayOfWeek below, which returns the day-of-week
        // enum type.
        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "DayOfYear",
                                        "ДеньГода",
                                        15
                                )
                                .returns( NumberG5Type.typeSet() )
                                .build()
                );

        // The return type set is built from the MONDAY constant's G5 type, the same set that
        // WithDayOfWeek accepts for its first argument.
        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "DayOfWeek",
                                        "ДеньНедели",
                                        16
                                )
                                .returns(
                                        G5TypeSet.typeSet(
                                                DayOfWeekG5Enum.MONDAY.getG5Type()
                                        )
                                )
                                .build()
                );

        // Two entries share the name Presentation. They are told apart by number and override
        // target: 17 overrides FormattableG5Type and takes a Format string, and 18 overrides
        // PresentableG5Type with no parameters.
        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "Presentation",
                                        "Представление",
                                        17
                                )
                                .override( FormattableG5Type.INSTANCE )
                                .returns( StringG5Type.typeSet() )
                                .params( 1 )
                                .p(
                                        "Format",
                                        "Формат",
                                        StringG5Type.typeSet()
                                )
                                .build()
                );

        // The parameterless Presentation overload, implementing the PresentableG5Type member.
        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "Presentation",
                                        "Представление",
                                        18
                                )
                                .override( PresentableG5Type.INSTANCE )
                                .returns( StringG5Type.typeSet() )
                                .build()
                );

        // Overrides the ObjectG5Type member. With number 19 it is the last instance method, so the
        // static Now continues the numbering at 20.
        nonStaticMethods
                .add(
                        CtMetaMethodBuilder
                                .meth(
                                        OWNER,
                                        "ToString",
                                        "ВСтроку",
                                        19
                                )
                                .override( ObjectG5Type.INSTANCE )
                                .returns( StringG5Type.typeSet() )
                                .build()
                );

        // Guava's ImmutableList cannot be modified, so the getters can return the field directly
        // without a copy.
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Now takes number 20, after the last instance method, so no two methods of the type share a
     * number across the two lists.
     */
    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        final ImmutableList.Builder<ITypeCtMetaMethod> staticMethods =
                ImmutableList.builderWithExpectedSize( 1 );

            // The TimeZone type set is built without Undefined, and its fourth argument is
            // MetaUtilsCt.SKIP, whereas BeginOfWeek uses typeSetUndef with MetaUtilsCt.UNDEF.
            staticMethods
                    .add(
                            CtMetaMethodBuilder
                                    .meth(
                                            OWNER,
                                            "Now",
                                            "Сейчас",
                                            20
                                    )
                                    .returns( DateG5Type.typeSet() )
                                    .params( 1 )
                                    .p( "TimeZone", "ЧасовойПояс",
                                            G5TypeSet.typeSet( TimeZoneG5Type.INSTANCE ), MetaUtilsCt.SKIP )
                                    .build()
                    );

        return staticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    /**
     * Property numbers restart at 0, independent of method numbers: Year is 0, Month is 1 and Day
     * is 2.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final ImmutableList.Builder< ITypeCtMetaProperty > properties =
                ImmutableList.builderWithExpectedSize( 3 );

        // readonly() is applied to all three properties, so Date exposes no writable property.
        properties
                .add(
                        CtMetaPropBuilder
                                .prop(
                                        OWNER,
                                        "Year",
                                        "Год",
                                        0
                                )
                                .types( NumberG5Type.typeSet() )
                                .readonly()
                                .build()
                );

        properties
                .add(
                        CtMetaPropBuilder
                                .prop(
                                        OWNER,
                                        "Month",
                                        "Месяц",
                                        1
                                )
                                .types( NumberG5Type.typeSet() )
                                .readonly()
                                .build()
                );

        properties
                .add(
                        CtMetaPropBuilder
                                .prop(
                                        OWNER,
                                        "Day",
                                        "День",
                                        2
                                )
                                .types( NumberG5Type.typeSet() )
                                .readonly()
                                .build()
                );

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    /**
     * Constructor numbers 0 and 1 form their own sequence, separate from both method and property
     * numbers.
     */
    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List< CompileTimeMetaConstructor > createConstructorList() {
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors =
                ImmutableList.builderWithExpectedSize( 2 );

        // Constructor 0 takes Year, Month and Day, all three typed Number, with no default values
        // given.
        constructors
                .add(
                        CtMetaCtorBuilder
                                .ctor( OWNER, 0 )
                                .params( 3 )
                                .p( "Year", "Год", NumberG5Type.typeSet() )
                                .p( "Month", "Месяц", NumberG5Type.typeSet() )
                                .p( "Day", "День", NumberG5Type.typeSet() )
                                .build()
                );

        // Constructor 1 builds a Date from a single String parameter named Presentation.
        constructors
                .add(
                        CtMetaCtorBuilder
                                .ctor( OWNER, 1 )
                                .params( 1 )
                                .p(
                                        "Presentation",
                                        "Представление",
                                        StringG5Type.typeSet()
                                )
                                .build()
                );

        return constructors.build();
    }

}
