/*
 * Declares the compile-time properties of the general chart-series type. Unlike the legend,
 * line-series and numeric-axis objects, it has no constructor field and does not override
 * getMetaConstructors, so that call goes to BslCtMetaObject. Name is string only, and
 * DisplayInLegend is BooleanG5Type or AutoG5Type. DataFields is typed by a type variable rather
 * than by concrete types.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartSeriesG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChartSeriesCtMetaObject extends BslCtMetaObject {

    public static final ICompileTimeMetaObject INSTANCE = new ChartSeriesCtMetaObject();

    ChartSeriesCtMetaObject() {
        // Passes the series type and the three statically built lists to the base, with an empty
        // list last.
        super(ChartSeriesG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet() {
        var propertyList = new ImmutableList.Builder<BslCtMetaProperty>();
        // The type set for Name holds only StringG5Type and has no AutoG5Type alternative.
        propertyList.add(new BslCtMetaProperty(ChartSeriesG5Type.INSTANCE, Term.term("Name", "\u0418\u043c\u044f"), G5TypeSet.typeSet(StringG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(ChartSeriesG5Type.INSTANCE, Term.term("DisplayInLegend", "\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0430\u0442\u044c\u0412\u041b\u0435\u0433\u0435\u043d\u0434\u0435"), G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        // ImmutableSet.of with a single G5TypeVariable takes the place of G5TypeSet.typeSet; the
        // variable is identified only by the string "DataFieldsType".
        propertyList.add(new BslCtMetaProperty(ChartSeriesG5Type.INSTANCE, Term.term("DataFields", "\u041f\u043e\u043b\u044f\u0414\u0430\u043d\u043d\u044b\u0445"), ImmutableSet.of(G5TypeVariable.typeVariable("DataFieldsType")), false));
        return propertyList.build();
    }

    public static List<BslCtMetaMethod> methodSet() {
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        // Each call builds and wraps a new empty list, so the series type exposes no instance
        // methods.
        return Collections.unmodifiableList(methodList);
    }

    public static List<BslCtMetaMethod> staticMethodSet() {
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        // Returns the same empty unmodifiable result, kept separate for the base constructor's
        // static-method argument.
        return Collections.unmodifiableList(methodList);
    }

}
