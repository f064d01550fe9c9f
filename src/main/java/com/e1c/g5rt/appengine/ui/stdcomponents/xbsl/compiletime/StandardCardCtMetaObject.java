/*
 * Describes, for the compiler, the standard card type: five typed properties, no instance or
 * static methods, and a single named-parameter constructor. The constructor takes the card type's
 * constructor parameters first and then five own parameters that mirror the properties one for
 * one, with identical type sets. A change to a property's type must therefore be repeated in
 * constructorParameters. Several of these type sets include Undefined alongside the real type,
 * which allows Undefined to be assigned.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardCardG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

/**
 * Класс описывает метаинформацию о поведении типа.
 */
public final class StandardCardCtMetaObject
    extends BslCtMetaObject
{

    /**
     * Инстанс текущего мета-объекта.
     */

    public static final ICompileTimeMetaObject INSTANCE = new StandardCardCtMetaObject();

    /**
     * Специальный конструктор, предназначенный для реализации процесса "разворачивания" именованных параметров,
     * когда клиент Языка вместо указания позиционных значений передает значения как пары "имя=значение".
     * В процессе компиляции реализация передает вызов в него, указав правильный порядок позиционных значений.
     */

    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(StandardCardG5Type.INSTANCE,
            StandardCardCtMetaObject.constructorParameters(),
            NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    StandardCardCtMetaObject()
    {
        // The lists are computed once at class initialization, when INSTANCE is created; the
        // trailing empty list is passed as is.
        super(StandardCardG5Type.INSTANCE, StandardCardCtMetaObject.propertySet(), StandardCardCtMetaObject.methodSet(), StandardCardCtMetaObject.staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet()
    {
        final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        BslCtMetaProperty property;
        // Title takes only a string, while Content takes either a string or a component.
        property = new BslCtMetaProperty(StandardCardG5Type.INSTANCE, Term.term("Title", "Заголовок"), G5TypeSet.typeSet(StringG5Type.INSTANCE), false);
        propertyList.add(property);
        // Picture and Image each accept Undefined besides their own type, which is a picture or a
        // binary object reference respectively.
        property = new BslCtMetaProperty(StandardCardG5Type.INSTANCE, Term.term("Picture", "Картинка"), G5TypeSet.typeSet(PictureG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false);
        propertyList.add(property);
        property = new BslCtMetaProperty(StandardCardG5Type.INSTANCE, Term.term("Image", "Изображение"), G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false);
        propertyList.add(property);
        // Commands accepts a single command, a command interface group specialized so that its
        // elements are commands, or Undefined.
        property = new BslCtMetaProperty(StandardCardG5Type.INSTANCE, Term.term("Commands", "Команды"), G5TypeSet.typeSet(CommandG5Type.INSTANCE, CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE), false);
        propertyList.add(property);
        property = new BslCtMetaProperty(StandardCardG5Type.INSTANCE, Term.term("Content", "Содержимое"), G5TypeSet.typeSet(StringG5Type.INSTANCE, ComponentG5Type.INSTANCE), false);
        propertyList.add(property);
        return propertyList.build();
    }

    /**
     * No methods are exposed; both method lists come back empty and immutable.
     */
    public static List<BslCtMetaMethod> methodSet()
    {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    public static List<BslCtMetaMethod> staticMethodSet()
    {
        final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * With N card parameters, Title is at position N, followed by Picture, Image, Commands and
     * Content at positions N+1 to N+4; named arguments are placed by this order, so reordering
     * shifts every later slot.
     */
    public static List<BslMetaParameter> constructorParameters()
    {
        final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        // Card parameters are added as they are, without reparameterizing their types for the
        // standard card type; each own parameter added after them uses DEF_SKIPPED as its default
        // getter.
        parameters.addAll(CardCtMetaObject.constructorParameters());
        parameters.add(BslMetaParameter.param(Term.term("Title", "Заголовок"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(StringG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("Picture", "Картинка"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(PictureG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("Image", "Изображение"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("Commands", "Команды"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(CommandG5Type.INSTANCE, CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("Content", "Содержимое"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(StringG5Type.INSTANCE, ComponentG5Type.INSTANCE)));
        return parameters.build();
    }

    @Override
    public List<IParameterCollection> getMetaConstructors()
    {
        // BSLCTMETACONSTRUCTOR follows INSTANCE in declaration order, so it is still null while
        // INSTANCE is being constructed and is set only once static initialization finishes.
        return Collections.singletonList(StandardCardCtMetaObject.BSLCTMETACONSTRUCTOR);
    }
}
