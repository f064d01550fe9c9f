/*
 * Describes the GanttChart component to the compiler as metadata, not runtime behaviour.
 * propertySet, methodSet and staticMethodSet are evaluated while the superclass constructor is
 * being called, and constructorParameters builds the single constructor that getMetaConstructors
 * returns. The type variable "SourceType" links the members: Source takes its type directly, while
 * Columns, RowCommands and OnItemSelect reach its "NodesDataType" through a variable chain. Each
 * member name is an English/Russian term pair, and the constructor parameters repeat the property
 * names and types one for one.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import static com.e1c.g5rt.types.G5ParameterizedType.parameterized;
import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeVariable.typeVariable;
import static com.e1c.g5rt.types.G5TypeVariableChain.typeVariableChain;
import static com.e1c.g5rt.types.annotations.NamedParamsG5Annotation.NAMED_PARAMS_ANN;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithParameterG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GanttChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnGanttChartClickEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnGanttChartScaleChangeEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.DisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.GanttChartScaleG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.GanttChartTableLocationG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.RangeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.IDefaultValueGetter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Compile-time type metadata object (CT-metadata).
 */
public final class GanttChartCtMetaObject extends BslCtMetaObject {

    /**
     * Shared instance exposed through the compile-time meta-object interface; static fields
     * initialize in textual order, so this runs before BSLCTMETACONSTRUCTOR is assigned, which
     * works only because the constructor below never reads that field.
     */
    public static final ICompileTimeMetaObject INSTANCE = new GanttChartCtMetaObject();

    /**
     * Built once during class initialization from constructorParameters and marked with the
     * named-parameters annotation; getMetaConstructors hands out this same object on every call.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
            GanttChartG5Type.INSTANCE, constructorParameters(), NAMED_PARAMS_ANN);

    /**
     * Package-private, so outside code gets the type through INSTANCE; the superclass receives the
     * property, instance-method and static-method lists plus an empty list as its last argument.
     */
    GanttChartCtMetaObject() {

        super(GanttChartG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());

    }

