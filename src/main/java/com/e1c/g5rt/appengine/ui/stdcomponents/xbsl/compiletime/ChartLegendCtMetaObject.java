/*
 * Describes the chart-legend type for compile time. A single shared INSTANCE passes the legend
 * type, its property list and two empty method lists to the BslCtMetaObject base.
 * getMetaConstructors then offers one constructor for that same type. The property list is built
 * once, while INSTANCE is created, by the static propertySet call inside the constructor. Location
 * and Opacity each accept their own value type or AutoG5Type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLegendG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ChartLegendLocationG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.NumberG5Type;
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

public final class ChartLegendCtMetaObject extends BslCtMetaObject {

    public static final ICompileTimeMetaObject INSTANCE = new ChartLegendCtMetaObject();

    /**
     * Declared after INSTANCE, so Java initializes it later: it is still null while INSTANCE's
     * constructor runs, and it is read only when getMetaConstructors is called.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(ChartLegendG5Type.INSTANCE);

    ChartLegendCtMetaObject() {
        // The three lists come from the static builders below and are evaluated before the base
        // constructor runs; the last argument is an empty list.
        super(ChartLegendG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet() {
        // The order of the add calls fixes the order of the returned immutable list; each property
        // gets an English name and a second escaped-text name through Term.term, plus the same
        // false flag.
        var propertyList = new ImmutableList.Builder<BslCtMetaProperty>();
        propertyList.add(new BslCtMetaProperty(ChartLegendG5Type.INSTANCE, Term.term("Location", "\u0420\u0430\u0441\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435"), G5TypeSet.typeSet(ChartLegendLocationG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(ChartLegendG5Type.INSTANCE, Term.term("Opacity", "\u041d\u0435\u043f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c"), G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        return propertyList.build();
    }

    public static List<BslCtMetaMethod> methodSet() {
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        // Wraps a fresh empty list, so each call returns a new unmodifiable empty list; a method
        // must be added to methodList before this wrap.
        return Collections.unmodifiableList(methodList);
    }

    public static List<BslCtMetaMethod> staticMethodSet() {
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // Callers cannot change the singleton list, and it always holds the one shared constructor
        // field.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
