/*
 * Describes the Checkbox type for compile-time checking: which properties it has and which types
 * each accepts, that it has no instance or static methods, and its single named-parameter
 * constructor. Creating INSTANCE builds the property and method lists. BSLCTMETACONSTRUCTOR wraps
 * the list from constructorParameters, which puts the ComponentCtMetaObject parameters first and
 * this type's own parameters after them. Each own parameter repeats the name and type set of one
 * entry in propertySet, so a type set changed in one list has a twin to check in the other.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.BeforeChangeEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnChangeEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CheckboxG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.CheckboxKindG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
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

public final class CheckboxCtMetaObject extends BslCtMetaObject {

    /**
     * Shared singleton. Creating it runs the constructor, which calls propertySet, methodSet and
     * staticMethodSet once each.
     */
    public static final ICompileTimeMetaObject INSTANCE = new CheckboxCtMetaObject();
    
    /**
    * Метаданные конструктора для типа 'Флажок'
    */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(CheckboxG5Type.INSTANCE, CheckboxCtMetaObject.constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    /**
     * Passes CheckboxG5Type as the described type, the three lists built below, and an empty list
     * as the last argument. It does not read BSLCTMETACONSTRUCTOR. That matters because Java
     * initializes static fields in textual order, so that field is assigned only after INSTANCE
     * has been built.
     */
    CheckboxCtMetaObject() {
        super(CheckboxG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    /**
     * Builds a new immutable list on every call. Entries keep the order they are added: Title,
     * Description, Value, Kind, Image, BeforeChange, OnChange. Each Term.term pairs the English
     * name with its Russian counterpart.
     */
    public static List<BslCtMetaProperty> propertySet() {
        // The Guava builder throws on a null element, so a null type or term fails here rather
        // than later.
        final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        // Свойство: Заголовок; Тип: Строка или Авто;
        propertyList.add(new BslCtMetaProperty(
                CheckboxG5Type.INSTANCE,
                Term.term("Title", "Заголовок"),
                G5TypeSet.typeSet(
                        StringG5Type.INSTANCE,
                        AutoG5Type.INSTANCE),
                false));
        // Свойство: Описание; Тип: Строка;
        propertyList.add(new BslCtMetaProperty(
                CheckboxG5Type.INSTANCE,
                Term.term("Description", "Описание"),
                G5TypeSet.typeSet(
                        StringG5Type.INSTANCE),
                false));
        // Свойство: Значение; Тип: Логическое или Неопределено;
        propertyList.add(new BslCtMetaProperty(
                CheckboxG5Type.INSTANCE,
                Term.term("Value", "Значение"),
                G5TypeSet.typeSet(
                        BooleanG5Type.INSTANCE,
                        UndefinedG5Type.INSTANCE),
                false));
        // Свойство: Вид; Тип: ВидФлажка или Авто;
        propertyList.add(new BslCtMetaProperty(
                CheckboxG5Type.INSTANCE,
                Term.term("Kind", "Вид"),
                G5TypeSet.typeSet(
                        CheckboxKindG5Type.INSTANCE,
                        AutoG5Type.INSTANCE),
                false));
        // Свойство: Изображение; Тип: СсылкаНаДвоичныйОбъект или Неопределено;
        propertyList.add(new BslCtMetaProperty(
                CheckboxG5Type.INSTANCE,
                Term.term("Image", "Изображение"),
                G5TypeSet.typeSet(
                        BinaryObjectReferenceG5Type.INSTANCE,
                        UndefinedG5Type.INSTANCE),
                false));
        // Свойство: ПередИзменением; Тип: Функция (Флажок, СобытиеПередИзменением<Логическое или Неопределено>, Ничто);
        propertyList.add(new BslCtMetaProperty(
                CheckboxG5Type.INSTANCE,
                Term.term("BeforeChange", "ПередИзменением"),
                G5TypeSet.typeSet(
                        FuncG5Type.func(Arrays.asList(
                                G5TypeSet.typeSet(CheckboxG5Type.INSTANCE),
                                G5TypeSet.typeSet(BeforeChangeEventG5Type.INSTANCE.specialize(G5TypeSet.typeSet(BooleanG5Type.INSTANCE, UndefinedG5Type.INSTANCE))),
                                G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
                false));
        // Свойство: ПриИзменении; Тип: Функция (Флажок, СобытиеПриИзменении<Логическое или Неопределено>, Ничто);
        propertyList.add(new BslCtMetaProperty(
                CheckboxG5Type.INSTANCE,
                Term.term("OnChange", "ПриИзменении"),
                G5TypeSet.typeSet(
                        FuncG5Type.func(Arrays.asList(
                                G5TypeSet.typeSet(CheckboxG5Type.INSTANCE),
                                G5TypeSet.typeSet(OnChangeEventG5Type.INSTANCE.specialize(G5TypeSet.typeSet(BooleanG5Type.INSTANCE, UndefinedG5Type.INSTANCE))),
                                G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
                false));

        // The BeforeChange and OnChange handlers each take the checkbox and an event specialized
        // to Boolean or Undefined. That is the same type set the Value property allows, and both
        // handlers return nothing.
        return propertyList.build();
    }

    /**
     * No instance methods are declared, so the builder stays empty and an empty immutable list is
     * returned. New BslCtMetaMethod entries would be added between these lines.
     */
    public static List<BslCtMetaMethod> methodSet() {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * No static methods are declared either, so this also returns an empty immutable list.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

        return methodList.build();
    }

    /**
     * Returns the base component parameters followed by seven checkbox parameters, in the same
     * order as propertySet, and each uses DEF_SKIPPED as its default getter. For example, if
     * ComponentCtMetaObject yields n parameters, Title sits at index n and OnChange at index n+6.
     */
    public static List<BslMetaParameter> constructorParameters() {
        final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        // The base parameters must come first. A change in their count shifts the index of every
        // parameter added below.
        parameters.addAll(ComponentCtMetaObject.constructorParameters());
        // Параметр: Заголовок; Тип: Строка или Авто;
        parameters.add(BslMetaParameter.param(Term.term("Title", "Заголовок"),
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        // Параметр: Описание; Тип: Строка;
        parameters.add(BslMetaParameter.param(Term.term("Description", "Описание"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(StringG5Type.INSTANCE)));
        // Параметр: Значение; Тип: Логическое или Неопределено;
        parameters.add(BslMetaParameter.param(Term.term("Value", "Значение"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
        // Параметр: Вид; Тип: ВидФлажка или Авто;
        parameters.add(BslMetaParameter.param(Term.term("Kind", "Вид"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(CheckboxKindG5Type.INSTANCE, AutoG5Type.INSTANCE)));
        // Параметр: Изображение; Тип: СсылкаНаДвоичныйОбъект или Неопределено;
        parameters.add(BslMetaParameter.param(Term.term("Image", "Изображение"),
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
        // Параметр: ПередИзменением; Тип: Функция (Флажок, СобытиеПередИзменением<Логическое или Неопределено>, Ничто);
        parameters.add(BslMetaParameter.param(Term.term("BeforeChange", "ПередИзменением"),
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
                G5TypeSet.typeSet(CheckboxG5Type.INSTANCE),
                G5TypeSet.typeSet(BeforeChangeEventG5Type.INSTANCE
                    .specialize(G5TypeSet.typeSet(BooleanG5Type.INSTANCE, UndefinedG5Type.INSTANCE))),
                G5TypeSet.typeSet(VoidG5Type.INSTANCE)))
            )));
        // Параметр: ПриИзменении; Тип: Функция (Флажок, СобытиеПриИзменении<Логическое или Неопределено>, Ничто);
        parameters.add(BslMetaParameter.param(Term.term("OnChange", "ПриИзменении"),
            BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
            G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
                G5TypeSet.typeSet(CheckboxG5Type.INSTANCE),
                G5TypeSet.typeSet(OnChangeEventG5Type.INSTANCE.specialize(
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE, UndefinedG5Type.INSTANCE))),
                G5TypeSet.typeSet(VoidG5Type.INSTANCE)))
            )));

        // BSLCTMETACONSTRUCTOR calls this during class initialization. Any later call builds a
        // fresh, equal list.
        return parameters.build();
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // Returns a one-element immutable list, so Checkbox has exactly one constructor. The same
        // constructor object is returned on every call.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
