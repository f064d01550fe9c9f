/*
 * Describes the line-series chart type for compile time, laid out like the legend object. The
 * shared INSTANCE hands the line-series type, its property list and two empty method lists to
 * BslCtMetaObject. getMetaConstructors returns one constructor built for the line-series type.
 * Interpolation takes BooleanG5Type or AutoG5Type, and Color takes ColorG5Type or AutoG5Type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLineSeriesG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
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

public final class ChartLineSeriesCtMetaObject extends BslCtMetaObject {

    public static final ICompileTimeMetaObject INSTANCE = new ChartLineSeriesCtMetaObject();

    /**
     * Because static fields initialize in text order, this field is set only after INSTANCE
     * exists; the constructor above does not read it.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(ChartLineSeriesG5Type.INSTANCE);

    ChartLineSeriesCtMetaObject() {
        super(ChartLineSeriesG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet() {
        // Both entries name ChartLineSeriesG5Type as their owner, and the builder keeps
        // Interpolation before Color in the resulting immutable list.
        var propertyList = new ImmutableList.Builder<BslCtMetaProperty>();
        propertyList.add(new BslCtMetaProperty(ChartLineSeriesG5Type.INSTANCE, Term.term("Interpolation", "\u0418\u043d\u0442\u0435\u0440\u043f\u043e\u043b\u044f\u0446\u0438\u044f"), G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(ChartLineSeriesG5Type.INSTANCE, Term.term("Color", "\u0426\u0432\u0435\u0442"), G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
        return propertyList.build();
    }

    public static List<BslCtMetaMethod> methodSet() {
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        // Returns a new unmodifiable empty list on every call, so no instance methods are declared
        // for this type.
        return Collections.unmodifiableList(methodList);
    }

    /**
     * Gives the same empty result as methodSet, but the base constructor receives it as a separate
     * argument for static methods.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // Always answers with the single shared constructor held in BSLCTMETACONSTRUCTOR.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
