/*
 * Describes the column chart series type to the compiler: one Stacked property, one constructor
 * descriptor, and no instance or static methods. Stacked takes either a Boolean or the Auto type.
 * INSTANCE is built once from the three set builders, and getMetaConstructors hands out a single
 * shared descriptor for the same G5 type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartColumnSeriesG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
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

public final class ChartColumnSeriesCtMetaObject extends BslCtMetaObject
{

// Instance /////////////////////////////////////////////////////////////////////////////////////

    public static final ICompileTimeMetaObject INSTANCE = new ChartColumnSeriesCtMetaObject();

    ChartColumnSeriesCtMetaObject()
    {
        // The property list carries Stacked. The method lists and the final argument are all
        // empty.
        super(ChartColumnSeriesG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

// Property set /////////////////////////////////////////////////////////////////////////////////

    public static List<BslCtMetaProperty> propertySet()
    {
        // Stacked is owned by the column series type and named with its English and Russian forms.
        // Its type set allows a Boolean or the Auto type, so both kinds of value are accepted. Its
        // last argument is false.
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        // Property: Stacked
        propertyList.add(new BslCtMetaProperty(//
            ChartColumnSeriesG5Type.INSTANCE,//
            Term.term("Stacked", "Стековая"),//
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),//
            false));

        return propertyList.build();
    }

// Method set ///////////////////////////////////////////////////////////////////////////////////

    public static List<BslCtMetaMethod> methodSet()
    {
        // Nothing is added. The caller gets an empty list it cannot modify.
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

// Static method set ////////////////////////////////////////////////////////////////////////////

    public static List<BslCtMetaMethod> staticMethodSet()
    {
        // Nothing is added. The caller gets an empty, unmodifiable list of static methods.
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

// Constructors /////////////////////////////////////////////////////////////////////////////////

    @Override
    public List<IParameterCollection> getMetaConstructors()
    {
        // Each call returns a fixed one-element list wrapping the same descriptor.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

// PRIVATE: Constructors ////////////////////////////////////////////////////////////////////////

    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(ChartColumnSeriesG5Type.INSTANCE);

}
