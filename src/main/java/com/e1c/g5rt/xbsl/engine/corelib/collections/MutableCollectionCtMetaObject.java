/*
 * Describes the mutable collection type at compile time as a singleton that holds an immutable
 * list of four instance-method descriptors. Each descriptor carries an English name, a Russian
 * name, a number, a return type and typed parameters. MutableCollectionRtMetaObject builds its
 * runtime list from this list and dispatches on the same numbers. Clear is 0, Remove is 1,
 * RemoveAll is 2 and RetainAll is 3. The list is built once, during construction of INSTANCE.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import static com.e1c.g5rt.types.G5ParameterizedType.parameterized;
import static com.e1c.g5rt.types.G5TypeVariable.typeVariable;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.set;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.collections.MutableCollectionG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class MutableCollectionCtMetaObject
    extends CompileMetaObjectBase
{
    /**
     * Must stay declared above INSTANCE. Building INSTANCE runs createMethodsList, which reads
     * OWNER, and static fields initialise in textual order, so a later OWNER would still be null
     * there.
     */
    public static final G5TypeSpec OWNER = MutableCollectionG5Type.INSTANCE;

    /**
     * Экземпляр класса.
     */
    public static final MutableCollectionCtMetaObject INSTANCE = new MutableCollectionCtMetaObject();

    /**
     * Список методов типа.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    /**
     * Закрытый конструктор.
     */
    private MutableCollectionCtMetaObject()
    {
    }

    /**
     * Создает и возвращает список методов типа.
     * 
     * @return Список методов типа.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // Не статические методы
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(4);

        // Clear declares no return type and no parameters. Its runtime case returns null.
        nonStaticMethods.add(meth(OWNER, "Clear", "Очистить", 0).build());
        // Remove takes one item typed by the ItemType type variable and returns Boolean.
        nonStaticMethods.add(meth(OWNER, "Remove", "Удалить", 1).returns(BooleanG5Type.typeSet()).params(1)
                .p("Item", "Элемент", set(typeVariable("ItemType"))).build());
        // RemoveAll takes an Iterable parameterised by the same ItemType. The runtime side casts
        // this argument to IG5Iterable.
        nonStaticMethods.add(meth(OWNER, "RemoveAll", "УдалитьВсе", 2).returns(BooleanG5Type.typeSet()).params(1)
                .p("Iterable", "Обходимое", set(parameterized(IterableG5Type.INSTANCE, Arrays.asList(set(typeVariable("ItemType"))))))
                .build());
        // RetainAll has the same shape as RemoveAll and differs only in name and number 3.
        nonStaticMethods.add(meth(OWNER, "RetainAll", "УдалитьКроме", 3).returns(BooleanG5Type.typeSet()).params(1)
                .p("Iterable", "Обходимое", set(parameterized(IterableG5Type.INSTANCE, Arrays.asList(set(typeVariable("ItemType"))))))
                .build());

        // Four descriptors are added, which matches the expected size of 4. The built list is
        // immutable and shared by every caller.
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        // Each call returns this same list instance.
        return methods;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
