/*
 * Declares the compile-time description of the tree data source type: one Data property, no
 * instance or static methods, and one constructor descriptor built from the type alone. The Data
 * property is an array whose single type argument may be either of the type variables
 * ItemsDataType or NodesDataType. getMetaConstructors returns the shared constructor descriptor as
 * the only entry.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeDataSourceG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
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

public final class TreeDataSourceCtMetaObject extends BslCtMetaObject {
    /**
     * INSTANCE is created before BSLCTMETACONSTRUCTOR during static initialization; the
     * constructor does not read that field, so the null it still holds then is never seen.
     */
    public static final ICompileTimeMetaObject INSTANCE = new TreeDataSourceCtMetaObject();
    /**
     * Unlike the table constructor, this descriptor gets only the type, with no parameter list or
     * annotation passed here.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
            TreeDataSourceG5Type.INSTANCE
    );

    TreeDataSourceCtMetaObject() {
        super(TreeDataSourceG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
    }

    // properties

    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // Data is an array whose one type-argument set holds two type variables, so elements may
        // match either ItemsDataType or NodesDataType.
        propertyList.add(
                new BslCtMetaProperty(
                        TreeDataSourceG5Type.INSTANCE,
                        Term.term("Data", "Данные"),
                        ImmutableSet.of(
                                G5ParameterizedType.parameterized(
                                        ArrayG5Type.INSTANCE,
                                        Arrays.asList(new ImmutableSet[]{
                                                ImmutableSet.of(
                                                        G5TypeVariable.typeVariable("ItemsDataType"),
                                                        G5TypeVariable.typeVariable("NodesDataType")
                                                )
                                        })
                                )
                        ),
                        false
                )
        );
        return propertyList.build();
    }

    // methods

    public static List<BslCtMetaMethod> methodSet() {
        // Returns an unmodifiable view of a new empty list, so the result is empty and cannot be
        // added to.
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    // static methods

    public static List<BslCtMetaMethod> staticMethodSet() {
        // Static methods are empty in the same way.
        List<BslCtMetaMethod> methodList = new ArrayList<>();
        return Collections.unmodifiableList(methodList);
    }

    //BslMeta methods
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        // An immutable one-element list holding the single shared constructor descriptor.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
