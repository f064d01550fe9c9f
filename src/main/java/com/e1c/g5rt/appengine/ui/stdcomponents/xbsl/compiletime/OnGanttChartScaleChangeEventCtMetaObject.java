/*
 * Describes the Gantt chart scale-change event type to the compile-time type checker: two
 * properties, NewScale and OldScale, each typed as a Gantt chart scale or Auto, no instance or
 * static methods, and one constructor description built from the type alone.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnGanttChartScaleChangeEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.GanttChartScaleG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;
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
 * 
 * Описание типа "Событие при смене масштаба диаграммы Ганта"
 * 
 */

public final class OnGanttChartScaleChangeEventCtMetaObject extends BslCtMetaObject {

    /**
     * Shared description of the event type; as in the object form class, the constructor is
     * package-private.
     */
    public static final ICompileTimeMetaObject INSTANCE = new OnGanttChartScaleChangeEventCtMetaObject();

    /**
     * Built from the event type alone, with no parameter list or annotation, unlike the object
     * form constructor.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
            OnGanttChartScaleChangeEventG5Type.INSTANCE);

    /*package*/ OnGanttChartScaleChangeEventCtMetaObject() {
        super(
            OnGanttChartScaleChangeEventG5Type.INSTANCE,
            propertySet(),
            methodSet(),
            staticMethodSet(),
            Collections.emptyList());
    }

    /**
     * Both properties take the same two-type set and pass false as the final flag, unlike most
     * object form properties.
     */
    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // Holds either a concrete Gantt chart scale value or the Auto type; OldScale below allows
        // the same pair.
        propertyList.add(new BslCtMetaProperty(OnGanttChartScaleChangeEventG5Type.INSTANCE, Term.term("NewScale", "НовыйМасштаб"), G5TypeSet.typeSet(GanttChartScaleG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(OnGanttChartScaleChangeEventG5Type.INSTANCE, Term.term("OldScale", "СтарыйМасштаб"), G5TypeSet.typeSet(GanttChartScaleG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        return propertyList.build();
    }

    /**
     * Wraps an empty ArrayList in an unmodifiable view, so the event has no instance methods and
     * callers cannot add any through the returned list.
     */
    public static List<BslCtMetaMethod> methodSet() {
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    /**
     * Gives the same empty, unmodifiable result for static methods.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    /**
     * Returns the shared constructor description in a new singleton list on each call.
     */
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
