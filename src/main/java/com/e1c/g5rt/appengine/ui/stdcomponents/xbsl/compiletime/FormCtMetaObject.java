/*
 * Describes the Form type to the script compiler: the properties it exposes, its instance methods,
 * an empty static method list and a single constructor. Each descriptor is named by a Term that
 * holds an English and a Russian spelling. The static list builders feed the superclass
 * constructor, and the constructor parameter list repeats every property in the same order with
 * the same type sets, after the parameters taken from ComponentCtMetaObject. Callers reach the
 * descriptors through INSTANCE and getMetaConstructors.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import static com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED;
import static com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.param;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.PopupWindowLocationG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.PopupWindowLocationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormTemplateG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TutorialTooltipSequenceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.FormOpenMethodG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaGenParameter;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.List;

/**
 * Immutable once built: every list it hands out comes from an ImmutableList builder, and the only
 * static state is INSTANCE and the constructor descriptor.
 */
public final class FormCtMetaObject extends BslCtMetaObject
{

//@formatter:off
public static final ICompileTimeMetaObject INSTANCE = new FormCtMetaObject();
//@formatter:on

private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
    new BslCtMetaConstructor(FormG5Type.INSTANCE,
        constructorParameters(),
        NamedParamsG5Annotation.NAMED_PARAMS_ANN
    );

/**
 * Package-private, so code outside the package uses the shared INSTANCE instead of making its own
 * descriptor.
 */
FormCtMetaObject()
{
    // The final empty list passes nothing for the superclass's fifth argument; properties, methods
    // and static methods are built fresh by the three static builders on each call.
    super(
        FormG5Type.INSTANCE,
        propertySet(),
        methodSet(),
        staticMethodSet(),
        Collections.emptyList()
    );
}

/**
 * Returns a new immutable list of thirteen property descriptors, each owned by FormG5Type. Their
 * order and type sets match the form-specific part of constructorParameters(), so change both
 * together.
 */
public static List<BslCtMetaProperty> propertySet()
{
    ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
    // Type sets that include AutoG5Type let the property hold the Auto value in place of a
    // concrete setting, as with Title here, which takes a string or Auto.
    propertyList.add(new BslCtMetaProperty(FormG5Type.INSTANCE,
        Term.term("Title", "Заголовок"),
        G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
        false
    ));
    propertyList.add(new BslCtMetaProperty(FormG5Type.INSTANCE,
        Term.term("OpenMethod", "СпособОткрытия"),
        G5TypeSet.typeSet(FormOpenMethodG5Type.INSTANCE, AutoG5Type.INSTANCE),
        false
    ));
    propertyList.add(new BslCtMetaProperty(FormG5Type.INSTANCE,
        Term.term("VerticalIndent", "ОтступПоВертикали"),
        G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
        false
    ));
    propertyList.add(new BslCtMetaProperty(FormG5Type.INSTANCE,
        Term.term("HorizontalIndent", "ОтступПоГоризонтали"),
        G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
        false
    ));
    // Content takes a form template or Undefined, so a form may be described with no template
    // assigned.
    propertyList.add(new BslCtMetaProperty(FormG5Type.INSTANCE,
        Term.term("Content", "Содержимое"),
        G5TypeSet.typeSet(FormTemplateG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
        false
    ));
    // Close and Refresh are the only properties whose last constructor flag is true, and the only
    // ones whose type set is a single command with neither Auto nor Undefined.
    propertyList.add(new BslCtMetaProperty(FormG5Type.INSTANCE,
        Term.term("Close", "Закрыть"),
        G5TypeSet.typeSet(CommandG5Type.INSTANCE),
        true
    ));
    propertyList.add(new BslCtMetaProperty(FormG5Type.INSTANCE,
        Term.term("Refresh", "Обновить"),
        G5TypeSet.typeSet(CommandG5Type.INSTANCE),
        true
    ));
    propertyList.add(new BslCtMetaProperty(FormG5Type.INSTANCE,
        Term.term("MainCommand", "ОсновнаяКоманда"),
        G5TypeSet.typeSet(CommandG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
        false
    ));
    // CreationCommands accepts three shapes: a single command, a command interface group
    // specialized to hold commands, or Undefined.
    propertyList.add(new BslCtMetaProperty(FormG5Type.INSTANCE,
        Term.term("CreationCommands", "КомандыСоздания"),
        G5TypeSet.typeSet(CommandG5Type.INSTANCE,
            CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
            UndefinedG5Type.INSTANCE
        ),
        false
    ));
    // UsualCommands and AdditionalCommands, which follows, share one type set: a command interface
    // fragment specialized to commands, or Undefined.
    propertyList.add(new BslCtMetaProperty(FormG5Type.INSTANCE,
        Term.term("UsualCommands", "ОбычныеКоманды"),
        G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
            UndefinedG5Type.INSTANCE
        ),
        false
    ));
    propertyList.add(new BslCtMetaProperty(FormG5Type.INSTANCE,
        Term.term("AdditionalCommands", "ДополнительныеКоманды"),
        G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
            UndefinedG5Type.INSTANCE
        ),
        false
    ));
    propertyList.add(new BslCtMetaProperty(FormG5Type.INSTANCE,
        Term.term("TooltipsOnFirstOpen", "ПодсказкиПриПервомОткрытии"),
        G5TypeSet.typeSet(TutorialTooltipSequenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
        false
    ));
    propertyList.add(new BslCtMetaProperty(FormG5Type.INSTANCE,
        Term.term("ReuseForm", "ПовторноеИспользованиеФормы"),
        G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
        false
    ));
    return propertyList.build();
}

/**
 * Returns seven instance methods: four functions (Close and three open variants) and three
 * procedures for tutorial tooltips. No method declares generic parameters, and each one passes an
 * empty map as its last argument.
 */
public static List<BslCtMetaMethod> methodSet()
{
    ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
    // Close returns a Boolean. Its one parameter defaults to the Undefined value and is typed by
    // the type variable ResultType or Undefined, the same pair that the open functions below
    // return.
    methodList.add(new BslCtMetaFunction(FormG5Type.INSTANCE,
        Term.term("Close", "Закрыть"),
        G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
        list(
            param(Term.term("CloseParam", "ПараметрЗакрытия"),
                () -> UndefinedG5Type.VALUE_INSTANCE,
                ImmutableSet.of(
                    G5TypeVariable.typeVariable("ResultType"),
                    UndefinedG5Type.INSTANCE
                )
            )
        ),
        list(new BslMetaGenParameter[0]),
        Collections.emptyMap()
    ));
    // Open takes no arguments; its result is typed ResultType or Undefined, so a call to it yields
    // whatever type variable the checker binds to ResultType, or Undefined.
    methodList.add(new BslCtMetaFunction(FormG5Type.INSTANCE,
        Term.term("Open", "Открыть"),
        ImmutableSet.of(
            G5TypeVariable.typeVariable("ResultType"),
            UndefinedG5Type.INSTANCE
        ),
        list(new BslMetaParameter[0]),
        list(new BslMetaGenParameter[0]),
        Collections.emptyMap()
    ));
    // WaitForClose defaults to true through its supplier, so a call with no argument is checked as
    // if it passed true.
    methodList.add(new BslCtMetaFunction(FormG5Type.INSTANCE,
        Term.term("OpenInModalWindow", "ОткрытьВМодальномОкне"),
        ImmutableSet.of(
            G5TypeVariable.typeVariable("ResultType"),
            UndefinedG5Type.INSTANCE
        ),
        list(
            param(Term.term("WaitForClose", "ОжидатьЗакрытия"),
                () -> true,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE)
            )
        ),
        list(new BslMetaGenParameter[0]),
        Collections.emptyMap()
    ));
    // Two parameters, both with defaults: the location defaults to
    // PopupWindowLocationG5Enum.ACTIVE_COMPONENT and may also be given as any component, and
    // WaitForClose defaults to true as in the modal variant.
    methodList.add(new BslCtMetaFunction(FormG5Type.INSTANCE,
        Term.term("OpenInPopupWindow", "ОткрытьВоВсплывающемОкне"),
        ImmutableSet.of(
            G5TypeVariable.typeVariable("ResultType"),
            UndefinedG5Type.INSTANCE
        ),
        list(
            param(Term.term("PopupWindowLocation", "РасположениеВсплывающегоОкна"),
                () -> PopupWindowLocationG5Enum.ACTIVE_COMPONENT,
                G5TypeSet.typeSet(
                    ComponentG5Type.INSTANCE,
                    PopupWindowLocationG5Type.INSTANCE
                )
            ),
            param(Term.term("WaitForClose", "ОжидатьЗакрытия"),
                () -> true,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE)
            )
        ),
        list(new BslMetaGenParameter[0]),
        Collections.emptyMap()
    ));
    // Unlike the two tooltip procedures after it, Sequence here is declared with no default
    // supplier and accepts only a tutorial tooltip sequence, not Undefined.
    methodList.add(new BslCtMetaProcedure(FormG5Type.INSTANCE,
        Term.term("StartTutorialTooltips", "ЗапуститьОбучающиеПодсказки"),
        list(
            param(Term.term("Sequence", "Последовательность"),
                G5TypeSet.typeSet(
                    TutorialTooltipSequenceG5Type.INSTANCE
                )
            )
        ),
        list(new BslMetaGenParameter[0]),
        Collections.emptyMap()
    ));
    // Sequence defaults to the Undefined value and accepts Undefined, so the procedure can be
    // called with no argument.
    methodList.add(new BslCtMetaProcedure(FormG5Type.INSTANCE,
        Term.term("StopTutorialTooltips", "ОстановитьОбучающиеПодсказки"),
        list(
            param(Term.term("Sequence", "Последовательность"),
                () -> UndefinedG5Type.VALUE_INSTANCE,
                G5TypeSet.typeSet(
                    TutorialTooltipSequenceG5Type.INSTANCE,
                    UndefinedG5Type.INSTANCE
                )
            )
        ),
        list(new BslMetaGenParameter[0]),
        Collections.emptyMap()
    ));
    // Same parameter shape as StopTutorialTooltips: an optional Sequence that defaults to
    // Undefined.
    methodList.add(new BslCtMetaProcedure(FormG5Type.INSTANCE,
        Term.term("ShowNextTutorialTooltip", "ПоказатьСледующуюОбучающуюПодсказку"),
        list(
            param(Term.term("Sequence", "Последовательность"),
                () -> UndefinedG5Type.VALUE_INSTANCE,
                G5TypeSet.typeSet(
                    TutorialTooltipSequenceG5Type.INSTANCE,
                    UndefinedG5Type.INSTANCE
                )
            )
        ),
        list(new BslMetaGenParameter[0]),
        Collections.emptyMap()
    ));
    return methodList.build();
}

