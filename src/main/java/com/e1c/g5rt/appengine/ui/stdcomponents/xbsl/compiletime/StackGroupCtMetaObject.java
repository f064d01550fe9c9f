/*
 * Describes, for the compiler, the stack group type: it declares no properties and no instance or
 * static methods of its own, and it exposes one named-parameter constructor. That constructor's
 * parameters are exactly those of the group type's constructor. Any change to the group's
 * parameter list, including its order, therefore carries over here unchanged.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.StackGroupG5Type;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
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
public final class StackGroupCtMetaObject
    extends BslCtMetaObject
{

    /**
     * Инстанс текущего мета-объекта.
     */

    public static final ICompileTimeMetaObject INSTANCE = new StackGroupCtMetaObject();

    /**
     * Специальный конструктор, предназначенный для реализации процесса "разворачивания" именованных параметров,
     * когда клиент Языка вместо указания позиционных значений передает значения как пары "имя=значение".
     * В процессе компиляции реализация передает вызов в него, указав правильный порядок позиционных значений.
     */

    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(StackGroupG5Type.INSTANCE,
            StackGroupCtMetaObject.constructorParameters(),
            NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    StackGroupCtMetaObject()
    {
        // All three lists are empty, so the type adds nothing beyond its constructor at this
        // level.
        super(StackGroupG5Type.INSTANCE, StackGroupCtMetaObject.propertySet(), StackGroupCtMetaObject.methodSet(), StackGroupCtMetaObject.staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet()
    {
        final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        return propertyList.build();
    }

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
     * Copies GroupCtMetaObject's parameters as they are, with the same names, defaults and type
     * sets; unlike the speedometer chart, the types are not re-expressed for the stack group type,
     * and no own parameters are appended.
     */
    public static List<BslMetaParameter> constructorParameters()
    {
        final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        parameters.addAll(GroupCtMetaObject.constructorParameters());
        return parameters.build();
    }

    @Override
    public List<IParameterCollection> getMetaConstructors()
    {
        // Named arguments given when creating a stack group are mapped onto the group parameter
        // order taken from constructorParameters.
        return Collections.singletonList(StackGroupCtMetaObject.BSLCTMETACONSTRUCTOR);
    }
}
