/*
 * Describes to the compiler the built-in Time type: seventeen instance methods with ids 0 to 16,
 * one static method Now with id 17, four read-only Number properties, and two constructors, each
 * with names in English and Russian. Each group is built once into an immutable list by a static
 * factory called from the private constructor of the INSTANCE singleton, and the getters return
 * those same lists. OWNER is declared above INSTANCE so that it is already set when the factories
 * pass it to every builder.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.FormattableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.TimeZoneG5Type;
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

/**
 * Compile-time meta data for built-in Time type.
 */
public final class TimeCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Passed as owner to the builder of every method, property and constructor in this class.
     */
    public static final G5TypeSpec OWNER = TimeG5Type.INSTANCE;

    public static final TimeCtMetaObject INSTANCE = new TimeCtMetaObject();

    /**
     * All four lists are assigned once in the constructor and never replaced. Each holds an
     * ImmutableList, so every caller gets the same unmodifiable list.
     */
    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaMethod> staticMethods;
    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    /**
     * Each factory reads only OWNER and the builders, so the four calls may run in any order.
     */
    private TimeCtMetaObject()
    {
        methods = createMethodsList();
        staticMethods = createStaticMethodsList();
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // The expected size of 17 equals the number of adds below; it is a capacity hint, so a
        // mismatch would only change allocation.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
                ImmutableList.builderWithExpectedSize(17);

        // The four Add methods and the four With methods each take one Number and return Time. All
        // eight carry a CheckValueUsageG5Type annotation value, which the parameterless Begin and
        // End methods from id 8 on do not.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "AddHours", "ДобавитьЧасы",
                        0)
                        .returns(TimeG5Type.typeSet())
                        .params(1)
                        .p("Hours", "Часы", NumberG5Type.typeSet())
                        .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                        .build());

        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "AddMinutes", "ДобавитьМинуты",
                        1)
                        .returns(TimeG5Type.typeSet())
                        .params(1)
                        .p("Minutes", "Минуты", NumberG5Type.typeSet())
                        .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                        .build());

        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "AddSeconds", "ДобавитьСекунды",
                        2)
                        .returns(TimeG5Type.typeSet())
                        .params(1)
                        .p("Seconds", "Секунды", NumberG5Type.typeSet())
                        .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                        .build());

        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "AddMilliseconds", "ДобавитьМиллисекунды",
                        3)
                        .returns(TimeG5Type.typeSet())
                        .params(1)
                        .p("Milliseconds", "Миллисекунды", NumberG5Type.typeSet())
                        .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                        .build());

        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "WithHour", "СЧасом",
                        4)
                        .returns(TimeG5Type.typeSet())
                        .params(1)
                        .p("Hour", "Час", NumberG5Type.typeSet())
                        .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                        .build());

        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "WithMinute", "СМинутой",
                        5)
                        .returns(TimeG5Type.typeSet())
                        .params(1)
                        .p("Minute", "Минута", NumberG5Type.typeSet())
                        .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                        .build());

        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "WithSecond", "ССекундой",
                        6)
                        .returns(TimeG5Type.typeSet())
                        .params(1)
                        .p("Second", "Секунда", NumberG5Type.typeSet())
                        .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                        .build());

        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "WithMillisecond", "СМиллисекундой",
                        7)
                        .returns(TimeG5Type.typeSet())
                        .params(1)
                        .p("Millisecond", "Миллисекунда", NumberG5Type.typeSet())
                        .annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
                        .build());

        // Ids 8 to 13 pair a Begin and an End method for second, minute and hour, and none of them
        // takes parameters.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "BeginOfSecond", "НачалоСекунды",
                        8)
                        .returns(TimeG5Type.typeSet())
                        .build());

        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "EndOfSecond", "КонецСекунды",
                        9)
                        .returns(TimeG5Type.typeSet())
                        .build());

        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "BeginOfMinute", "НачалоМинуты",
                        10)
                        .returns(TimeG5Type.typeSet())
                        .build());

        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "EndOfMinute", "КонецМинуты",
                        11)
                        .returns(TimeG5Type.typeSet())
                        .build());

        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "BeginOfHour", "НачалоЧаса",
                        12)
                        .returns(TimeG5Type.typeSet())
                        .build());

        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "EndOfHour", "КонецЧаса",
                        13)
                        .returns(TimeG5Type.typeSet())
                        .build());

        // Ids 14 and 15 share the name Presentation. This one takes a Format string and overrides
        // FormattableG5Type, while the next takes no parameters and overrides PresentableG5Type,
        // so the two differ in parameter count and in the type they override.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Presentation", "Представление",
                        14)
                        .override(FormattableG5Type.INSTANCE)
                        .returns(StringG5Type.typeSet())
                        .params(1)
                        .p("Format", "Формат", StringG5Type.typeSet())
                        .build());

        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Presentation", "Представление",
                        15)
                        .override(PresentableG5Type.INSTANCE)
                        .returns(StringG5Type.typeSet())
                        .build());

        // The last instance id is 16, and the static Now continues at 17, so no id repeats between
        // the two method lists.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку",
                        16)
                        .override(ObjectG5Type.INSTANCE)
                        .returns(StringG5Type.typeSet())
                        .build());

        return nonStaticMethods.build();
    }

    /**
     * Returns only the instance methods; Now is reported by getStaticMetaMethods.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    private static List<ITypeCtMetaMethod> createStaticMethodsList()
    {
        final ImmutableList.Builder<ITypeCtMetaMethod> staticMethods =
                ImmutableList.builderWithExpectedSize(1);

        // The TimeZone parameter of Now takes MetaUtilsCt.SKIP in the slot where other parameters
        // take a default value, and its type set holds TimeZoneG5Type alone.
        staticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Now", "Сейчас",
                        17)
                        .returns(TimeG5Type.typeSet())
                        .params(1)
                        .p("TimeZone", "ЧасовойПояс",
                                G5TypeSet.typeSet(TimeZoneG5Type.INSTANCE), MetaUtilsCt.SKIP)
                        .build());

        return staticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getStaticMetaMethods()
    {
        return staticMethods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // Property ids restart at 0, separate from the method ids. Their order, Hour, Minute,
        // Second and Millisecond, is the same as that of the With methods and the parameters of
        // the first constructor.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties =
                ImmutableList.builderWithExpectedSize(4);

        // Each property has the Number type set and is marked readonly.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Hour", "Час",
                        0)
                        .types(NumberG5Type.typeSet())
                        .readonly()
                        .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "Minute", "Минута",
                        1)
                        .types(NumberG5Type.typeSet())
                        .readonly()
                        .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "Second", "Секунда",
                        2)
                        .types(NumberG5Type.typeSet())
                        .readonly()
                        .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "Millisecond", "Миллисекунда",
                        3)
                        .types(NumberG5Type.typeSet())
                        .readonly()
                        .build());

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }

    /**
     * Returns the two constructors built by createConstructorList, numbered 0 and 1.
     */
    @Override
    public List<? extends IParameterCollection> getMetaConstructors()
    {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList()
    {
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors =
                ImmutableList.builderWithExpectedSize(2);

        // Constructor 0 takes hour, minute, second and millisecond. Only Millisecond carries a
        // default, the number 0 made by MetaUtilsCt.number(0L).
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(4)
                .p("Hour", "Час", NumberG5Type.typeSet())
                .p("Minute", "Минута", NumberG5Type.typeSet())
                .p("Second", "Секунда", NumberG5Type.typeSet())
                .p("Millisecond", "Миллисекунда", NumberG5Type.typeSet(), MetaUtilsCt.number(0L))
                .build());

        // Constructor 1 takes a single string parameter named Presentation, the same name as the
        // methods at ids 14 and 15.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
                .params(1)
                .p("Presentation", "Представление", StringG5Type.typeSet())
                .build());

        return constructors.build();
    }
}
