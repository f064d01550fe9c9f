/*
 * Describes the DynamicList type to the compiler: six typed properties, each carrying an English
 * and a Russian name, no instance or static methods, and one constructor. The constructor hands
 * the property and method lists, built by the static helpers, to the BslCtMetaObject base. Several
 * properties are arrays specialised to an element type set, so the compiler can check what script
 * code puts into them. The shared INSTANCE is the compile-time object used for the type.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTableG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.SortingItemG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListCollectionFieldG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListFieldG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListParameterG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListTableG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.collections.ArrayG5Type;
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
 * Compile-time object for type DynamicList.
 *
 */
public final class DynamicListCtMetaObject extends BslCtMetaObject
{
    /**
     * Compile-time meta-object for type DynamicList.
     */
    public static final ICompileTimeMetaObject INSTANCE = new DynamicListCtMetaObject();

    /**
     * Constructor meta-information.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
        new BslCtMetaConstructor(DynamicListG5Type.INSTANCE);

    /**
     * Constructor.
     */
    DynamicListCtMetaObject()
    {
        // The helpers are static, so they can be called in the argument list before super runs.
        // Each call builds a fresh list, and the last argument is an empty list. The constructor
        // is package-private, so INSTANCE is not the only instance that can exist within the
        // package.
        super(DynamicListG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(),
                Collections.emptyList());
    }

    /**
     * Returns property set.
     *
     * @return property set
     */
    public static List<BslCtMetaProperty> propertySet()
    {
        // Each entry binds the property to DynamicListG5Type and pairs its English and Russian
        // names through Term.term. It gives the allowed value type set and passes false as the
        // final flag to every property.
        final ImmutableList.Builder<BslCtMetaProperty> propertyList =
            new ImmutableList.Builder<>();

        // Property definition.
        propertyList.add(new BslCtMetaProperty(
            DynamicListG5Type.INSTANCE,
            Term.term("MainTable", "ОсновнаяТаблица"),
            G5TypeSet.typeSet(DynamicListTableG5Type.INSTANCE),
            false));

        // Property definition.
        propertyList.add(new BslCtMetaProperty(
            DynamicListG5Type.INSTANCE,
            Term.term("Fields", "Поля"),
            G5TypeSet.typeSet(
                ArrayG5Type.INSTANCE.specialize(
                    G5TypeSet.typeSet(
                        DynamicListFieldG5Type.INSTANCE,
                        DynamicListCollectionFieldG5Type.INSTANCE
                    )
                )
            ),
            false));

        // Property definition.
        propertyList.add(new BslCtMetaProperty(
            DynamicListG5Type.INSTANCE,
            Term.term("Filter", "Фильтр"),
            G5TypeSet.typeSet(FilterItemGroupG5Type.INSTANCE),
            false));

        // Property definition.
        propertyList.add(new BslCtMetaProperty(
            DynamicListG5Type.INSTANCE,
            Term.term("Sorting", "Сортировка"),
            G5TypeSet.typeSet(
                ArrayG5Type.INSTANCE.specialize(
                    G5TypeSet.typeSet(
                        SortingItemG5Type.INSTANCE
                    )
                )
            ),
            false));

        // Property definition.
        propertyList.add(new BslCtMetaProperty(
            DynamicListG5Type.INSTANCE,
            Term.term("JoinedTables", "ПрисоединенныеТаблицы"),
            G5TypeSet.typeSet(
                ArrayG5Type.INSTANCE.specialize(
                    G5TypeSet.typeSet(
                        JoinedTableG5Type.INSTANCE
                    )
                )
            ),
            false));

        // Property definition.
        propertyList.add(new BslCtMetaProperty(
            DynamicListG5Type.INSTANCE,
            Term.term("Parameters", "Параметры"),
            G5TypeSet.typeSet(
                ArrayG5Type.INSTANCE.specialize(
                    G5TypeSet.typeSet(
                        DynamicListParameterG5Type.INSTANCE
                    )
                )
            ),
            false));

        // The returned list is immutable, so properties can only be added here, before build.
        return propertyList.build();
    }

    /**
     * Returns method set.
     *
     * @return method set
     */
    public static List<BslCtMetaMethod> methodSet()
    {
        // The list is empty, so DynamicList exposes no instance methods. Wrapping it as
        // unmodifiable stops callers from adding any later.
        final List<BslCtMetaMethod> methodList = new ArrayList<>();

        return Collections.unmodifiableList(methodList);
    }

    /**
     * Returns static method set.
     *
     * @return static method set
     */
    public static List<BslCtMetaMethod> staticMethodSet()
    {
        // Likewise empty and unmodifiable, so no static methods are declared for the type.
        final List<BslCtMetaMethod> methodList = new ArrayList<>();

        return Collections.unmodifiableList(methodList);
    }

    @Override
    public List<IParameterCollection> getMetaConstructors()
    {
        // BSLCTMETACONSTRUCTOR is declared after INSTANCE, so it is still null while INSTANCE is
        // being built. Reading it here, at call time rather than in the constructor, keeps that
        // order harmless.
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
}
