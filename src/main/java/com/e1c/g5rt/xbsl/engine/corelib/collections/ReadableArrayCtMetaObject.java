/*
 * Describes the readable array type at compile time as a singleton. Each part is built once from
 * OWNER. These parts are an index operator taking a Number and yielding ItemType, eight numbered
 * instance methods, and one constructor taking an Iterable of ItemType. Compile-time consumers
 * read these through getPermanentMetaMethods, getIndexOperatorInfo and getMetaConstructors. Each
 * getter returns the same shared object on every call.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import static com.e1c.g5rt.types.G5ParameterizedType.parameterized;
import static com.e1c.g5rt.types.G5TypeSet.typeSetUndef;
import static com.e1c.g5rt.types.G5TypeVariable.typeVariable;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.SKIP;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.number;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.set;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class ReadableArrayCtMetaObject
    extends CompileMetaObjectBase
{
    /**
     * Must precede INSTANCE, because building INSTANCE runs createMethodsList and
     * createConstructorList, and both read OWNER.
     */
    public static final G5TypeSpec OWNER = ReadableArrayG5Type.INSTANCE;

    /**
     * Экземпляр класса.
     */
    public static final ReadableArrayCtMetaObject INSTANCE = new ReadableArrayCtMetaObject();

    /**
     * Информация об индексаторе.
     */
    protected static final IndexOperatorInfo INDEX_INFO = new IndexOperatorInfo(
            OWNER,
            true,
            NumberG5Type.typeSet(),
            set(typeVariable("ItemType")));

    /**
     * Список методов типа.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    /**
     * Список конструкторов.
     */
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    /**
     * Закрытый конструктор.
     */
    private ReadableArrayCtMetaObject()
    {
    }

    /**
     * Создает и возвращает список методов типа.
     * 
     * @return Список методов типа.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // Не статические методы
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(8);

        // Bound takes no arguments and returns a Number.
        nonStaticMethods.add(meth(OWNER, "Bound", "Граница", 0).returns(NumberG5Type.typeSet()).build());
        // Last also takes no arguments and returns the element type ItemType.
        nonStaticMethods.add(meth(OWNER, "Last", "Последний", 1).returns(set(typeVariable("ItemType"))).build());
        // Get reads one element by a Number index.
        nonStaticMethods.add(meth(OWNER, "Get", "Получить", 2).returns(set(typeVariable("ItemType"))).params(1)
                .p("Index", "Индекс", NumberG5Type.typeSet()).build());
        // ContainsAll has two parameters, neither with a default. One is an Iterable of ItemType
        // and the other is the Boolean WithRepeats.
        nonStaticMethods.add(meth(OWNER, "ContainsAll", "СодержитВсе", 3).returns(BooleanG5Type.typeSet()).params(2)
                .p("Iterable", "Обходимое", set(parameterized(IterableG5Type.INSTANCE, Arrays.asList(set(typeVariable("ItemType"))))))
                .p("WithRepeats", "СПовторами", BooleanG5Type.typeSet()).build());
        // SubArray returns a new Array parameterised by ItemType. From has no default. To carries
        // SKIP in the slot where other parameters carry a default value.
        nonStaticMethods.add(meth(OWNER, "SubArray", "ПодМассив", 4).returns(set(parameterized(ArrayG5Type.INSTANCE, Arrays.asList(set(typeVariable("ItemType")))))).params(2)
                .p("From", "От", NumberG5Type.typeSet())
                .p("To", "До", NumberG5Type.typeSet(), SKIP).build());
        // FindFromEnd returns Number or Undefined through typeSetUndef. From defaults to
        // number(0L) and To carries SKIP.
        nonStaticMethods.add(meth(OWNER, "FindFromEnd", "НайтиСКонца", 5).returns(typeSetUndef(NumberG5Type.INSTANCE)).params(3)
                .p("Item", "Элемент", set(typeVariable("ItemType")))
                .p("From", "От", NumberG5Type.typeSet(), number(0L))
                .p("To", "До", NumberG5Type.typeSet(), SKIP)
                .build());
        // Find has the same parameters and return type as FindFromEnd and differs only in name and
        // number 6.
        nonStaticMethods.add(meth(OWNER, "Find", "Найти", 6).returns(typeSetUndef(NumberG5Type.INSTANCE)).params(3)
                .p("Item", "Элемент", set(typeVariable("ItemType")))
                .p("From", "От", NumberG5Type.typeSet(), number(0L))
                .p("To", "До", NumberG5Type.typeSet(), SKIP)
                .build());

        // ToString is marked as overriding the Object type's method and returns a String.
        nonStaticMethods.add(meth(OWNER, "ToString", "ВСтроку", 7).override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet()).build());

        // Eight descriptors, numbered 0 to 7, fill the expected size of 8.
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }

    /**
     * Возвращает информацию об операторе индексации.
     * 
     * @return Информацию об операторе индексации.
     */
    @Override
    public IndexOperatorInfo getIndexOperatorInfo()
    {
        // The descriptor is built once with OWNER, Number as the index type and ItemType as the
        // element type.
        return INDEX_INFO;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors()
    {
        // The constructor list is built once per instance and is immutable.
        return ctors;
    }

    /**
     * Создает и возвращает список конструкторов.
     *
     * @return Список конструкторов.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // Конструкторы
        var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);
        // The only constructor is number 0 and takes one Iterable whose element type is ItemType.
        constructors.add(ctor(OWNER, 0).params(1)
                .p("Iterable", "Обходимое", set(parameterized(IterableG5Type.INSTANCE, Arrays.asList(set(typeVariable("ItemType"))))))
                .build());

        // The result is an immutable list with a single entry.
        return constructors.build();
    }
}
