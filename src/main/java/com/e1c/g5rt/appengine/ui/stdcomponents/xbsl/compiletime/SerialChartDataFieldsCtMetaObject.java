/*
 * Describes a serial chart's data-field settings to the compiler: Key and Value are chart data
 * fields and Color is a string. No instance or static methods are declared. The one constructor
 * descriptor is created from the type alone, with no parameter list passed, unlike the group and
 * chart constructors built from explicit parameter lists.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartDataFieldG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartDataFieldsG5Type;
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

public final class SerialChartDataFieldsCtMetaObject extends BslCtMetaObject {
    /**
     * Shared descriptor created at class load; the constructor is package-private.
     */
    public static final ICompileTimeMetaObject INSTANCE = new SerialChartDataFieldsCtMetaObject();

    /**
     * Single constructor descriptor, created once and returned on every getMetaConstructors call.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
            new BslCtMetaConstructor(SerialChartDataFieldsG5Type.INSTANCE);

    SerialChartDataFieldsCtMetaObject(
    ) {
        super(SerialChartDataFieldsG5Type.INSTANCE,
                propertySet(), methodSet(), staticMethodSet(),
                Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // Key and Value both take a ChartDataFieldG5Type, so either can name any data field.
        propertyList.add(new BslCtMetaProperty(SerialChartDataFieldsG5Type.INSTANCE,
                Term.term("Key", "Ключ"), G5TypeSet.typeSet(ChartDataFieldG5Type.INSTANCE), false));
        propertyList.add(new BslCtMetaProperty(SerialChartDataFieldsG5Type.INSTANCE,
                Term.term("Value", "Значение"), G5TypeSet.typeSet(ChartDataFieldG5Type.INSTANCE),
                false));
        // Color is typed only as a string.
        propertyList.add(new BslCtMetaProperty(SerialChartDataFieldsG5Type.INSTANCE,
                Term.term("Color", "Цвет"), G5TypeSet.typeSet(StringG5Type.INSTANCE), false));
        return propertyList.build();
    }

    /**
     * Always empty, returned as an unmodifiable view of a fresh list.
     */
    public static List<BslCtMetaMethod> methodSet() {
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    public static List<BslCtMetaMethod> staticMethodSet() {
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // Exactly one constructor is exposed.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
