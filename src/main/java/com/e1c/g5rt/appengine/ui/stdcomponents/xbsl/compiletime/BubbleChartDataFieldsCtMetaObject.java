/*
 * Describes the BubbleChartDataFields type at compile time. It has a single String property,
 * Radius, no instance or static methods, and one constructor that takes no parameters. The
 * constructor collects its lists from the static builders, and getMetaConstructors returns the
 * shared descriptor built in the static field.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.BubbleChartDataFieldsG5Type;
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

/**
 * Мета-объект времени компиляции для типа BubbleChartDataFields.
 */
public final class BubbleChartDataFieldsCtMetaObject extends BslCtMetaObject {

    public static final ICompileTimeMetaObject INSTANCE = new BubbleChartDataFieldsCtMetaObject();

    /**
     * Created from the type alone, so no arguments are declared for it, unlike the named-parameter
     * constructors of AutomaticGroup and BlockSchema.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR
            = new BslCtMetaConstructor(BubbleChartDataFieldsG5Type.INSTANCE);

    BubbleChartDataFieldsCtMetaObject() {
        super(BubbleChartDataFieldsG5Type.INSTANCE,
                propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet() {
        final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // Radius is typed as String rather than as a numeric type, and its Term holds both the
        // English and the Russian name.
        propertyList.add(new BslCtMetaProperty(BubbleChartDataFieldsG5Type.INSTANCE, Term.term("Radius", "Радиус"),
                G5TypeSet.typeSet(StringG5Type.INSTANCE), false));
        return propertyList.build();
    }

    public static List<BslCtMetaMethod> methodSet() {
        // The list stays empty and is returned unmodifiable; staticMethodSet follows the same
        // pattern.
        final List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    public static List<BslCtMetaMethod> staticMethodSet() {
        final List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