    /**
     * The suppression covers the raw generic arrays (new ImmutableSet[], new AbstractCollection[])
     * passed to Arrays.asList to build type-argument lists.
     */
    @SuppressWarnings("unchecked")
    public static List<BslCtMetaProperty> propertySet() {

        // An ImmutableList builder keeps insertion order, so properties appear in the order added
        // here; each one passes false as its final flag.
        final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        // Source is typed only by the type variable, so its concrete type is whatever SourceType
        // is bound to at a use site.
        propertyList.add(new BslCtMetaProperty(GanttChartG5Type.INSTANCE,
            term("Source", "Источник"),
            ImmutableSet.of(typeVariable("SourceType")),
            false));

        // typeSet lists the accepted types, here the table-location enum type or Auto; the scroll,
        // display-kind and scale properties below follow the same value-or-Auto shape.
        propertyList.add(new BslCtMetaProperty(GanttChartG5Type.INSTANCE,
            term("TableLocation", "РасположениеТаблицы"),
            typeSet(GanttChartTableLocationG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false));

        propertyList.add(new BslCtMetaProperty(GanttChartG5Type.INSTANCE,
            term("VerticalScroll", "ПрокруткаПоВертикали"),
            typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false));

        propertyList.add(new BslCtMetaProperty(GanttChartG5Type.INSTANCE,
            term("RowCommandsDisplayKind", "ВидОтображенияКомандСтроки"),
            typeSet(DisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false));

        propertyList.add(new BslCtMetaProperty(GanttChartG5Type.INSTANCE,
            term("Scale", "Масштаб"),
            typeSet(GanttChartScaleG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false));

        propertyList.add(new BslCtMetaProperty(GanttChartG5Type.INSTANCE,
            term("HorizontalScroll", "ПрокруткаПоГоризонтали"),
            typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false));

        // Nested twice: the property is either Auto or a Set whose elements are themselves a scale
        // value or Auto.
        propertyList.add(new BslCtMetaProperty(GanttChartG5Type.INSTANCE,
            term("AllowedScales", "ДопустимыеМасштабы"),
            typeSet(SetG5Type.INSTANCE.specialize(typeSet(GanttChartScaleG5Type.INSTANCE, AutoG5Type.INSTANCE)), AutoG5Type.INSTANCE),
            false));

        // The range is specialized to Instant, so only ranges of instants (or Auto) fit this
        // property.
        propertyList.add(new BslCtMetaProperty(GanttChartG5Type.INSTANCE,
            term("DisplayedRange", "ОтображаемыйДиапазон"),
            typeSet(RangeG5Type.INSTANCE.specialize(typeSet(InstantG5Type.INSTANCE)), AutoG5Type.INSTANCE),
            false));

        // Type arguments are nested lists of type sets: if SourceType binds to a source whose
        // NodesDataType is T, this resolves to Array<TableColumn<T>>. Unlike the properties above,
        // Auto is not an alternative here.
        propertyList.add(new BslCtMetaProperty(GanttChartG5Type.INSTANCE,
            term("Columns", "Колонки"),
            ImmutableSet.of(parameterized(ArrayG5Type.INSTANCE,
                    Arrays.asList(new ImmutableSet[]{ImmutableSet.of(parameterized(TableColumnG5Type.INSTANCE,
                        Arrays.asList(new ImmutableSet[]{ImmutableSet.of(typeVariableChain("SourceType", "NodesDataType"))})))})))
            ,
            false));

        // A command-interface fragment of commands whose parameter is the node data type, or
        // Undefined; the Undefined sits next to the parameterized fragment in the outer set.
        propertyList.add(new BslCtMetaProperty(GanttChartG5Type.INSTANCE,
            term("RowCommands", "КомандыСтроки"),
            ImmutableSet.of(parameterized(CommandInterfaceFragmentG5Type.INSTANCE,
                    Arrays.asList(new ImmutableSet[]{ImmutableSet.of(parameterized(CommandWithParameterG5Type.INSTANCE,
                        Arrays.asList(new ImmutableSet[]{ImmutableSet.of(typeVariableChain("SourceType", "NodesDataType"))})))})),UndefinedG5Type.INSTANCE)
            ,
            false));

        // funcSpec(2) receives three type sets: the chart parameterized by SourceType, the click
        // event parameterized by the node data type, and Void as the third entry. The array is
        // typed AbstractCollection so ImmutableSet entries and typeSet results can share it.
        propertyList.add(new BslCtMetaProperty(GanttChartG5Type.INSTANCE,
            term("OnItemSelect", "ПриВыделенииЭлемента"),
            ImmutableSet.of(parameterized(FuncG5Type.funcSpec(2),
                    Arrays.asList(new AbstractCollection[]{
                        ImmutableSet.of(parameterized(GanttChartG5Type.INSTANCE,
                        Arrays.asList(new ImmutableSet[]{ImmutableSet.of(typeVariable("SourceType"))}))),
                        ImmutableSet.of(parameterized(OnGanttChartClickEventG5Type.INSTANCE,
                        Arrays.asList(new ImmutableSet[]{ImmutableSet.of(typeVariableChain("SourceType", "NodesDataType"))}))),
                        typeSet(VoidG5Type.INSTANCE)
                    })))
            ,
            false));

        // Same handler shape as OnItemSelect, but the scale-change event type is not
        // parameterized, so its second entry does not depend on SourceType.
        propertyList.add(new BslCtMetaProperty(GanttChartG5Type.INSTANCE,
            term("OnScaleChange", "ПриИзмененииМасштаба"),
            ImmutableSet.of(parameterized(FuncG5Type.funcSpec(2),
                    Arrays.asList(new AbstractCollection[]{
                        ImmutableSet.of(parameterized(GanttChartG5Type.INSTANCE,
                        Arrays.asList(new ImmutableSet[]{ImmutableSet.of(typeVariable("SourceType"))}))),
                        typeSet(OnGanttChartScaleChangeEventG5Type.INSTANCE),
                        typeSet(VoidG5Type.INSTANCE)
                    })))
            ,
            false));

        // The builder result is immutable, so callers cannot add properties to the list the
        // superclass receives.
        return propertyList.build();
    }


    /**
     * No instance methods are declared; the builder is built with nothing added and yields an
     * empty list.
     */
    public static List<BslCtMetaMethod> methodSet() {

        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * Likewise empty: the component declares no static methods.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {

        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * Same suppression reason as propertySet: raw generic arrays form the nested type-argument
     * lists.
     */
    @SuppressWarnings("unchecked")
    public static List<BslMetaParameter> constructorParameters() {

        final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();

        // Parameters inherited from the base component come first, then the Gantt-specific ones in
        // the same order as propertySet.
        parameters.addAll(ComponentCtMetaObject.constructorParameters());

        // Every Gantt-specific parameter uses DEF_SKIPPED as its default-value getter, and its
        // type set matches the property of the same name. A change to a property's type must be
        // repeated here, or constructor arguments and property values will be checked differently.
        parameters.add(BslMetaParameter.param(
            term("Source",
                "Источник"),
            IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(typeVariable("SourceType"))));

        parameters.add(BslMetaParameter.param(
            term("TableLocation",
                "РасположениеТаблицы"),
            IDefaultValueGetter.DEF_SKIPPED, typeSet(GanttChartTableLocationG5Type.INSTANCE, AutoG5Type.INSTANCE)));

        parameters.add(BslMetaParameter.param(
            term("VerticalScroll",
                "ПрокруткаПоВертикали"),
            IDefaultValueGetter.DEF_SKIPPED, typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));

        parameters.add(BslMetaParameter.param(
            term("RowCommandsDisplayKind",
                "ВидОтображенияКомандСтроки"),
            IDefaultValueGetter.DEF_SKIPPED, typeSet(DisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE)));

        parameters.add(BslMetaParameter.param(
            term("Scale",
                "Масштаб"),
            IDefaultValueGetter.DEF_SKIPPED, typeSet(GanttChartScaleG5Type.INSTANCE, AutoG5Type.INSTANCE)));

        parameters.add(BslMetaParameter.param(
            term("HorizontalScroll",
                "ПрокруткаПоГоризонтали"),
            IDefaultValueGetter.DEF_SKIPPED, typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));

        // Same nested shape as the property: a Set of scale-or-Auto values, or Auto.
        parameters.add(BslMetaParameter.param(
            term("AllowedScales",
                "ДопустимыеМасштабы"),
            IDefaultValueGetter.DEF_SKIPPED, typeSet(SetG5Type.INSTANCE.specialize(typeSet(GanttChartScaleG5Type.INSTANCE, AutoG5Type.INSTANCE)), AutoG5Type.INSTANCE)));

        parameters.add(BslMetaParameter.param(
            term("DisplayedRange",
                "ОтображаемыйДиапазон"),
            IDefaultValueGetter.DEF_SKIPPED, typeSet(RangeG5Type.INSTANCE.specialize(typeSet(InstantG5Type.INSTANCE)), AutoG5Type.INSTANCE)));

        // No Auto alternative here either; the argument must be an array of columns over the node
        // data type bound through SourceType.
        parameters.add(BslMetaParameter.param(
            term("Columns",
                "Колонки"),
            IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(parameterized(ArrayG5Type.INSTANCE,
                    Arrays.asList(new ImmutableSet[]{ImmutableSet.of(parameterized(TableColumnG5Type.INSTANCE,
                        Arrays.asList(new ImmutableSet[]{ImmutableSet.of(typeVariableChain("SourceType", "NodesDataType"))})))})))
        ));

        // Mirrors the RowCommands property, including Undefined as the only alternative to the
        // parameterized fragment.
        parameters.add(BslMetaParameter.param(
            term("RowCommands",
                "КомандыСтроки"),
            IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(parameterized(CommandInterfaceFragmentG5Type.INSTANCE,
                    Arrays.asList(new ImmutableSet[]{ImmutableSet.of(parameterized(CommandWithParameterG5Type.INSTANCE,
                        Arrays.asList(new ImmutableSet[]{ImmutableSet.of(typeVariableChain("SourceType", "NodesDataType"))})))})),UndefinedG5Type.INSTANCE)
        ));

        // The handler parameter keeps the two-argument layout with Void third, so a handler
        // accepted here also fits the OnItemSelect property.
        parameters.add(BslMetaParameter.param(
            term("OnItemSelect",
                "ПриВыделенииЭлемента"),
            IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(parameterized(FuncG5Type.funcSpec(2),
                    Arrays.asList(new AbstractCollection[]{
                        ImmutableSet.of(parameterized(GanttChartG5Type.INSTANCE,
                        Arrays.asList(new ImmutableSet[]{ImmutableSet.of(typeVariable("SourceType"))}))),
                        ImmutableSet.of(parameterized(OnGanttChartClickEventG5Type.INSTANCE,
                        Arrays.asList(new ImmutableSet[]{ImmutableSet.of(typeVariableChain("SourceType", "NodesDataType"))}))),
                        typeSet(VoidG5Type.INSTANCE)
                    })))
        ));

        // Unlike the item-select handler, the second argument is a plain scale-change event type.
        parameters.add(BslMetaParameter.param(
            term("OnScaleChange",
                "ПриИзмененииМасштаба"),
            IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(parameterized(FuncG5Type.funcSpec(2),
                    Arrays.asList(new AbstractCollection[]{
                        ImmutableSet.of(parameterized(GanttChartG5Type.INSTANCE,
                        Arrays.asList(new ImmutableSet[]{ImmutableSet.of(typeVariable("SourceType"))}))),
                        typeSet(OnGanttChartScaleChangeEventG5Type.INSTANCE),
                        typeSet(VoidG5Type.INSTANCE)
                    })))
        ));

        // The list combines the base parameters with the Gantt-specific ones and is consumed once,
        // when BSLCTMETACONSTRUCTOR is initialized.
        return parameters.build();
    }

    /**
     * Exposes exactly one constructor; singletonList wraps the shared field, so callers cannot add
     * or replace entries.
     */
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.<IParameterCollection>singletonList(BSLCTMETACONSTRUCTOR);
    }

}
