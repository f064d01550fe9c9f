/*
 * Describes the edit field component to the compiler: its typed properties, two instance
 * procedures, no static methods and one constructor taking named parameters. Creating INSTANCE
 * runs propertySet, methodSet and staticMethodSet and passes their lists into the BslCtMetaObject
 * base. constructorParameters separately feeds a BslCtMetaConstructor, which getMetaConstructors
 * hands out. The type variable DataType ties the pieces together: Value is declared as DataType,
 * ChoiceList derives its item type from it, and every event handler receives the edit specialized
 * by it. The constructor parameters repeat the property types by hand, so a change to one must be
 * made to the other or the two will differ.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComponentEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.EventWithDataG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnAutoCompleteEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnChangeEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueListItemG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.DataValidationResultG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DateTimeInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DurationInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.NumberInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReferencesInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StringInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.AutofillContentKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.DisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.EditClearModeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ListChoiceModeG5Type;
import com.e1c.g5rt.appliedobjects.text.common.TextPositionG5Type;
import com.e1c.g5rt.types.G5ConditionalType;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/// Метамодель **Поле Редактирования**.
public final class EditCtMetaObject extends BslCtMetaObject {

    /**
     * Shared metamodel instance. It is the first static field, so it is built before
     * BSLCTMETACONSTRUCTOR. Building it runs propertySet, methodSet and staticMethodSet, but not
     * constructorParameters; that list is built only when the later field is initialized.
     */
    public static final ICompileTimeMetaObject INSTANCE = new EditCtMetaObject();

    /**
     * Package-private, so code outside this package reaches the metamodel through INSTANCE. Each
     * call builds all three lists afresh, and the last argument is an empty list.
     */
    EditCtMetaObject() {
        super(EditG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    /**
     * Builds the property list in a fixed order. Each entry gives the owning type (always
     * EditG5Type), an English and Russian Term pair, the set of allowed value types and a boolean
     * flag. Only OpenValue, EditText and SelectionRange pass true for the flag. Every call returns
     * a new immutable list, so callers share no mutable state. Many entries pair a concrete type
     * with AutoG5Type, so the slot accepts either member of that two-type set.
     */
    public static List<BslCtMetaProperty> propertySet() {
        // Guava's builder keeps insertion order, so the order of the add calls below is the order
        // of the returned list.
        var propertyList = new ImmutableList.Builder<BslCtMetaProperty>();
        // String or Auto. HelpTooltip, PlaceholderText and the four Message properties use the
        // same two-type set, and constructorParameters repeats it for the Title parameter.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("Title", "Заголовок"),
                G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        // A Set of Type values, each Type specialized to Object or Undefined, so the property
        // holds a collection of type descriptors rather than one type. The same nested type is
        // rebuilt by hand for the AllowedTypes constructor parameter and must match it.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("AllowedTypes", "ДопустимыеТипы"),
                G5TypeSet.typeSet(
                        SetG5Type.INSTANCE.specialize(
                                G5TypeSet.typeSet(
                                        TypeG5Type.INSTANCE.specialize(
                                                G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))))
                )
                , false
        ));
        // Typed only by the type variable DataType, with no concrete type. Whatever DataType is
        // bound to also flows into ChoiceList's item type and into the first argument of every
        // handler below. For example, with DataType bound to String, OnChange expects a function
        // taking an Edit of String and an OnChangeEvent of String.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("Value", "Значение"),
                ImmutableSet.of(G5TypeVariable.typeVariable("DataType")), false
        ));
        // Accepts three shapes: a CommandInterfaceFragment specialized to Command, a single
        // Command, or Auto.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("Commands", "Команды"),
                G5TypeSet.typeSet(
                        CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                        CommandG5Type.INSTANCE
                        ,
                        AutoG5Type.INSTANCE
                )
                , false
        ));
        // The flag is true here, as it is for EditText and SelectionRange. Unlike those two,
        // OpenValue still appears among the constructor parameters, so the flag does not decide
        // whether a property can be passed to the constructor.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("OpenValue", "ОткрытьЗначение"),
                G5TypeSet.typeSet(CommandG5Type.INSTANCE)
                , true
        ));
        // Each of the five input-settings properties that start here accepts only its own settings
        // type, with no Auto alternative.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("DateTimeInputSettings", "НастройкиВводаДатыВремени"),
                G5TypeSet.typeSet(DateTimeInputSettingsG5Type.INSTANCE)
                , false
        ));
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("DurationInputSettings", "НастройкиВводаДлительности"),
                G5TypeSet.typeSet(DurationInputSettingsG5Type.INSTANCE)
                , false
        ));
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("ReferencesInputSettings", "НастройкиВводаСсылок"),
                G5TypeSet.typeSet(ReferencesInputSettingsG5Type.INSTANCE)
                , false
        ));
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("StringInputSettings", "НастройкиВводаСтроки"),
                G5TypeSet.typeSet(StringInputSettingsG5Type.INSTANCE)
                , false
        ));
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("NumberInputSettings", "НастройкиВводаЧисла"),
                G5TypeSet.typeSet(NumberInputSettingsG5Type.INSTANCE)
                , false
        ));
        // Alignment enum or Auto. The parameter of the same name in constructorParameters uses the
        // identical set.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("ContentHorizontalAlign", "ВыравниваниеСодержимогоПоГоризонтали"),
                G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        // Boolean or Auto. DisplayChangeValueButtons, Required and PasswordMode below use the same
        // pairing.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("ReservePlaceForMessage", "РезервироватьМестоПодСообщение"),
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        // Accepts only PictureG5Type. Image, just below, accepts a binary object reference or
        // Undefined; neither of the two includes Auto.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("Picture", "Картинка"),
                G5TypeSet.typeSet(PictureG5Type.INSTANCE)
                , false
        ));
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("Image", "Изображение"),
                G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
                , false
        ));
        // The validation result type or Auto. The same set is repeated for the
        // DataValidationResult constructor parameter.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("DataValidationResult", "РезультатПроверкиДанных"),
                G5TypeSet.typeSet(DataValidationResultG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("HelpTooltip", "СправочнаяПодсказка"),
                G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("PlaceholderText", "ЗамещающийТекст"),
                G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        // Display kind enum or Auto. ClearMode further down pairs its own enum with Auto in the
        // same way.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("ClearButtonDisplayKind", "ВидОтображенияКнопкиОчистки"),
                G5TypeSet.typeSet(DisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("DisplayChangeValueButtons", "ОтображатьКнопкиИзмененияЗначения"),
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("Required", "Обязательное"),
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        // List choice mode enum or Auto. It is an enum slot, independent of the ChoiceList
        // property.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("ListChoiceMode", "РежимВыбораИзСписка"),
                G5TypeSet.typeSet(ListChoiceModeG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("PasswordMode", "РежимПароля"),
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        // The four message properties starting here share the String-or-Auto set and differ only
        // in their Term.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("MessageInformation", "СообщениеИнформация"),
                G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("MessageWarning", "СообщениеПредупреждение"),
                G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("MessageError", "СообщениеОшибка"),
                G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("MessageSuccess", "СообщениеУспех"),
                G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        // An Array whose element type is ValueListItem, itself parameterized by a
        // G5ConditionalType. That conditional type is built from four sets in this order:
        // DataType; an Array specialized with an empty type set; the chain DataType then ItemType;
        // and DataType again. The item's value type is therefore derived from DataType, resolving
        // either to DataType's ItemType or to DataType itself, with the Array form as the deciding
        // test. The whole structure is duplicated for the ChoiceList constructor parameter, so
        // both copies must change together.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("ChoiceList", "СписокВыбора"),
                ImmutableSet.of(
                        G5ParameterizedType.parameterized(
                                ArrayG5Type.INSTANCE,
                                Arrays.asList(
                                        ImmutableSet.of(
                                                G5ParameterizedType.parameterized(ValueListItemG5Type.INSTANCE
                                                ,
                                                        Arrays.asList(
                                                                ImmutableSet.of(
                                                                        G5ConditionalType.conditionalType(
                                                                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
                                                                                ,
                                                                                G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet()))
                                                                                ,
                                                                                ImmutableSet.of(G5TypeVariableChain.typeVariableChain("DataType", "ItemType"))
                                                                                ,
                                                                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
                                                                        )
                                                                )
                                                        )
                                                )
                                        )
                                )
                        )
                ), false
        ));
        // String only, with the flag set to true. EditText and SelectionRange are the only
        // properties left out of constructorParameters, so the named constructor does not accept
        // them. The String type matches the EventWithData of String that OnEditTextChange
        // receives.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("EditText", "ТекстРедактирования"),
                G5TypeSet.typeSet(StringG5Type.INSTANCE), true
        ));
        // A ClosedRange specialized to TextPosition. This is exactly the type of the Range
        // parameter of the SetSelectionRange procedure in methodSet.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("SelectionRange", "ДиапазонВыделения"),
                G5TypeSet.typeSet(ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TextPositionG5Type.INSTANCE))
                ), true
        ));
        // Autofill content kind enum or Auto. The matching constructor parameter repeats this set.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("AutofillContentKind", "ВидСодержимогоАвтозаполнения"),
                G5TypeSet.typeSet(AutofillContentKindG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("ClearMode", "РежимОчистки"),
                G5TypeSet.typeSet(EditClearModeG5Type.INSTANCE, AutoG5Type.INSTANCE)
                , false
        ));
        // Handler type. funcSpec(2) is parameterized by three type sets: the two argument types,
        // then the result, here Void. The first argument is the edit itself specialized by
        // DataType. The second is an OnChangeEvent specialized by the same DataType, so the
        // event's data type follows the type of Value.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("OnChange", "ПриИзменении"),
                ImmutableSet.of(
                        G5ParameterizedType.parameterized(
                                FuncG5Type.funcSpec(2),
                                Arrays.asList(
                                        ImmutableSet.of(
                                                G5ParameterizedType.parameterized(
                                                        EditG5Type.INSTANCE,
                                                        Arrays.asList(
                                                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
                                                        )
                                                )
                                        )
                                        ,
                                        ImmutableSet.of(
                                                G5ParameterizedType.parameterized(
                                                        OnChangeEventG5Type.INSTANCE,
                                                        Arrays.asList(
                                                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
                                                        )
                                                )
                                        )
                                        ,
                                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)
                                )
                        )
                ), false
        ));
        // The same two-argument, Void-result shape as OnChange. The event here is a plain
        // ComponentEvent that is not specialized by DataType; only the edit argument carries
        // DataType.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("OnPressEnter", "ПриНажатииВвода"),
                ImmutableSet.of(
                        G5ParameterizedType.parameterized(
                                FuncG5Type.funcSpec(2),
                                Arrays.asList(
                                        ImmutableSet.of(
                                                G5ParameterizedType.parameterized(
                                                        EditG5Type.INSTANCE,
                                                        Arrays.asList(
                                                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
                                                        )
                                                )
                                        )
                                        ,
                                        G5TypeSet.typeSet(ComponentEventG5Type.INSTANCE)
                                        ,
                                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)
                                )
                        )
                ), false
        ));
        // Same shape again, with an OnAutoCompleteEvent as the second argument. That event is not
        // parameterized, so it does not depend on DataType.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("OnAutoComplete", "ПриАвтоПодборе"),
                ImmutableSet.of(
                        G5ParameterizedType.parameterized(
                                FuncG5Type.funcSpec(2),
                                Arrays.asList(
                                        ImmutableSet.of(
                                                G5ParameterizedType.parameterized(
                                                        EditG5Type.INSTANCE,
                                                        Arrays.asList(
                                                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
                                                        )
                                                )
                                        )
                                        ,
                                        G5TypeSet.typeSet(OnAutoCompleteEventG5Type.INSTANCE)
                                        ,
                                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)
                                )
                        )
                ), false
        ));
        // The second argument is an EventWithData specialized to String. It carries string data
        // whatever DataType is, in line with EditText being typed as String. The edit argument
        // still carries DataType.
        propertyList.add(new BslCtMetaProperty(
                EditG5Type.INSTANCE, Term.term("OnEditTextChange", "ПриИзмененииТекстаРедактирования"),
                ImmutableSet.of(
                        G5ParameterizedType.parameterized(
                                FuncG5Type.funcSpec(2),
                                Arrays.asList(
                                        ImmutableSet.of(
                                                G5ParameterizedType.parameterized(
                                                        EditG5Type.INSTANCE,
                                                        Arrays.asList(
                                                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
                                                        )
                                                )
                                        )
                                        ,
                                        G5TypeSet.typeSet(
                                                EventWithDataG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE))
                                        )
                                        ,
                                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)
                                )
                        )
                ), false
        ));
        // Returns an immutable list; callers cannot add or remove properties from it.
        return propertyList.build();
    }

    /**
     * Builds the two instance procedures, both working with text positions. Each
     * BslCtMetaProcedure receives the owning edit type, a Term pair, a parameter list built with
     * list, a second list that is empty here and an empty map. Like propertySet, each call returns
     * a new immutable list.
     */
    public static List<BslCtMetaMethod> methodSet() {
        var methodList = new ImmutableList.Builder<BslCtMetaMethod>();
        // Its single Range parameter has the same ClosedRange-of-TextPosition type as the
        // SelectionRange property, so a value read from that property can be passed straight back.
        methodList.add(new BslCtMetaProcedure(
                                EditG5Type.INSTANCE, Term.term("SetSelectionRange", "УстановитьДиапазонВыделения"), list(
                                BslMetaParameter.param(Term.term("Range", "Диапазон"), G5TypeSet.typeSet(
                                                ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TextPositionG5Type.INSTANCE))
                                        )
                                )
                        ), list()
                        , Collections.emptyMap()
                )
        );
        // Takes a single TextPosition instead of a range, matching the element type used inside
        // SelectionRange.
        methodList.add(new BslCtMetaProcedure(
                                EditG5Type.INSTANCE, Term.term("SetCaretPosition", "УстановитьПозициюКаретки"), list(
                                BslMetaParameter.param(Term.term("Position", "Позиция"), G5TypeSet.typeSet(TextPositionG5Type.INSTANCE))
                        ), list()
                        , Collections.emptyMap()
                )
        );
        return methodList.build();
    }

    /**
     * No entries are added, so the result is an empty immutable list and the metamodel declares no
     * static methods.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        var methodList = new ImmutableList.Builder<BslCtMetaMethod>();
        return methodList.build();
    }

    /**
     * Starts with every parameter from ComponentCtMetaObject.constructorParameters, then appends
     * the edit's own parameters. These follow the order of propertySet but leave out EditText and
     * SelectionRange. Each parameter uses DEF_SKIPPED as its default-value getter and the same
     * type set as the property of the same name. The property types are repeated here rather than
     * read from propertySet, so both places need the same edit.
     */
    public static List<BslMetaParameter> constructorParameters() {
        var parameters = new ImmutableList.Builder<BslMetaParameter>();
        // The inherited component parameters go first, so the edit-specific ones always follow
        // them in the resulting list.
        parameters.addAll(ComponentCtMetaObject.constructorParameters());
        parameters.add(BslMetaParameter.param(
                Term.term("Title", "Заголовок"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("AllowedTypes", "ДопустимыеТипы"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(
                        SetG5Type.INSTANCE.specialize(
                                G5TypeSet.typeSet(
                                        TypeG5Type.INSTANCE.specialize(
                                                G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))))
                )
        ));
        // Declared as DataType, like the Value property. The type passed for Value is what the
        // ChoiceList and handler parameters below are checked against through the shared variable.
        parameters.add(BslMetaParameter.param(
                Term.term("Value", "Значение"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("Commands", "Команды"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(
                        CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE))
                        , CommandG5Type.INSTANCE
                        , AutoG5Type.INSTANCE
                )
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("OpenValue", "ОткрытьЗначение"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(CommandG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("DateTimeInputSettings", "НастройкиВводаДатыВремени"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(DateTimeInputSettingsG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("DurationInputSettings", "НастройкиВводаДлительности"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(DurationInputSettingsG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("ReferencesInputSettings", "НастройкиВводаСсылок"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(ReferencesInputSettingsG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("StringInputSettings", "НастройкиВводаСтроки"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(StringInputSettingsG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("NumberInputSettings", "НастройкиВводаЧисла"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(NumberInputSettingsG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("ContentHorizontalAlign", "ВыравниваниеСодержимогоПоГоризонтали"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("ReservePlaceForMessage", "РезервироватьМестоПодСообщение"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("Picture", "Картинка"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(PictureG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("Image", "Изображение"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("DataValidationResult", "РезультатПроверкиДанных"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(DataValidationResultG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("HelpTooltip", "СправочнаяПодсказка"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("PlaceholderText", "ЗамещающийТекст"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("ClearButtonDisplayKind", "ВидОтображенияКнопкиОчистки"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(DisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("DisplayChangeValueButtons", "ОтображатьКнопкиИзмененияЗначения"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("Required", "Обязательное"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("ListChoiceMode", "РежимВыбораИзСписка"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(ListChoiceModeG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("PasswordMode", "РежимПароля"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("MessageInformation", "СообщениеИнформация"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("MessageWarning", "СообщениеПредупреждение"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("MessageError", "СообщениеОшибка"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("MessageSuccess", "СообщениеУспех"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        // The same conditional ValueListItem array as the ChoiceList property: the item type is
        // chosen from DataType's ItemType or DataType itself. Both copies must stay identical.
        parameters.add(BslMetaParameter.param(
                Term.term("ChoiceList", "СписокВыбора"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , ImmutableSet.of(
                        G5ParameterizedType.parameterized(
                                ArrayG5Type.INSTANCE,
                                Arrays.asList(
                                        ImmutableSet.of(
                                                G5ParameterizedType.parameterized(ValueListItemG5Type.INSTANCE
                                                ,
                                                        Arrays.asList(
                                                                ImmutableSet.of(
                                                                        G5ConditionalType.conditionalType(
                                                                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
                                                                                ,
                                                                                G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet()))
                                                                                ,
                                                                                ImmutableSet.of(G5TypeVariableChain.typeVariableChain("DataType", "ItemType"))
                                                                                ,
                                                                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
                                                                        )
                                                                )
                                                        )
                                                )
                                        )
                                )
                        )
                )
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("AutofillContentKind", "ВидСодержимогоАвтозаполнения"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(AutofillContentKindG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        parameters.add(BslMetaParameter.param(
                Term.term("ClearMode", "РежимОчистки"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , G5TypeSet.typeSet(EditClearModeG5Type.INSTANCE, AutoG5Type.INSTANCE)
        ));
        // The handler signature matches the OnChange property exactly: the edit specialized by
        // DataType, an OnChangeEvent specialized by DataType, and a Void result.
        parameters.add(BslMetaParameter.param(
                Term.term("OnChange", "ПриИзменении"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , ImmutableSet.of(
                        G5ParameterizedType.parameterized(
                                FuncG5Type.funcSpec(2),
                                Arrays.asList(
                                        ImmutableSet.of(
                                                G5ParameterizedType.parameterized(
                                                        EditG5Type.INSTANCE,
                                                        Arrays.asList(
                                                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
                                                        )
                                                )
                                        )
                                        ,
                                        ImmutableSet.of(
                                                G5ParameterizedType.parameterized(
                                                        OnChangeEventG5Type.INSTANCE,
                                                        Arrays.asList(
                                                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
                                                        )
                                                )
                                        )
                                        ,
                                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)
                                )
                        )
                )
        ));
        // Same signature as the OnPressEnter property, with an unparameterized ComponentEvent as
        // the second argument.
        parameters.add(BslMetaParameter.param(
                Term.term("OnPressEnter", "ПриНажатииВвода"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , ImmutableSet.of(
                        G5ParameterizedType.parameterized(
                                FuncG5Type.funcSpec(2),
                                Arrays.asList(
                                        ImmutableSet.of(
                                                G5ParameterizedType.parameterized(
                                                        EditG5Type.INSTANCE,
                                                        Arrays.asList(
                                                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
                                                        )
                                                )
                                        )
                                        ,
                                        G5TypeSet.typeSet(ComponentEventG5Type.INSTANCE)
                                        ,
                                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)
                                )
                        )
                )
        ));
        // Same signature as the OnAutoComplete property, with OnAutoCompleteEvent as the second
        // argument.
        parameters.add(BslMetaParameter.param(
                Term.term("OnAutoComplete", "ПриАвтоПодборе"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , ImmutableSet.of(
                        G5ParameterizedType.parameterized(
                                FuncG5Type.funcSpec(2),
                                Arrays.asList(
                                        ImmutableSet.of(
                                                G5ParameterizedType.parameterized(
                                                        EditG5Type.INSTANCE,
                                                        Arrays.asList(
                                                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
                                                        )
                                                )
                                        )
                                        ,
                                        G5TypeSet.typeSet(OnAutoCompleteEventG5Type.INSTANCE)
                                        ,
                                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)
                                )
                        )
                )
        ));
        // The last edit-specific parameter. Its signature matches the OnEditTextChange property,
        // with an EventWithData of String as the event.
        parameters.add(BslMetaParameter.param(
                Term.term("OnEditTextChange", "ПриИзмененииТекстаРедактирования"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                , ImmutableSet.of(
                        G5ParameterizedType.parameterized(
                                FuncG5Type.funcSpec(2),
                                Arrays.asList(
                                        ImmutableSet.of(
                                                G5ParameterizedType.parameterized(
                                                        EditG5Type.INSTANCE,
                                                        Arrays.asList(
                                                                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
                                                        )
                                                )
                                        )
                                        ,
                                        G5TypeSet.typeSet(
                                                EventWithDataG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE))
                                        )
                                        ,
                                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)
                                )
                        )
                )
        ));
        // The combined list is immutable: the inherited component parameters first, then the edit
        // parameters in declaration order.
        return parameters.build();
    }

    /**
     * Built once, during class initialization, from constructorParameters and marked with
     * NAMED_PARAMS_ANN. It is declared after INSTANCE, so it receives its value only after
     * INSTANCE's constructor has finished. Any code that reached getMetaConstructors during that
     * construction would get a list holding null.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
            EditG5Type.INSTANCE,
            constructorParameters(),
            NamedParamsG5Annotation.NAMED_PARAMS_ANN
    );


    /**
     * Returns an unmodifiable one-element list. Each call creates a new list wrapper, but every
     * call wraps the same shared BslCtMetaConstructor, so this metamodel exposes exactly one
     * constructor.
     */
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