/**
 * Form declares no static methods, so this always returns an empty immutable list.
 */
public static List<BslCtMetaMethod> staticMethodSet()
{
    ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
    return methodList.build();
}

/**
 * Builds the named parameters of the single constructor. The component parameters come first, then
 * one parameter per Form property in the order of propertySet(). For example, Title here takes a
 * string or Auto, exactly like the Title property.
 */
public static List<BslMetaParameter> constructorParameters()
{
    ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
    // Taking the component parameters in full keeps every parameter a plain component accepts
    // valid for a form as well.
    parameters.addAll(
        ComponentCtMetaObject.constructorParameters()
    );
    // Each form-specific parameter uses DEF_SKIPPED as its default getter, in place of the value
    // suppliers that the method parameters use.
    parameters.add(param(Term.term("Title", "Заголовок"),
        DEF_SKIPPED,
        G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
    ));
    parameters.add(param(Term.term("OpenMethod", "СпособОткрытия"),
        DEF_SKIPPED,
        G5TypeSet.typeSet(FormOpenMethodG5Type.INSTANCE, AutoG5Type.INSTANCE)
    ));
    parameters.add(param(Term.term("VerticalIndent", "ОтступПоВертикали"),
        DEF_SKIPPED,
        G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE)
    ));
    parameters.add(param(Term.term("HorizontalIndent", "ОтступПоГоризонтали"),
        DEF_SKIPPED,
        G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE)
    ));
    parameters.add(param(Term.term("Content", "Содержимое"),
        DEF_SKIPPED,
        G5TypeSet.typeSet(
            FormTemplateG5Type.INSTANCE,
            UndefinedG5Type.INSTANCE
        )
    ));
    // As in propertySet(), Close and Refresh accept only a command here.
    parameters.add(param(Term.term("Close", "Закрыть"),
        DEF_SKIPPED,
        G5TypeSet.typeSet(CommandG5Type.INSTANCE)
    ));
    parameters.add(param(Term.term("Refresh", "Обновить"),
        DEF_SKIPPED,
        G5TypeSet.typeSet(CommandG5Type.INSTANCE)
    ));
    parameters.add(param(Term.term("MainCommand", "ОсновнаяКоманда"),
        DEF_SKIPPED,
        G5TypeSet.typeSet(CommandG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
    ));
    // CreationCommands mirrors its property: a command, a command group specialized to commands,
    // or Undefined.
    parameters.add(param(Term.term("CreationCommands", "КомандыСоздания"),
        DEF_SKIPPED,
        G5TypeSet.typeSet(CommandG5Type.INSTANCE,
            CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
            UndefinedG5Type.INSTANCE
        )
    ));
    parameters.add(param(Term.term("UsualCommands", "ОбычныеКоманды"),
        DEF_SKIPPED,
        G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
            UndefinedG5Type.INSTANCE
        )
    ));
    parameters.add(param(Term.term("AdditionalCommands", "ДополнительныеКоманды"),
        DEF_SKIPPED,
        G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
            UndefinedG5Type.INSTANCE
        )
    ));
    parameters.add(param(Term.term("TooltipsOnFirstOpen", "ПодсказкиПриПервомОткрытии"),
        DEF_SKIPPED,
        G5TypeSet.typeSet(TutorialTooltipSequenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
    ));
    // ReuseForm is the last parameter and matches the last property: a Boolean or Auto.
    parameters.add(param(Term.term("ReuseForm", "ПовторноеИспользованиеФормы"),
        DEF_SKIPPED,
        G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)
    ));
    return parameters.build();
}

@Override
public List<IParameterCollection> getMetaConstructors()
{
    // Always a one-element list holding the same shared descriptor, which carries the
    // named-parameters annotation, so Form exposes exactly one constructor.
    return Collections.singletonList(BSLCTMETACONSTRUCTOR);
}

}
