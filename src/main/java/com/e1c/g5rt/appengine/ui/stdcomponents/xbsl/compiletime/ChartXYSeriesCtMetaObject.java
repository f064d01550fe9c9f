/*
 * Describes the XY chart-series type for compile time through its shared INSTANCE. It declares a
 * single Axis property and no instance or static methods. Like the general series object, it
 * leaves getMetaConstructors to BslCtMetaObject.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartAxisG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartXYSeriesG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChartXYSeriesCtMetaObject extends BslCtMetaObject {

    public static final ICompileTimeMetaObject INSTANCE = new ChartXYSeriesCtMetaObject();

    ChartXYSeriesCtMetaObject() {
        super(ChartXYSeriesG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet() {
        var propertyList = new ImmutableList.Builder<BslCtMetaProperty>();
        // Axis pairs ChartAxisG5Type with UndefinedG5Type instead of AutoG5Type, so its
        // alternative to an axis value is Undefined, not Auto.
        propertyList.add(new BslCtMetaProperty(ChartXYSeriesG5Type.INSTANCE, Term.term("Axis", "\u041e\u0441\u044c"), G5TypeSet.typeSet(ChartAxisG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false));
        return propertyList.build();
    }

    public static List<BslCtMetaMethod> methodSet() {
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        // Returns a new unmodifiable empty list, so no instance methods are declared.
        return Collections.unmodifiableList(methodList);
    }

    public static List<BslCtMetaMethod> staticMethodSet() {
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        // Static methods are likewise an empty unmodifiable list, built anew on each call.
        return Collections.unmodifiableList(methodList);
    }

}
