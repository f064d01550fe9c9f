/*
 * Describes the compile-time shape of the circle chart data-fields type: a single string property
 * named Marker, no instance or static methods, and one constructor. Unlike the circle chart, its
 * constructor object is built from the type alone, with no parameter list and no named-parameters
 * annotation.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.CircleChartDataFieldsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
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

public final class CircleChartDataFieldsCtMetaObject extends BslCtMetaObject {

    public static final ICompileTimeMetaObject INSTANCE = new CircleChartDataFieldsCtMetaObject();
    /**
     * Created once in the static block, which runs after INSTANCE has been assigned.
     * getMetaConstructors returns it on every call.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR;

    static {
        // Only the type is supplied here; no parameter list or annotation is passed.
        BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
                CircleChartDataFieldsG5Type.INSTANCE
        );
    }

    CircleChartDataFieldsCtMetaObject() {
        super(
                CircleChartDataFieldsG5Type.INSTANCE,
                propertySet(),
                methodSet(),
                staticMethodSet(),
                Collections.emptyList()
        );
    }

    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        propertyList.add(
                new BslCtMetaProperty(
                        CircleChartDataFieldsG5Type.INSTANCE,
                        Term.term("Marker", "Маркер"),  // $NON-NLS-1$ // $NON-NLS-2$
                        G5TypeSet.typeSet(
                                StringG5Type.INSTANCE
                        ),
                        false
                )
        );
        return propertyList.build();
    }

    public static List<BslCtMetaMethod> methodSet() {
        // An empty ArrayList wrapped by Collections.unmodifiableList gives callers an empty list
        // they cannot add to, the same result an empty immutable list would give.
        List<BslCtMetaMethod> methodList = new ArrayList<>();

        return Collections.unmodifiableList(methodList);
    }

    public static List<BslCtMetaMethod> staticMethodSet() {
        List<BslCtMetaMethod> methodList = new ArrayList<>();

        return Collections.unmodifiableList(methodList);
    }

    /**
     * Wraps the single constructor object in a one-element list that Collections.singletonList
     * makes read-only.
     */
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

}
