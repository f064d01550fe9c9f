/*
 * Describes the category axis type to the compiler as one property, DataField, plus a single
 * constructor descriptor, with no instance or static methods. DataField is typed with the chart
 * data field type, which is the type described by ChartDataFieldCtMetaObject. INSTANCE is
 * assembled from the three set builders, and getMetaConstructors returns the one shared
 * descriptor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartCategoryAxisG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartDataFieldG5Type;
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

public final class ChartCategoryAxisCtMetaObject extends BslCtMetaObject
{

// Instance /////////////////////////////////////////////////////////////////////////////////////

    public static final ICompileTimeMetaObject INSTANCE = new ChartCategoryAxisCtMetaObject();

    ChartCategoryAxisCtMetaObject()
    {
        // The property list holds only DataField. The method lists and the final argument are
        // empty.
        super(ChartCategoryAxisG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

// Property set /////////////////////////////////////////////////////////////////////////////////

    public static List<BslCtMetaProperty> propertySet()
    {
        // The single entry is owned by the category axis type, named DataField with its Russian
        // form, and accepts only a chart data field value. Its last argument is false.
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        // Property: DataField
        propertyList.add(new BslCtMetaProperty(//
            ChartCategoryAxisG5Type.INSTANCE,//
            Term.term("DataField", "ПолеДанных"),//
            G5TypeSet.typeSet(ChartDataFieldG5Type.INSTANCE),//
            false));

        return propertyList.build();
    }

// Method set ///////////////////////////////////////////////////////////////////////////////////

    public static List<BslCtMetaMethod> methodSet()
    {
        // No instance methods are added, and the unmodifiable view prevents adding any later
        // through the returned list.
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

// Static method set ////////////////////////////////////////////////////////////////////////////

    public static List<BslCtMetaMethod> staticMethodSet()
    {
        // No static methods are added. The result is an empty, unmodifiable view.
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

// Constructors /////////////////////////////////////////////////////////////////////////////////

    @Override
    public List<IParameterCollection> getMetaConstructors()
    {
        // Each call returns a one-element list containing the same shared descriptor.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

// PRIVATE: Constructors ////////////////////////////////////////////////////////////////////////

    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(ChartCategoryAxisG5Type.INSTANCE);

}
