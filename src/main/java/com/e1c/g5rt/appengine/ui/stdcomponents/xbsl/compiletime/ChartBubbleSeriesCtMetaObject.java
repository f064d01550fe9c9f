/*
 * Describes the bubble chart series type to the compiler with no properties, instance methods or
 * static methods. It also offers a single constructor descriptor. INSTANCE is built once from the
 * three set builders. getMetaConstructors returns a one-element list holding the descriptor made
 * for the same bubble series G5 type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartBubbleSeriesG5Type;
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

public final class ChartBubbleSeriesCtMetaObject extends BslCtMetaObject
{

// Instance /////////////////////////////////////////////////////////////////////////////////////

    public static final ICompileTimeMetaObject INSTANCE = new ChartBubbleSeriesCtMetaObject();

    ChartBubbleSeriesCtMetaObject()
    {
        // All three member lists passed here are empty, so the compiler sees this type only as
        // something that can be constructed.
        super(ChartBubbleSeriesG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

// Property set /////////////////////////////////////////////////////////////////////////////////

    public static List<BslCtMetaProperty> propertySet()
    {
        // No properties are added, so build() returns an empty immutable list.
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        return propertyList.build();
    }

// Method set ///////////////////////////////////////////////////////////////////////////////////

    public static List<BslCtMetaMethod> methodSet()
    {
        // Empty and wrapped as unmodifiable, so no instance methods appear.
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

// Static method set ////////////////////////////////////////////////////////////////////////////

    public static List<BslCtMetaMethod> staticMethodSet()
    {
        // Empty and wrapped as unmodifiable, so no static methods appear.
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

// Constructors /////////////////////////////////////////////////////////////////////////////////

    @Override
    public List<IParameterCollection> getMetaConstructors()
    {
        // singletonList returns a fixed one-element list. Every call wraps the same shared
        // descriptor, not a new one.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

// PRIVATE: Constructors ////////////////////////////////////////////////////////////////////////

    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(ChartBubbleSeriesG5Type.INSTANCE);

}
