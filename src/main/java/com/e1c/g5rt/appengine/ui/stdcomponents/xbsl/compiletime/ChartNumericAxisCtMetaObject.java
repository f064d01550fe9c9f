/*
 * Describes the numeric chart axis for compile time. The shared INSTANCE feeds the axis type,
 * three properties and two empty method lists into BslCtMetaObject, and one constructor is offered
 * through getMetaConstructors. Integer is typed BooleanG5Type or AutoG5Type. Minimum and Maximum
 * are each NumberG5Type or AutoG5Type. Only the types are declared here; no rule relating Minimum
 * to Maximum is checked.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartNumericAxisG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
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

public final class ChartNumericAxisCtMetaObject extends BslCtMetaObject {

    public static final ICompileTimeMetaObject INSTANCE = new ChartNumericAxisCtMetaObject();

    /**
     * Set after INSTANCE by text order, so it stays null during INSTANCE's construction and is
     * used only when getMetaConstructors runs.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(ChartNumericAxisG5Type.INSTANCE);

    ChartNumericAxisCtMetaObject() {
        // propertySet, methodSet and staticMethodSet are called once here, so each of their lists
        // is built a single time for the shared INSTANCE.
        super(ChartNumericAxisG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet() {
        // Each entry pairs an English name with an escaped-text name through Term.term; the
        // resulting list keeps Integer, Minimum, Maximum in that order and cannot be changed.
        var propertyList = new ImmutableList.Builder<BslCtMetaProperty>();
        propertyList.add(new BslCtMetaProperty(ChartNumericAxisG5Type.INSTANCE, Term.term("Integer", "\u0426\u0435\u043b\u043e\u0447\u0438\u0441\u043b\u0435\u043d\u043d\u0430\u044f"), G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(ChartNumericAxisG5Type.INSTANCE, Term.term("Minimum", "\u041c\u0438\u043d\u0438\u043c\u0443\u043c"), G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(ChartNumericAxisG5Type.INSTANCE, Term.term("Maximum", "\u041c\u0430\u043a\u0441\u0438\u043c\u0443\u043c"), G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        return propertyList.build();
    }

    public static List<BslCtMetaMethod> methodSet() {
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        // A fresh empty list, made unmodifiable, means the axis declares no instance methods.
        return Collections.unmodifiableList(methodList);
    }

    public static List<BslCtMetaMethod> staticMethodSet() {
        // Also empty; kept as its own list because the base constructor takes static methods
        // separately.
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // The list has exactly one element, the constructor made for ChartNumericAxisG5Type.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
