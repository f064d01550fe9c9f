/*
 * Describes the ArrayDataSource type to the compile-time checker. The class builds a single
 * meta-object with two properties, no instance or static methods and one constructor that takes no
 * parameters. The constructor gets its property and method lists from the static builder methods,
 * and getMetaConstructors returns the constructor descriptor held in a separate field. INSTANCE is
 * initialised before BSLCTMETACONSTRUCTOR, so nothing on the construction path may read that
 * field.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceFieldSettingG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Мета-объект времени компиляции для типа ArrayDataSource.
 */
public final class ArrayDataSourceCtMetaObject extends BslCtMetaObject {

    /**
     * Shared instance; because the constructor is package-private, code outside this package gets
     * the meta-object only through this field.
     */
    public static final ICompileTimeMetaObject INSTANCE = new ArrayDataSourceCtMetaObject();

    /**
     * Built from the type alone, with no parameter list or annotation, so the ArrayDataSource
     * constructor declares no arguments.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR
            = new BslCtMetaConstructor(ArrayDataSourceG5Type.INSTANCE);

    ArrayDataSourceCtMetaObject() {
        super(ArrayDataSourceG5Type.INSTANCE,
                propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    public static List<BslCtMetaProperty> propertySet() {
        final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // The element type of Data is the type variable DataType rather than a concrete type, and
        // it is wrapped in a one-element set.
        propertyList.add(new BslCtMetaProperty(ArrayDataSourceG5Type.INSTANCE, Term.term("Data", "Данные"),
                ImmutableSet.of(G5ParameterizedType.parameterized(
                        ArrayG5Type.INSTANCE,
                        Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))))),
                false));
        // FieldsSettings, by contrast, is an Array specialized to ArrayDataSourceFieldSetting
        // elements.
        propertyList.add(new BslCtMetaProperty(ArrayDataSourceG5Type.INSTANCE, Term.term("FieldsSettings", "НастройкиПолей"),
                G5TypeSet.typeSet(
                        ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ArrayDataSourceFieldSettingG5Type.INSTANCE))),
                false));
        return propertyList.build();
    }

    public static List<BslCtMetaMethod> methodSet() {
        final List<BslCtMetaMethod> methodList = new ArrayList<>();
        // No instance methods; the list is wrapped as unmodifiable, so attempts to change the
        // shared meta-object's methods through it throw.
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
