/*
 * Describes, for the compiler, the speedometer chart series type as having no properties, no
 * instance or static methods, and one constructor that takes no parameters. Each list is built
 * empty on every call and handed to the base class once, when INSTANCE is created.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.SpeedometerChartSeriesG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
* Класс описывает метаинформацию о поведении типа.
*/
public final class SpeedometerChartSeriesCtMetaObject
    extends BslCtMetaObject
{

    /**
     * Инстанс текущего мета-объекта.
     */

    public static final ICompileTimeMetaObject INSTANCE = new SpeedometerChartSeriesCtMetaObject();

    /**
     * Конструктор типа без параметров.
     */

    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(SpeedometerChartSeriesG5Type.INSTANCE);

    SpeedometerChartSeriesCtMetaObject()
    {
        super(SpeedometerChartSeriesG5Type.INSTANCE, SpeedometerChartSeriesCtMetaObject.propertySet(), SpeedometerChartSeriesCtMetaObject.methodSet(), SpeedometerChartSeriesCtMetaObject.staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet()
    {
        final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        return propertyList.build();
    }

    /**
     * Returns an empty read-only view over a fresh ArrayList; adding methods means filling
     * methodList before it is wrapped, since the returned view rejects changes.
     */
    public static List<BslCtMetaMethod> methodSet()
    {
        final List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    public static List<BslCtMetaMethod> staticMethodSet()
    {
        final List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    @Override
    public List<IParameterCollection> getMetaConstructors()
    {
        // The single entry is the parameterless constructor, built without the named-parameter
        // annotation, unlike the chart's constructor.
        return Collections.singletonList(SpeedometerChartSeriesCtMetaObject.BSLCTMETACONSTRUCTOR);
    }
}
