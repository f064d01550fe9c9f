/*
 * Describes the ChoiceComponent type for compile-time checking: ten properties with their allowed
 * type sets, empty instance and static method lists, and one named-parameter constructor. Creating
 * INSTANCE runs the constructor, which builds the property and method lists. BSLCTMETACONSTRUCTOR
 * is built separately from constructorParameters, which appends this type's ten parameters after
 * those of ComponentCtMetaObject. Each own parameter mirrors the name and type set of one property
 * from propertySet, so editing a type set in one place has a counterpart in the other.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComponentEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnClickEventG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChoiceComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ChoiceComponentCtMetaObject extends BslCtMetaObject {

    /**
     * Shared singleton. Creating it builds the property, method and static method lists once
     * through the constructor.
     */
    public static final ICompileTimeMetaObject INSTANCE = new ChoiceComponentCtMetaObject();
    
    /**
    * Метаданные конструктора для типа 'ЭлементВыбора'
    */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(ChoiceComponentG5Type.INSTANCE, ChoiceComponentCtMetaObject.constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    /**
     * Passes ChoiceComponentG5Type as the described type, the three lists built below, and an
     * empty list as the last argument. It does not use BSLCTMETACONSTRUCTOR, which is assigned
     * after INSTANCE because static fields initialize in textual order.
     */
    ChoiceComponentCtMetaObject() {
        super(ChoiceComponentG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    /**
     * Builds a new immutable list on each call, in the order Title, Active, AdditionalData,
     * Picture, Image, Closeable, AllowShrink, Commands, OnClick, OnCloseClick. Title accepts only
     * String, with no Auto, and Picture has no Undefined alternative, while Image does.
     */
    public static List<BslCtMetaProperty> propertySet() {
        // Adding null to the Guava builder throws at once, so a missing type instance fails while
        // this list is built.
        final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        // Свойство: Заголовок; Тип: Строка;
        propertyList.add(new BslCtMetaProperty(
                ChoiceComponentG5Type.INSTANCE,
                Term.term("Title", "Заголовок"),
                G5TypeSet.typeSet(
                        StringG5Type.INSTANCE),
                false));
        // Свойство: Активность; Тип: Логическое;
        propertyList.add(new BslCtMetaProperty(
                ChoiceComponentG5Type.INSTANCE,
                Term.term("Active", "Активность"),
                G5TypeSet.typeSet(
                        BooleanG5Type.INSTANCE),
                false));
        // Свойство: ДополнительныеДанные; Тип: Объект или Неопределено;
        propertyList.add(new BslCtMetaProperty(
                ChoiceComponentG5Type.INSTANCE,
                Term.term("AdditionalData", "ДополнительныеДанные"),
                G5TypeSet.typeSet(
                        ObjectG5Type.INSTANCE,
                        UndefinedG5Type.INSTANCE),
                false));
        // Свойство: Картинка; Тип: Картинка;
        propertyList.add(new BslCtMetaProperty(
                ChoiceComponentG5Type.INSTANCE,
                Term.term("Picture", "Картинка"),
                G5TypeSet.typeSet(
                        PictureG5Type.INSTANCE),
                false));
        // Свойство: Изображение; Тип: СсылкаНаДвоичныйОбъект или Неопределено;
        propertyList.add(new BslCtMetaProperty(
                ChoiceComponentG5Type.INSTANCE,
                Term.term("Image", "Изображение"),
                G5TypeSet.typeSet(
                        BinaryObjectReferenceG5Type.INSTANCE,
                        UndefinedG5Type.INSTANCE),
                false));
        // Свойство: Закрываемый; Тип: Логическое;
        propertyList.add(new BslCtMetaProperty(
                ChoiceComponentG5Type.INSTANCE,
                Term.term("Closeable", "Закрываемый"),
                G5TypeSet.typeSet(
                        BooleanG5Type.INSTANCE),
                false));
        // Свойство: РазрешитьСжатие; Тип: Логическое или Авто;
        propertyList.add(new BslCtMetaProperty(
                ChoiceComponentG5Type.INSTANCE,
                Term.term("AllowShrink", "РазрешитьСжатие"),
                G5TypeSet.typeSet(
                        BooleanG5Type.INSTANCE,
                        AutoG5Type.INSTANCE),
                false));
        // Свойство: Команды; Тип: Команда или ГруппаКомандИнтерфейса(Команда) или Неопределено;
        propertyList.add(new BslCtMetaProperty(
                ChoiceComponentG5Type.INSTANCE,
                Term.term("Commands", "Команды"),
                G5TypeSet.typeSet(
                        CommandG5Type.INSTANCE,
                        CommandInterfaceGroupG5Type.INSTANCE
                                .specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                        UndefinedG5Type.INSTANCE),
                false));
        // Свойство: ПриНажатии; Тип: Функция (ЭлементВыбора, СобытиеНажатия, Ничто);
        propertyList.add(new BslCtMetaProperty(
                ChoiceComponentG5Type.INSTANCE,
                Term.term("OnClick", "ПриНажатии"),
                G5TypeSet.typeSet(
                        FuncG5Type.func(Arrays.asList(
                                G5TypeSet.typeSet(ChoiceComponentG5Type.INSTANCE),
                                G5TypeSet.typeSet(OnClickEventG5Type.INSTANCE),
                                G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
                false));
        // Свойство: ПриНажатииЗакрытия; Тип: Функция (ЭлементВыбора, СобытиеКомпонента, Ничто);
        propertyList.add(new BslCtMetaProperty(
                ChoiceComponentG5Type.INSTANCE,
                Term.term("OnCloseClick", "ПриНажатииЗакрытия"),
                G5TypeSet.typeSet(
                        FuncG5Type.func(Arrays.asList(
                                G5TypeSet.typeSet(ChoiceComponentG5Type.INSTANCE),
                                G5TypeSet.typeSet(ComponentEventG5Type.INSTANCE),
                                G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
                false));

        // Commands accepts three alternatives: a single Command, a CommandInterfaceGroup
        // specialized to Command, or Undefined. Both handlers receive the choice component itself
        // and return nothing. OnClick gets an OnClickEvent, while OnCloseClick gets only a general
        // ComponentEvent.
        return propertyList.build();
    }

    /**
     * No instance methods are declared, so an empty immutable list is returned. New
     * BslCtMetaMethod entries would be added to this builder.
     */
    public static List<BslCtMetaMethod> methodSet() {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * Static methods are likewise empty, so callers always get an empty immutable list here.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * Concatenates the base component parameters with ten choice-component parameters whose order
     * and type sets match propertySet. Every added parameter uses DEF_SKIPPED as its default
     * getter. For example, with n base parameters, Title lands at index n, Commands at n+7 and
     * OnCloseClick at n+9.
     */
    public static List<BslMetaParameter> constructorParameters() {
        final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        // The base list goes first. Adding or removing a base parameter moves the index of every
        // parameter appended after it.
        parameters.addAll(ComponentCtMetaObject.constructorParameters());
        // Параметр: Заголовок; Тип: Строка;
        parameters.add(BslMetaParameter.param(Term.term("Title", "Заголовок"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(StringG5Type.INSTANCE)));
        // Параметр: Активность; Тип: Логическое;
        parameters.add(BslMetaParameter.param(Term.term("Active", "Активность"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE)));
        // Параметр: ДополнительныеДанные; Тип: Объект или Неопределено;
        parameters.add(BslMetaParameter.param(Term.term("AdditionalData", "ДополнительныеДанные"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
        // Параметр: Картинка; Тип: Картинка;
        parameters.add(BslMetaParameter.param(Term.term("Picture", "Картинка"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(PictureG5Type.INSTANCE)));
        // Параметр: Изображение; Тип: СсылкаНаДвоичныйОбъект или Неопределено;
        parameters.add(BslMetaParameter.param(Term.term("Image", "Изображение"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
        // Параметр: Закрываемый; Тип: Логическое;
        parameters.add(BslMetaParameter.param(Term.term("Closeable", "Закрываемый"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE)));
        // Параметр: РазрешитьСжатие; Тип: Логическое или Авто;
        parameters.add(BslMetaParameter.param(Term.term("AllowShrink", "РазрешитьСжатие"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        // Параметр: Команды; Тип: Команда или ГруппаКомандИнтерфейса(Команда) или Неопределено;
        parameters.add(BslMetaParameter.param(Term.term("Commands", "Команды"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(CommandG5Type.INSTANCE, CommandInterfaceGroupG5Type.INSTANCE
                        .specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE)));
        // Параметр: ПриНажатии; Тип: Функция (ЭлементВыбора, СобытиеНажатия, Ничто);
        parameters.add(BslMetaParameter.param(Term.term("OnClick", "ПриНажатии"),
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
                G5TypeSet.typeSet(ChoiceComponentG5Type.INSTANCE),
                G5TypeSet.typeSet(OnClickEventG5Type.INSTANCE),
                G5TypeSet.typeSet(VoidG5Type.INSTANCE)))
            )));
        // Параметр: ПриНажатииЗакрытия; Тип: Функция (ЭлементВыбора, СобытиеКомпонента, Ничто);
        parameters.add(BslMetaParameter.param(Term.term("OnCloseClick", "ПриНажатииЗакрытия"),
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
                G5TypeSet.typeSet(ChoiceComponentG5Type.INSTANCE),
                G5TypeSet.typeSet(ComponentEventG5Type.INSTANCE),
                G5TypeSet.typeSet(VoidG5Type.INSTANCE)))
            )));

        // Runs during class initialization for BSLCTMETACONSTRUCTOR. Because the method is public,
        // other callers get a fresh copy each time.
        return parameters.build();
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // Returns a one-element immutable list, so the type exposes exactly one constructor. It is
        // the same shared object on every call.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

}
